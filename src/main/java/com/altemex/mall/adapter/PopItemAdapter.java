/*
 * Binds each PopItemEntity to a row that shows its name next to an image taken from a local
 * resource id, so every entry needs a valid drawable id rather than a URL.
 */
package com.altemex.mall.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.mall.R;
import com.altemex.mall.entity.PopItemEntity;

import java.util.List;

public class PopItemAdapter extends BaseQuickAdapter<PopItemEntity, BaseViewHolder> {

    private Context mContext;

    public PopItemAdapter(Context context, List<PopItemEntity> data) {
        super(R.layout.item_pop_rv, data);
        mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PopItemEntity item) {

        holder.setText(R.id.tv_name , item.getName());

        ImageView img = holder.getView(R.id.iv_img);
        // The id is set directly as an image resource, without the network image loader.
        img.setImageResource(item.getId_res());

    }
}
