/*
 * Renders the top-level category list as selectable rows, one per CategoryEntity.DataBean, with a
 * single stored position deciding which row looks selected. Taps on each row's ll_item are
 * registered with the base adapter, so the host's child-click listener receives them.
 */
package com.altemex.mall.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.mall.R;
import com.altemex.mall.entity.CategoryEntity;

import java.util.List;

public class CategoryAllAdapter extends BaseQuickAdapter<CategoryEntity.DataBean, BaseViewHolder> {

    /**
     * Highlighted row index; it starts at 0, so the first row is selected until the host changes
     * it.
     */
    private int mSelectPos = 0;

    public CategoryAllAdapter(Context context, List<CategoryEntity.DataBean> data) {
        super(R.layout.rv_all_category, data);
    }

    public void setSelectPos(int mSelectPos) {
        this.mSelectPos = mSelectPos;
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryEntity.DataBean item) {
        int layoutPosition = helper.getLayoutPosition();
        // The line view is visible only on the selected row and gone on every other row; the text
        // below turns app_home_color and fake-bold on that same row.
        helper.setGone(R.id.line, mSelectPos == layoutPosition).addOnClickListener(R.id.ll_item);
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getCategoryName());
        tv_name.setTextColor(this.mSelectPos == layoutPosition ? ContextCompat.getColor(mContext, R.color.app_home_color) : ContextCompat.getColor(mContext, R.color.color_999999));
        tv_name.getPaint().setFakeBoldText(this.mSelectPos == layoutPosition);
    }


}
