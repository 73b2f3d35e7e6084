/*
 * Wraps a ViewPager whose adapter builds one page per BannerData in mData: a Jzvd video player
 * over its cover when a cover is set, otherwise a picture. setData replaces the list, rebuilds
 * every page and jumps to the first slide. Each page change stops all Jzvd videos before the
 * listener hears the new index.
 */
package com.altemex.common.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.altemex.common.http.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/**
 * 轮播图: a pager of pictures, where a slide built with a video url plays the video over its
 * cover picture.
 */
public class BannerView extends FrameLayout {

    private final ViewPager mPager;
    /**
     * Owned by the view. setData copies the caller's entries into it, so later changes to the
     * caller's list don't show.
     */
    private final List<BannerData> mData = new ArrayList<>();
    private OnBannerChangeListener mOnBannerChangeListener;

    public BannerView(@NonNull Context context) {
        this(context, null);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPager.setAdapter(new BannerAdapter());
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A video keeps no sound or picture running once its slide is left.
                Jzvd.releaseAllVideos();
                if (mOnBannerChangeListener != null) {
                    mOnBannerChangeListener.onBannerSelected(position);
                }
            }
        });
    }

    /**
     * The list must be non-null, since addAll throws on null. An empty list leaves a pager with no
     * pages.
     */
    public void setData(List<BannerData> data) {
        mData.clear();
        mData.addAll(data);
        // The adapter is never null here, because the constructor sets it.
        mPager.getAdapter().notifyDataSetChanged();
        // Jumps straight to the first slide with no scroll animation.
        mPager.setCurrentItem(0, false);
    }

    public void setOnBannerChangeListener(OnBannerChangeListener listener) {
        mOnBannerChangeListener = listener;
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        /**
         * Returning POSITION_NONE makes notifyDataSetChanged destroy and recreate every page, so
         * new data shows even when the count is unchanged.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            // Pages are rebuilt after setData.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            BannerData data = mData.get(position);
            View page;
            // The type of slide is chosen only by whether a cover is set. A BannerData built with
            // a null cover is shown as a picture loaded from its url.
            if (data.getCover() != null) {
                JzvdStd video = new JzvdStd(container.getContext());
                // The player is given the video url and an empty title.
                video.setUp(data.getUrl(), "");
                video.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoader.getInstance().displayImage(video.thumbImageView, data.getCover());
                page = video;
            } else {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoader.getInstance().displayImage(image, data.getUrl());
                page = image;
            }
            // Whatever is added here is exactly what destroyItem removes, because the page itself
            // is returned as the key object.
            container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * One slide: a picture url, or a video url with the url of its cover picture.
     */
    public static class BannerData {
        private String url;
        private String cover;

        public BannerData(String imageUrl) {
            this.url = imageUrl;
        }

        /**
         * The video url goes into url; the cover is a picture url shown in the player's thumbnail.
         */
        public BannerData(String videoUrl, String coverUrl) {
            this.url = videoUrl;
            this.cover = coverUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }

    public interface OnBannerChangeListener {
        void onBannerSelected(int index);
    }
}
