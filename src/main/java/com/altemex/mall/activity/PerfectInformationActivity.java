/*
 * Shop profile hub. It loads shop info with a GET to "shop" and shows the certification,
 * agreement, phone and WeChat values and whether each QR code is uploaded. Each row opens an
 * editing screen, passing the loaded fields in a Bundle. Most rows do nothing until the first
 * successful load has filled mEntity. An EventBus "refresh" message reloads the data. Leaving
 * through the back button posts "refresh_shop" so other subscribers can update.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.entity.ShopInfoEntity;
import com.altemex.common.event.RefreshDataEvent;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.other.UserUtil;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.dialog.DialogTool;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityPerfectInformationBinding;
import com.altemex.mall.view.DialogBottomUploadWxQr;

import java.io.IOException;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class PerfectInformationActivity extends BaseActivity implements HttpCallback {

    private ActivityPerfectInformationBinding mBinding = null;
    /**
     * Null until the first successful Tag 1 reply and replaced on every reload. Click handlers
     * read the current value.
     */
    private ShopInfoEntity mEntity = null;
    /**
     * Recreated on each click of its row when no shop QR exists yet.
     */
    private DialogBottomUploadWxQr bottomUploadShopWxQr;
    private DialogBottomUploadWxQr bottomUploadServiceWxQr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_perfect_information);
        // Paired with the unregister in onDestroy. Without it, onEventMainThread never receives
        // refresh messages.
        EventBus.getDefault().register(this);
        initData();
        initClick();
    }

    private void initData() {
        // Called both at start and on each "refresh" event. Tag 1 marks the shop-info reply, and
        // both callbacks stop the loader.
        startLoad(0);
        httpGetRequest("shop", null, this, 1);
    }

    private void initClick() {
        /**认证*/
        mBinding.llCertification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(ShopCertificationActivity.class);
            }
        });
        //提现账户
        mBinding.llCashAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gated by the certification flag held in UserUtil, not by the loaded entity. When
                // certified but the data is not loaded yet, the click does nothing.
                if (UserUtil.getInstance(context).isCertification()) {
                    if (mEntity != null && mEntity.getData() != null) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", mEntity.getData().getId());
                        // Passes the default collection type together with both accounts, so the
                        // next screen can show either one.
                        bundle.putInt("type", mEntity.getData().getDefaultCollect());
                        bundle.putString("wx_account", mEntity.getData().getWechatPay());
                        bundle.putString("alipay_account", mEntity.getData().getAlipay());
                        startActivity(WithdrawalManageActivity.class, bundle);
                    }
                } else {
                    DialogTool mDialogTool = new DialogTool(context);
                    // Not certified: a two-button dialog. Its OK button goes to certification, and
                    // cancel just closes it.
                    mDialogTool.dialogShow("", "请先完成实名认证，再上传提现账户", "#6D7278", "#20493D", "关闭", "去认证");
                    mDialogTool.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {
                        @Override
                        public void onDialogOkClick() {
                            startActivity(ShopCertificationActivity.class);
                        }

                        @Override
                        public void onDialogCancelClick() {

                        }
                    });
                }
            }
        });
        /**协议*/
        mBinding.llAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mEntity == null || mEntity.getData() == null){
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("id", mEntity.getData().getId());
                // "type" here is a boolean saying whether the protocol is already signed, sent
                // with a fixed disclaimer page URL.
                bundle.putBoolean("type", mEntity.getData().getProtocol());
                bundle.putString("url", "http://m.mall-docs.example/doc/disclaimer.html");
                startActivity(ShopAgreementWebActivity.class, bundle);
            }
        });
        /**手机*/
        mBinding.llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mEntity == null || mEntity.getData() == null){
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("id", mEntity.getData().getId());
                bundle.putString("num", mEntity.getData().getOwnerPhone());
                startActivity(ShopPhoneSettingActivity.class, bundle);
            }
        });
        /**微信*/
        mBinding.llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mEntity == null || mEntity.getData() == null){
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("id", mEntity.getData().getId());
                bundle.putString("num", mEntity.getData().getOwnerWechat());
                startActivity(ShopWxSettingActivity.class, bundle);
            }
        });
        /**店铺微信二维码*/
        mBinding.llUploadWxQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mEntity == null || mEntity.getData() == null){
                    return;
                }
                // With no QR stored, a bottom upload dialog opens. Otherwise the stored URL goes
                // to UploadWxQrActivity. Both paths use type 1 for this row.
                if (TextUtils.isEmpty(mEntity.getData().getWechatQr())) {
                    bottomUploadShopWxQr = new DialogBottomUploadWxQr(context, mEntity.getData().getId(), 1, mEntity.getData().getWechatQr(), getString(R.string.tips_shop_wx_qr_title), getString(R.string.tips_shop_wx_qr_content));
                    bottomUploadShopWxQr.show();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", mEntity.getData().getId());
                    bundle.putInt("type", 1);
                    bundle.putString("title", getString(R.string.tips_shop_wx_qr_title));
                    bundle.putString("url", mEntity.getData().getWechatQr());
                    startActivity(UploadWxQrActivity.class, bundle);
                }
            }
        });
        /**客服微信二维码*/
        mBinding.llUploadServiceWxQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mEntity == null || mEntity.getData() == null){
                    return;
                }
                // Same flow as the shop QR row, but both paths use type 2.
                if (TextUtils.isEmpty(mEntity.getData().getServerWechatQr())) {
                    bottomUploadServiceWxQr = new DialogBottomUploadWxQr(context, mEntity.getData().getId(), 2, mEntity.getData().getServerWechatQr(), getString(R.string.tips_service_wx_qr_title), getString(R.string.tips_service_wx_qr_content));
                    bottomUploadServiceWxQr.show();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", mEntity.getData().getId());
                    bundle.putInt("type", 2);
                    bundle.putString("title", getString(R.string.tips_service_wx_qr_title));
                    bundle.putString("url", mEntity.getData().getServerWechatQr());
                    startActivity(UploadWxQrActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void onResponseSucceed(String response, int Tag) {
        stopLoad();
        try {
            JSONObject jsonObject1 = new JSONObject(response);
            // A code of string "0" means success; any other code toasts the reply's "error" text.
            // The reply is read with org.json for the code and parsed again with fastjson into
            // ShopInfoEntity.
            if ("0".equals(jsonObject1.optString("code"))) {
                if (Tag == 1) {
                    mEntity = JSON.parseObject(response, ShopInfoEntity.class);
                    setUI();
                }
            } else {
                CommonUtil.Toast(context, jsonObject1.optString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int Tag) {
        stopLoad();
    }

    private void setUI() {
        // The certification label comes from the entity's real-name state.
        mBinding.tvCertification.setText(mEntity.getData().getRealNameState() ? "已认证" : "去认证");
        mBinding.tvSign.setText(mEntity.getData().getProtocol() ? "已签署" : "未签署");
        mBinding.tvPhone.setText(mEntity.getData().getOwnerPhone());
        mBinding.tvWx.setText(mEntity.getData().getOwnerWechat());
        // A null or empty QR string counts as not uploaded.
        mBinding.tvWxQr.setText(!TextUtils.isEmpty(mEntity.getData().getWechatQr()) ? "已上传" : "未上传");
        mBinding.tvServiceWxQr.setText(TextUtils.isEmpty(mEntity.getData().getServerWechatQr()) ? "未上传" : "已上传");
    }

    /**
     * 接收刷新消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshDataEvent event) {
        // Only "refresh" reloads. The "refresh_shop" message this activity posts on back press is
        // ignored here.
        if (event.getMsg().equals("refresh")) {
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // Posted before super finishes the activity, while it is still registered. Only the back
        // button sends it.
        EventBus.getDefault().post(new RefreshDataEvent("refresh_shop"));
        super.onBackPressed();
    }
}
