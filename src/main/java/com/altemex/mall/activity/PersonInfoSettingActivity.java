/*
 * Shows the signed-in user's profile summary and account settings, and handles avatar change,
 * logout and cache clearing. On create it registers with EventBus and fetches the profile (request
 * code 1). onResponseSucceed fills in the name and avatar and keeps the parsed entity in mEntity,
 * which the nickname row needs before it can open. An avatar change goes from the picker to
 * APPUploader to a PUT of the new URL (request code 2), and that PUT's success fetches the profile
 * again. A "refresh" event also fetches it again, and leaving by back posts "refresh_mine_info"
 * for other subscribers.
 */
package com.altemex.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.CleanUtils;
import com.hb.utilsactivitylibrary.activity.PictureSelectActivity;
import com.hb.utilsactivitylibrary.upload.APPUploader;
import com.hb.utilsactivitylibrary.upload.UploadCallback;
import com.altemex.common.base.ActivityManager;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.cardshare.UMInitConfig;
import com.altemex.common.event.RefreshDataEvent;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.other.UserUtil;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.dialog.DialogTool;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityPersonInfoSetttingBinding;
import com.altemex.mall.entity.MineInfoEntity;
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

/**
 * 名称: 设置
 */
public class PersonInfoSettingActivity extends BaseActivity implements HttpCallback {
    private ActivityPersonInfoSetttingBinding mBinding = null;
    /**
     * Parsed profile from the last successful request-code-1 response. It stays null until that
     * arrives, so the nickname row ignores taps before then.
     */
    private MineInfoEntity mEntity = null;
    /**
     * URL of the most recently uploaded avatar, sent as the avatar field of the update request.
     */
    private String head_url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_person_info_settting);
        // Paired with the unregister in onDestroy. Registering lets onEventMainThread fetch the
        // profile again when a refresh message is posted.
        EventBus.getDefault().register(this);
        initData();
        initClick();
    }

    private void initData() {
        // Shows the loading indicator. stopLoad in both callbacks hides it again, whether the
        // request succeeds or fails.
        startLoad(0);
        // 用户详情
        httpGetRequest("user/session/profile", null, this, 1);
    }

    private void initClick() {
        // 修改头像
        mBinding.llHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is limited to one image with a 1:1 aspect ratio. Its result comes
                // back in onActivityResult under the "data" extra.
                Intent intent = new Intent(context, PictureSelectActivity.class);
                PictureSelectionConfig config = new PictureSelectionConfig();
                config.maxSelectNum = 1;
                config.aspect_ratio_x = 1;
                config.aspect_ratio_y = 1;
                intent.putExtra("config", config);
                startActivityForResult(intent, 0);
            }
        });
        // 昵称
        mBinding.llName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The profile is not loaded yet, so there is no name to pass on.
                if (mEntity == null || mEntity.getData() == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                String nickName = "";
                // Same fallback as the displayed name: an empty nickname is replaced by the phone
                // number, so the edit screen starts with what the user sees.
                if (!TextUtils.isEmpty(mEntity.getData().getNickname())) {
                    nickName = mEntity.getData().getNickname();
                } else {
                    nickName = mEntity.getData().getUserphone();
                }
                bundle.putString("name", nickName);
                startActivity(MineNickNameActivity.class, bundle);
            }
        });
        // 退出登录
        mBinding.tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogTool dialogTool = new DialogTool(context);
                dialogTool.dialogShow(context.getString(R.string.tips_logout), context.getString(R.string.cancel), context.getString(R.string.confirm));
                dialogTool.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {

                    @Override
                    public void onDialogOkClick() {
                        // Local login state is cleared first, then the third-party authorization.
                        // Only after both is the login screen opened and finishAllActivity called
                        // on ActivityManager.
                        UserUtil.getInstance(context).outLogin(context);
                        //注销第三方登录table
                        UMInitConfig.deleteAuthor(context);
                        startActivity(LoginActivity.class);
                        ActivityManager.getInstance().finishAllActivity();
                    }

                    @Override
                    public void onDialogCancelClick() {

                    }
                });
            }
        });
        // 通知消息
        mBinding.tvMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SettingMessageNotificationActivity.class);
            }
        });
        // 推送管理
        mBinding.tvPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(PushManageActivity.class);
            }
        });
        // 清空缓存
        mBinding.tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogTool dialogTool = new DialogTool(context);
                dialogTool.dialogShow(context.getString(R.string.tips_clean_cache), context.getString(R.string.cancel), context.getString(R.string.confirm));
                dialogTool.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {

                    @Override
                    public void onDialogOkClick() {
                        // Clears the external cache, internal cache and internal files
                        // directories. Nothing on screen is refreshed afterwards.
                        CleanUtils.cleanExternalCache();
                        CleanUtils.cleanInternalCache();
                        CleanUtils.cleanInternalFiles();
                    }

                    @Override
                    public void onDialogCancelClick() {

                    }
                });
            }
        });
        // 账户安全
        mBinding.tvPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AccountSecurityActivity.class);
            }
        });
        // 关于
        mBinding.tvAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AboutActivity.class);
            }
        });
        // 常见问题
        mBinding.tvProblem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened by route path through ARouter rather than by class.
                ARouter.getInstance().build("/app/common_problem_activity")
                        .navigation();
            }
        });
    }

    @Override
    public void onResponseSucceed(String response, int requestCode) {
        stopLoad();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Only a code of "0" counts as success. Other codes leave the screen unchanged, and
            // malformed JSON is only printed by the catch below.
            if ("0".equals(jsonObject.optString("code"))) {
                if (requestCode == 1) {
                    // fastjson parses the same response again into the typed entity, which then
                    // feeds both the labels and the nickname row.
                    mEntity = JSON.parseObject(response, MineInfoEntity.class);
                    // 昵称
                    if (!TextUtils.isEmpty(mEntity.getData().getNickname())) {
                        mBinding.tvName.setText(mEntity.getData().getNickname());
                    } else {
                        mBinding.tvName.setText(mEntity.getData().getUserphone());
                    }
                    // 头像
                    ImageLoader.getInstance().displayImage(mBinding.ivHead, mEntity.getData().getAvatar());
                }
                // Request code 2 is the avatar update. After it succeeds the profile is fetched
                // again, so the name and avatar come from the server.
                if (requestCode == 2) {
                    initData();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {
        // A failure only hides the loader. No message is shown and the previous values stay.
        stopLoad();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled picker does nothing. The request code is not
        // checked because the picker is the only screen started for a result here.
        if (resultCode == -1) {
            ArrayList<String> imgs = data.getStringArrayListExtra("data");
            new APPUploader().upload(this, imgs, null, new UploadCallback() {

                @Override
                public void onSuccess(ArrayList<String> imgUrls) {
                    //头像地址
                    if (imgUrls.size() > 0) {
                        // Only the first uploaded URL is used. The avatar is shown locally right
                        // away, before the server answers the PUT.
                        head_url = imgUrls.get(0);
                        ImageLoader.getInstance().displayImage(mBinding.ivHead, imgUrls.get(0));
                        startLoad(0);
                        Map<String, Object> params = new HashMap<>();
                        params.put("avatar", head_url);
                        //更新用户信息
                        httpPutRequest("user/session/info", params,
                                PersonInfoSettingActivity.this, 2);
                    }
                }

                @Override
                public void onFailed(Throwable e) {
                    CommonUtil.Toast(context, "头像上传失败，请重试");
                }
            });

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshDataEvent event) {
        String msg = event.getMsg();
        // Only the exact message "refresh" triggers a new fetch. Other messages are ignored here,
        // including the one this screen posts on back.
        if (msg.equals("refresh")) {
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
        // Posted before the back navigation runs, so subscribers can reload the mine info. This
        // screen's own handler ignores it.
        EventBus.getDefault().post(new RefreshDataEvent("refresh_mine_info"));
        super.onBackPressed();
    }

}
