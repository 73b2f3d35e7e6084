/*
 * Binds saved shipping addresses into list rows, showing the recipient name and phone and a full
 * address made of the region names from CustomCityDataUtils followed by the street address. The
 * default badge is shown only for the default entry, and the edit, delete and whole-row views
 * report their clicks through the adapter's child-click listener.
 */
package com.altemex.mall.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.utils.CustomCityDataUtils;
import com.altemex.mall.R;
import com.altemex.mall.entity.AddressEntity;

import java.util.List;

/**
 * 地址管理列表适配器
 */
public class AddressAdapter extends BaseQuickAdapter<AddressEntity.DataBean.ContentBean, BaseViewHolder> {

    /**
     * Built once per adapter from the given context, then used on every bind to turn province,
     * city and area ids into one readable prefix.
     */
    private CustomCityDataUtils cityDataUtils = null;

    public AddressAdapter(Context context, @Nullable List<AddressEntity.DataBean.ContentBean> data) {
        super(R.layout.item_list_address, data);
        cityDataUtils = new CustomCityDataUtils(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressEntity.DataBean.ContentBean item) {
        // setGone here takes a visible flag, so tv_tips is shown only when defaultFlag is 1 and is
        // gone for any other value.
        helper.setText(R.id.tv_name, item.getRecipientName())
                .setText(R.id.tv_phone, item.getRecipientMobile())
                .setText(R.id.tv_address, cityDataUtils.getAddressName(item.getProvinceId(),item.getCityId(),item.getAreaId()) + item.getAddress())
                .setGone(R.id.tv_tips, 1 == item.getDefaultFlag())
                .addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.ll_item);
    }
}
