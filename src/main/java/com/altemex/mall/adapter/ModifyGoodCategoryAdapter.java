/*
 * Binds each category row with its name, a goods-count caption and a default tag, and checks the
 * one row whose layout position equals a stored index; taps on the content area go to the
 * adapter's child-click listener.
 */
package com.altemex.mall.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.mall.R;
import com.altemex.mall.entity.ModifyGoodCategoryEntity;

import java.util.List;

public class ModifyGoodCategoryAdapter extends BaseQuickAdapter<ModifyGoodCategoryEntity, BaseViewHolder> {

    /**
     * Layout position of the checked row; -1 matches no row, so nothing is checked until
     * setSelectPos is called. Setting it does not redraw rows by itself.
     */
    private int mSelectPos = -1;

    public ModifyGoodCategoryAdapter(List<ModifyGoodCategoryEntity> data) {
        super(R.layout.item_modify_good_category, data);
    }

    public void setSelectPos(int selectPos) {
        mSelectPos = selectPos;
    }

    @Override
    protected void convert(BaseViewHolder helper, ModifyGoodCategoryEntity item) {
        int position = helper.getLayoutPosition();
        helper.setText(R.id.tv_name, item.getName()).
                setText(R.id.tv_num, String.format("共%s件商品", item.getNum())).
                setGone(R.id.tv_tips, "1".equals(item.getIsDefault())).
                addOnClickListener(R.id.ll_content);
        ImageView ivCheck = helper.getView(R.id.iv_check);
        ivCheck.setImageResource(position == mSelectPos ? R.mipmap.ic_common_check : R.mipmap.ic_common_uncheck);
    }
}
