/*
 * Shows image URLs in a grid and opens PreviewImageActivity when a cell is tapped. getItemCount
 * rewrites the shared list: when exactly four images remain, it inserts an empty-string
 * placeholder at index 2. convert leaves that placeholder cell unloaded and ignores taps on it.
 * The click handler drops placeholders from the list and shifts the tapped position so it still
 * points at the same image in the filtered list sent to the preview.
 */
package com.hb.utilsactivitylibrary.image;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hb.utilsactivitylibrary.R;
import com.hb.utilsactivitylibrary.activity.PreviewImageActivity;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格adapter
 */
public class NineGridImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public NineGridImageAdapter(List<String> data) {
        super(R.layout.nine_grid__iamge_item, data);
    }

    @Override
    public int getItemCount() {
        // Only the first "" entry is removed, so the placeholder added by an earlier call is
        // dropped before it is re-inserted. Repeated calls therefore keep the size stable:
        // [a,b,c,d] becomes [a,b,"",c,d] each time, giving 5.
        mData.remove("");
        if (mData.size() == 4) {
            mData.add(2, "");
        }
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder holder, final String item) {

        ImageView imageView = holder.getView(R.id.image);
        if (item.length() != 0) {
            ImageLoader.getInstance().displayImage(imageView, item);
        }

        int dp5 = CommonUtil.dip2px(mContext, 5.0F);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.convertView.getLayoutParams();
        // Cells from the fourth position onward get a 5dp top margin; the first three get none.
        if (holder.getAdapterPosition() > 2) {
            layoutParams.topMargin = dp5;
        } else {
            layoutParams.topMargin = 0;
        }

        holder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.length() == 0)
                    return;
                int positon = holder.getLayoutPosition();
                ArrayList<String> images = new ArrayList<>();
                // Counts placeholders that sit before the tapped cell. For example, in
                // [a,b,"",c,d], tapping c at position 3 finds one blank at index 2, so position 2
                // is sent, which is c in [a,b,c,d].
                int index = 0;
                // 去除image集合item为 ""的
                for (int i = 0; i < mData.size(); i++) {
                    if (mData.get(i).length() == 0) {
                        if (positon > i)
                            index++;
                        continue;
                    }
                    images.add(mData.get(i));
                }
                Intent intent = new Intent(mContext, PreviewImageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("list", images);
                bundle.putInt("position", positon - index);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }


}
