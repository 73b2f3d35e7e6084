/*
 * convert sets each row's name and attaches a fresh click listener to it. The listener captures
 * that row's item, so a tap always returns the company shown in that row.
 */
package com.altemex.mall.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.mall.R;
import com.altemex.mall.entity.LogisticsCompanyEntity;

import java.util.List;

/**
 * Rows of the logistics company picker (SelectLogisticsCompanyActivity). Tapping a company returns
 * its code under "id" and its name under "name" to the screen that opened the picker.
 */
public class SelectLogisticsCompanyAdapter extends BaseQuickAdapter<LogisticsCompanyEntity.DataBean.ContentBean, BaseViewHolder> {

    /**
     * Must be the hosting Activity, because the click handler casts it in order to set the result
     * and finish.
     */
    private Context mContext;

    public SelectLogisticsCompanyAdapter(Context context, List<LogisticsCompanyEntity.DataBean.ContentBean> data) {
        super(R.layout.item_select_logistics_company, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, LogisticsCompanyEntity.DataBean.ContentBean item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The company's code, not a numeric id, is what travels under the "id" key.
                intent.putExtra("id", item.getCode());
                intent.putExtra("name", item.getName());
                Activity activity = (Activity) mContext;
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        });
    }
}
