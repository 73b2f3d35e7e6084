/*
 * Receives WeChat payment results and forwards them to the app's pay-result dispatcher. onCreate
 * and onNewIntent both hand the incoming intent to the WeChat API object, which calls back onReq
 * or onResp. onResp treats error code 0 as success and rebuilds the client pay parameters from the
 * payment's extData. It marks them with the outcome, dispatches them, and then closes the screen.
 */
package com.altemex.mall.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.pay.PayResultSubscribe;
import com.altemex.common.pay.payParam.BasesClientParam;
import com.altemex.common.utils.Logger;
import com.altemex.mall.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付回调
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    /**
     * Created in onCreate, which must run before onNewIntent uses it.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recharge_succeed);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return the newest delivery
        // rather than the first.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Toast.makeText(getApplicationContext(), "onReq",
                Toast.LENGTH_SHORT).show();
        Log.e("xxx", req.toString() + 1);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        //当baseResp.errCode == 0 表示支付成功
        PayResp response = (PayResp) baseResp;
        boolean result = baseResp.errCode == 0;
        Logger.e("微信支付错误码 " + baseResp.errCode + "  extData" + response.extData);
        // extData must hold JSON for BasesClientParam, which carries the caller's payment data
        // back to its subscribers.
        BasesClientParam param = com.alibaba.fastjson.JSON.parseObject(response.extData, BasesClientParam.class);
        param.setPaySuccess(result);
        PayResultSubscribe.getInstance().dispatcher(param);
        finish();
    }
}
