/*
 * Inflates item_hot_search for each string in the given list; convert sets the message and money
 * text views and fetches the picture view by id.
 */
package com.altemex.mall.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.mall.R;

import java.util.List;

public class HotSearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HotSearchAdapter(List<String> data) {
        super(R.layout.item_hot_search, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_msg, "")
                .setText(R.id.tv_money, "");
        ImageView ivPic = holder.getView(R.id.iv_pic);
    }
}
