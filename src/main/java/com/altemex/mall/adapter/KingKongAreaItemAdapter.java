/*
 * Binds home-page shortcut entries to icon cells showing the icon and name. On tap, an entry whose
 * link is "0" calls CommonUtil.jumpMiniProgram; any other entry opens KingKongAreaActivity with
 * its id and name.
 */
package com.altemex.mall.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.activity.KingKongAreaActivity;
import com.altemex.mall.entity.KingKongAreaItemEntity;

import java.util.List;

public class KingKongAreaItemAdapter extends BaseQuickAdapter<KingKongAreaItemEntity.DataBean, BaseViewHolder> {

    private Context mContext;

    public KingKongAreaItemAdapter(Context context, List<KingKongAreaItemEntity.DataBean> data) {
        super(R.layout.item_home_king_kong_area_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, KingKongAreaItemEntity.DataBean item) {
        ImageView ivLogo = holder.getView(R.id.iv_logo);
        ImageLoader.getInstance().displayImage(ivLogo, item.getIcon());
        holder.setText(R.id.tv_name, item.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The literal comes first, so a null link does not throw; it fails the check and
                // takes the activity branch.
                if ("0".equals(item.getLink())) {
                    CommonUtil.jumpMiniProgram(mContext, "");
                } else {
                    // The entry's name is passed as "title" next to "id", so the opened area
                    // screen receives both values from the tapped cell.
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", item.getId());
                    bundle.putString("title", item.getName());
                    CommonUtil.startActivity(mContext,
                            KingKongAreaActivity.class,
                            bundle);
                }
            }
        });
    }
}
