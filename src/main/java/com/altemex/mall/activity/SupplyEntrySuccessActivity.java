/*
 * Confirms a completed supplier entry and offers support by chat or phone. On create it loads the
 * app config (id 10088) and takes the support uid and contact number from it. It then asks for
 * that uid's peer account (id 1) and keeps it for the chat button. Back, the system back key and
 * the home button all open MainActivity with an "index" extra and finish this screen.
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
import com.altemex.mall.databinding.ActivitySupplyEntrySuccessBinding;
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
 * 供货商入驻成功
 */

public class SupplyEntrySuccessActivity extends BaseActivity implements HttpCallback {

    private ActivitySupplyEntrySuccessBinding mBinding = null;
    private SystemConfigEntity mEntity = null;
    private UserRemarkEntity mCurUserEntity = null;
    /**
     * Empty until a "default_supply_id" config entry is found; if none is found it is sent empty
     * in the peer request.
     */
    private String mUid = "";
    private String mPhone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this , R.layout.activity_supply_entry_success);
        // Each response and failure calls stopLoad, so the indicator is cleared by the first
        // answer.
        startLoad(0);
        initSystemData();
        initClick();
    }


    /**
     * Here the peer-account request uses id 1, while SupplyEntryStatusActivity uses 3 for the same
     * request; ids only have to be unique within each activity's handler.
     */
    private void initData(){
        Map<String,Object> map = new HashMap<>();
        map.put("uid",mUid);
        map.put("type","1");
        httpGetRequest("yunxin/account/peer" , map , this , 1);
    }

    private void initSystemData(){
        httpGetRequest(Constant.APP_BASE_URL + "system/system/list/app_config" , null , this , 10088);
    }

    private void initClick(){
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow and system back send index 4, the home button index 0, as
                // MainActivity's "index" extra.
                jump(4);
            }
        });
        mBinding.tvJumpHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                jump(0);
            }
        });
        mBinding.llService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires the peer account from the id 1 response; until it arrives, the tap does
                // nothing.
                if(mCurUserEntity == null || mCurUserEntity.getData() == null){
                    return;
                }
                loginIm();
            }
        });
        mBinding.llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the call dialog only when the config supplied a contact number.
                if(!TextUtils.isEmpty(mPhone)){
                    DialogTool tool = new DialogTool(context);
                    tool.dialogShow("确认拨打电话？",mPhone , "" , "" , context.getString(R.string.cancel) , context.getString(R.string.confirm));
                    tool.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {
                        @Override
                        public void onDialogOkClick() {
                            CommonUtil.callPhone(context , mPhone);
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
    public void onBackPressed() {
        jump(4);
        // jump has already started MainActivity and finished this screen before the default back
        // handling runs.
        super.onBackPressed();
    }

    /**
     * Opens MainActivity with the given index and finishes this screen.
     */
    private void jump(int index){
        Bundle bundle = new Bundle();
        bundle.putInt("index" , index);
        startActivity(MainActivity.class , bundle);
        finish();
    }
    @Override
    public void onResponseSucceed(String result, int id) {
        stopLoad();
        try{
            JSONObject object = new JSONObject(result);
            // Any code other than "0" shows the server's "error" text instead.
            if("0".equals(object.optString("code"))){
                if(id == 10088){
                    mEntity = JSON.parseObject(result , SystemConfigEntity.class);
                    // With an empty config list the peer request is never sent, so the chat tap
                    // stays inactive.
                    if(mEntity != null && mEntity.getData().size() > 0){
                        for(int i = 0 ; i < mEntity.getData().size() ; i++){
                            if("default_supply_id".equals(mEntity.getData().get(i).getAlias())){
                                mUid = mEntity.getData().get(i).getDataset();
                            }
                            if("default_supply_contact".equals(mEntity.getData().get(i).getAlias())){
                                mPhone = mEntity.getData().get(i).getDataset();
                            }
                        }
                        // Sent once after the scan, so the last matching entry of each alias wins.
                        initData();
                    }
                }
                if(id == 1){
                    mCurUserEntity = JSON.parseObject(result , UserRemarkEntity.class);

                    // The remark is taken from the second config entry by position. With fewer
                    // than two entries no remark is added.
                    if(mCurUserEntity.getData() != null && mEntity.getData().size() > 1){
                        RemarkFacade.add(mCurUserEntity.getData().getAccid() , mEntity.getData().get(1).getDataset());
                    }
                }
            }else{
                CommonUtil.Toast(context , object.optString("error"));
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int id) {
        // A failure only clears the indicator; nothing is retried.
        stopLoad();
    }

    /**
     * Logs in to the IM service, then opens a one-to-one chat with the support account; every
     * outcome clears the indicator.
     */
    private void loginIm(){
        startLoad(0);
        NimUIKit.login(IMInit.loginInfo(context), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                Logger.e("im login success");
                stopLoad();
                NimUIKit.startP2PSession(context , mCurUserEntity.getData().getAccid());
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
