/*
 * Lets a shop owner withdraw part of the available balance. The WithdrawalEntity passed under the
 * "object" extra supplies the total, the frozen amount and the account id, and the available
 * balance is their difference. Request 1 loads the shop's WeChat and Alipay accounts and default
 * collection method, which label the target row and initialise WithdrawalWayDialog. Submit checks
 * the entered amount against the balance and opens the dialog, whose confirm callback posts
 * request 2. That reply opens AccountWithdrawalSuccessActivity and closes this screen, while a
 * RefreshDataEvent with message refresh repeats request 1.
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
import com.altemex.common.other.DecimalInputTextWatcher;
import com.altemex.common.other.UserUtil;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.dialog.DialogTool;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityAccountWithdrawalBinding;
import com.altemex.mall.entity.WithdrawalEntity;
import com.altemex.mall.entity.WithdrawalSuccessEntity;
import com.altemex.mall.view.WithdrawalWayDialog;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账户提现
 */
public class AccountWithdrawalActivity extends BaseActivity implements HttpCallback {

    private ActivityAccountWithdrawalBinding mBinding = null;
    private WithdrawalEntity mWithdrawalEntity = null;
    private WithdrawalWayDialog wayDialog = null;
    private ShopInfoEntity mEntity = null;
    /**
     * Total minus frozen money from the passed entity, kept unrounded; every display and limit
     * check uses it rounded HALF_UP to two decimals.
     */
    private BigDecimal balance; //余额
    /**
     * Default collection method from the shop info: 0 none set, 1 WeChat, 2 Alipay, as the labels
     * in onResponseSucceed show.
     */
    private int mDefaultAccount;
    private String mWxPay = "";
    private String mAliPay = "";
    /**
     * Method type and account picked in WithdrawalWayDialog; set just before submit sends them.
     */
    private String mPayId = "", mAccount = "";
    private WithdrawalSuccessEntity mStatusEntity = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(AccountWithdrawalActivity.this,R.layout.activity_account_withdrawal);
        // The order matters: initView reads mWithdrawalEntity set by initBundle, and initClick
        // attaches a listener to the wayDialog that initView creates, so reordering these calls
        // throws NullPointerException.
        initBundle();
        initView();
        initData();
        initClick();
    }

    /**
     * 提现账号
     */
    private void initData() {
        httpGetRequest("shop", null, AccountWithdrawalActivity.this, 1);
    }


    private void initClick() {
        mBinding.tvAllWithdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This fills in the same rounded value that is shown, with two decimals, e.g.
                // "80.10".
                mBinding.etMoney.setText(balance.setScale(2, RoundingMode.HALF_UP).toPlainString());
            }
        });

        mBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.onClick()){
                   return;
                }

                if (TextUtils.isEmpty(mBinding.etMoney.getText().toString().trim())) {
                    CommonUtil.Toast(context, "请输入提现金额");
                } else {
                    // The entered value is compared against the rounded balance; e.g. a balance of
                    // 80.105 rounds to 80.11, so 80.11 passes and 80.12 shows the maximum message.
                    if (Double.valueOf(mBinding.etMoney.getText().toString().trim()) > balance.setScale(2, RoundingMode.HALF_UP).doubleValue()) {
                        CommonUtil.Toast(context, "最多提现" + balance.setScale(2, RoundingMode.HALF_UP).toPlainString() + "元");
                    } else {
                        // Inputs such as "0" or "0.00" parse to zero and are rejected here.
                        if (Double.valueOf(mBinding.etMoney.getText().toString().trim()) == 0) {
                            CommonUtil.Toast(context, "提现金额必须大于0");
                        } else {

                            if (!TextUtils.isEmpty(mAliPay)&&!TextUtils.isEmpty(mWxPay)) {
                                wayDialog.show();
                            } else {
                                CommonUtil.Toast(context, "请设置提现账号");
                            }

                        }
                    }
                }
            }
        });

        mBinding.llAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only certified users can open the account manager, and only after request 1 has
                // filled mEntity; before that the tap does nothing.
                if (UserUtil.getInstance(context).isCertification()) {
                    if (mEntity != null && mEntity.getData() != null) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", mEntity.getData().getId());
                        bundle.putInt("type", mEntity.getData().getDefaultCollect());
                        bundle.putString("wx_account", mEntity.getData().getWechatPay());
                        bundle.putString("alipay_account", mEntity.getData().getAlipay());
                        startActivity(WithdrawalManageActivity.class, bundle);
                    }
                } else {
                    DialogTool dialog = new DialogTool(context);
                    // The close button only dismisses the dialog; the confirm button opens
                    // ShopCertificationActivity.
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

        wayDialog.setOnOkClickListener(new WithdrawalWayDialog.OnOkClickListener() {
            @Override
            public void onOkClick(String type, String account) {
                // The dialog reports the chosen method type and account, which submit sends as
                // type and account.
                mPayId = type;
                mAccount = account;
                submit();
            }
        });
    }

    /**
     * 提交申请
     */
    private void submit() {
        // The loading indicator is cleared by stopLoad in either callback.
        startLoad(0);
        Map<String, Object> parameter = new HashMap<>();
        // The id comes from the passed WithdrawalEntity, not from the shop info of request 1; the
        // amount is the trimmed text as typed, e.g. "80.1", not reformatted.
        parameter.put("id", mWithdrawalEntity.getData().getId());
        parameter.put("amount", mBinding.etMoney.getText().toString().trim());
        parameter.put("type", mPayId);
        parameter.put("account", mAccount);
        httpPostRequest("shop/account/withdraw", parameter, AccountWithdrawalActivity.this, 2);
    }


    private void initView() {
        EventBus.getDefault().register(this);

        wayDialog = new WithdrawalWayDialog(context);
        mBinding.etMoney.addTextChangedListener(new DecimalInputTextWatcher(mBinding.etMoney, 100, 2));

        // BigDecimal.valueOf uses each double's decimal string, so e.g. total 250 and frozen
        // 49.995 give exactly 200.005, shown as 200.01.
        balance = BigDecimal.valueOf(mWithdrawalEntity.getData().getTotal()).subtract(BigDecimal.valueOf(mWithdrawalEntity.getData().getFreezeMoney()));
        mBinding.tvBalance.setText(String.format("当前账户可提现余额%s元", balance.setScale(2, RoundingMode.HALF_UP).toPlainString()));
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without this extra mWithdrawalEntity stays null and initView fails on it, so callers
            // must pass the entity under "object".
            mWithdrawalEntity = (WithdrawalEntity) bundle.getSerializable("object");
        }
    }


    @Override
    public void onResponseSucceed(String result, int what) {
        stopLoad();
        try {
            JSONObject jsonObject = new JSONObject(result);
            if ("0".equals(jsonObject.optString("code"))) {
                switch (what) {
                    case 1: //提现账号信息
                        mEntity = JSON.parseObject(result, ShopInfoEntity.class);

                        // A value other than 0, 1 or 2 leaves both labels with their layout text,
                        // though the value is still stored and passed to the dialog.
                        if (mEntity.getData().getDefaultCollect() == 0) {
                            mBinding.tvAccount.setText("提现到账号");
                            mBinding.tvTips.setText("去设置");
                        } else if (mEntity.getData().getDefaultCollect() == 1) {
                            mBinding.tvAccount.setText("提现到微信");
                            mBinding.tvTips.setText("微信");
                        } else if (mEntity.getData().getDefaultCollect() == 2) {
                            mBinding.tvAccount.setText("提现到支付宝");
                            mBinding.tvTips.setText("支付宝");
                        }

                        mDefaultAccount = mEntity.getData().getDefaultCollect();
                        mWxPay = mEntity.getData().getWechatPay();
                        mAliPay = mEntity.getData().getAlipay();

                        // wayDialog.init runs on every request 1 reply, including ones triggered
                        // by the refresh event.
                        wayDialog.init(mAliPay, mWxPay, mDefaultAccount);

                        break;
                    case 2: //提现申请
                        mStatusEntity = JSON.parseObject(result, WithdrawalSuccessEntity.class);
                        Bundle bundle = new Bundle();
                        // The success screen receives the withdrawal id, its state and remark;
                        // finish() removes this form so Back does not return to it.
                        bundle.putInt("id", mStatusEntity.getData().getId());
                        bundle.putInt("status", mStatusEntity.getData().getState());
                        bundle.putString("content", mStatusEntity.getData().getRemark());
                        startActivity(AccountWithdrawalSuccessActivity.class, bundle);
                        finish();
                        break;
                }
            } else {
                // For any code other than "0" the server's error text is shown; this applies to
                // both requests.
                CommonUtil.Toast(context, jsonObject.optString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int what) {
        // Failures only clear the loading indicator; the entered amount stays, so the user can
        // submit again.
        stopLoad();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshDataEvent event) {
        // A refresh message repeats request 1, updating the labels, the stored accounts and the
        // dialog.
        if (event.getMsg().equals("refresh")) {
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }
}
