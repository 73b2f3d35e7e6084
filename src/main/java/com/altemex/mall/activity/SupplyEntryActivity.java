/*
 * Shows the merchant onboarding explanation page and routes to the application form, the agreement
 * page, a support chat and a phone call. onCreate requests the app config list (flag 10088). Its
 * reply sets mUid and mPhone by alias and then requests the default supplier's chat account (flag
 * 1), so the support-chat and phone rows stay inactive until those replies arrive. The flag 1
 * reply stores mCurUserEntity and sets its remark name. A later tap on the support row logs in to
 * the IM SDK and opens a one-to-one session with that account.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.hb.immessagemodel.utils.IMInit;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.other.Constant;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.utils.Logger;
import com.altemex.common.view.dialog.DialogTool;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivitySupplyEntryBinding;
import com.altemex.mall.entity.SystemConfigEntity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.UserRemarkEntity;
import com.netease.nim.uikit.business.recent.remark.RemarkFacade;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商家入驻说明页面
 */
public class SupplyEntryActivity extends BaseActivity implements HttpCallback{

    private ActivitySupplyEntryBinding mBinding = null;
    //系统配置数据
    private SystemConfigEntity mEntity = null;
    //当前商家账号
    private UserRemarkEntity mCurUserEntity = null;
    //默认供应商id
    private String mUid = "";
    //联系电话
    private String mPhone = "";

    @Override
    protected boolean translateStatusBar() {
        // Answers the BaseActivity hook with true; what that flag changes is decided in
        // BaseActivity.
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_supply_entry);
        // The loader covers only the config request; the follow-up account request is sent after
        // the loader has already been closed.
        startLoad(0);
        initSystemData();
        initClick();
    }

    /**
     * 获取默认供应商的云信账号
     */
    private void initData() {
        Map<String,Object> params = new HashMap<>();
        // This uses the default supply id resolved from the config aliases as the uid. The answer
        // arrives as flag 1.
        params.put("uid", mUid);
        params.put("type", "1");
        httpGetRequest("yunxin/account/peer", params, this, 1);
    }

    /**
     * 获取默认供应商和联系电话
     */
    private void initSystemData() {
        // Unlike the account request, this path is prefixed with Constant.APP_BASE_URL; the reply
        // comes back as flag 10088.
        httpGetRequest(Constant.APP_BASE_URL + "system/system/list/app_config", null, this, 10088);
    }

    /**
     * 设置点击事件
     */
    private void initClick() {
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //点击入驻
        mBinding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A true result from CommonUtil.onClick() drops the tap.
                if(CommonUtil.onClick()){
                    return;
                }
                // The application form opens only when the agreement checkbox is ticked; otherwise
                // a toast asks the user to agree first.
                if(mBinding.cbExplain.isChecked()){
                    startActivity(SupplyEntryApplyFirstActivity.class);
                } else {
                    CommonUtil.Toast(context,"请先阅读并同意协议");
                }
            }
        });
        /*电子协议点击*/
        mBinding.tvExplain1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "商家电子合同");
                bundle.putString("url", "http://m.shop.example/doc/occupiers.html");
                startActivity(WebActivity.class,bundle);
            }
        });
        // Both agreement labels open the same titled web page in WebActivity.
        mBinding.tvExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "商家电子合同");
                bundle.putString("url", "http://m.shop.example/doc/occupiers.html");
                startActivity(WebActivity.class,bundle);
            }
        });
        //联系客服
        mBinding.llService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until the flag 1 reply has stored an account with data, so loginIm
                // can read its accid.
                if(mCurUserEntity == null || mCurUserEntity.getData() == null){
                    return;
                }
                loginIm();
            }
        });
        //联系电话
        mBinding.llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mPhone stays empty when the config has no default_supply_contact entry, and then
                // the tap does nothing.
                if(!TextUtils.isEmpty(mPhone)){
                    final DialogTool tool = new DialogTool(context);
                    tool.dialogShow(
                            "确认拨打电话？",
                            mPhone,
                            "",
                            "",
                            context.getString(R.string.cancel),
                            context.getString(R.string.confirm)
                    );
                    tool.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {
                        @Override
                        public void onDialogOkClick() {
                            // Dialing happens only on the confirm button; cancel does nothing.
                            CommonUtil.callPhone(context, mPhone);
                        }

                        @Override
                        public void onDialogCancelClick() {

                        }
                    });
                }
            }
        });
    }

    @Override
    public void onResponseSucceed(String result, int flag) {
        // The loader is closed before parsing for every flag, including error codes.
        stopLoad();
        try {
            JSONObject object = new JSONObject(result);
            if ("0".equals(object.optString("code"))){
                if(flag == 10088){
                    mEntity = JSON.parseObject(result,SystemConfigEntity.class);
                    // The loop scans every entry, and if an alias repeats, the later entry wins.
                    // With an empty list neither value is set and the account request is never
                    // sent.
                    if(mEntity != null && mEntity.getData().size() >0){
                        for(int i = 0; i < mEntity.getData().size(); i++){
                            if("default_supply_id".equals(mEntity.getData().get(i).getAlias())) {
                                mUid = mEntity.getData().get(i).getDataset();
                            }
                            if("default_supply_contact".equals(mEntity.getData().get(i).getAlias())) {
                                mPhone = mEntity.getData().get(i).getDataset();
                            }
                        }
                        // Called even when no default_supply_id entry was found, in which case uid
                        // is sent as the empty string.
                        initData();
                    }
                }
                if(flag == 1){
                    mCurUserEntity = JSON.parseObject(result,UserRemarkEntity.class);
                    // The remark name is taken from the second config entry by position, unlike
                    // the alias lookup above. With fewer than two entries no remark is added.
                    if(mCurUserEntity.getData() != null && mEntity.getData().size() > 1){
                        // mEntity is already set here, because initData, which sends flag 1, is
                        // only called from the flag 10088 branch.
                        RemarkFacade.add(mCurUserEntity.getData().getAccid(),mEntity.getData().get(1).getDataset());
                    }
                }
            } else {
                // A non-zero code toasts the server's error text for either flag.
                CommonUtil.Toast(context, object.optString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int flag) {
        // A failure only closes the loader. If the config request fails, mUid, mPhone and
        // mCurUserEntity stay unset, and the support and phone rows do nothing.
        stopLoad();
    }

    /**
     * 登录云信
     */
    private void loginIm(){
        startLoad(0);
        NimUIKit.login(IMInit.loginInfo(context), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                Logger.e("im login success");
                stopLoad();
                // mCurUserEntity and its data are non-null here, because the llService handler
                // checks both before calling loginIm.
                NimUIKit.startP2PSession(context,mCurUserEntity.getData().getAccid());
            }

            @Override
            public void onFailed(int i) {
                Logger.e("im login failed");
                stopLoad();
            }

            @Override
            public void onException(Throwable throwable) {
                Logger.e("im login failed  " + throwable.getMessage());
                stopLoad();
            }
        });
    }

}
