/*
 * Shows goods attributes as key/value rows, trimming surrounding whitespace from both the key and
 * the value before they are displayed in list order.
 */
package com.altemex.mall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.mall.R;
import com.altemex.mall.entity.GoodsDetailEntity;

import java.util.List;

public class GoodsAttributeItemAdapter extends BaseQuickAdapter<GoodsDetailEntity.DataBean.GoodsBean.AttributesListBean, BaseViewHolder> {
    public GoodsAttributeItemAdapter(List<GoodsDetailEntity.DataBean.GoodsBean.AttributesListBean> data) {
        super(R.layout.rv_goods_attribute_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailEntity.DataBean.GoodsBean.AttributesListBean item) {
        helper.setText(R.id.tv_name, item.getAttributeKey().trim())
                .setText(R.id.tv_content, item.getAttributeValue().trim());
    }
}
