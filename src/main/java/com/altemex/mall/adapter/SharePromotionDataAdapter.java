/*
 * Shows share-to-earn records with their time, title, exposure count, order count and registration
 * count, and sets edit, preview and share controls by record state. A row counts as active only
 * when it is not deleted and its state is 1. Each bind of an active row asks
 * "turn/shop-goods/detail" for that record's shop goods. When the reply arrives and the row still
 * shows the same item, an empty goods list hides the actions again and tapping the image does
 * nothing. The image tap opens a preview screen chosen by the type passed to the constructor.
 */
package com.altemex.mall.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.HttpFactory;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.other.UserUtil;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.utils.DateUtils;
import com.altemex.common.view.RoundImageView;
import com.altemex.mall.R;
import com.altemex.mall.activity.CommonPreviewActivity;
import com.altemex.mall.activity.PostersPreviewActivity;
import com.altemex.mall.activity.VideoPreviewActivity;
import com.altemex.mall.entity.PromotionPreviewDetailEntity;
import com.altemex.mall.entity.SharePromotionEntity;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分享转赚
 */
public class SharePromotionDataAdapter extends BaseQuickAdapter<SharePromotionEntity.DataBean, BaseViewHolder> {

    /**
     * Chooses the preview screen and is sent to it under "type": 1 and 4 give
     * CommonPreviewActivity, 2 gives VideoPreviewActivity, 3 gives PostersPreviewActivity, and any
     * other value opens nothing.
     */
    private int mType;

    public SharePromotionDataAdapter(List<SharePromotionEntity.DataBean> data, int type){
        super(R.layout.item_share_promotion_data, data);
        mType = type;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SharePromotionEntity.DataBean item) {

        // setGone(id, true) makes a view visible. An active row shows its actions, and a deleted
        // or state-0 row shows tv_no_data instead. Any other state, such as 2, hides both.
        helper.setText(R.id.tv_time, DateUtils.longToDates(item.getCreateTime()))
                .setText(R.id.tv_name, item.getTurnTitle())
                .setText(R.id.tv_exposure_number, item.getPvAmt()+ "")
                .setText(R.id.tv_order_number, item.getOrderAmt() + "")
                .setText(R.id.tv_profit_price, item.getRegAmt() + "")
                .setGone(R.id.tv_edit,!item.isDeleted()&&item.getState()==1)
                .setGone(R.id.ll_preview,!item.isDeleted()&&item.getState()==1)
                .setGone(R.id.ll_share,!item.isDeleted()&&item.getState()==1)
                .setGone(R.id.tv_no_data,item.isDeleted()||item.getState()==0)
                .addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.tv_preview)
                .addOnClickListener(R.id.tv_share);


        final RoundImageView iv_img = helper.getView(R.id.iv_img);

        ImageLoader.getInstance().displayImage(iv_img, item.getTurnPic());
        TextView tv_no_data = helper.getView(R.id.tv_no_data);

        // Deleted is checked first, so a record that is both deleted and in state 0 shows the
        // deleted message.
        if (item.isDeleted()) {
            tv_no_data.setText("该条转赚已删除，请重新创建");
        } else if (item.getState() == 0) {
            tv_no_data.setText("该条转赚已关闭，请重新创建");
        }

        // This is the first listener. For active rows, a successful detail reply may replace it
        // with one that also checks the goods list.
        iv_img.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if (item.isDeleted() || item.getState() == 0) {
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putInt("id", item.getTurnId());
                bundle.putInt("type", mType);

                switch (mType) {
                    case 1:
                    case 4:
                        CommonUtil.startActivity(mContext, CommonPreviewActivity.class, bundle);
                        break;
                    case 2:
                        CommonUtil.startActivity(mContext, VideoPreviewActivity.class, bundle);
                        break;
                    case 3:
                        CommonUtil.startActivity(mContext, PostersPreviewActivity.class, bundle);
                        break;
                }
            }
        });

        // Runs again on every bind of an active row, so scrolling a row back into view fetches
        // again.
        if (!item.isDeleted() && item.getState() == 1) {
            Map<String, Object> map = new HashMap<>();
            map.put("shopId", UserUtil.getInstance(mContext).getShopId());
            map.put("turnId", item.getTurnId());
            HttpFactory.createHttpRequest().getRequest("turn/shop-goods/detail", map, new HttpCallback() {

                @Override
                public void onResponseSucceed(String response, int id) {
                    try {
                        JSONObject object = new JSONObject(response);
                        String code = object.optString("code");
                        // Only a code of "0" in the response is handled, and any other code leaves
                        // the row as convert drew it.
                        if ("0".equals(code)) {
                            final PromotionPreviewDetailEntity entity = JSON.parseObject(response, PromotionPreviewDetailEntity.class);
                            if (entity.getData() == null) return;
                            // The holder may have been rebound to another record before the reply
                            // came. The header count is subtracted to turn the adapter position
                            // into a data index, so with one header, position 3 maps to index 2.
                            // The reference comparison then drops a reply that belongs to a
                            // different item.
                            int pos = helper.getAdapterPosition() - getHeaderLayoutCount();
                            if (pos < 0 || pos >= getData().size() || getData().get(pos) != item) return;

                            // An empty goods list hides the actions and shows tv_no_data. Its text
                            // is always replaced, but it is only visible when the list is empty.
                            helper.setGone(R.id.tv_edit, entity.getData().getShopGoodsList().size() > 0)
                                    .setGone(R.id.ll_preview, entity.getData().getShopGoodsList().size() > 0)
                                    .setGone(R.id.ll_share, entity.getData().getShopGoodsList().size() > 0)
                                    .setGone(R.id.tv_no_data,entity.getData().getShopGoodsList().size()==0)
                                    .setText(R.id.tv_no_data,"供应商已调整相关商品，请重新创建");

                            // Replaces the bind-time listener. Its guard uses the fetched goods
                            // list, not the deleted and state fields.
                            iv_img.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View view) {

                                    if (entity.getData().getShopGoodsList().size() == 0) return;

                                    Bundle bundle = new Bundle();
                                    bundle.putInt("id", item.getTurnId());
                                    bundle.putInt("type", mType);

                                    switch (mType) {
                                        case 1:
                                        case 4:
                                            CommonUtil.startActivity(mContext, CommonPreviewActivity.class, bundle);
                                            break;
                                        case 2:
                                            CommonUtil.startActivity(mContext, VideoPreviewActivity.class, bundle);
                                            break;
                                        case 3:
                                            CommonUtil.startActivity(mContext, PostersPreviewActivity.class, bundle);
                                            break;
                                    }
                                }
                            });
                        }
                    } catch (JSONException ex) {
                        // A reply that isn't valid JSON is only logged, and the row keeps its
                        // bind-time state.
                        ex.printStackTrace();
                    }
                }

                // A network failure is ignored, so the row stays as convert drew it, with its
                // actions shown.
                @Override
                public void onRequestFailure(Request request, IOException e, int id) {
                }
            });
        }
    }
}
