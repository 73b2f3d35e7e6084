/*
 * Binds the share targets of a bottom sheet, each with an icon from a drawable resource id and a
 * title. Taps on ll_layout go to the adapter's child-click listener.
 */
package com.altemex.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.mall.R;
import com.altemex.mall.entity.BottomShareEntity;

import java.util.List;

/**
 * 底部弹窗分享列表
 */
public class BottomShareAdapter extends BaseQuickAdapter<BottomShareEntity, BaseViewHolder> {


    public BottomShareAdapter(@Nullable List<BottomShareEntity> data) {
        super(R.layout.item_bottom_share, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BottomShareEntity item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        // getResId must be a valid drawable resource id, since it is set directly on the view with
        // no fallback image.
        imageView.setImageResource(item.getResId());

        helper.setText(R.id.tv_name, item.getTitle())
                .addOnClickListener(R.id.ll_layout);

    }
}
