/*
 * Binds each order in a list to a card showing its goods, totals, address and a row of action
 * buttons, and carries out those actions. For every bound card, setBottomBtnUI fetches the server
 * time and stores the order's age on the item. Only then does it build the button list through
 * getOrderBtnData and install a BottomBtnAdapter. Clicks either open another screen with the order
 * in a Bundle or, for confirm, cancel and delete, ask in a dialog and send a request whose reply
 * returns to this adapter's own onResponseSucceed with id 0. Successful actions and successful
 * payments call the RefreshData listener, and the host calls unregister to let PayUtils release
 * its registration.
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
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.altemex.mall.activity.LogisticsInformationActivity;
import com.altemex.mall.activity.OrderConfirmActivity;
import com.altemex.mall.activity.SelectApplyAfterSalesGoodActivity;
import com.altemex.mall.entity.OrderBtnEntity;
import com.altemex.mall.entity.OrdersEntity;
import com.altemex.mall.entity.ServiceTimeEntity;
import com.altemex.mall.entity.SupplyInfoEntity;
import com.altemex.mall.util.PayResultUtils;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderAdapter extends BaseQuickAdapter<OrdersEntity.DataBean, BaseViewHolder> implements HttpCallback {
    private Context mContext;
    private LayoutInflater layoutInflater;
    private HttpRequestStrategy httpRequestPresenter;
    private PayUtils payUtils;

    /**
     * Notified after a successful confirm, cancel or delete and after a successful payment;
     * onResponseSucceed calls it without a null check, so it must be set before those actions can
     * run.
     */
    private RefreshData refreshData;

    public void setRefreshData(RefreshData refreshData) {
        this.refreshData = refreshData;
    }

    /**
     * mContext is cast to Activity when a payment fails, so it must be an Activity. The PayUtils
     * built here receives payResultCallback, which is already assigned because field initializers
     * run before the constructor body.
     */
    public OrderAdapter(Context mContext, List<OrdersEntity.DataBean> data) {
        super(R.layout.item_order, data);
        this.mContext = mContext;
        this.layoutInflater = LayoutInflater.from(mContext);
        this.httpRequestPresenter = HttpFactory.createHttpRequest();
        this.payUtils = new PayUtils(mContext, "orderPayAdapter", payResultCallback);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrdersEntity.DataBean item) {
        List<OrdersEntity.DataBean.ListBean> strings = item.getList();
        LinearLayout ll_content = helper.getView(R.id.ll_content);
        // Rows are recycled, so goods views left from a previous binding are removed before this
        // order's goods are added.
        ll_content.removeAllViews();
        // Sums quantities, not lines: goods with quantities 2 and 3 give 5, and the header reads
        // 共5件商品.
        int total = 0;
        if (strings != null && strings.size() > 0) {
            for (int i = 0; i < strings.size(); i++) {
                OrdersEntity.DataBean.ListBean listBean = strings.get(i);
                // Inflated without a parent and attached by the addView call at the end of the
                // loop.
                View view = layoutInflater.inflate(R.layout.item_order_item, null);
                ImageView iv_img = view.findViewById(R.id.iv_img);
                TextView tv_name = view.findViewById(R.id.tv_name);
                TextView tv_spec = view.findViewById(R.id.tv_spec);
                TextView tv_price = view.findViewById(R.id.tv_price);
                TextView tv_number = view.findViewById(R.id.tv_number);

                // The specification is stripped of quotes and brackets and its commas become
                // slashes, so ["红","XL"] shows as 红/XL; a null or empty specification shows an
                // empty value.
                tv_spec.setText(String.format("规格：%s", !TextUtils.isEmpty(listBean.getSpecification()) ? listBean.getSpecification().trim().replace("\"", "").replace(",", "/").replace("[", "").replace("]", "") : ""));
                tv_name.setText(listBean.getGoodsName());
                tv_price.setText(String.format("¥%s", listBean.getPrice()));
                tv_number.setText(String.format("x%s", strings.get(i).getNumber()));

                total += strings.get(i).getNumber();

                ImageLoader.getInstance().displayImage(iv_img, listBean.getImg());
                ll_content.addView(view);
            }
        }
        // The ll_layout click is delivered through BaseQuickAdapter's item-child click listener,
        // which the host registers.
        helper.setText(R.id.tv_total_number, String.format("共%s件商品", total + ""))
                .setText(R.id.tv_freight, String.format("总金额（含运费¥%s）", item.getFreightPrice()))
                .setText(R.id.tv_total_price, String.format("¥%s", item.getTotalMoney()))
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_address, item.getAddress())
                .addOnClickListener(R.id.ll_layout);
        // Status text and buttons are filled in later by the asynchronous reply in setBottomBtnUI,
        // not during this call.
        setBottomBtnUI(item, helper);
    }

    /**
     * 根据不同的状态，设置底部按钮的不同显示内容
     *
     * @param item
     * @param helper
     */
    private void setBottomBtnUI(final OrdersEntity.DataBean item, final BaseViewHolder helper) {
        // A one-element array lets the anonymous callback write the server time; it stays 0 if the
        // time string fails to parse.
        final long[] currentTime = new long[]{0};
        // Tags the row with the order it now shows, so the reply can detect that the row was
        // rebound to another order before the response arrived.
        helper.itemView.setTag(R.id.rv_btn, item);
        //获取服务器当前时间
        httpRequestPresenter.getRequest("home/server-time", null, new HttpCallback() {
            @Override
            public void onResponseSucceed(String result, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.optString("code");
                    switch (code) {
                        case "0":
                            if (id == 1) {
                                // Identity comparison against the tag: a stale reply for a
                                // recycled row returns without touching it.
                                if (helper.itemView.getTag(R.id.rv_btn) != item) {
                                    return;
                                }
                                ServiceTimeEntity serviceTimeEntity = JSON.parseObject(result, ServiceTimeEntity.class);
                                String serverTime = serviceTimeEntity.getData().getServerTime();
                                try {
                                    currentTime[0] = DateUtils.stringToLong(serverTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                //订单的时间
                                long orderTime = item.getOrderTime();

                                // Age of the order from orderTime to the server clock, as computed
                                // by DateUtils.getTimeDifference; it is stored on the item so
                                // getOrderBtnData can decide whether after-sales is still offered.
                                long timeDifference = DateUtils.getTimeDifference(currentTime[0], orderTime);

                                item.setTimeDifference(timeDifference);


                                RecyclerView rv_btn_content = helper.getView(R.id.rv_btn);
                                rv_btn_content.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                                // A new button adapter is built for each reply. onRequestFailure
                                // is empty, so a failed time request updates neither the buttons
                                // nor the status text for this binding.
                                BottomBtnAdapter bottomBtnAdapter = new BottomBtnAdapter(item, getOrderBtnData(helper, item));
                                rv_btn_content.setAdapter(bottomBtnAdapter);
                            }
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRequestFailure(Request request, IOException e, int id) {

            }
        }, 1);
    }

    /**
     * Builds the buttons for one order and, as a side effect, sets the row's status label and
     * colour. Orders without an after-sale state use the order status; orders with one use the
     * after-sale state instead. Each entity carries a border style, "1" or "2", that
     * BottomBtnAdapter styles, and a type string that its click handler dispatches on.
     */
    private List<OrderBtnEntity> getOrderBtnData(BaseViewHolder helper, OrdersEntity.DataBean item) {
        List<OrderBtnEntity> list = new ArrayList<>();
        list.clear();
        if (item.getAfterSaleState() == null) {
            //判断订单的状态  0:待付款 默认  1:待发货  2：待收货   3：已完成   6：已取消 默认为待付款
            helper.setText(R.id.tv_order_status, EntityStringUtils.getOrderStatus(item.getOrderStatus() + ""))
                    .setTextColor(R.id.tv_order_status, EntityStringUtils.getOrderStatusBG(mContext, String.valueOf(item.getOrderStatus())));
            // A status with no case here, such as 4 or 5, yields an empty list, so the row shows
            // no buttons.
            switch (item.getOrderStatus()) {
                case 0:
                    OrderBtnEntity orderBtnEntity = new OrderBtnEntity();
                    orderBtnEntity.setButton_border("1");
                    orderBtnEntity.setButton_text("取消订单");
                    orderBtnEntity.setType("cancel_order");
                    list.add(orderBtnEntity);


                    OrderBtnEntity orderBtnEntity1 = new OrderBtnEntity();
                    orderBtnEntity1.setButton_border("2");
                    orderBtnEntity1.setButton_text("立即付款");
                    orderBtnEntity1.setType("immediate_payment");
                    list.add(orderBtnEntity1);
                    break;
                case 1:
                    OrderBtnEntity orderBtnEntity3 = new OrderBtnEntity();
                    orderBtnEntity3.setButton_border("1");
                    orderBtnEntity3.setButton_text("申请退款");
                    orderBtnEntity3.setType("refund");
                    list.add(orderBtnEntity3);


                    OrderBtnEntity orderBtnEntity4 = new OrderBtnEntity();
                    orderBtnEntity4.setButton_border("2");
                    orderBtnEntity4.setButton_text("提醒发货");
                    orderBtnEntity4.setType("remind_delivery");
                    list.add(orderBtnEntity4);
                    break;
                case 2:
                    //判断是否在申请售后时间内
                    if (item.getTimeDifference() <= 10) {
                        OrderBtnEntity orderBtnEntity5 = new OrderBtnEntity();
                        orderBtnEntity5.setButton_border("1");
                        orderBtnEntity5.setButton_text("申请售后");
                        orderBtnEntity5.setType("apply_after_sales");
                        list.add(orderBtnEntity5);
                    }

                    OrderBtnEntity orderBtnEntity8 = new OrderBtnEntity();
                    orderBtnEntity8.setButton_border("1");
                    orderBtnEntity8.setButton_text("查看物流");
                    orderBtnEntity8.setType("check_logistics");
                    list.add(orderBtnEntity8);

                    OrderBtnEntity orderBtnEntity7 = new OrderBtnEntity();
                    orderBtnEntity7.setButton_border("2");
                    orderBtnEntity7.setButton_text("确认收货");
                    orderBtnEntity7.setType("confirm_receipt");
                    list.add(orderBtnEntity7);
                    break;
                case 3:
                    //判断是否在申请售后时间内
                    if (item.getTimeDifference() <= 10) {
                        OrderBtnEntity orderBtnEntity6 = new OrderBtnEntity();
                        orderBtnEntity6.setButton_border("1");
                        orderBtnEntity6.setButton_text("申请售后");
                        orderBtnEntity6.setType("apply_after_sales");
                        list.add(orderBtnEntity6);
                    }

                    OrderBtnEntity orderBtnEntity9 = new OrderBtnEntity();
                    orderBtnEntity9.setButton_border("1");
                    orderBtnEntity9.setButton_text("查看物流");
                    orderBtnEntity9.setType("check_logistics");
                    list.add(orderBtnEntity9);

                    OrderBtnEntity orderBtnEntity10 = new OrderBtnEntity();
                    orderBtnEntity10.setButton_border("2");
                    orderBtnEntity10.setButton_text("再次购买");
                    orderBtnEntity10.setType("buy_again");
                    list.add(orderBtnEntity10);
                    break;
                case 6:
                    OrderBtnEntity orderBtnEntity2 = new OrderBtnEntity();
                    orderBtnEntity2.setButton_border("2");
                    orderBtnEntity2.setButton_text("删除订单");
                    orderBtnEntity2.setType("delete_order");
                    list.add(orderBtnEntity2);
                    break;
            }
        } else {
            //售后字段  -1：全部状态 ，售后申请 ：默认状态非具体值 ，待审核：0，未通过：1 待退货：2 ，退货中：3 ，退款中：4,已完成：5
            helper.setText(R.id.tv_order_status, EntityStringUtils.getAfterSalesOrderStatusToOrder(item.getAfterSaleState() + ""))
                    .setTextColor(R.id.tv_order_status, EntityStringUtils.getAfterSalesOrderStatusToOrderBG(mContext, String.valueOf(item.getAfterSaleState())));
            // Only -1, 2 and 3 produce buttons; any other after-sale state leaves the list empty.
            switch (item.getAfterSaleState()) {
                case "-1":
                case "2":
                case "3":
                    OrderBtnEntity orderBtnEntity10 = new OrderBtnEntity();
                    orderBtnEntity10.setButton_border("1");
                    orderBtnEntity10.setButton_text("申请售后");
                    orderBtnEntity10.setType("apply_after_sales");
                    list.add(orderBtnEntity10);
                    //待发货时多一个提醒发货按钮
                    if (item.getOrderStatus() == 1) {
                        OrderBtnEntity orderBtnEntity11 = new OrderBtnEntity();
                        orderBtnEntity11.setButton_border("2");
                        orderBtnEntity11.setButton_text("提醒发货");
                        orderBtnEntity11.setType("remind_delivery");
                        list.add(orderBtnEntity11);
                    }
                    break;
            }
        }
        return list;
    }

    /**
     * Renders one order's buttons; every button acts on the dataBean given at construction, not on
     * the row position.
     */
    private class BottomBtnAdapter extends BaseQuickAdapter<OrderBtnEntity, BaseViewHolder> {
        private OrdersEntity.DataBean dataBean;

        public BottomBtnAdapter(OrdersEntity.DataBean dataBean, List<OrderBtnEntity> data) {
            super(R.layout.rv_order_bottom_btn, data);
            this.dataBean = dataBean;
        }

        @Override
        protected void convert(BaseViewHolder helper, final OrderBtnEntity item) {
            TextView btn_content = helper.getView(R.id.btn_content);
            // Border "1" gets the bordered drawable with gray text and "2" the filled drawable
            // with white text; any other value keeps the layout's default look.
            switch (item.getButton_border()) {
                case "1":
                    btn_content.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_border_999999_r4));
                    btn_content.setTextColor(Color.parseColor("#6D7278"));
                    break;
                case "2":
                    btn_content.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_ff3232_r4));
                    btn_content.setTextColor(Color.parseColor("#FFFFFF"));
                    break;
            }
            btn_content.setText(item.getButton_text());
            btn_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // Screen-opening types pass the order in a Bundle. Confirm, delete and cancel
                    // go through a dialog and the shared reply handler, while remind_delivery only
                    // shows a toast and sends no request.
                    switch (item.getType()) {
                        //申请售后
                        case "apply_after_sales":
                            bundle.putSerializable("object", dataBean);
                            // Refund and after-sales open the same selection screen with type 1
                            // and differ only in title.
                            bundle.putInt("type", 1);
                            bundle.putString("title", "申请售后");
                            CommonUtil.startActivity(mContext, SelectApplyAfterSalesGoodActivity.class, bundle);
                            break;
                        //查看物流
                        case "check_logistics":
                            // The logistics screen receives the order number under num and the
                            // address under name.
                            bundle.putLong("num", dataBean.getOrderSn());
                            bundle.putString("name", dataBean.getAddress());
                            bundle.putString("express_company", dataBean.getDeliveryName());
                            bundle.putString("express_no", dataBean.getDeliveryNo());
                            CommonUtil.startActivity(mContext, LogisticsInformationActivity.class, bundle);
                            break;
                        //确认收货
                        case "confirm_receipt":
                            confirmReceipt(dataBean.getId());
                            break;
                        //再次购买
                        case "buy_again":
                            buyAgain(dataBean);
                            break;
                        //删除订单
                        case "delete_order":
                            deleteOrder(dataBean.getId());
                            break;
                        //取消订单
                        case "cancel_order":
                            cancelOrder(dataBean.getId());
                            break;
                        //立即付款
                        case "immediate_payment":
                            // Payment uses the order number, while confirm, cancel and delete use
                            // the order id.
                            pay(dataBean.getOrderSn());
                            break;
                        //退款
                        case "refund":
                            bundle.putSerializable("object", dataBean);
                            bundle.putInt("type", 1);
                            bundle.putString("title", "申请退款");
                            CommonUtil.startActivity(mContext, SelectApplyAfterSalesGoodActivity.class, bundle);
                            break;
                        //提醒发货
                        case "remind_delivery":
                            CommonUtil.Toast(mContext, "已通知商家");
                            break;
                    }

                }
            });
        }
    }

    /**
     * 判断是否存在于当前的购物车
     *
     * @param dataBean
     */
    private void buyAgain(final OrdersEntity.DataBean dataBean) {
        // Collects the id of each goods line in the order and posts them to shopcart/checkout to
        // get supplier info for the confirm screen.
        List<Integer> mListId = new ArrayList<>();
        if (dataBean.getList().size() > 0) {
            for (int i = 0; i < dataBean.getList().size(); i++) {
                mListId.add(dataBean.getList().get(i).getId());
            }
        }
        //判断是否存在于当前的购物车
        httpRequestPresenter.postRequest("shopcart/checkout", mListId, new HttpCallback() {
            @Override
            public void onResponseSucceed(String result, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.optString("code");
                    switch (code) {
                        case "0":
                            if (id == 1) {
                                String supply_logo = "";
                                SupplyInfoEntity supplyInfoEntity = JSON.parseObject(result, SupplyInfoEntity.class);
                                // Only the first supplier's picture is used; an empty data list
                                // leaves the logo empty.
                                if (supplyInfoEntity.getData().size() > 0) {
                                    supply_logo = supplyInfoEntity.getData().get(0).getSupplyPic();
                                }
                                jumpConfirmOrder(dataBean, supply_logo);
                            }
                            break;
                        // Any non-zero code still opens the confirm screen without a logo, and a
                        // network failure does the same; a JSON parse error opens nothing.
                        default:
                            jumpConfirmOrder(dataBean, "");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRequestFailure(Request request, IOException e, int id) {
                jumpConfirmOrder(dataBean, "");
            }
        }, 1);
    }

    /**
     * 跳转到确认订单页面
     *
     * @param dataBean
     * @param supply_logo
     */
    private void jumpConfirmOrder(OrdersEntity.DataBean dataBean, String supply_logo) {
        Bundle bundle = new Bundle();
        // Source 3 is the value this adapter passes when opening OrderConfirmActivity from buy
        // again, together with the whole order and the logo found earlier.
        bundle.putInt("source", 3);
        bundle.putSerializable("object", dataBean);
        bundle.putString("supply_logo", supply_logo);
        CommonUtil.startActivity(mContext, OrderConfirmActivity.class, bundle);
    }

    /**
     * 确认收货
     *
     * @param id
     */
    private void confirmReceipt(final int id) {
        DialogTool tool = new DialogTool(mContext);
        tool.dialogShow("确认已经收到商品！", mContext.getString(R.string.cancel), mContext.getString(R.string.confirm));
        tool.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {
            @Override
            public void onDialogOkClick() {
                // Request id 0 routes the reply to this adapter's onResponseSucceed, which
                // refreshes the list when the code is "0".
                httpRequestPresenter.getRequest("order/confirm/" + id, null, OrderAdapter.this, 0);
            }

            @Override
            public void onDialogCancelClick() {
            }
        });
    }

    /**
     * 立即付款
     *
     * @param orderSn
     */
    private void pay(long orderSn) {
        List<String> ids = new ArrayList<>();
        // PayUtils takes a list of order numbers as strings; here it always holds exactly one.
        ids.add(String.valueOf(orderSn));
        payUtils.initDetermineOrder(ids, "pay");
    }

    /**
     * 取消订单
     *
     * @param id
     */
    private void cancelOrder(final int id) {
        DialogTool tool = new DialogTool(mContext);
        tool.dialogShow("确认取消订单？", mContext.getString(R.string.cancel), mContext.getString(R.string.confirm));
        tool.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {
            @Override
            public void onDialogOkClick() {
                // Uses id 0 like confirm, so a successful cancel also triggers a refresh.
                httpRequestPresenter.getRequest("order/cancel/" + id, null, OrderAdapter.this, 0);
            }

            @Override
            public void onDialogCancelClick() {
            }
        });
    }

    /**
     * 删除数据请求
     *
     * @param id
     */
    private void deleteOrder(final int id) {
        DialogTool tool = new DialogTool(mContext);
        tool.dialogShow(mContext.getString(R.string.tips_confirm_delete_order), mContext.getString(R.string.cancel), mContext.getString(R.string.confirm));
        tool.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {
            @Override
            public void onDialogOkClick() {
                // Sent as a DELETE with id 0, so a successful deletion triggers a refresh through
                // the shared handler.
                httpRequestPresenter.deleteRequest("order/" + id, null, null, OrderAdapter.this, 0);
            }

            @Override
            public void onDialogCancelClick() {
            }
        });
    }


    /**
     * Failures of confirm, cancel and delete are not reported and cause no refresh.
     */
    @Override
    public void onRequestFailure(Request request, IOException e, int id) {

    }

    /**
     * Shared reply handler for confirm, cancel and delete, all sent with id 0; only code "0"
     * triggers a refresh, and other codes or unparsable replies leave the list as it is.
     */
    @Override
    public void onResponseSucceed(String result, int id) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.optString("code");
            switch (code) {
                case "0":
                    if (id == 0) {
                        refreshData.refreshData();
                    }
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The host calls this when it is done with the adapter, so that PayUtils can release what it
     * registered.
     */
    public void unregister() {
        payUtils.unregister();
    }

    /**
     * On success it refreshes the list if a listener is set; on failure it finishes the hosting
     * Activity. In both cases PayResultUtils.commPayResult then receives the result with the same
     * context.
     */
    private PayResultCallback payResultCallback = new PayResultCallback() {
        @Override
        public void onPayResult(BasesClientParam result) {
            if (result.isPaySuccess()) {
                if (refreshData != null) {
                    refreshData.refreshData();
                }
            } else {
                ((Activity) mContext).finish();
            }
            PayResultUtils.commPayResult(mContext, result);
        }
    };

    /**
     * Implemented by the host screen to reload the orders after an action changes them.
     */
    public interface RefreshData {
        void refreshData();
    }
}
