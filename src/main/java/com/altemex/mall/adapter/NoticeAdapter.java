/*
 * Fills each shop notice row's tv_name with the notice title from the list passed to the
 * constructor, using the rv_notice_item layout.
 */
package com.altemex.mall.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.mall.R;
import com.altemex.mall.entity.ShopNoticeEntity;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<ShopNoticeEntity.DataBean.ContentBean, BaseViewHolder> {

    public NoticeAdapter(List<ShopNoticeEntity.DataBean.ContentBean> list) {
        super(R.layout.rv_notice_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopNoticeEntity.DataBean.ContentBean item) {
        // The title is set on every bind, so recycled rows never keep a previous notice's text.
        helper.setText(R.id.tv_name,item.getTitle());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }
}
