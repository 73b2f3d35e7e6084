/*
 * Shows only the goods picture of each super practical item, loaded through the shared ImageLoader
 * singleton. No text, price or click handling is bound.
 */
package com.altemex.mall.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.mall.R;
import com.altemex.mall.entity.SuperPracticalItemEntity;

import java.util.List;

public class SuperPracticalAdapter extends BaseQuickAdapter<SuperPracticalItemEntity.DataBean,BaseViewHolder>{
    private Context mContext;

    public SuperPracticalAdapter(Context context, List<SuperPracticalItemEntity.DataBean> data) {
        super(R.layout.item_super_or_daily,data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperPracticalItemEntity.DataBean item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        ImageLoader.getInstance().displayImage(ivImg,item.getGoodsPic());
    }
}
