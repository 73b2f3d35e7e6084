/*
 * Binds each after-sales order row in three steps: it inflates one child view per goods item into
 * ll_content, asks the server for its current time to start a countdown to the handling deadline,
 * and fills a horizontal row of buttons through the nested BottomBtnAdapter. The buttons shown
 * depend on the order state. Cancel opens a confirm dialog and then sends a PUT whose reply comes
 * back to this adapter's own onResponseSucceed, which asks the owner to reload through
 * RefreshData. Payment results also arrive here, through payUtils, and the owner must call
 * unregister when it is done with the adapter.
 */
package com.altemex.mall.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.HttpFactory;
import com.altemex.common.http.HttpRequestStrategy;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.other.EntityStringUtils;
import com.altemex.common.pay.PayResultCallback;
import com.altemex.common.pay.PayUtils;
import com.altemex.common.pay.payParam.BasesClientParam;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.utils.DateUtils;
import com.altemex.common.view.dialog.DialogTool;
import com.altemex.mall.R;
import com.altemex.mall.activity.AfterSalesDetailActivity;
import com.altemex.mall.entity.AfterSalesOrderEntity;
import com.altemex.mall.entity.OrderBtnEntity;
import com.altemex.mall.entity.ServiceTimeEntity;
import com.altemex.mall.util.PayResultUtils;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 售后单列表适配器
 */
public class AfterSalesOrderAdapter extends BaseQuickAdapter<AfterSalesOrderEntity.DataBean.ContentBean, BaseViewHolder> implements HttpCallback {
    private LayoutInflater layoutInflater;
    private Context mContext;

    /**
     * Hook the owner sets through setRefreshData, so the list can be reloaded after a successful
     * cancel or payment.
     */
    private RefreshData refreshData;
    /**
     * Shared client for the cancel request; the server-time lookup builds its own request object
     * instead.
     */
    private HttpRequestStrategy httpRequestPresenter;


    public void setRefreshData(RefreshData refreshData) {
        this.refreshData = refreshData;
    }

    public AfterSalesOrderAdapter(Context context, @Nullable List<AfterSalesOrderEntity.DataBean.ContentBean> data) {
        super(R.layout.item_after_sales_order, data);
        mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
        httpRequestPresenter = HttpFactory.createHttpRequest();
        // Field initialisers run before the constructor body, so payResultCallback is already
        // assigned when it is handed to PayUtils here, even though it is declared lower in the
        // class.
        payUtils = new PayUtils(context, "orderPayAdapter", payResultCallback);

    }


    private PayUtils payUtils;

    @Override
    protected void convert(BaseViewHolder helper, final AfterSalesOrderEntity.DataBean.ContentBean item) {

        List<AfterSalesOrderEntity.DataBean.ContentBean.ItemsBean> itemsBeanList = item.getItems();
        LinearLayout linearLayout = helper.getView(R.id.ll_content);
        // Recycled holders still hold the previous order's child views; clearing first stops items
        // from piling up across binds.
        linearLayout.removeAllViews();
        if (itemsBeanList != null && itemsBeanList.size() > 0) {
            for (int i = 0; i < itemsBeanList.size(); i++) {
                final AfterSalesOrderEntity.DataBean.ContentBean.ItemsBean entity = itemsBeanList.get(i);
                View v = layoutInflater.inflate(R.layout.item_after_sales_order_item, null);
                ImageView ivImg = (ImageView) v.findViewById(R.id.iv_img);
                TextView tvName = (TextView) v.findViewById(R.id.tv_name);
                TextView tvSpec = (TextView) v.findViewById(R.id.tv_spec);
                TextView tvPrice = (TextView) v.findViewById(R.id.tv_price);
                String spec = "";
                if (!TextUtils.isEmpty(entity.getSpecifications())) {
                    spec = entity.getSpecifications().trim().replace("\"", "").replace(",", "/").replace("[", "").replace("]", "");

                }
                // Price and freight start from zero for each item, so every child row shows its
                // own total and not a running sum across the order.
                BigDecimal price = BigDecimal.ZERO;
                BigDecimal freightPrice = BigDecimal.ZERO;

                price = price.add(new BigDecimal(entity.getPrice()));
                freightPrice = freightPrice.add(new BigDecimal(entity.getFreightPrice()));

                tvSpec.setText(String.format("规格：%s", spec));
                tvName.setText(entity.getGoodsName());
                // Shown price is item price plus freight, rounded half-up to 2 places and then
                // shown as plain text. So 10.50 + 0 shows as ¥10.50.
                tvPrice.setText(String.format("¥%s", price.add(freightPrice).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()));

                ImageLoader.getInstance().displayImage(ivImg, entity.getGoodsPic());

                linearLayout.addView(v);
            }

        }
        final CountdownView countdownview = helper.getView(R.id.countdown);
        // Tags the countdown with the item bound now, so the asynchronous reply below can tell
        // whether this view has since been recycled for another order.
        countdownview.setTag(item);


        final long[] currentTime = {0};
        // Fires one server-time request per bind with requestType 1. Failures are ignored, which
        // leaves the countdown as it was.
        HttpFactory.createHttpRequest().getRequest("home/server-time", null, new HttpCallback() {
            @Override
            public void onResponseSucceed(String result, int requestType) {
                // Drops the reply if the row now shows a different order, so it cannot start a
                // countdown on the wrong row.
                if (countdownview.getTag() != item) {
                    return;
                }
                try {
                    JSONObject json = new JSONObject(result);
                    if ("0".equals(json.optString("code"))) {
                        if (requestType == 1) {

                            ServiceTimeEntity entity = JSON.parseObject(result, ServiceTimeEntity.class);


                            String serverTime = entity.getData().getServerTime();
                            try {
                                // If parsing fails, currentTime stays 0 and the whole
                                // handleEndTime value is taken as the remaining time.
                                currentTime[0] = DateUtils.stringToLong(serverTime);
                            } catch (ParseException e) {
                                e.printStackTrace();

                            }
                            if (!TextUtils.isEmpty(item.getHandleEndTime())) {
                                // handleEndTime is parsed as a long and compared in the same units
                                // as the server time. For example, an end of 65000 against a
                                // server time of 5000 starts a countdown of 60000; an end at or
                                // before the server time hides the view.
                                if (Long.valueOf(item.getHandleEndTime()) > currentTime[0]) {
                                    countdownview.start(Long.valueOf(item.getHandleEndTime()) - currentTime[0]);

                                    countdownview.setVisibility(View.VISIBLE);
                                } else {
                                    countdownview.setVisibility(View.GONE);
                                }
                            }
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRequestFailure(Request request, IOException e, int requestType) {

            }
        }, 1);


        RelativeLayout rlCount = helper.getView(R.id.rl_count);
        // The countdown area appears only for state 0 with a deadline present. INVISIBLE is used
        // instead of GONE, so the row keeps its height.
        if (!TextUtils.isEmpty(item.getHandleEndTime()) && item.getState() == 0) {
            rlCount.setVisibility(View.VISIBLE);
        } else {
            rlCount.setVisibility(View.INVISIBLE);

        }
        helper.setText(R.id.tv_no, item.getSeverNo() + "")
                .setText(R.id.tv_order_status, EntityStringUtils.getAfterSalesOrderStatus(item.getState() + ""));


        RecyclerView recyclerView = helper.getView(R.id.rv_btn);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // A fresh button adapter is built on each bind, tied to this row's order so that its
        // clicks use the right id.
        BottomBtnAdapter bottomBtnAdapter = new BottomBtnAdapter(item, getOrderBtnData(item.getState()));
        recyclerView.setAdapter(bottomBtnAdapter);
    }

    /**
     * On a failed payment, mContext is cast to Activity and finished, so the adapter must be built
     * with an Activity context. On success the list is reloaded. Both paths then hand the result
     * to PayResultUtils.
     */
    private PayResultCallback payResultCallback = new PayResultCallback() {
        @Override
        public void onPayResult(BasesClientParam resultParam) {
            if (!resultParam.isPaySuccess()) {
                ((Activity) mContext).finish();
            } else {
                if (refreshData != null) {
                    refreshData.refreshData();
                }
            }

            PayResultUtils.commPayResult(mContext, resultParam);
        }
    };

    /**
     * Maps an order state to its buttons. State 0 gets "cancel application" with border style 1
     * and "view details" with style 2. States 1 to 5 get only "view details". Any other state gets
     * an empty list and so no buttons.
     */
    private List<OrderBtnEntity> getOrderBtnData(int orderStatus) {

        List<OrderBtnEntity> btnEntityList = new ArrayList<>();
        btnEntityList.clear();
        switch (orderStatus) {

            case 0:
                OrderBtnEntity entity = new OrderBtnEntity();
                entity.setButton_border("1");
                entity.setButton_text("取消申请");
                entity.setType("cancel_apply");
                btnEntityList.add(entity);

                OrderBtnEntity entity2 = new OrderBtnEntity();
                entity2.setButton_border("2");
                entity2.setButton_text("查看详情");
                // 售后-查看详情
                entity2.setType("after_sales_view_details");

                btnEntityList.add(entity2);
                break;

            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                // 售后-查看详情
                OrderBtnEntity entity5 = new OrderBtnEntity();
                entity5.setButton_border("2");
                entity5.setButton_text("查看详情");
                entity5.setType("after_sales_view_details");
                btnEntityList.add(entity5);
                break;


        }

        return btnEntityList;
    }


    /**
     * Asks for confirmation first. Only the OK choice sends the cancel PUT for this id, with
     * requestType 0 and this adapter as the callback.
     */
    private void cancelApply(final int id) {
        DialogTool dialogTool = new DialogTool(mContext);
        dialogTool.dialogShow(mContext.getString(R.string.tips_cancel_after_sale), mContext.getString(R.string.cancel), mContext.getString(R.string.confirm));
        dialogTool.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {
            @Override
            public void onDialogOkClick() {
                httpRequestPresenter.putRequest("order/after-sale/cancel/" + id, null, AfterSalesOrderAdapter.this, 0);
            }

            @Override
            public void onDialogCancelClick() {

            }
        });


    }


    @Override
    public void onRequestFailure(Request request, IOException e, int requestType) {

    }


    /**
     * For code "0" only requestType 0, the cancel, triggers a reload. Any other code shows the
     * server's error text as a toast. Unparseable replies are only logged.
     */
    @Override
    public void onResponseSucceed(String result, int requestType) {
        try {

            JSONObject json = new JSONObject(result);
            if ("0".equals(json.optString("code"))) {
                if (requestType == 0) {
                    refreshData.refreshData();
                }
            } else {
                CommonUtil.Toast(mContext, json.optString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases the pay listener held by payUtils; the owner calls this when the list goes away.
     */
    public void unregister() {
        payUtils.unregister();
    }


    /**
     * Inner adapter for one order's buttons. It keeps that order so the click handlers can read
     * its id.
     */
    private class BottomBtnAdapter extends BaseQuickAdapter<OrderBtnEntity, BaseViewHolder> {
        private AfterSalesOrderEntity.DataBean.ContentBean dataBean;

        public BottomBtnAdapter(AfterSalesOrderEntity.DataBean.ContentBean item, @Nullable List<OrderBtnEntity> data) {
            super(R.layout.rv_order_bottom_btn, data);

            dataBean = item;
        }

        @Override
        protected void convert(BaseViewHolder helper, final OrderBtnEntity item) {

            TextView tvContent = helper.getView(R.id.btn_content);

            // Style "1" gives a grey outlined button and style "2" a filled button with white
            // text. Any other value leaves whatever background the recycled view already had.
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
                public void onClick(View view) {
                    Bundle bundle = new Bundle();

                    // The button type chooses the action. cancel_apply goes through the confirm
                    // dialog, and after_sales_view_details opens the detail screen with the order
                    // id under "id". Unknown types do nothing.
                    switch (item.getType()) {
                        case "cancel_apply":
                            cancelApply(dataBean.getId());
                            break;

                        case "after_sales_view_details":
                            bundle.putInt("id", dataBean.getId());
                            CommonUtil.startActivity(mContext, AfterSalesDetailActivity.class, bundle);
                            break;
                    }
                }
            });


        }
    }

    /**
     * 去刷新数据
     */
    public interface RefreshData {
        /**
         * Called after a successful cancel or payment so the owner can reload the orders.
         */
        void refreshData();

    }
}
