/*
 * Treats each string in the list as an image address and loads it into the iv_img view of
 * item_supply_info_cert through the shared ImageLoader. No text or click handling is bound.
 */
package com.altemex.mall.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.mall.R;

import java.util.List;

public class SupplyInfoCertAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public SupplyInfoCertAdapter(List<String> data) {
        super(R.layout.item_supply_info_cert, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,String item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        ImageLoader.getInstance().displayImage(ivImg,item);
    }
}
