/*
 * Shows and edits a shop's settings. It loads the shop record with a GET to "shop" under request
 * code 1, keeps the parsed result in mEntity and fills the views from it. Changes made on this
 * screen (the auto-on-sale switch, the default profit and the logo) are sent as a PUT to "shop"
 * under request code 2, and a successful code-2 reply reloads the record. Other fields open their
 * own edit screens, passing the shop id and current value in a Bundle. Those screens post a
 * RefreshDataEvent with "refresh", which reaches the EventBus subscriber registered in onCreate
 * and triggers the same reload. Most handlers do nothing until the first load has stored mEntity.
 */
package com.altemex.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.hb.utilsactivitylibrary.activity.PictureSelectActivity;
import com.hb.utilsactivitylibrary.upload.APPUploader;
import com.hb.utilsactivitylibrary.upload.UploadCallback;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.entity.ShopInfoEntity;
import com.altemex.common.event.RefreshDataEvent;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.other.UserUtil;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.dialog.DialogTool;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityShopSettingBinding;
import com.altemex.mall.view.ChangePriceDialog;
import com.altemex.mall.view.DialogBottomUploadWxQr;
import com.luck.picture.lib.config.PictureSelectionConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopSettingActivity extends BaseActivity implements HttpCallback {

    private ActivityShopSettingBinding mBinding = null;
    private ShopInfoEntity mEntity = null;
    /**
     * Holds the URL the uploader returned for the newest logo, which is then sent as shopLogo in
     * the PUT.
     */
    private String shop_logo_url = "";

    /**
     * Each of these is created again on every click while the matching QR image is still empty, so
     * it only refers to the last dialog shown.
     */
    private DialogBottomUploadWxQr bottomUploadShopWxQr;
    private DialogBottomUploadWxQr bottomUploadServiceWxQr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shop_setting);
        // Registered for the whole life of the screen and removed in onDestroy, so refresh events
        // posted by child edit screens arrive while this one waits in the back stack.
        EventBus.getDefault().register(this);
        initData();
        initClick();
    }

    private void initClick() {
        mBinding.llLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until the first GET reply has been parsed there is no shop id to send with the
                // later logo PUT, so the click is ignored.
                if (mEntity == null || mEntity.getData() == null)
                    return;
                Intent intent = new Intent(context, PictureSelectActivity.class);
                // Limits the picker to one image with a 1:1 crop; the chosen path comes back in
                // onActivityResult.
                PictureSelectionConfig config = new PictureSelectionConfig();
                config.maxSelectNum = 1;
                config.aspect_ratio_x = 1;
                config.aspect_ratio_y = 1;
                intent.putExtra("config", config);
                startActivityForResult(intent, 0);
            }
        });

        //更改店铺名称
        mBinding.llName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mEntity == null || mEntity.getData() == null)
                    return;
                Bundle bundle = new Bundle();
                bundle.putInt("id", mEntity.getData().getId());//店铺ID
                // An empty name is replaced by the same fixed fallback text that setUI shows in
                // tvName.
                bundle.putString("title", !TextUtils.isEmpty(mEntity.getData().getName()) ? mEntity.getData().getName() : "云杉联盟");
                startActivity(ShopNameActivity.class, bundle);
            }
        });

        //店铺介绍
        mBinding.llIntroduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mEntity == null || mEntity.getData() == null)
                    return;
                Bundle bundle = new Bundle();
                bundle.putInt("id", mEntity.getData().getId());//店铺ID
                bundle.putString("content", mEntity.getData().getIntroduction());//店铺介绍
                startActivity(ShopIntroductionActivity.class, bundle);
            }
        });

        //去认证
        mBinding.llCertification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the other rows, this one has no mEntity guard, so it opens even before
                // the shop has loaded.
                startActivity(ShopCertificationActivity.class);
            }
        });

        //提现账户
        mBinding.llCashAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The certification check reads the stored user state from UserUtil, not
                // getRealNameState from the loaded shop record that drives tvCertification.
                if (UserUtil.getInstance(context).isCertification()) {
                    if (mEntity == null || mEntity.getData() == null)
                        return;
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", mEntity.getData().getId());//店铺ID
                    bundle.putInt("type", mEntity.getData().getDefaultCollect());//收款方式
                    bundle.putString("wx_account", mEntity.getData().getWechatPay());//微信账户
                    bundle.putString("alipay_account", mEntity.getData().getAlipay());//支付宝账户
                    startActivity(WithdrawalManageActivity.class, bundle);
                } else {
                    DialogTool dialog = new DialogTool(context);
                    // The OK button of this two-button dialog opens the certification screen and
                    // cancel only closes it.
                    dialog.dialogShow("", "请先完成实名认证，再上传提现账户", "#6D7278", "#20493D", "关闭", "去认证");
                    dialog.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {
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

        //签订协议
        mBinding.llAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mEntity == null || mEntity.getData() == null)
                    return;
                Bundle bundle = new Bundle();
                bundle.putInt("id", mEntity.getData().getId());//店铺ID
                bundle.putBoolean("type", mEntity.getData().getProtocol());//签订协议
                bundle.putString("url", "http://m.vendor.example/doc/disclaimer.html");
                startActivity(ShopAgreementWebActivity.class, bundle);
            }
        });

        //联系电话
        mBinding.llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mEntity == null || mEntity.getData() == null)
                    return;
                Bundle bundle = new Bundle();
                bundle.putInt("id", mEntity.getData().getId());//店铺ID
                bundle.putString("num", mEntity.getData().getOwnerPhone());//电话号码
                startActivity(ShopPhoneSettingActivity.class, bundle);
            }
        });

        //店主微信
        mBinding.llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mEntity == null || mEntity.getData() == null)
                    return;
                Bundle bundle = new Bundle();
                bundle.putInt("id", mEntity.getData().getId());//店铺ID
                bundle.putString("num", mEntity.getData().getOwnerWechat());//微信号
                startActivity(ShopWxSettingActivity.class, bundle);
            }
        });
        //店铺微信二维码
        mBinding.llUploadWxQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mEntity == null || mEntity.getData() == null)
                    return;
                // With no shop QR yet, a bottom dialog of type 1 is shown for the first upload;
                // once a URL exists, the upload screen opens with the same type and the current
                // image URL.
                if (TextUtils.isEmpty(mEntity.getData().getWechatQr())) {
                    bottomUploadShopWxQr = new DialogBottomUploadWxQr(
                            context,
                            mEntity.getData().getId(),
                            1,
                            mEntity.getData().getWechatQr(),
                            getString(R.string.tips_shop_wx_qr_title),
                            getString(R.string.tips_shop_wx_qr_content));
                    bottomUploadShopWxQr.show();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", mEntity.getData().getId());//id
                    bundle.putInt("type", 1);//店铺
                    bundle.putString("title", getString(R.string.tips_shop_wx_qr_title));
                    bundle.putString("url", mEntity.getData().getWechatQr());//二维码地址
                    startActivity(UploadWxQrActivity.class, bundle);
                }
            }
        });

        //微信服务二维码
        mBinding.llUploadServiceWxQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mEntity == null || mEntity.getData() == null)
                    return;
                // Same choice as the shop QR row, using type 2 and the service QR URL.
                if (TextUtils.isEmpty(mEntity.getData().getServerWechatQr())) {
                    bottomUploadServiceWxQr = new DialogBottomUploadWxQr(
                            context,
                            mEntity.getData().getId(),
                            2,
                            mEntity.getData().getServerWechatQr(),
                            getString(R.string.tips_service_wx_qr_title),
                            getString(R.string.tips_service_wx_qr_content));
                    bottomUploadServiceWxQr.show();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", mEntity.getData().getId());//id
                    bundle.putInt("type", 2);//服务
                    bundle.putString("title", getString(R.string.tips_service_wx_qr_title));
                    bundle.putString("url", mEntity.getData().getServerWechatQr());//二维码地址
                    startActivity(UploadWxQrActivity.class, bundle);
                }
            }
        });

        // setChecked in setUI also reaches this listener when it changes the switch state, so the
        // loaded value is sent back as a PUT and causes one more reload, which sets an unchanged
        // state and ends there.
        mBinding.sbHitHelf.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (mEntity == null || mEntity.getData() == null)
                    return;
                startLoad(0);
                Map<String, Object> maps = new HashMap<>();
                maps.put("autoOnSale", b);
                maps.put("id", mEntity.getData().getId());
                // Request code 2 makes onResponseSucceed reload the whole record instead of
                // patching the views.
                httpPutRequest("shop", maps, ShopSettingActivity.this, 2);
            }
        });

        mBinding.llPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mEntity == null || mEntity.getData() == null)
                    return;
                ChangePriceDialog dialog = new ChangePriceDialog(context);
                // The current profit is shown as text, and the dialog's string result is sent as
                // defaultProfit without parsing.
                dialog.dialogShow(mEntity.getData().getDefaultProfit() + "");
                dialog.setOnDialogClickListener(new ChangePriceDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogOkClick(String price) {
                        startLoad(0);
                        Map<String, Object> maps = new HashMap<>();
                        maps.put("defaultProfit", price);
                        maps.put("id", mEntity.getData().getId());
                        httpPutRequest("shop", maps, ShopSettingActivity.this, 2);
                    }

                    @Override
                    public void onDialogCancelClick() {
                    }
                });
            }
        });
    }

    /**
     * Called at start, after each successful PUT and on each "refresh" event; request code 1
     * routes the reply to the parsing branch.
     */
    private void initData() {
        startLoad(0);
        httpGetRequest("shop", null, this, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any RESULT_OK result carrying a "data" string list is
        // treated as a picked logo.
        if (resultCode == RESULT_OK) {
            final ArrayList<String> mResults = data.getStringArrayListExtra("data");
            new APPUploader().upload(
                    this,
                    mResults,
                    null,
                    new UploadCallback() {
                        @Override
                        public void onSuccess(ArrayList<String> results) {
                            // An empty result list leaves the logo and server untouched; otherwise
                            // the first URL is shown at once and then saved. mEntity is non-null
                            // here because the logo click required it.
                            if (results.size() > 0) {
                                shop_logo_url = results.get(0);
                                ImageLoader.getInstance().displayImage(mBinding.ivLogo, results.get(0));
                                startLoad(0);

                                Map<String, Object> maps = new HashMap<>();
                                maps.put("shopLogo", shop_logo_url);
                                maps.put("id", mEntity.getData().getId());
                                httpPutRequest("shop", maps, ShopSettingActivity.this, 2);
                            }
                        }

                        @Override
                        public void onFailed(Throwable throwable) {
                            // On a failed upload only a toast appears and the previous logo stays.
                            CommonUtil.Toast(context, "上传失败");
                        }
                    });
        }
    }

    @Override
    public void onResponseSucceed(String result, int what) {
        // Every reply clears the loading indicator before parsing, including replies that carry an
        // error code.
        stopLoad();
        try {
            JSONObject jsonObject = new JSONObject(result);
            // Success is the string "0" in "code"; any other code shows the server's "error" text
            // as a toast.
            if ("0".equals(jsonObject.optString("code"))) {
                if (what == 1) {
                    mEntity = JSON.parseObject(result, ShopInfoEntity.class);
                    if (mEntity != null && mEntity.getData() != null) {
                        setUI();
                        // Also caches the logo URL in UserUtil for use outside this screen.
                        UserUtil.getInstance(context).setShopLogo(mEntity.getData().getShopLogo());
                    }
                }

                if (what == 2) {
                    initData();
                }
            } else {
                CommonUtil.Toast(context, jsonObject.optString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException exception, int what) {
        // A network failure only hides the loading indicator; mEntity and the views keep their
        // last loaded values.
        stopLoad();
    }

    /**
     * Callers must have checked mEntity and its data for null. An empty logo URL leaves whatever
     * image ivLogo already shows.
     */
    private void setUI() {
        if (!TextUtils.isEmpty(mEntity.getData().getShopLogo())) {
            ImageLoader.getInstance().displayImage(mBinding.ivLogo, mEntity.getData().getShopLogo());
        }
        mBinding.tvName.setText(!TextUtils.isEmpty(mEntity.getData().getName()) ? String.format("%s的云杉", mEntity.getData().getName()) : "云杉联盟");
        mBinding.tvIntroduce.setText(!TextUtils.isEmpty(mEntity.getData().getIntroduction()) ? mEntity.getData().getIntroduction() : "请添加介绍");
        mBinding.tvCertification.setText(mEntity.getData().getRealNameState() ? "已认证" : "去认证");
        mBinding.tvSign.setText(mEntity.getData().getProtocol() ? "已签署" : "未签署");

        mBinding.tvPhone.setText(mEntity.getData().getOwnerPhone());
        mBinding.tvWx.setText(mEntity.getData().getOwnerWechat());

        mBinding.tvWxQr.setText(!TextUtils.isEmpty(mEntity.getData().getWechatQr()) ? "已上传" : "未上传");
        mBinding.tvServiceWxQr.setText(TextUtils.isEmpty(mEntity.getData().getServerWechatQr()) ? "未上传" : "已上传");

        mBinding.sbHitHelf.setChecked(mEntity.getData().getAutoOnSale());

        mBinding.tvPrice.setText(mEntity.getData().getDefaultProfit() + "");
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshDataEvent event) {
        // Only "refresh" reloads. The "refresh_shop" message this screen posts on back press does
        // not match, so it cannot reload itself.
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
        // Only the back key path posts this, so other subscribers can refresh after the user
        // leaves the settings.
        EventBus.getDefault().post(new RefreshDataEvent("refresh_shop"));
        super.onBackPressed();
    }
}
