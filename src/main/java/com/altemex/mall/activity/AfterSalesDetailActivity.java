/*
 * Shows one after-sales request, fetched by the id passed in the launching intent, and lets the
 * user view negotiation history, fill in or track return logistics, and contact the seller or
 * customer service. Every HTTP call goes through httpGetRequest with this activity as callback and
 * an integer request id, and onResponseSucceed branches on that id. The detail response (id 1) is
 * stored in mEntity and triggers the shop (6), logistics (2) and server-time (3) requests, so
 * those handlers rely on mEntity being set. Contacting the seller chains supplier detail (4), then
 * the peer IM account (5), then an IM login that opens a chat.
 */
package com.altemex.mall.activity;

import android.content.Intent;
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
import com.altemex.common.http.HttpCallback;
import com.altemex.common.other.EntityStringUtils;
import com.altemex.common.utils.DateUtils;
import com.altemex.common.utils.Logger;
import com.altemex.common.view.dialog.BatmanCustomerDialog;
import com.altemex.mall.R;
import com.altemex.mall.adapter.AfterSalesDetailGoodsAdapter;
import com.altemex.mall.databinding.ActivityApplyAfterSalesDetailBinding;
import com.altemex.mall.entity.AfterSalesDetailEntity;
import com.altemex.mall.entity.LogisticsInformationEntity;
import com.altemex.mall.entity.LogisticsInformationListEntity;
import com.altemex.mall.entity.ServiceTimeEntity;
import com.altemex.mall.entity.ShopQrEntity;
import com.altemex.mall.entity.SupplyDetailEntity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.UserRemarkEntity;
import com.netease.nim.uikit.business.recent.remark.RemarkFacade;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.io.IOException;
import java.text.ParseException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

//申请售后详情
public class AfterSalesDetailActivity extends BaseActivity implements HttpCallback {
    /**
     * Data binding for the after-sales detail layout; set in onCreate before any view is accessed.
     */
    private ActivityApplyAfterSalesDetailBinding mBinding = null;
    private AfterSalesDetailGoodsAdapter mAdapter = null;
    /**
     * After-sales id from the intent extra "id"; it stays 0 if the intent has no extras, and it is
     * appended to the detail request path.
     */
    private int mId;
    /**
     * Parsed detail response; null until request 1 succeeds, and most click handlers and later
     * responses read it through getData().
     */
    private AfterSalesDetailEntity mEntity = null;
    private LogisticsInformationEntity mLogisticsEntity = null;
    /**
     * Supplier detail from request 4, read by request 5 for the chat remark name.
     */
    private SupplyDetailEntity mSupplyInfoEntity;
    /**
     * Peer IM account from request 5; its accid is the target of the chat session opened after
     * login.
     */
    private UserRemarkEntity mCurUserEntity = null;
    private ShopQrEntity mShopQrEntity = null;
    /**
     * Express number shown in etNum; filled from the detail response and replaced by the result of
     * FillLogisticsActivity.
     */
    private String mExpressNum = "";
    private String mExpressCompany = "";
    /**
     * These three feed the customer-service dialog; they start empty, and request 6 only
     * overwrites the WeChat id and QR code when the server returns non-empty values, so mAvatar
     * stays empty.
     */
    private String mOwnerWx = "";
    private String mAvatar = "";
    private String mWxQr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_apply_after_sales_detail);
        // Order matters: the id must be read before initData builds the request path, and the
        // adapter must exist before setUI hands it items.
        initBundle();
        initView();
        initData();
        initClick();
    }

    private void initData() {
        // Request 1; its success handler starts the remaining automatic requests.
        httpGetRequest("order/after-sale/" + mId, null, this, 1);
    }

    private void initLogisticsData() {
        // Request 2; called only after mEntity is parsed, because the order number comes from it.
        httpGetRequest("order/logistics/" + mEntity.getData().getOrderSn(), null, this, 2);
    }

    private void initTime() {
        // Request 3 fetches the server clock, so the countdown does not depend on the device
        // clock.
        httpGetRequest("home/server-time", null, this, 3);
    }

    private void initClick() {
        mBinding.tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps made before the detail has loaded.
                if (mEntity == null || mEntity.getData() == null) {
                    return;
                }
                Bundle b = new Bundle();
                // The whole detail entity is passed on as a serializable extra under "object".
                b.putSerializable("object", mEntity);
                startActivity(NegotiationHistoryActivity.class, b);
            }
        });

        mBinding.tvContactSeller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initSupplyInfo();
            }
        });

        mBinding.tvContactCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the WeChat id, avatar and QR code collected from request 6; values not yet
                // loaded remain empty strings.
                BatmanCustomerDialog.Builder builder = new BatmanCustomerDialog.Builder(context);
                builder.setWxNum(mOwnerWx)
                        .setHead(mAvatar)
                        .setCustomer(mWxQr)
                        .create();
                builder.create().show();
            }
        });

        mBinding.llExpressNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the fill-logistics screen only while no express number is known; once one
                // exists, the tap does nothing. The result comes back through onActivityResult
                // with request code 0.
                if(!TextUtils.isEmpty(mExpressNum)){
                    return;
                }
                Bundle b = new Bundle();
                b.putInt("id", mEntity.getData().getId());
                b.putString("express_num", mExpressNum);
                b.putString("express_company", mExpressCompany);
                startActivityForResult(FillLogisticsActivity.class, b, 0);
            }
        });

        mBinding.llExpressInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                // The order number string is parsed to a long for the logistics screen.
                b.putLong("num", Long.valueOf(mEntity.getData().getOrderSn()));
                b.putString("express_company", mEntity.getData().getExpressCompany());
                b.putString("express_no", mEntity.getData().getExpressNo());
                startActivity(LogisticsInformationActivity.class, b);
            }
        });
    }

    //获取供应商信息
    private void initSupplyInfo() {
        // Guards against taps made before the detail has loaded.
        if (mEntity == null) {
            return;
        }
        // Request 4; its response triggers initSupplyAccountData.
        httpGetRequest("supply/detail/" + mEntity.getData().getSupplyId(), null, this, 4);
    }

    //获取供应商账号
    private void initSupplyAccountData() {
        Map<String, Object> map = new HashMap<>();
        // Looks up the supplier's peer IM account; type is sent as the string "1".
        map.put("uid", mEntity.getData().getSupplyId());
        map.put("type", "1");
        httpGetRequest("yunxin/account/peer", map, this, 5);
    }

    //登录IM并打开会话
    private void loginIm() {
        // The loading indicator is cleared in each of the three callback branches.
        startLoad(0);
        NimUIKit.login(IMInit.loginInfo(context), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                Logger.e("im login success");
                stopLoad();
                // Opens a one-to-one chat with the account returned by request 5.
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

    private void initShopData(){
        // Request 6 loads platform customer-service contact info for the dialog.
        httpGetRequest("shop/platform/server/type/3",null, this,6);
    }

    private void initBundle() {
        Bundle b = getIntent().getExtras();
        if (b != null) {
            mId = b.getInt("id");
        }
    }

    private void initView() {
        // Starts empty; setUI fills it with the detail items.
        mAdapter = new AfterSalesDetailGoodsAdapter(null);
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvView.setAdapter(mAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK is handled regardless of request code, and a null intent is ignored. The
        // returned express number and company replace the current values, and the number is shown
        // in etNum.
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            mExpressNum = data.getStringExtra("express_num");
            mExpressCompany = data.getStringExtra("express_company");
            mBinding.etNum.setText(mExpressNum);
        }
    }

    @Override
    public void onResponseSucceed(String result, int requestId) {
        // Clears the loading indicator for every request id before parsing.
        stopLoad();
        try {
            JSONObject json = new JSONObject(result);
            // Only responses whose code field is "0" are handled; any other code, or JSON that
            // fails to parse and is caught below, leaves the screen unchanged.
            if ("0".equals(json.optString("code"))) {
                if (requestId == 1) {// 1 详情 2 物流
                    mEntity = JSON.parseObject(result, AfterSalesDetailEntity.class);
                    setUI();
                    // These three requests start after setUI so that their handlers can read
                    // mEntity.
                    initShopData();
                    initLogisticsData();
                    initTime();
                }
                if (requestId == 2) {//  2 物流
                    mLogisticsEntity = JSON.parseObject(result, LogisticsInformationEntity.class);
                    // Non-null logistics data means an express number has been filled in: show the
                    // tracking section and hide the fill entry and the empty text.
                    if (mLogisticsEntity.getData() != null) {//已填写物流单号
                        mBinding.llExpress.setVisibility(View.VISIBLE);
                        mBinding.llExpressNumber.setVisibility(View.GONE);
                        mBinding.tvNoData.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(mLogisticsEntity.getData().getData())) {
                            // The tracking list is a JSON string inside the data, parsed with
                            // Gson; only the first entry's text and time are shown.
                            List<LogisticsInformationListEntity> mListEntityList = new Gson().fromJson(mLogisticsEntity.getData().getData(), new TypeToken<List<LogisticsInformationListEntity>>() {
                            }.getType());
                            if (mListEntityList.size() > 0) {
                                mBinding.tvExpressMsg.setText(mListEntityList.get(0).getContext());
                                mBinding.tvExpressTime.setText(mListEntityList.get(0).getTime());
                            }
                        }
                    } else {//未填写物流单号
                        mBinding.llExpress.setVisibility(View.GONE);
                        // Without logistics data, the fill entry is hidden for state 5 and shown
                        // for any other state.
                        mBinding.llExpressNumber.setVisibility(mEntity.getData().getState() == 5 ? View.GONE : View.VISIBLE);
                        mBinding.tvNoData.setVisibility(View.VISIBLE);
                    }
                }
                if (requestId == 3) {
                    ServiceTimeEntity timeEntity = JSON.parseObject(result, ServiceTimeEntity.class);
                    String serviceTime = timeEntity.getData().getServerTime();
                    // Held in a one-element array; if parsing the server time fails, it stays 0.
                    final long[] mServiceTimes = {0};
                    try {
                        mServiceTimes[0] = DateUtils.stringToLong(serviceTime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // The countdown row is shown only in state 0. Example: an end time of 10,000
                    // and a server time of 4,000 start the countdown at 6,000; if the end time is
                    // not later than the server time, the row is still visible but no countdown
                    // starts.
                    if (mEntity.getData().getState() == 0) {//商家未处理才显示时间
                        if (mEntity.getData().getHandleEndTime() > mServiceTimes[0]) {
                            mBinding.countdown.start(mEntity.getData().getHandleEndTime() - mServiceTimes[0]);
                        }
                        mBinding.llCount.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.llCount.setVisibility(View.GONE);
                    }
                }
                if (requestId == 4) {
                    mSupplyInfoEntity = JSON.parseObject(result, SupplyDetailEntity.class);
                    initSupplyAccountData();
                }
                if (requestId == 5) {
                    mCurUserEntity = JSON.parseObject(result, UserRemarkEntity.class);
                    // Stores the supplier name as a local remark for the peer account before
                    // logging in, so the chat shows that name.
                    RemarkFacade.add(mCurUserEntity.getData().getAccid(),mSupplyInfoEntity.getData().getName());
                    loginIm();
                }
                if (requestId == 6){
                    mShopQrEntity = JSON.parseObject(result,ShopQrEntity.class);
                    if (mShopQrEntity.getData() != null){
                        if (!TextUtils.isEmpty(mShopQrEntity.getData().getWechat())){
                            mOwnerWx = mShopQrEntity.getData().getWechat();
                        }
                        if (!TextUtils.isEmpty(mShopQrEntity.getData().getQrCode())){
                            mWxQr = mShopQrEntity.getData().getQrCode();
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestId) {
        // Failures only clear the loading indicator; no error is shown and dependent requests are
        // not sent.
        stopLoad();
    }

    private void setUI() {
        // The state integer is converted to a string to look up its display text.
        mBinding.tvAfterSalesStatus.setText(EntityStringUtils.getAfterSalesOrderStatus(String.valueOf(mEntity.getData().getState())));
        // For states 1 and 2, the reviewer remark replaces the standard tip when it is present.
        if (mEntity.getData().getState() == 1 || mEntity.getData().getState() == 2) {
            if (!TextUtils.isEmpty(mEntity.getData().getVerifyRemark())){
                mBinding.tvTips.setText(mEntity.getData().getVerifyRemark());
            }else {
                mBinding.tvTips.setText(EntityStringUtils.getAfterSalesOrderStatusTips(String.valueOf(mEntity.getData().getState())));
            }
        } else {
            mBinding.tvTips.setText(EntityStringUtils.getAfterSalesOrderStatusTips(String.valueOf(mEntity.getData().getState())));
        }
        // The modification time is shown only in state 5.
        if (mEntity.getData().getState() == 5) {
            mBinding.tvTime.setVisibility(View.VISIBLE);
            mBinding.tvTime.setText(DateUtils.longToDates(mEntity.getData().getGmtModified()));
        } else {
            mBinding.tvTime.setVisibility(View.GONE);
        }
        // States 0, 2 and 3 hide the whole logistics section; every other state shows it.
        if (mEntity.getData().getState() == 0 || mEntity.getData().getState() == 2 || mEntity.getData().getState() == 3) {//状态 0、2、3 隐藏物流信息，其余展示
            mBinding.llLogistics.setVisibility(View.GONE);
        } else {
            mBinding.llLogistics.setVisibility(View.VISIBLE);
        }

        mBinding.tvExpressName.setText(mEntity.getData().getExpressCompany());
        mBinding.tvExpressNumber.setText(mEntity.getData().getExpressNo());
        // Seeds mExpressNum from the detail, which decides whether the fill-logistics entry
        // responds to taps.
        mExpressNum =mEntity.getData().getExpressNo();
        mBinding.etNum.setText(mExpressNum);
        // The refund amount is prefixed with the yuan sign, so 12.50 becomes ¥12.50.
        mBinding.tvRefundPrice.setText(String.format("¥%s", mEntity.getData().getRefundMoney()));
        mAdapter.setNewData(mEntity.getData().getItems());
        mBinding.tvReason.setText(mEntity.getData().getReason());
        mBinding.tvApplyTime.setText(DateUtils.longToDates(mEntity.getData().getGmtCreate()));
        mBinding.tvNum.setText(mEntity.getData().getSeverNo());
    }
}
