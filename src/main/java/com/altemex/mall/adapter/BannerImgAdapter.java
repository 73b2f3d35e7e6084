/*
 * Feeds a banner carousel with image URLs. Each page inflates item_banner_img and loads its URL
 * through ImageLoader with corners rounded to 8dp.
 */
package com.altemex.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.image.ImageConfig;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 轮播图适配器
 */
public class BannerImgAdapter extends BannerAdapter<String, BaseViewHolder> {
        private Context context;
        public BannerImgAdapter(Context context, List<String> datas) {
                super(datas);
                this.context = context;
        }


        @Override
        public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                // Inflating against parent without attaching lets the layout take the parent's
                // sizing rules, while the banner itself adds the view.
                View v = LayoutInflater.from(context).inflate(R.layout.item_banner_img,parent,false);
                return new BaseViewHolder(v);
        }

        @Override
        public void onBindView(BaseViewHolder holder, String data, int position, int size) {


                ImageView imageView = holder.getView(R.id.iv_img);

                // The corner radius is 8dp turned into pixels for the current screen density
                // before being passed to the image config.
                ImageLoader.getInstance().displayImage(imageView, data, new ImageConfig.Builder()
                        .error(0)
                        .placeholder(0)
                        .corner(CommonUtil.dip2px(context,8))
                        .build());
        }
}
