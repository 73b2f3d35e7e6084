/*
 * Renders spec values that arrive as array-like strings as slash-separated text.
 */
package com.altemex.mall.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.mall.R;

import java.util.List;

public class GoodsSpecItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public GoodsSpecItemAdapter(List<String> data) {
        super(R.layout.rv_goods_spec_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Quotes and brackets are stripped and commas become slashes, so ["red","XL"] becomes
        // [red,XL], then [red/XL], then red/XL. Null or empty items show an empty string.
        helper.setText(R.id.tv_content, !TextUtils.isEmpty(item) ?
                item.trim().replace("\"", "")
                        .replace(",", "/")
                        .replace("[", "")
                        .replace("]", "")
                : "");
    }
}
