/*
 * Shows whether the signed-in account has a wx binding and lets the user bind or unbind it.
 * onCreate loads the profile (request type 1), which fills mEntity and the status text. Clicking
 * the row either asks to confirm an unbind, sent as a PUT of empty wxOpenId and wxUnionId (type
 * 2), or starts ThirdLoginActivity for a result with request code 1. That returned JSON is mapped
 * to profile fields and sent as a PUT (type 3). Either success posts a refresh_mine_info event and
 * closes the screen.
 */
package com.altemex.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.cardshare.UMInitConfig;
import com.altemex.common.event.RefreshDataEvent;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.other.ThirdLoginActivity;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.dialog.DialogTool;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivitySettingAccountBinding;
import com.altemex.mall.entity.MineInfoEntity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingAccountActivity extends BaseActivity implements HttpCallback {

    private ActivitySettingAccountBinding mBinding = null;
    private MineInfoEntity mEntity = null;
    /**
     * JSON string returned by ThirdLoginActivity in its "data" extra and read by wxBind.
     */
    private String wxData = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting_account);
        startLoad(0);
        initData();
        initClick();
    }

    private void initClick() {
        mBinding.llThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.onClick()) return;
                // Clicks made before the profile response arrives are ignored.
                if (null == mEntity || null == mEntity.getData()) return;
                // A non-empty wxOpenId means the account is bound, so the click offers unbinding;
                // otherwise it starts binding.
                if (!TextUtils.isEmpty(mEntity.getData().getWxOpenId())) {
                    DialogTool tool = new DialogTool(context);
                    tool.dialogShow("", "解绑微信号？", "#6D7278", "#FF3232", "取消", "确认");
                    tool.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {
                        @Override
                        public void onDialogOkClick() {
                            initUnbindSubmit();
                        }

                        @Override
                        public void onDialogCancelClick() {

                        }
                    });
                } else {
                    // Loading started here is stopped by the PUT response, or in onActivityResult
                    // when the login returns anything but RESULT_OK.
                    startLoad(0);
                    startActivityForResult(ThirdLoginActivity.class, 1);
                }
            }
        });
    }

    private void initUnbindSubmit() {
        Map<String, Object> map = new HashMap<>();
        map.put("wxOpenId", "");
        map.put("wxUnionId", "");
        httpPutRequest("user/session/info", map, this, 2);
    }

    private void wxBind() {
        Map<String, Object> map = new HashMap<>();
        try {
            // If wxData is not valid JSON, the exception is only printed and the PUT still goes
            // out with an empty map.
            JSONObject object = new JSONObject(wxData);
            // Maps the login payload's openid, nickname, unionid, sex and headimgurl onto profile
            // fields; optString yields an empty string for any missing key.
            map.put("wxOpenId", object.optString("openid"));
            map.put("nickname", object.optString("nickname"));
            map.put("wxUnionId", object.optString("unionid"));
            map.put("gender", object.optString("sex"));
            map.put("avatar", object.optString("headimgurl"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpPutRequest("user/session/info", map, this, 3);
    }

    private void initData() {
        httpGetRequest("user/session/profile", null, this, 1);
    }

    @Override
    public void onResponseSucceed(String result, int requestType) {
        stopLoad();
        try {
            JSONObject object = new JSONObject(result);
            // Responses whose code is not "0" are dropped without a message; loading has already
            // been stopped above.
            if ("0".equals(object.optString("code"))) {
                if (requestType == 1) {
                    mEntity = JSON.parseObject(result, MineInfoEntity.class);
                    // Shows the nickname when bound, otherwise the unbound label.
                    mBinding.tvStatus.setText(!TextUtils.isEmpty(mEntity.getData().getWxOpenId()) ? mEntity.getData().getNickname() : "未绑定");
                }
                if (requestType == 2) {
                    CommonUtil.Toast(context, "解绑成功");
                    UMInitConfig.deleteAuthor(context);
                    EventBus.getDefault().post(new RefreshDataEvent("refresh_mine_info"));
                    finish();
                }
                if (requestType == 3) {
                    CommonUtil.Toast(context, "绑定成功");
                    EventBus.getDefault().post(new RefreshDataEvent("refresh_mine_info"));
                    finish();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException ioException, int requestType) {
        stopLoad();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the startActivityForResult call in initClick.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                wxData = data.getStringExtra("data");
                wxBind();
            } else {
                stopLoad();
            }
        }
    }
}
