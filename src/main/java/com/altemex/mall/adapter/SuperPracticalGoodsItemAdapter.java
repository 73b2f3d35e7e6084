/*
 * Binds one super practical goods card: name, price, exclusive badge, picture, a favorite count
 * fetched over HTTP, a horizontal row of keyword tags, and a tap that opens goods detail. When the
 * type string is "1", the list also shows a recommend header on the first card and rank badges on
 * the next four. The count arrives asynchronously, so the favorite view is tagged with the bound
 * item, and a response is applied only if that tag still holds the same item when it returns.
 */
package com.altemex.mall.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.HttpFactory;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.activity.GoodsDetailActivity;
import com.altemex.mall.entity.SuperPracticalItemEntity;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class SuperPracticalGoodsItemAdapter extends BaseQuickAdapter<SuperPracticalItemEntity.DataBean,BaseViewHolder>{
    private Context mContext;
    private String mType = "";

    public SuperPracticalGoodsItemAdapter(Context context, List<SuperPracticalItemEntity.DataBean> data,String type) {
        super(R.layout.item_super_practical_goods_item,data);
        mContext = context;
        mType = type;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SuperPracticalItemEntity.DataBean item) {
        helper.setText(R.id.tv_name,item.getGoodsName())
                .setText(R.id.tv_price,CommonUtil.setPrice(mContext,String.valueOf(item.getPresentPrice()),12,14))
                .setGone(R.id.iv_exclusive,item.getVip() == 1);
        
        ImageView ivImage = helper.getView(R.id.iv_image);
        ImageLoader.getInstance().displayImage(ivImage,item.getGoodsPic());
        int position = helper.getLayoutPosition();
        LinearLayout layoutRecommend = helper.getView(R.id.layout_recommend);
        int[] image ={R.mipmap.iv_medals,R.mipmap.iv_medals1,R.mipmap.iv_medals2,R.mipmap.iv_medals3};
        TextView tvRank = helper.getView(R.id.tv_rank);
        // Ranking applies only for type "1", and any other value, including the default empty
        // string, hides both the header and the rank.
        if ("1".equals(mType)){
            layoutRecommend.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            if (position > 0 ){
                // The rank shows position+1 on a background picked from the four-entry array.
                // Positions 1–3 use image[1]–image[3], and position 4 falls back to image[0]
                // because of the position > 3 guard, which also keeps the index in range. For
                // example, position 2 shows "3" on image[2], and position 4 shows "5" on image[0].
                tvRank.setBackgroundResource(position > 3 ? image[0] : image[position]);
                tvRank.setText(String.valueOf(position+1));
                // Only positions 1 to 4 (ranks 2 to 5) are visible. From position 5 on, the text
                // and background are still set, but the view is GONE.
                if (position < 5){
                    tvRank.setVisibility(View.VISIBLE);
                }else{
                    tvRank.setVisibility(View.GONE);
                }
            }else{
                tvRank.setVisibility(View.GONE);
            }
        }else {
            layoutRecommend.setVisibility(View.GONE);
            tvRank.setVisibility(View.GONE);
        }
        final TextView tvFavorite = helper.getView(R.id.tv_favorite);
        // The tag is stored under the tv_favorite id key and holds the item this holder is bound
        // to right now.
        tvFavorite.setTag(R.id.tv_favorite, item);
        HttpFactory.createHttpRequest().getRequest("user/favorite/count/"+item.getId(), null, new HttpCallback() {
            @Override
            public void onResponseSucceed(String response, int tag) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if ("0".equals(jsonObject.optString("code"))){
                        // The tag value 1 matches the request tag passed below. The identity check
                        // drops a late response when the holder has since been rebound to a
                        // different item.
                        if (tag == 1 && tvFavorite.getTag(R.id.tv_favorite) == item){
                            // The count comes from the "Data" field and is shown with a suffix.
                            // The view is hidden when the count is "0".
                            helper.setText(R.id.tv_favorite,
                                    String.format("%s人收藏",jsonObject.optString("Data")))
                                    .setVisible(R.id.tv_favorite,!"0".equals(jsonObject.optString("Data")));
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
        RecyclerView rvView = helper.getView(R.id.rv_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvView.setLayoutManager(layoutManager);
        // Each bind installs a new horizontal layout manager and a new TagAdapter, so a recycled
        // card shows only the current item's keywords.
        rvView.setAdapter(new TagAdapter(item.getKeywordsList()));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("id",item.getId());
                // Opens goods detail with the item id and type 1.
                bundle.putInt("type",1);
                CommonUtil.startActivity(mContext,GoodsDetailActivity.class,bundle);
            }
        });
    }
    
    /**
     * Shows one text cell per keyword of the goods item, inside the card's horizontal tag row.
     */
    static class TagAdapter extends BaseQuickAdapter<SuperPracticalItemEntity.DataBean.KeywordsListBean,BaseViewHolder>{
        public TagAdapter(List<SuperPracticalItemEntity.DataBean.KeywordsListBean> data) {
            super(R.layout.item_tag, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SuperPracticalItemEntity.DataBean.KeywordsListBean item) {
            helper.setText(R.id.tv_name,item.getKeywords());
        }
    }
}
