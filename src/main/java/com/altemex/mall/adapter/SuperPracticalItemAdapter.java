/*
 * Builds a super practical page as one multi-type list with two kinds of section. A type-1 item
 * shows its goods as a three-column grid of most popular cards, and a type-2 item shows its
 * super_practical list through SuperPracticalGoodsItemAdapter. convert picks the section from the
 * holder's view type, and each section installs a fresh nested adapter on rv_view. Grid cells show
 * rank, price, picture and an HTTP-fetched favorite count, and open goods detail on tap.
 */
package com.altemex.mall.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.HttpFactory;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.activity.GoodsDetailActivity;
import com.altemex.mall.entity.SuperPracticalBaseItemEntity;
import com.altemex.mall.entity.SuperPracticalItemEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class SuperPracticalItemAdapter extends BaseMultiItemQuickAdapter<SuperPracticalBaseItemEntity,BaseViewHolder> {
    private Context mContext;

    public SuperPracticalItemAdapter(Context context){
        // The adapter starts with null data, so the list is empty until data is set on the base
        // adapter.
        super(null);
        mContext = context;
        // Each item's type value picks its layout: 1 maps to the most popular layout and 2 to the
        // goods list layout.
        addItemType(1,R.layout.item_super_practical);
        addItemType(2,R.layout.item_super_practical_goods);
    }


    @Override
    protected void convert(BaseViewHolder helper, SuperPracticalBaseItemEntity item) {
        // Any view type other than 1 or 2 falls through the switch and leaves the holder unbound.
        switch (helper.getItemViewType()){
            case 1:
                setMostPopular(helper,item.getGoods());
                break;
            case 2:
                setGoods(helper,item.getSuper_practical());
                break;
        }
        
    }

    private void setGoods(BaseViewHolder helper, SuperPracticalItemEntity item) {
        RecyclerView rvView = helper.getView(R.id.rv_view);
        rvView.setLayoutManager(new LinearLayoutManager(mContext));
        // The entity's msg string is passed as the nested adapter's type, so a msg of "1" turns on
        // the recommend header and rank badges in that list.
        rvView.setAdapter(new SuperPracticalGoodsItemAdapter(mContext,item.getData(),item.getMsg()));
    }

    private void setMostPopular(BaseViewHolder helper, SuperPracticalItemEntity item) {
        RecyclerView rvView = helper.getView(R.id.rv_view);
        rvView.setLayoutManager(new GridLayoutManager(mContext,3));
        // The grid gets its own list holding the same entries in the same order. An empty source
        // gives an empty grid.
        List<SuperPracticalItemEntity.DataBean> list = new ArrayList<>();
        list.clear();
        if (item.getData().size() > 0){
            for (int i = 0; i <item.getData().size(); i++) {
                list.add(item.getData().get(i));
            }
        }

        rvView.setAdapter(new MostPopularAdapter(list));
    }

    /**
     * Because this is a static class, mContext here is the field inherited from BaseQuickAdapter,
     * not the outer adapter's field.
     */
    private static class MostPopularAdapter extends BaseQuickAdapter<SuperPracticalItemEntity.DataBean,BaseViewHolder>{

        public MostPopularAdapter(List<SuperPracticalItemEntity.DataBean> data) {
            super(R.layout.item_most_popular_goods, data);
        }
        @Override
        protected void convert(final BaseViewHolder helper, final SuperPracticalItemEntity.DataBean item) {
            // The layout position drives both the rank text and its background, so rank 1 is
            // position 0.
            int position = helper.getLayoutPosition();
            helper.setText(R.id.tv_name,item.getGoodsName())
                    .setText(R.id.tv_price,CommonUtil.setPrice(mContext,String.valueOf(item.getPresentPrice()),12,14))
                    .setText(R.id.tv_rank,""+(position+1));
            TextView tvRank = helper.getView(R.id.tv_rank);
            ImageView ivImage = helper.getView(R.id.iv_image);
            ImageLoader.getInstance().displayImage(ivImage,item.getGoodsPic());
            int[] image = new int[]{R.mipmap.iv_rank1,R.mipmap.iv_rank2,R.mipmap.iv_rank3};
            // Positions 0–2 get image[0]–image[2]. Any later position gets resource 0, which
            // clears a background left over from recycling. For example, position 1 shows "2" on
            // image[1], and position 5 shows "6" with no background.
            tvRank.setBackgroundResource(position < image.length ? image[position] : 0);
            // The tag goes on the whole item view under the tv_favorite key and is checked by
            // identity when the count response returns.
            helper.itemView.setTag(R.id.tv_favorite, item);
            HttpFactory.createHttpRequest().getRequest("user/favorite/count/"+item.getId(), null, new HttpCallback() {
                @Override
                public void onResponseSucceed(String response, int tag) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if ("0".equals(jsonObject.optString("code"))){
                            if (tag == 1 && helper.itemView.getTag(R.id.tv_favorite) == item){
                                // Here the raw count is shown without a suffix, and the whole
                                // ll_favorite container is toggled, hidden when the count is "0".
                                helper.setText(R.id.tv_favorite,jsonObject.optString("Data"))
                                        .setVisible(R.id.ll_favorite,!"0".equals(jsonObject.optString("Data")));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onRequestFailure(Request request, IOException e, int tag) {

                }
            },1);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id",item.getId());
                    bundle.putInt("type",1);
                    CommonUtil.startActivity(mContext,GoodsDetailActivity.class,bundle);
                }
            });
        }
    }
}
