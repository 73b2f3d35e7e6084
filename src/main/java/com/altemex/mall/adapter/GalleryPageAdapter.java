/*
 * Pages a prebuilt list of views in a ViewPager, where each page object is the view itself. The
 * view is added to the container when instantiated and removed when destroyed, and
 * isViewFromObject compares by identity. A null list becomes an empty one, giving zero pages.
 */
package com.altemex.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: banner适配器
 */
public class GalleryPageAdapter extends PagerAdapter {
    private List<View> list;
    private Context context;
    public GalleryPageAdapter(List<View>list, Context context) {
        if (list==null){
            this.list=new ArrayList<>();
        }else {
            this.list=list;
        }
        this.context = context;
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = list.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes by position rather than the passed object; both are the same view as long as the
        // list is unchanged.
        container.removeView(list.get(position));
    }
}
