/*
 * Runs a payment flow from choosing the method to launching the payment SDK. The constructor
 * registers the caller's callback with the shared `PayResultSubscribe`. Each public `init*` method
 * fills a `PayClientParam` and shows a `PayWayDialog`. When the user confirms, the matching
 * private `pay*` method posts to the given URL with this object as the HTTP callback. The request
 * type is 1 for WeChat and 2 for Alipay. `onResponseSucceed` uses that type to pick `callWx` or
 * `callAliPay`, which hand the server's order data to `RealPay`. The loading dialog field is
 * shared between the `pay*` methods and both HTTP callbacks.
 */
package com.altemex.common.pay;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.altemex.common.R;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.HttpFactory;
import com.altemex.common.http.HttpRequestStrategy;
import com.altemex.common.pay.entity.WeiXinEntity;
import com.altemex.common.pay.payParam.AliPayParam;
import com.altemex.common.pay.payParam.WxPayParam;
import com.altemex.common.utils.CommonUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付方式选择工具类
 */
public class PayUtils implements HttpCallback {

    private Context mContext;
    private HttpRequestStrategy mHttpRequest;//请求接口
    private String payType;//支付方式
    private RealPay realPay;//支付
    /**
     * Reassigned by every `pay*` call, so the HTTP callbacks dismiss only the most recently shown
     * loader.
     */
    private ProgressDialog mRequestProgress;//loading框


    /**
     * Because the subscriber holds a single callback, creating a second `PayUtils` replaces the
     * callback registered by the first.
     */
    public PayUtils(Context context, String payType, PayResultCallback callback) {
        this.mContext = context;
        this.payType = payType;
        realPay = new RealPay(context);
        mHttpRequest = HttpFactory.createHttpRequest();
        checkCallback(callback);
    }

    /**
     * 取消付款结果回调
     */
    public void unregister() {
        // Clears the shared callback even if another `PayUtils` registered it after this one.
        PayResultSubscribe.getInstance().unregister();
    }

    /**
     * 确认订单支付
     */
    public void initDetermineOrder(List<String> outTradeNo, String url) {
        // Source 1 makes the dialog show its generic pay section. `init` also shows the dialog,
        // and the listener set right after is in place before any tap.
        PayWayDialog mSelectDialog = new PayWayDialog(mContext);
        PayClientParam payData = new PayClientParam();
        payData.setOutTradeNo(outTradeNo);
        payData.setSource(1);
        payData.setUrl(url);
        mSelectDialog.init(payData);
        mSelectDialog.setOnOkClickListener(new PayWayDialog.OnOkClickListener() {
            @Override
            public void onOkClick(PayClientParam data) {
                payDetermineOrder(data);
            }
        });
    }

    /**
     * 确认订单支付
     *
     * @param payClientParam
     */
    private void payDetermineOrder(PayClientParam payClientParam) {
        // In `ProgressDialog.show`, `false` means not indeterminate and `true` means cancelable.
        // The dialog is kept in a field so that either HTTP callback can dismiss it.
        mRequestProgress = ProgressDialog.show(mContext, "", mContext.getString(R.string.tips_is_loading), false, true);
        Map<String, Object> map = new HashMap<>();
        String url = payClientParam.getUrl();
        List<String> outTradeNo = payClientParam.getOutTradeNo();
        String payId = payClientParam.getPayId();
        // The whole list of trade numbers is sent under `orderSn`.
        map.put("orderSn", outTradeNo);
        // `payId` is the id picked in the dialog. "1" becomes request type 1, which is routed to
        // `callWx`; "0" becomes type 2, routed to `callAliPay`. Any other value only closes the
        // loader and sends nothing.
        if (payId.equals("1")) {
            //微信
            map.put("type", "1");
            mHttpRequest.postRequest(url, map, this, 1);
        } else if (payId.equals("0")) {
            //支付宝
            map.put("type", "0");
            mHttpRequest.postRequest(url, map, this, 2);
        } else {
            mRequestProgress.dismiss();
        }
    }

    /**
     * 平台费支付
     */
    public void initPlatformFee(String content, String url) {
        PayWayDialog mSelectDialog = new PayWayDialog(mContext);
        PayClientParam payData = new PayClientParam();
        payData.setContent(content);
        payData.setSource(1);
        payData.setUrl(url);
        mSelectDialog.init(payData);
        mSelectDialog.setOnOkClickListener(new PayWayDialog.OnOkClickListener() {
            @Override
            public void onOkClick(PayClientParam data) {
                payPlatformFee(data);
            }
        });
    }

    /**
     * 平台费支付
     *
     * @param payClientParam
     */
    private void payPlatformFee(PayClientParam payClientParam) {
        mRequestProgress = ProgressDialog.show(mContext, "", mContext.getString(R.string.tips_is_loading), false, true);
        Map<String, Object> map = new HashMap<>();
        String url = payClientParam.getUrl();
        String channel = payClientParam.getContent();
        String payId = payClientParam.getPayId();
        // Here the content string is sent as `orderSn`, and the method goes under `channel` as an
        // `Integer` rather than a string.
        map.put("orderSn", channel);
        if (payId.equals("1")) {
            //微信
            map.put("channel", 1);
            mHttpRequest.postRequest(url, map, this, 1);
        } else if (payId.equals("0")) {
            //支付宝
            map.put("channel", 0);
            mHttpRequest.postRequest(url, map, this, 2);
        } else {
            mRequestProgress.dismiss();
        }
    }

    /**
     * 开通店铺支付
     */
    public void initOpenShop(int shopFeeId, double money, String content, String url) {
        PayWayDialog mSelectDialog = new PayWayDialog(mContext);
        PayClientParam payData = new PayClientParam();
        payData.setShopFeeId(shopFeeId);
        payData.setMoney(money);
        payData.setContent(content);
        payData.setSource(2);
        payData.setUrl(url);
        mSelectDialog.init(payData);
        mSelectDialog.setOnOkClickListener(new PayWayDialog.OnOkClickListener() {
            @Override
            public void onOkClick(PayClientParam data) {
                payOpenShop(data);
            }
        });

    }

    /**
     * 开通店铺支付
     *
     * @param payClientParam
     */
    private void payOpenShop(PayClientParam payClientParam) {
        mRequestProgress = ProgressDialog.show(mContext, "", mContext.getString(R.string.tips_is_loading), false, true);
        Map<String, Object> map = new HashMap<>();
        String url = payClientParam.getUrl();
        int shopFeeId = payClientParam.getShopFeeId();
        String payId = payClientParam.getPayId();
        // Only the fee id and `type` go to the server; `money` and `content` are used for display
        // only.
        map.put("shopFeeId", shopFeeId);
        if (payId.equals("1")) {
            //微信
            map.put("type", "1");
            mHttpRequest.postRequest(url, map, this, 1);
        } else if (payId.equals("0")) {
            //支付宝
            map.put("type", "0");
            mHttpRequest.postRequest(url, map, this, 2);
        } else {
            mRequestProgress.dismiss();
        }
    }


    /**
     * 服务费支付
     */
    public void initServiceFee(List<Long> ids, String url) {
        PayWayDialog mSelectDialog = new PayWayDialog(mContext);
        PayClientParam payData = new PayClientParam();
        payData.setId(ids);
        payData.setSource(1);
        payData.setUrl(url);
        mSelectDialog.init(payData);
        mSelectDialog.setOnOkClickListener(new PayWayDialog.OnOkClickListener() {
            @Override
            public void onOkClick(PayClientParam data) {
                payServiceFee(data);
            }
        });
    }

    /**
     * 服务费支付
     *
     * @param payClientParam
     */
    private void payServiceFee(PayClientParam payClientParam) {
        mRequestProgress = ProgressDialog.show(mContext, "", mContext.getString(R.string.tips_is_loading), false, true);
        Map<String, Object> map = new HashMap<>();
        String url = payClientParam.getUrl();
        payClientParam.getOutTradeNo();
        List<Long> ids = payClientParam.getId();
        String payId = payClientParam.getPayId();
        // The id list goes under `transaction_ids`, with the method as a string `channel`.
        map.put("transaction_ids", ids);
        if (payId.equals("1")) {
            //微信
            map.put("channel", "1");
            mHttpRequest.postRequest(url, map, this, 1);
        } else if (payId.equals("0")) {
            //支付宝
            map.put("channel", "0");
            mHttpRequest.postRequest(url, map, this, 2);
        } else {
            mRequestProgress.dismiss();
        }
    }

    /**
     * Closes the loader first, then routes by the request type fixed in the `pay*` method: 1 goes
     * to WeChat, 2 to Alipay, and other values are ignored.
     */
    @Override
    public void onResponseSucceed(String result, int requestType) {
        //关闭加载
        if (mRequestProgress != null && mRequestProgress.isShowing()) {
            mRequestProgress.dismiss();
        }
        if (requestType == 1) {
            callWx(result);
        } else if (requestType == 2) {
            callAliPay(result);
        }
    }

    /**
     * A failed request only closes the loader. The registered payment callback is not told about
     * it.
     */
    @Override
    public void onRequestFailure(Request request, IOException e, int requestType) {
        //关闭加载
        if (mRequestProgress != null && mRequestProgress.isShowing()) {
            mRequestProgress.dismiss();
        }
    }


    /**
     * Expects server JSON whose `code` is "0" and whose `Data` string is the Alipay order info,
     * for example `{"code":"0","Data":"..."}`. `optString` yields an empty string when `code` is
     * missing, so that case takes the error branch and toasts the `error` field. A `JSONException`
     * is printed and swallowed.
     */
    public void callAliPay(String payOrderJson) {
        //***跳转到支付宝***
        try {
            JSONObject json = new JSONObject(payOrderJson);
            if (json.optString("code").equals("0")) {
                // Uses `getString`, so a success response without `Data` throws and lands in the
                // catch.
                String data = json.getString("Data");
                AliPayParam aliPayParam = new AliPayParam();
                // `payType` from the constructor is carried along, so the result later dispatched
                // by `RealPay` tells the listener which flow it came from.
                aliPayParam.setPayWay(payType);
                aliPayParam.setPayInfo(data);
                realPay.startAliPay(aliPayParam);
            } else {
                CommonUtil.Toast(mContext, json.optString("error"));
            }
            Log.e("xx", payOrderJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The same `code`/`error` convention as `callAliPay` applies. `Data` is a JSON string that
     * fastjson maps onto `WeiXinEntity`, whose fields are copied into the WeChat request
     * parameter.
     */
    public void callWx(String payOrderJson) {
        try {
            JSONObject json = new JSONObject(payOrderJson);
            if (json.optString("code").equals("0")) {
                WeiXinEntity wxInfo = JSON.parseObject(json.optString("Data"), WeiXinEntity.class);
                WxPayParam wxPayParam = new WxPayParam();
                wxPayParam.setPayWay(payType);
                wxPayParam.setAppId(wxInfo.getAppId());
                wxPayParam.setPartnerId(wxInfo.getPartnerId());
                wxPayParam.setPrepayId(wxInfo.getPrepayId());
                wxPayParam.setSign(wxInfo.getSign());
                wxPayParam.setNonceStr(wxInfo.getNonceStr());
                wxPayParam.setTimeStamp(wxInfo.getTimeStamp());
                realPay.startWxPay(wxPayParam);
            } else {
                CommonUtil.Toast(mContext, json.optString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the callback; any earlier registration is replaced.
     */
    private void checkCallback(PayResultCallback payResultCallback) {
        PayResultSubscribe.getInstance().register(payResultCallback);
    }
}
