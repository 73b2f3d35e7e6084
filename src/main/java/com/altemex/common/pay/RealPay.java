/*
 * Starts WeChat or Alipay payments through their SDKs. `startWxPay` builds a WeChat API per call
 * and sends the prepared pay request; this class does not handle the WeChat result. `startAliPay`
 * stores the param, calls the blocking Alipay API on a new thread, and posts the result map to
 * `mHandler`. The handler marks the stored param successful only for status "9000" and dispatches
 * it through `PayResultSubscribe`.
 */
package com.altemex.common.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.altemex.common.pay.alipaysdk.PayResult;
import com.altemex.common.pay.payParam.AliPayParam;
import com.altemex.common.pay.payParam.BasesClientParam;
import com.altemex.common.pay.payParam.WxPayParam;
import com.altemex.common.utils.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * Android 接入第三方支付宝与微信进行支付
 */
class RealPay {

    /**
     * 支付宝支付标示
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * 微信Api
     */
    private IWXAPI mWxApi;

    /**
     * 当需要保存支付成功与否时，创建此变量并赋值
     */
    private BasesClientParam mPayClientData;

    /**
     * 上下文
     */
    private Context mContext;

    public RealPay(Context context) {
        this.mContext = context;
    }

    /*************************************************微信支付方式开始*******************************************************/

    /**
     * 微信支付
     */
    void startWxPay(final WxPayParam data) {
        //第1步:在启动支付页面的时候,创建IWXAPI
        final String appId = data.getAppId();
        // A new API object is created and registered on every call, using the app id supplied by
        // the server.
        mWxApi = WXAPIFactory.createWXAPI(mContext, appId, false);
        //第2步:把至注册到微信
        mWxApi.registerApp(appId);
        //第3步构造支付请求实体
        PayReq request = new PayReq();
        request.appId = appId;
        request.partnerId = data.getPartnerId();
        request.prepayId = data.getPrepayId();
        request.nonceStr = data.getNonceStr();
        request.timeStamp = data.getTimeStamp();
        // "Sign=WXPay" is the fixed package value the WeChat SDK expects for app payments.
        request.packageValue = "Sign=WXPay";
        request.sign = data.getSign();
        // The whole parameter, serialized as JSON, is attached to the request as extra data.
        request.extData = JSON.toJSONString(data);
        mWxApi.sendReq(request);
    }

    /*************************************************微信支付方式结束*******************************************************/

    /*************************************************支付宝支付方式开始*******************************************************/

    void startAliPay(final AliPayParam data) {
        // Kept for the handler. Starting a second Alipay payment before the first returns
        // overwrites it, so both results would be reported on the second param.
        mPayClientData = data;
        Logger.e("startAliPay---" + data.getPayInfo());
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // The context must be an `Activity`; any other context fails this cast on the
                // worker thread.
                PayTask alipay = new PayTask((Activity) mContext);
                // `payV2` blocks until the user finishes, which is why it runs off the calling
                // thread. The `true` argument shows the SDK's loading UI.
                Map<String, String> result = alipay.payV2(data.getPayInfo(), true);
                Logger.e("sssRun" + result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The no-argument `Handler` binds to the looper of the thread that constructs `RealPay`, so
     * results are handled there.
     */
    private android.os.Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    Logger.e("sss----" + msg.obj);
                    Logger.e("sssPayResult----" + payResult);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    boolean isSuccess = TextUtils.equals(resultStatus, "9000");
                    mPayClientData.setPaySuccess(isSuccess);
                    PayResultSubscribe.getInstance().dispatcher(mPayClientData);
                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。

                    break;
                }
                default:
                    break;
            }
        }
    };

    /*************************************************支付宝支付方式结束*******************************************************/

}
