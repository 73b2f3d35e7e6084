/*
 * Makes one push-management row for each string in the list. The row's name text is set to an
 * empty string, so the string item itself is not shown, and the image and switch views are looked
 * up without being changed here.
 */
package com.altemex.mall.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.view.RoundImageView;
import com.altemex.mall.R;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.List;

public class PushManageAdapter extends BaseQuickAdapter<String , BaseViewHolder> {


    public PushManageAdapter(List<String> list) {
        super(R.layout.item_push_management , list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String s) {

       RoundImageView iv_img =  holder.getView(R.id.iv_img);
       SwitchButton sb_push =  (SwitchButton)holder.getView(R.id.sb_push);

        holder.setText(R.id.tv_name,"");
    }
}
