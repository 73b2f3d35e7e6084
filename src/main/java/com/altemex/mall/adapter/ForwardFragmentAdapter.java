/*
 * Pager adapter that serves a caller-supplied list of fragments as titled share tabs, and makes
 * sure the fragment shown at each position is the list's own instance.
 */
package com.altemex.mall.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class ForwardFragmentAdapter extends FragmentPagerAdapter {
    private FragmentManager mFm;
    private List<Fragment> listfragment;
    private String[] titles = {"分享连接", "多图分享", "单图"};

    public ForwardFragmentAdapter(FragmentManager fm, List<Fragment> listfragment) {
        super(fm);
        mFm = fm;
        this.listfragment = listfragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base call may return a fragment the FragmentManager restored under this position's
        // tag. If that is not the list's instance, it is removed and the list's fragment is added
        // under the same tag so later lookups find it. commitAllowingStateLoss lets this run even
        // after state has been saved.
        Fragment f = (Fragment) super.instantiateItem(container, position);
        String tag = f.getTag();
        if (f != getItem(position)) {
            FragmentTransaction ft = mFm.beginTransaction();
            ft.remove(f);
            f = getItem(position);
            ft.add(container.getId(), f, tag);
            ft.attach(f);
            ft.commitAllowingStateLoss();
        }
        return f;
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
        // Titles come from the fixed array by position, so the fragment list order must match the
        // title order.
        return titles[position];
    }
}
