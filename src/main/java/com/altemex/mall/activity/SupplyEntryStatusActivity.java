/*
 * Shows where the user's supplier-entry application stands and offers the next step for that
 * state. Loading runs as a chain of GET requests whose results all land in onResponseSucceed, told
 * apart by id: 1 loads the application, 2 its fee bills, 10088 the app config and 3 the support
 * peer account. Each step is started from inside the previous response, so a failed request or a
 * non-"0" code stops the chain at that point. setUI runs only once the fee bills are in, because
 * state 3 depends on the run and brand statuses they set. A "refresh" event restarts the chain
 * from step 1.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.hb.immessagemodel.utils.IMInit;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.event.RefreshDataEvent;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.other.Constant;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.utils.Logger;
import com.altemex.common.view.dialog.DialogTool;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivitySupplyEntryStatusBinding;
import com.altemex.mall.entity.BigNameEntity;
import com.altemex.mall.entity.SupplyEntryInfoEntity;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class SupplyEntryStatusActivity extends BaseActivity implements HttpCallback {
    private ActivitySupplyEntryStatusBinding mBinding = null;
    /**
     * App config from the 10088 response; the id 3 handler also reads it by position, which works
     * because the id 3 request is only sent after this field is set.
     */
    private SystemConfigEntity mEntity = null;
    private SupplyEntryInfoEntity mSupplyInfoEntity = null;
    private BigNameEntity mFeeEntity = null;
    /**
     * Support peer account from the id 3 response; it stays null until then, and the
     * customer-service tap does nothing while it is null.
     */
    private UserRemarkEntity mCurUserEntity = null;
    /**
     * Support uid taken from the "default_supply_id" config entry; it stays empty if no such entry
     * exists and is then sent empty in the id 3 request.
     */
    private String mUid = "";
    /**
     * State of the type 3 fee bill; 0 until the bills load.
     */
    private int mRunStatus = 0;
    /**
     * State of the type 4 fee bill; 0 until the bills load.
     */
    private int mBrandStatus = 0;
    /**
     * Contact number from the "default_supply_contact" entry; the phone row opens its dialog only
     * when this is non-empty.
     */
    private String mPhone = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this , R.layout.activity_supply_entry_status);
        // Registered here and unregistered in onDestroy, so "refresh" events reload the status
        // only while the screen exists.
        EventBus.getDefault().register(this);
        // One indicator covers the whole chain, but every response and failure calls stopLoad, so
        // it is cleared when the first request answers.
        startLoad(0);
        initSupplyInfo();
        initClick();

    }

    /**
     * Step 3, sent only from the config handler after mUid is set; asks for the peer account of
     * that uid with type "1".
     */
    private void initData(){
        Map<String,Object>map = new HashMap<>();
        map.put("uid",mUid);
        map.put("type","1");
        httpGetRequest("yunxin/account/peer" , map , this , 3);
    }

    private void initSupplyInfo(){
        httpGetRequest("user/supply" , null , this , 1);
    }

    private void initSystemData(){
        // Unlike the other requests, this one uses a full URL built on Constant.APP_BASE_URL
        // rather than a relative path.
        httpGetRequest(Constant.APP_BASE_URL + "system/system/list/app_config" , null , this , 10088);
    }
    /**
     * Maps the application state to visible widgets: 0 pending review, 1 approved and awaiting the
     * fee, 2 rejected with the server's note and the button row, 3 settled with the backend link.
     * Any other state leaves the layout as it was. Only called after step 2, which runs only when
     * getData() is non-null.
     */
    private void setUI(){
        if(mSupplyInfoEntity.getData().getState() == 0){
            mBinding.tvLink.setVisibility(View.GONE);
            mBinding.tvTips.setVisibility(View.GONE);
            mBinding.tvReason.setVisibility(View.GONE);
            mBinding.llBtn.setVisibility(View.GONE);
            mBinding.tvPay.setVisibility(View.GONE);
            mBinding.ivBig.setVisibility(View.GONE);
            mBinding.ivStatus.setImageResource(R.mipmap.ic_supply_entry_apply);
            mBinding.tvRemind.setText("正在为你加速审核哦～请您耐心等待");
        }else if(mSupplyInfoEntity.getData().getState() == 1){
            mBinding.tvLink.setVisibility(View.GONE);
            mBinding.tvTips.setVisibility(View.GONE);
            mBinding.tvReason.setVisibility(View.VISIBLE);
            mBinding.llBtn.setVisibility(View.GONE);
            mBinding.tvPay.setVisibility(View.VISIBLE);
            mBinding.ivBig.setVisibility(View.GONE);
            mBinding.ivStatus.setImageResource(R.mipmap.ic_entry_success_bg);
            mBinding.tvRemind.setText("恭喜你，审核通过！");
            mBinding.tvReason.setText("请缴纳相应费用即入驻成功，届时您将会\n收到平台后台账号及密码！");
        }else if(mSupplyInfoEntity.getData().getState() == 2){
            mBinding.tvLink.setVisibility(View.GONE);
            mBinding.tvTips.setVisibility(View.GONE);
            mBinding.tvReason.setVisibility(View.VISIBLE);
            mBinding.llBtn.setVisibility(View.VISIBLE);
            mBinding.tvPay.setVisibility(View.GONE);
            mBinding.ivBig.setVisibility(View.GONE);
            mBinding.ivStatus.setImageResource(R.mipmap.ic_supply_entry_fail);
            mBinding.tvRemind.setText("抱歉，您的审核未通过");
            mBinding.tvReason.setText(mSupplyInfoEntity.getData().getNote());
        }else if(mSupplyInfoEntity.getData().getState() == 3){
            mBinding.tvLink.setVisibility(View.VISIBLE);
            mBinding.tvTips.setVisibility(View.VISIBLE);
            mBinding.tvReason.setVisibility(View.VISIBLE);
            mBinding.llBtn.setVisibility(View.GONE);
            mBinding.tvPay.setVisibility(View.GONE);
            // The upgrade banner is hidden only when both fee bills report state 1. For example,
            // run 1 and brand 0 still shows it.
            if(mRunStatus == 1 && mBrandStatus == 1){
                mBinding.ivBig.setVisibility(View.GONE);
            }else{
                mBinding.ivBig.setVisibility(View.VISIBLE);
            }

            mBinding.ivStatus.setImageResource(R.mipmap.ic_entry_success_bg);
            mBinding.tvRemind.setText("您已入驻");
            mBinding.tvReason.setText("供应商后台链接地址");
            // No other branch sets this color, so the grey set here is kept if a refresh later
            // lands in another state.
            mBinding.tvReason.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
        }
    }

    private void initClick(){
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //重新提交
        mBinding.tvResubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(CommonUtil.onClick()){
                    return;
                }
                Bundle bundle = new Bundle();
                // Hands the loaded application to the first apply step under the key "object".
                bundle.putSerializable("object" , mSupplyInfoEntity);
                startActivity(SupplyEntryApplyFirstActivity.class , bundle);
            }
        });
        mBinding.tvJumpHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MainActivity.class);
            }
        });
        mBinding.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pay button is visible only in state 1; the application's order number goes
                // to the payment screen as "num".
                if(mSupplyInfoEntity.getData() == null){
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("num" , mSupplyInfoEntity.getData().getOrderSn());
                startActivity(PlatformFeePaymentActivity.class , bundle);
            }
        });
        //升级大牌
        mBinding.ivBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mSupplyInfoEntity.getData() == null){
                    return;
                }
                Bundle bundle = new Bundle();
                // The upgrade screen receives the application id, not the order number.
                bundle.putInt("id" ,mSupplyInfoEntity.getData().getId());
                startActivity(MakeBigNameActivity.class , bundle);
            }
        });
        mBinding.llService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs the step 3 response; before it arrives, or if it had no data, the tap does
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
                if(!TextUtils.isEmpty(mPhone)){
                    DialogTool tool = new DialogTool(context);
                    tool.dialogShow("确认拨打电话？",mPhone , "" , "" , context.getString(R.string.cancel) , context.getString(R.string.confirm));
                    tool.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {
                        @Override
                        public void onDialogOkClick() {
                            // The number is dialed only on confirm; cancel does nothing.
                            CommonUtil.callPhone(context , mPhone);
                        }

                        @Override
                        public void onDialogCancelClick() {

                        }
                    });
                }
            }
        });
        //复制链接
        mBinding.tvLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.copy(mBinding.tvLink.getText().toString() , context);
                CommonUtil.Toast(context,context.getString(R.string.tips_copy_success));
            }
        });
    }

    @Override
    public void onResponseSucceed(String result, int id) {
        // Every response clears the indicator, even one that only starts the next request.
        stopLoad();
        try{
            JSONObject object = new JSONObject(result);
            // Only code "0" continues; any other code shows the server's "error" text and ends the
            // chain there.
            if("0".equals(object.optString("code"))){
                if(id == 1){
                    //供应商信息
                   mSupplyInfoEntity = JSON.parseObject(result , SupplyEntryInfoEntity.class);
                   // With application data this fetches the fee bills; without it the chain goes
                   // straight to the config.
                   initServiceFeeData();
                }
                if(id == 2){
                    //入驻费用账单
                    mFeeEntity = JSON.parseObject(result , BigNameEntity.class);
                    if(mFeeEntity.getData() != null && mFeeEntity.getData().size() > 0){
                        // Scans every bill: type 3 sets the run status and type 4 the brand
                        // status, and a later bill of the same type overwrites an earlier one.
                        // Example: [{type 3, state 1}, {type 4, state 0}] gives run 1, brand 0.
                        for(int i = 0 ; i < mFeeEntity.getData().size() ; i++){
                            if(mFeeEntity.getData().get(i).getType() == 3){
                                mRunStatus = mFeeEntity.getData().get(i).getState();
                            }
                            if(mFeeEntity.getData().get(i).getType() == 4){
                                mBrandStatus = mFeeEntity.getData().get(i).getState();
                            }
                        }
                    }
                    setUI();
                    initSystemData();
                }
                if(id == 10088){
                    mEntity = JSON.parseObject(result ,  SystemConfigEntity.class);
                    // An empty or missing config list skips step 3, so the customer-service tap
                    // stays inactive.
                    if(mEntity.getData() != null && mEntity.getData().size() > 0){
                        for(int i = 0 ; i < mEntity.getData().size() ; i++){
                            if("default_supply_id".equals(mEntity.getData().get(i).getAlias())){
                                mUid = mEntity.getData().get(i).getDataset();
                            }
                            if("default_supply_contact".equals(mEntity.getData().get(i).getAlias())){
                                mPhone = mEntity.getData().get(i).getDataset();
                            }
                        }
                        // Sent once after the whole list is scanned, so mUid holds the last
                        // matching entry.
                        initData();
                    }
                }
                if(id == 3){
                    mCurUserEntity = JSON.parseObject(result , UserRemarkEntity.class);

                    // The remark is read by position, the second config entry, not by alias. The
                    // config list must therefore hold at least two entries, else no remark is added.
                    if(mCurUserEntity.getData() != null && mEntity.getData() != null && mEntity.getData().size() > 1){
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

    /**
     * Step 2 needs the application id. Without application data it falls through to the config
     * step, and setUI does not run.
     */
    private void initServiceFeeData(){
        if(mSupplyInfoEntity.getData() == null){
            initSystemData();
            return;
        }
        httpGetRequest("user/supply/servicefee?applyId=" + mSupplyInfoEntity.getData().getId() , null , this , 2);
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int id) {
        // A network failure only clears the indicator; the chain ends there and nothing is
        // retried.
        stopLoad();
    }


    /**
     * Logs in to the IM service first, then opens a one-to-one chat with the support account from
     * step 3. Every outcome clears the indicator shown at the start.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshDataEvent event) {
        // Only the "refresh" message restarts the chain; any other message is ignored.
        if (event.getMsg().equals("refresh")) {
            initSupplyInfo();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected boolean translateStatusBar() {
        return true;
    }
}
