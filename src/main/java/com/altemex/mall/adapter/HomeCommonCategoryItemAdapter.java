/*
 * Binds one cell of the home category grid: an icon and a name for each category, a fixed icon for
 * the trailing "more" entry, and a click that opens the category screen. It depends on the parent
 * adapter passing at most ten entries, where the tenth is the "more" entry when the source had
 * nine or more.
 */
package com.altemex.mall.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.activity.CategoryActivity;
import com.altemex.mall.entity.HomeCategoryItemEntity;

import java.util.List;

public class HomeCommonCategoryItemAdapter extends BaseQuickAdapter<HomeCategoryItemEntity.DataBean, BaseViewHolder> {
    /**
     * Id handed down from the parent adapter and sent as "id" with every click.
     */
    private int mCid;
    public HomeCommonCategoryItemAdapter(@Nullable List<HomeCategoryItemEntity.DataBean> data, int cid) {
        super(R.layout.item_home_common_category_item, data);
        this.mCid = cid;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeCategoryItemEntity.DataBean item) {
        ImageView imageView = helper.getView(R.id.iv_image);
        TextView textView = helper.getView(R.id.tv_name);
        // a full list ends with the "more" entry, which uses a fixed icon
        if (mData.size() >= 10) {
            if (helper.getLayoutPosition() == mData.size() - 1) {
                imageView.setImageResource(R.mipmap.iv_more);
                textView.setText("更多");
            } else {
                textView.setText(item.getCategoryName());
                ImageLoader.getInstance().displayImage(imageView, item.getCategoryPic());
            }
        } else {
            textView.setText(item.getCategoryName());
            ImageLoader.getInstance().displayImage(imageView, item.getCategoryPic());
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the stored id together with this item's own id to the category screen.
                Bundle bundle = new Bundle();
                bundle.putInt("id", mCid);
                bundle.putInt("category_id", item.getId());
                CommonUtil.startActivity(mContext, CategoryActivity.class, bundle);
            }
        });
    }
}
