/*
 * Builds a two-row store-opening screen. Row 0 loads the service-fee packages from "shop/fee" into
 * a horizontal price list and tracks which package is selected, and row 1 inflates a static rights
 * layout. Tapping the open button first checks that the user is not already a shopkeeper and that
 * the agreement box is ticked. It then hands the selected id, price and name to the shared
 * PayUtils instance. The pay result callback, given to PayUtils in the constructor, opens the
 * success screen and finishes the host activity on success, or shows a failure toast otherwise.
 */
package com.altemex.mall.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.altemex.common.base.VH;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.HttpFactory;
import com.altemex.common.http.HttpRequestStrategy;
import com.altemex.common.other.UserUtil;
import com.altemex.common.pay.PayResultCallback;
import com.altemex.common.pay.PayUtils;
import com.altemex.common.pay.payParam.BasesClientParam;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.activity.OpenStoreSuccessActivity;
import com.altemex.mall.activity.WebActivity;
import com.altemex.mall.entity.SetMealEntity;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreAdapter extends RecyclerView.Adapter<VH> {
    private Context mContext;
    private Activity mActivity;
    private PayUtils mPayUtils = null;
    private HttpRequestStrategy mHttpRequest = null;

    public StoreAdapter(Context context) {
        mContext = context;
        // The cast requires the context to be an Activity; any other Context throws
        // ClassCastException here. The activity is needed later to finish the screen after a
        // successful payment.
        mActivity = (Activity) context;
        mHttpRequest = HttpFactory.createHttpRequest();
        // payResultCallback is a field initializer, so Java has already assigned it before this
        // constructor body runs, and PayUtils never receives null here.
        mPayUtils = new PayUtils(mContext, "OpenShopPay", payResultCallback);
    }

    public void unregister() {
        // Forwards to PayUtils.unregister. It is the only way this adapter releases the PayUtils
        // instance it created.
        mPayUtils.unregister();
    }

    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type equals the position (see getItemViewType), so type 0 is always the top row
        // and type 1 the rights row.
        if (viewType == 0){
            return new TopViewHolder(R.layout.item_open_shop_top, parent);
        }else if (viewType == 1){
            return new RightsViewHolder(R.layout.item_open_shop_rights,parent);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Both holders have empty bind methods, so all of their setup happens once, in their
        // constructors.
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // Fixed at two rows, one for each view type handled in onCreateViewHolder.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The position doubles as the view type, which gives each of the two rows its own holder
        // class.
        return position;
    }

    private PayResultCallback payResultCallback = new PayResultCallback() {
        @Override
        public void onPayResult(BasesClientParam stResp) {
            // On success the host activity is finished after the success screen starts, which
            // removes the opening screen from the back stack.
            if (stResp.isPaySuccess()) {
                //支付成功，开店成功
                CommonUtil.startActivity(mContext, OpenStoreSuccessActivity.class);
                mActivity.finish();
            } else {
                CommonUtil.Toast(mContext, "支付失败！");
            }
        }
    };

    private static class RightsViewHolder extends VH{
        public RightsViewHolder(int resLayoutId, ViewGroup parent) {
            super(resLayoutId, parent);
        }

        @Override
        public void bind(Object o) {

        }
    }

    /**
     * Holds the current package selection in mId, mPrice and mContent, which pay() sends. The
     * selection defaults to the first package once the fee list loads, and item taps change it.
     */
    private class TopViewHolder extends VH implements View.OnClickListener{
        private final CheckBox checkbox;
        private SetMealEntity mEntity = null;
        private OpenShopPriceAdapter adapter;
        private String mContent = "";
        private int mId;
        private double mPrice;

        public TopViewHolder(int resLayoutId, ViewGroup parent) {
            super(resLayoutId, parent);
            checkbox = itemView.findViewById(R.id.checkbox);
            RecyclerView rvPrice = itemView.findViewById(R.id.rv_price);
            rvPrice.setLayoutManager(new LinearLayoutManager(parent.getContext(),RecyclerView.HORIZONTAL,false));
            adapter = new OpenShopPriceAdapter(null);
            rvPrice.setAdapter(adapter);
            //获取服务费设置
            mHttpRequest.getRequest("shop/fee", null, new HttpCallback() {
                @Override
                public void onResponseSucceed(String result, int desId) {
                    try {
                        JSONObject object = new JSONObject(result);
                        String code = object.optString("code");
                        // optString turns both a string "0" and a numeric 0 into "0", so either
                        // form counts as success. Any other code, or a JSON parse error, leaves
                        // the list empty and the selection at its initial field values.
                        if ("0".equals(code)) {
                            mEntity = JSON.parseObject(result, SetMealEntity.class);
                            adapter.setNewData(mEntity.getData());
                            // Guards against an empty package list. With three packages, for
                            // example, index 0 supplies the initial id, price and name.
                            if (mEntity.getData().size()>0){
                                mId = mEntity.getData().get(0).getId();
                                mPrice = mEntity.getData().get(0).getPrice();
                            mContent = mEntity.getData().get(0).getName();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onRequestFailure(Request request, IOException e, int desId) {

                }
            });
            adapter.setOnItemClickListener(new OpenShopPriceAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int price, double id, String name, int position) {
                    // The values are read from mEntity by position instead of from the callback
                    // arguments, so the payment uses the loaded entity's own fields.
                    mId = mEntity.getData().get(position).getId();
                    mPrice= mEntity.getData().get(position).getPrice();
                    mContent = mEntity.getData().get(position).getName();
                    // A full data-set refresh redraws every price item, so the highlight moves
                    // from the old selection to the new one.
                    adapter.setSelectPos(position);
                    adapter.notifyDataSetChanged();
                }
            });
            itemView.findViewById(R.id.tv_open).setOnClickListener(this);
            itemView.findViewById(R.id.tv_agree).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.tv_open:
                    //开通店铺
                    if (CommonUtil.onClick()) return;
                    // A user already flagged as a shopkeeper gets a toast instead of a second
                    // payment.
                    if (UserUtil.getInstance(mContext).isShopKeeper()) {
                        CommonUtil.Toast(mContext, "已经开通,请勿重复支付");
                    } else {
                        //去支付
                        pay();
                    }
                    break;
                case R.id.tv_agree:
                    //查看协议
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "示例联盟相关协议");
                    bundle.putString("url", "http://m.mall.example/doc/statement.html");
                    CommonUtil.startActivity(mContext, WebActivity.class, bundle);
                    break;
                default:break;
            }
        }
        /**
         * 支付
         */
        private void pay() {
            // No payment starts unless the agreement checkbox is ticked.
            if (!checkbox.isChecked()) {
                CommonUtil.Toast(mContext, "请阅读并同意《示例联盟相关协议》");
                return;
            }
            // Sends the current selection together with the "shop/open" endpoint that PayUtils
            // uses to open the shop.
            mPayUtils.initOpenShop( mId,mPrice,mContent,"shop/open");
        }

        @Override
        public void bind(Object o) {

        }
    }
}
