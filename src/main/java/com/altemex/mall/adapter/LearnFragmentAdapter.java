/*
 * Serves a fixed list of fragments to a ViewPager with three tab titles. instantiateItem checks
 * the fragment the pager framework returns against the list's instance for that position and swaps
 * it in when they differ. getCount comes from the list while titles come from the array, so the
 * two must stay the same length.
 */
package com.altemex.mall.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class LearnFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Indexed by position in getPageTitle, so a list longer than three throws
     * ArrayIndexOutOfBoundsException there.
     */
    private String[] titles = {"新手攻略", "金牌讲师", "线下课程"};

    /**
     * Kept because the base pager adapter does not expose its manager, and instantiateItem needs
     * it to open its own transaction.
     */
    private FragmentManager mFm;
    private List<Fragment> listfragment;

    public LearnFragmentAdapter(FragmentManager fm, List<Fragment> listfragment) {
        super(fm);
        mFm = fm;
        this.listfragment = listfragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);

        String tag = fragment.getTag();
        // The base class may return a fragment found by tag in the manager, for example one
        // restored after recreation, instead of the list's instance; that one is removed and the
        // list's fragment is added under the same tag so later lookups find it.
        if (fragment != getItem(position)) {
            FragmentTransaction ft = mFm.beginTransaction();
            ft.remove(fragment);
            fragment = getItem(position);
            ft.add(container.getId(), fragment, tag);
            ft.attach(fragment);
            // Committing while allowing state loss avoids an exception if the swap happens after
            // the host's state has been saved.
            ft.commitAllowingStateLoss();
        }
        return fragment;
    }

    @Override
    public Fragment getItem(int position) {
        return listfragment.get(position);
    }

    @Override
    public int getCount() {
        return listfragment.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
