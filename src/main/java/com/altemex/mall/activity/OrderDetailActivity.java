/*
 * Shows one order's details, driven by a chain of GET requests whose replies all arrive in
 * onResponseSucceed, told apart by their request code. The order request (1) fills the static
 * views and then starts two more: the server-time request (5), whose reply builds the bottom
 * action buttons, and the logistics request (2), whose reply fills the shipping panel. The
 * toolbar's right text starts a separate chain: supplier detail (3), then the supplier's chat
 * account (4), then a chat login, then a one-to-one chat. Each later step reads the entity stored
 * by an earlier reply, so these steps rely on that call order.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hb.immessagemodel.utils.IMInit;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.event.IRefreshEvent;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.other.EntityStringUtils;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.utils.CustomCityDataUtils;
import com.altemex.common.utils.DateUtils;
import com.altemex.common.utils.Logger;
import com.altemex.common.view.NormalToolbar;
import com.altemex.common.view.dialog.DialogTool;
import com.altemex.mall.R;
import com.altemex.mall.adapter.OrderDetailBottomBtnAdapter;
import com.altemex.mall.adapter.OrderDetailGoodAdapter;
import com.altemex.mall.databinding.ActivityOrderDetailBinding;
import com.altemex.mall.entity.LogisticsInformationEntity;
import com.altemex.mall.entity.LogisticsInformationListEntity;
import com.altemex.mall.entity.OrderBtnEntity;
import com.altemex.mall.entity.OrderDetailEntity;
import com.altemex.mall.entity.ServiceTimeEntity;
import com.altemex.mall.entity.SupplyDetailEntity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.UserRemarkEntity;
import com.netease.nim.uikit.business.recent.remark.RemarkFacade;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailActivity extends BaseActivity implements HttpCallback, IRefreshEvent {
    private ActivityOrderDetailBinding mBinding = null;
    private OrderDetailGoodAdapter mAdapter;
    private OrderDetailBottomBtnAdapter mBottomBtnAdapter;
    /**
     * Order id from the launching intent; it stays 0 when there are no extras, and Bundle.getInt
     * also returns 0 when the key is absent.
     */
    private int mId;
    /**
     * Timestamp from the "time" extra; setBottomBtnUI compares it with the server time to get the
     * value that decides whether the after-sales button is shown.
     */
    private long mTime;
    /**
     * Set by reply 1. The later request builders, reply handlers and click handlers read it and
     * assume the order has already loaded.
     */
    private OrderDetailEntity mEntity;
    private LogisticsInformationEntity mLogisticsEntity = null;
    private CustomCityDataUtils cityDataUtils = null;
    private SupplyDetailEntity mSupplyInfoEntity;
    /**
     * Supplier chat account from reply 4; loginIm reads its accid once the login succeeds.
     */
    private UserRemarkEntity mCurUserEntity = null;
    /**
     * Server time from reply 5; it is read only in setBottomBtnUI.
     */
    private ServiceTimeEntity mTimeEntity = null;

    @Override
    protected boolean translateStatusBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
        initBundle();
        initView();
        // A single loading indicator covers the order request. Both onResponseSucceed and
        // onRequestFailure clear it when any reply arrives.
        startLoad(0);
        initData();
        initClick();
    }

    /**
     * 获取订单详情数据
     */
    private void initData() {
        // The reply returns as request code 1 and drives all the rest of the screen.
        httpGetRequest("order/" + mId, null, this, 1);
    }

    /**
     * 获取物流信息
     */
    private void initLogisticsData() {
        // Called only from reply 1, after mEntity has been set, so there is no null check. The
        // order number is used as the path key.
        httpGetRequest("order/logistics/" + mEntity.getData().getOrderSn(), null, this, 2);
    }

    /**
     * 供应商信息
     */
    private void initSupplyInfo() {
        // Guards against a toolbar tap before the order reply arrives; without the order there is
        // no supplier id to query.
        if (mEntity == null) {
            return;
        }
        httpGetRequest("supply/detail/" + mEntity.getData().getSupplyId(), null, this, 3);
    }

    /**
     * 获取供应商yunxinID
     */
    private void initSupplyAccountData() {
        Map<String, Object> params = new HashMap<>();
        // Reached only from reply 3. That reply is requested only when mEntity is non-null, so the
        // supplier id is available here.
        params.put("uid", mEntity.getData().getSupplyId());
        params.put("type", "1");
        httpGetRequest("yunxin/account/peer", params, this, 4);
    }

    /**
     * 获取服务器时间
     */
    private void initServiceTime() {
        httpGetRequest("home/server-time", null, this, 5);
    }

    private void initClick() {
        // Fetches the supplier detail. Its reply opens a call-confirmation dialog with the
        // supplier's phone number, then asks for the supplier's chat account, which opens the chat.
        mBinding.toolbar.setOnRightTextClickListener(new NormalToolbar.OnRightTextClickListener() {
            @Override
            public void onRightTextClick() {
                initSupplyInfo();
            }
        });
        mBinding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mEntity != null) {
                    // Taps made before the order has loaded do nothing.
                    CommonUtil.copy("" + mEntity.getData().getOrderSn(), context);
                    CommonUtil.Toast(context, context.getString(R.string.tips_copy_success));
                }
            }
        });
        mBinding.llExpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The order number must consist of digits only, because Long.valueOf throws on
                // anything else. The order must also have loaded before this row is tapped.
                bundle.putLong("num", Long.valueOf(mEntity.getData().getOrderSn()));
                bundle.putString("name", mEntity.getData().getAddress());
                bundle.putString("express_company", mEntity.getData().getDeliveryName());
                bundle.putString("express_no", mEntity.getData().getDeliveryNo());
                startActivity(LogisticsInformationActivity.class, bundle);
            }
        });
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mId = bundle.getInt("id");
            mTime = bundle.getLong("time");
        }
    }

    private void initView() {
        cityDataUtils = new CustomCityDataUtils(this);
        mAdapter = new OrderDetailGoodAdapter(null);
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvView.setAdapter(mAdapter);
        mBinding.rvBtn.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * 登录
     */
    private void loginIm() {
        // Shows the loading indicator again; every callback below clears it.
        startLoad(0);
        NimUIKit.login(IMInit.loginInfo(context), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                Logger.e("im login success");
                stopLoad();
                // mCurUserEntity was set by reply 4 before loginIm was called, so the peer account
                // is known here.
                NimUIKit.startP2PSession(context, mCurUserEntity.getData().getAccid());
            }

            @Override
            public void onFailed(int code) {
                Logger.e("im login failed");
                stopLoad();
            }

            @Override
            public void onException(Throwable exception) {
                Logger.e("im login failed  " + exception.getMessage());
                stopLoad();
            }
        });
    }

    @Override
    public void onResponseSucceed(String result, int what) {
        // Cleared on every reply, whether or not its code is a success.
        stopLoad();
        try {
            JSONObject object = new JSONObject(result);
            // Only replies whose "code" field is the string "0" are handled. Other codes are
            // silently ignored, and malformed JSON only prints a stack trace.
            if ("0".equals(object.optString("code"))) {
                if (what == 1) {
                    mEntity = JSON.parseObject(result, OrderDetailEntity.class);
                    setUI();
                    initServiceTime();
                    // Both follow-up requests start only after mEntity is set, because their reply
                    // handlers read it.
                    initLogisticsData();
                }
                if (what == 2) {
                    mLogisticsEntity = JSON.parseObject(result, LogisticsInformationEntity.class);
                    // The express section is shown for any order status above 0, so it stays
                    // hidden while the status is 0.
                    mBinding.llExpressInfo.setVisibility(mEntity.getData().getOrderStatus() > 0 ?
                            View.VISIBLE : View.GONE);
                    // A null data object switches to the no-information panel. Non-null data shows
                    // the information panel even when the list inside it turns out to be empty.
                    if (mLogisticsEntity.getData() != null) {
                        mBinding.llHasInfo.setVisibility(View.VISIBLE);
                        mBinding.llNoInfo.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(mLogisticsEntity.getData().getData())) {
                            Gson gson = new Gson();
                            // The nested data field is itself a JSON string holding an array of
                            // entries, so Gson parses it a second time. Only the first entry's
                            // context text is displayed.
                            List<LogisticsInformationListEntity> list = gson.fromJson(mLogisticsEntity.getData()
                                    .getData(), new TypeToken<List<LogisticsInformationListEntity>>() {
                            }.getType());
                            if (list.size() > 0) {
                                mBinding.tvExpressMsg.setText(list.get(0).getContext());
                            }
                        }
                    } else {
                        mBinding.llHasInfo.setVisibility(View.GONE);
                        mBinding.llNoInfo.setVisibility(View.VISIBLE);
                    }
                }
                if (what == 3) {
                    mSupplyInfoEntity = JSON.parseObject(result, SupplyDetailEntity.class);
                    if (mSupplyInfoEntity.getData() != null) {
                        DialogTool dialog = new DialogTool(context);
                        dialog.dialogShow("确认拨打电话？", mSupplyInfoEntity.getData().getPhone(),
                                "", "", context.getString(R.string.cancel),
                                context.getString(R.string.confirm));
                        dialog.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {
                            @Override
                            public void onDialogOkClick() {
                                //联系供应商
                                CommonUtil.callPhone(context, mSupplyInfoEntity.getData().getPhone());
                            }

                            @Override
                            public void onDialogCancelClick() {

                            }
                        });
                        // The account request is sent right after the dialog is shown, not when
                        // the user confirms, so the chat chain continues whichever dialog button
                        // is pressed.
                        initSupplyAccountData();
                    }
                }
                if (what == 4) {
                    mCurUserEntity = JSON.parseObject(result, UserRemarkEntity.class);
                    // Stores the supplier name as the display remark for that chat account before
                    // the chat opens.
                    RemarkFacade.add(mCurUserEntity.getData().getAccid(), mSupplyInfoEntity.getData().getName());
                    loginIm();
                }
                if(what==5){
                    mTimeEntity = JSON.parseObject(result, ServiceTimeEntity.class);
                    // The buttons are built only here, once both the order and the server time are
                    // known. Reply 5 can only follow reply 1, because initServiceTime is called
                    // from there.
                    setBottomBtnUI();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException exception, int what) {
        // A failure only clears the indicator. Nothing is retried, and the screen keeps whatever
        // it already shows.
        stopLoad();
    }

    private void setUI() {
        mBinding.tvOrderNumber.setText("" + mEntity.getData().getOrderSn());
        //支付时间
        if (!TextUtils.isEmpty(mEntity.getData().getPayTime())) {
            mBinding.llPayTime.setVisibility(View.VISIBLE);
            // Pay time arrives as a numeric string and is parsed with Long.valueOf before
            // formatting. An empty value hides the row instead.
            mBinding.tvPayTime.setText(DateUtils.longToDates(Long.valueOf(mEntity.getData().getPayTime())));
        } else {
            mBinding.llPayTime.setVisibility(View.GONE);
        }
        //发货时间
        if (!TextUtils.isEmpty(mEntity.getData().getDeliveryTime())) {
            mBinding.llDeliveryTime.setVisibility(View.VISIBLE);
            // Delivery time is shown exactly as received, without formatting.
            mBinding.tvDeliveryTime.setText(mEntity.getData().getDeliveryTime());
        } else {
            mBinding.llDeliveryTime.setVisibility(View.GONE);
        }
        mBinding.tvNoExpressName.setText(mEntity.getData().getDeliveryName());
        mBinding.tvNoExpressNumber.setText(mEntity.getData().getDeliveryNo());
        mBinding.tvExpressName.setText(mEntity.getData().getDeliveryName());
        mBinding.tvExpressNumber.setText(mEntity.getData().getDeliveryNo());
        mBinding.tvExpressTime.setText(mEntity.getData().getDeliveryTime());
        // The plain express row is hidden only when both the carrier name and the tracking number
        // are empty; either one is enough to show it.
        if (TextUtils.isEmpty(mEntity.getData().getDeliveryName()) && TextUtils.isEmpty(mEntity.getData().getDeliveryNo())) {
            mBinding.llNoExpress.setVisibility(View.GONE);
        } else {
            mBinding.llNoExpress.setVisibility(View.VISIBLE);
        }
        //收件人
        mBinding.tvName.setText(mEntity.getData().getConsignee());
        mBinding.tvPhone.setText(mEntity.getData().getPhone());
        // CustomCityDataUtils turns the province, city and region codes into names, and the
        // detailed address is appended straight after them with no separator.
        mBinding.tvAddress.setText(cityDataUtils.getAddressName(mEntity.getData().getProvinceCode(), mEntity.getData().getCityCode(), mEntity.getData().getRegionCode()) + mEntity.getData().getAddress());
        //供应商
        mBinding.tvSupplyName.setText(mEntity.getData().getSupplyName());
        mAdapter.setNewData(mEntity.getData().getList());
        //合计
        mBinding.tvFreight.setText(mEntity.getData().getFreightPrice() == 0 ?
                "包邮" : String.format("¥%s", mEntity.getData().getFreightPrice()));
        mBinding.tvTotalPrice.setText(String.format("¥%s", mEntity.getData().getTotalMoney()));
        // The total and the paid amount both show getTotalMoney.
        mBinding.tvPayPrice.setText(String.format("¥%s", mEntity.getData().getTotalMoney()));
        mBinding.tvPayType.setText(EntityStringUtils.getPaymentStatus(mEntity.getData().getPayChannel()));
    }

    /**
     * 设置底部按钮
     */
    private void setBottomBtnUI(){
        long[]  serviceTimeStamp = {0};
        String mServiceTimeStamp = mTimeEntity.getData().getServerTime();
        try {
            // If the server time cannot be parsed, the stamp stays 0 and the difference below is
            // computed from 0.
            serviceTimeStamp[0] = DateUtils.stringToLong(mServiceTimeStamp);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long time = DateUtils.getTimeDifference(serviceTimeStamp[0], mTime);
        // Stored on the order data so that getOrderBtnData, called next, and the adapter can both
        // read it.
        mEntity.getData().setTimeDifference(time);
        // The activity is passed in its IRefreshEvent role; its onRefresh reloads the order
        // through request 1.
        mBottomBtnAdapter = new OrderDetailBottomBtnAdapter(context, mEntity.getData(), getOrderBtnData(mEntity.getData()), this);
        mBinding.rvBtn.setAdapter(mBottomBtnAdapter);
    }
    /**
     * 设置底部按钮文本
     */
    private List<OrderBtnEntity> getOrderBtnData(OrderDetailEntity.DataBean dataBean) {
        // Besides returning the button list, this method also sets the status text, its color and
        // the bottom bar's visibility, so it must run on the UI thread after the order has loaded.
        List<OrderBtnEntity> mData = new ArrayList<>();
        mData.clear();
        // An order without an after-sale record takes its buttons from the order status; an order
        // with one takes them from the after-sale state.
        if (dataBean.getOrderAfterSale() == null) {
            mBinding.tvOrderStatus.setText(EntityStringUtils.getOrderStatus("" + dataBean.getOrderStatus()));
            mBinding.tvOrderStatus.setTextColor(EntityStringUtils.getOrderDetailStatusBG(context, String.valueOf(dataBean.getOrderStatus())));
            mBinding.llBottom.setVisibility(View.VISIBLE);
            // Statuses 4 and 5, and any value outside 0 to 6, produce an empty list while the bar
            // stays visible.
            switch (dataBean.getOrderStatus()) {
                case 0://0待付款
                    OrderBtnEntity cancel_order = new OrderBtnEntity();
                    cancel_order.setButton_border("1");
                    cancel_order.setButton_text("取消订单");
                    cancel_order.setType("cancel_order");
                    mData.add(cancel_order);

                    OrderBtnEntity immediate_payment = new OrderBtnEntity();
                    immediate_payment.setButton_border("2");
                    immediate_payment.setButton_text("立即付款");
                    immediate_payment.setType("immediate_payment");
                    mData.add(immediate_payment);
                    break;
                case 1://1待发货
                    OrderBtnEntity refund = new OrderBtnEntity();
                    refund.setButton_border("1");
                    refund.setButton_text("申请退款");
                    refund.setType("refund");
                    mData.add(refund);

                    OrderBtnEntity remind_delivery = new OrderBtnEntity();
                    remind_delivery.setButton_border("2");
                    remind_delivery.setButton_text("提醒发货");
                    remind_delivery.setType("remind_delivery");
                    mData.add(remind_delivery);
                    break;
                case 2://2待收货
                    // The after-sales button appears only while the time difference is at most 10.
                    // For example, a status-2 order with a difference of 12 shows only the
                    // view-logistics and confirm-receipt buttons.
                    if (dataBean.getTimeDifference() <= 10) {
                        OrderBtnEntity apply_after_sales1 = new OrderBtnEntity();
                        apply_after_sales1.setButton_border("1");
                        apply_after_sales1.setButton_text("申请售后");
                        apply_after_sales1.setType("apply_after_sales");
                        mData.add(apply_after_sales1);
                    }

                    OrderBtnEntity check_logistics1 = new OrderBtnEntity();
                    check_logistics1.setButton_border("1");
                    check_logistics1.setButton_text("查看物流");
                    check_logistics1.setType("check_logistics");
                    mData.add(check_logistics1);

                    OrderBtnEntity confirm_receipt = new OrderBtnEntity();
                    confirm_receipt.setButton_border("2");
                    confirm_receipt.setButton_text("确认收货");
                    confirm_receipt.setType("confirm_receipt");
                    mData.add(confirm_receipt);
                    break;
                case 3://3已完成
                    // Uses the same cut-off of 10 as status 2.
                    if (dataBean.getTimeDifference() <= 10) {
                        OrderBtnEntity apply_after_sales = new OrderBtnEntity();
                        apply_after_sales.setButton_border("1");
                        apply_after_sales.setButton_text("申请售后");
                        apply_after_sales.setType("apply_after_sales");
                        mData.add(apply_after_sales);
                    }

                    OrderBtnEntity check_logistics = new OrderBtnEntity();
                    check_logistics.setButton_border("1");
                    check_logistics.setButton_text("查看物流");
                    check_logistics.setType("check_logistics");
                    mData.add(check_logistics);

                    OrderBtnEntity buy_again = new OrderBtnEntity();
                    buy_again.setButton_border("2");
                    buy_again.setButton_text("再次购买");
                    buy_again.setType("buy_again");
                    mData.add(buy_again);
                    break;
                case 4://4售后中
                    break;
                case 5://5已完成，已退款
                    break;
                case 6://6 已删除
                    OrderBtnEntity delete_order = new OrderBtnEntity();
                    delete_order.setButton_border("2");
                    delete_order.setButton_text("删除订单");
                    delete_order.setType("delete_order");
                    mData.add(delete_order);
                    break;
            }
        } else {//带售后的订单
            mBinding.tvOrderStatus.setText(EntityStringUtils.getAfterSalesOrderStatusToOrder("" + dataBean.getOrderAfterSale().getState()));
            mBinding.tvOrderStatus.setTextColor(EntityStringUtils.getAfterSalesOrderStatusToOrderDetailBG(context, String.valueOf(dataBean.getOrderAfterSale().getState())));
            // After-sale states not listed here leave the bar's visibility as it was and return no
            // buttons.
            switch (dataBean.getOrderAfterSale().getState()) {
                case 0://待审核
                case 1://已同意
                case 4://退货退款（快递）
                case 5://退换货
                    //此种状态不需要底部按钮
                    mBinding.llBottom.setVisibility(View.GONE);
                    break;
                // States -1, 2 and 3 offer applying for after-sales again. They add a delivery
                // reminder only when the order status is 1.
                case -1://拒绝申请
                    mBinding.llBottom.setVisibility(View.VISIBLE);
                    OrderBtnEntity apply_after_sales2 = new OrderBtnEntity();
                    apply_after_sales2.setButton_border("1");
                    apply_after_sales2.setButton_text("申请售后");
                    apply_after_sales2.setType("apply_after_sales");
                    mData.add(apply_after_sales2);
                    //如果是待发货的订单，显示提醒发货，如果是待收货、已完成的订单则不显示提醒发货
                    if (dataBean.getOrderStatus() == 1) {
                        OrderBtnEntity remind_delivery1 = new OrderBtnEntity();
                        remind_delivery1.setButton_border("2");
                        remind_delivery1.setButton_text("提醒发货");
                        remind_delivery1.setType("remind_delivery");
                        mData.add(remind_delivery1);
                    }
                    break;
                case 2://拒绝收货
                case 3://撤销
                    mBinding.llBottom.setVisibility(View.VISIBLE);
                    OrderBtnEntity apply_after_sales1 = new OrderBtnEntity();
                    apply_after_sales1.setButton_border("1");
                    apply_after_sales1.setButton_text("申请售后");
                    apply_after_sales1.setType("apply_after_sales");
                    mData.add(apply_after_sales1);
                    //如果是待发货的订单，显示提醒发货，如果是待收货、已完成的订单则不显示提醒发货
                    if (dataBean.getOrderStatus() == 1) {
                        OrderBtnEntity remind_delivery1 = new OrderBtnEntity();
                        remind_delivery1.setButton_border("2");
                        remind_delivery1.setButton_text("提醒发货");
                        remind_delivery1.setType("remind_delivery");
                        mData.add(remind_delivery1);
                    }
                    break;
            }
        }
        return mData;
    }


    @Override
    public void onRefresh() {
        // Reloads only the order. The follow-up requests run again from its reply, so the shipping
        // panel and the buttons are rebuilt too.
        initData();
    }

    @Override
    protected void onDestroy() {
        // The button adapter exists only after reply 5 has arrived, so it is unregistered only
        // when it is set, and before super.onDestroy.
        if (mBottomBtnAdapter != null) {
            mBottomBtnAdapter.unregister();
        }
        super.onDestroy();
    }
}
