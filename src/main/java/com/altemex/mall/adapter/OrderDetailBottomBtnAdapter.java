/*
 * Drives the action buttons at the bottom of an order detail screen: each OrderBtnEntity becomes a
 * styled button, and its type string decides what a tap does for the single order held in
 * dataBean. Most taps open another activity with a Bundle, start payment through PayUtils, or show
 * a confirm dialog and then send a request whose result comes back to this adapter as
 * HttpCallback. Request type 0 marks order changes (cancel, confirm receipt, delete) and type 1
 * marks the buy-again checkout, and both response methods branch on that number. The hosting
 * screen calls unregister to release the PayUtils instance made in the constructor.
 */
package com.altemex.mall.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.event.IRefreshEvent;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.HttpFactory;
import com.altemex.common.http.HttpRequestStrategy;
import com.altemex.common.pay.PayResultCallback;
import com.altemex.common.pay.PayUtils;
import com.altemex.common.pay.payParam.BasesClientParam;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.dialog.DialogTool;
import com.altemex.mall.R;
import com.altemex.mall.activity.LogisticsInformationActivity;
import com.altemex.mall.activity.OrderConfirmActivity;
import com.altemex.mall.activity.SelectApplyAfterSalesGoodActivity;
import com.altemex.mall.entity.OrderBtnEntity;
import com.altemex.mall.entity.OrderDetailEntity;
import com.altemex.mall.entity.SupplyInfoEntity;
import com.altemex.mall.util.PayResultUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailBottomBtnAdapter extends BaseQuickAdapter<OrderBtnEntity, BaseViewHolder> implements HttpCallback {

    private Context mContext;
    private PayUtils mPayUtils;

    private Activity mActivity;
    private HttpRequestStrategy mHttpRequest = null;
    private IRefreshEvent mIRefreshEvent;
    private OrderDetailEntity.DataBean dataBean;

    public OrderDetailBottomBtnAdapter(Context context, OrderDetailEntity.DataBean dataBean, List<OrderBtnEntity> data, IRefreshEvent mIRefreshEvent) {
        super(R.layout.rv_order_bottom_btn, data);
        this.mContext = context;
        // The context must be an Activity, or this cast throws; the Activity is kept so a
        // successful order change can finish that screen in onResponseSucceed.
        this.mActivity = (Activity) mContext;
        this.dataBean = dataBean;
        this.mIRefreshEvent = mIRefreshEvent;
        mHttpRequest = HttpFactory.createHttpRequest();
        // payResultCallback is a field initializer, and Java runs those before the constructor
        // body, so the callback passed here is already set.
        mPayUtils = new PayUtils(mContext, "orderPayAdapter", payResultCallback);
    }

    /**
     * Pairs with the PayUtils created in the constructor; call it when the owning screen is done
     * with this adapter.
     */
    public void unregister() {
        mPayUtils.unregister();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderBtnEntity item) {
        TextView tvContent = holder.getView(R.id.btn_content);
        // "1" gives a grey outlined button and "2" a red filled one with white text; any other
        // value leaves background and text color as the layout or a previous bind of this recycled
        // view set them.
        switch (item.getButton_border()) {
            case "1":
                tvContent.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_border_999999_r4));
                tvContent.setTextColor(Color.parseColor("#6D7278"));
                break;
            case "2":
                tvContent.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_ff3232_r4));
                tvContent.setTextColor(Color.parseColor("#FFFFFF"));
                break;
        }


        tvContent.setText(item.getButton_text());

        tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Bundle is made for each tap, and only the cases that open another screen
                // fill it.
                Bundle bundle = new Bundle();

                switch (item.getType()) {
                    case "cancel_order":   // 取消订单
                        cancelOrder(dataBean.getId());
                        break;
                    case "immediate_payment":  // 立即付款
                        pay(dataBean.getOrderSn());
                        break;
                    case "refund":      //退款
                        // Refund and after-sales open the same screen with the same type 2 and the
                        // whole order, and differ only in the title string.
                        bundle.putInt("type", 2);
                        bundle.putSerializable("object", dataBean);
                        bundle.putString("title", "申请退款");
                        CommonUtil.startActivity(mContext, SelectApplyAfterSalesGoodActivity.class, bundle);
                        break;
                    case "remind_delivery":  // 提醒发货
                        // Only a toast is shown; no request is sent.
                        CommonUtil.Toast(mContext, "已通知商家");
                        break;
                    case "apply_after_sales":   // 申请售后
                        bundle.putSerializable("object", dataBean);
                        bundle.putInt("type", 2);
                        bundle.putString("title", "申请售后");
                        CommonUtil.startActivity(mContext, SelectApplyAfterSalesGoodActivity.class, bundle);
                        break;
                    case "check_logistics":  // 查看物流
                            // The order number is passed as a long parsed from the orderSn string,
                            // together with the address and the delivery company and number.
                            bundle.putLong("num", Long.valueOf(dataBean.getOrderSn()));
                            bundle.putString("name",dataBean.getAddress());
                            bundle.putString("express_company", dataBean.getDeliveryName());
                            bundle.putString("express_no", dataBean.getDeliveryNo());
                            CommonUtil.startActivity(mContext, LogisticsInformationActivity.class, bundle);
                        break;
                    case "confirm_receipt":   // 确认收货
                        confirmReceipt(dataBean.getId());
                        break;
                    case "buy_again":   // 再次购买
                        buyAgain();
                        break;
                    case "delete_order":        // 删除订单
                        deleteOrder(dataBean.getId());
                        break;
                }

            }
        });
    }

    /**
     * Collects the product id of every line item, in list order, and posts them to the checkout
     * endpoint as request type 1; onResponseSucceed or onRequestFailure then opens the order
     * confirm screen.
     */
    private void buyAgain() {

        // 需要传入productid
        List<Integer> productIds = new ArrayList<>();
        if(dataBean.getList().size() > 0){
            for(int i = 0 ; i < dataBean.getList().size() ; i++){
                productIds.add(dataBean.getList().get(i).getProductId());
            }
        }

        mHttpRequest.postRequest("shopcart/checkout",productIds, this, 1);

    }

    /**
     * Asks for confirmation first; only the OK button sends the confirm request, as type 0, and
     * cancel does nothing.
     */
    private void confirmReceipt(int id) {

        DialogTool tool = new DialogTool(mContext);
        tool.dialogShow("确认已经收到商品！", mContext.getString(R.string.cancel), mContext.getString(R.string.confirm));
        tool.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {
            @Override
            public void onDialogOkClick() {
                mHttpRequest.getRequest("order/confirm/" + id, null, OrderDetailBottomBtnAdapter.this, 0);
            }

            @Override
            public void onDialogCancelClick() {

            }
        });
    }

    /**
     * Payment goes through PayUtils with a one-element list holding this order's serial number,
     * and the outcome arrives in payResultCallback, not in onResponseSucceed.
     */
    private void pay(String orderSn) {
        // 单个支付时传递 orderSn
        List<String> ids = new ArrayList<>();
        ids.add(orderSn);
        mPayUtils.initDetermineOrder(ids, "pay");
    }

    /**
     * Uses the same dialog-then-request pattern as confirmReceipt, calling the cancel endpoint
     * with the order id as type 0.
     */
    private void cancelOrder(int id) {

        DialogTool tool = new DialogTool(mContext);
        tool.dialogShow("确认取消订单？", mContext.getString(R.string.cancel), mContext.getString(R.string.confirm));
        tool.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {
            @Override
            public void onDialogOkClick() {
                mHttpRequest.getRequest("order/cancel/" + id, null, OrderDetailBottomBtnAdapter.this, 0);
            }

            @Override
            public void onDialogCancelClick() {

            }
        });
    }

    /**
     * Sends a DELETE for this order id after confirmation, also as type 0, so the same success
     * handling applies.
     */
    private void deleteOrder(int order_id) {
        DialogTool tool = new DialogTool(mContext);
        tool.dialogShow(mContext.getString(R.string.tips_confirm_delete_order), mContext.getString(R.string.cancel), mContext.getString(R.string.confirm));
        tool.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {
            @Override
            public void onDialogOkClick() {
                mHttpRequest.deleteRequest("order/" + order_id, null, null, OrderDetailBottomBtnAdapter.this, 0);
            }

            @Override
            public void onDialogCancelClick() {

            }
        });

    }

    //结果回调
    private PayResultCallback payResultCallback = new PayResultCallback() {
        @Override
        public void onPayResult(BasesClientParam result) {
            PayResultUtils.commPayResult(mContext, result);
        }
    };

    @Override
    public void onResponseSucceed(String result, int requestType) {
        // 请求结果返回
        try {
            JSONObject jsonObject = new JSONObject(result);
            // For type 0, a code of "0" finishes the hosting activity; any other code asks the
            // IRefreshEvent to reload the order instead.
            if (requestType == 0) {
                if ("0".equals(jsonObject.optString("code"))) {
                    mActivity.finish();
                } else {
                    mIRefreshEvent.onRefresh();
                }
            }

            // For type 1, the logo of the first supplier in the parsed SupplyInfoEntity is passed
            // on; an empty supplier list or a non-zero code passes an empty string, so the confirm
            // screen opens in every case.
            if (requestType == 1) {
                if ("0".equals(jsonObject.optString("code"))) {
                    SupplyInfoEntity entity = JSON.parseObject(result, SupplyInfoEntity.class);
//                    获取供应商的logo   统一获取第一个
                    if(entity.getData().size() > 0){
                        jumpConfirmOrder(dataBean , entity.getData().get(0).getSupplyPic());
                    }else{
                        jumpConfirmOrder(dataBean , "");
                    }
                } else {
                    jumpConfirmOrder(dataBean , "");
                }
            }

        } catch (JSONException e) {
            // A body that is not valid JSON is only logged, so neither branch runs and there is no
            // screen change or refresh.
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestType) {

        // Only the checkout falls back to opening the confirm screen with no logo; a failed type 0
        // request leaves the screen as it is.
        if(requestType == 1){
            jumpConfirmOrder(dataBean , "");
        }

    }

    private void jumpConfirmOrder(OrderDetailEntity.DataBean dataBean, String supplyPic) {
        Bundle bundle = new Bundle();
        bundle.putInt("source", 4);       // 订单详情
        // The whole order goes along as "object" so the confirm screen can rebuild it, and
        // supply_logo may be an empty string.
        bundle.putSerializable("object", dataBean);
        bundle.putString("supply_logo", supplyPic);
        CommonUtil.startActivity(mContext, OrderConfirmActivity.class, bundle);
    }
}
