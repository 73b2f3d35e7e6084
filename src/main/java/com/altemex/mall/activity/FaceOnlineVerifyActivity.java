/*
 * Runs an identity check that matches a live face capture against a name and ID number taken from
 * the launching intent's extras. onCreate starts two asynchronous jobs at once: fetching an OCR
 * access token, and initialising the face SDK. When the SDK is ready, it opens the liveness
 * capture screen. The captured Base64 image comes back through onActivityResult. policeVerify is
 * called from both the token callback and onActivityResult, and it only posts the request once
 * both the token and the image exist, so whichever finishes second sends it. A successful response
 * shows the match score.
 */
package com.altemex.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.utils.Logger;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityFaceOnlineCheckBinding;
import com.altemex.mall.entity.FaceOnlineVerifyEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class FaceOnlineVerifyActivity extends BaseActivity implements HttpCallback {
    private ActivityFaceOnlineCheckBinding mBinding = null;
    /**
     * Filled from the "num" and "name" extras in initBundle and sent as id_card_number and name; a
     * missing key leaves the value getString returns in place of the empty default.
     */
    private String mIdNumber = "";
    private String mUserName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_face_online_check);
        // Extras are read first so the ID fields are set before either asynchronous callback can
        // reach policeVerify.
        initBundle();
        // 获取鉴权
        initAccessTokenWithAkSk();
        // Must run before initLicense, because setFaceConfig passes livenessList to the SDK
        // config; called later, the config would receive a null list.
        addActionLive();
        initLicense();
        initClick();
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mIdNumber = bundle.getString("num");
            mUserName = bundle.getString("name");
        }
    }

    /**
     * The callback keeps a non-empty token and then tries policeVerify. A null or empty result, or
     * an error, only logs and shows the retry view; the token is not requested again here.
     */
    private void initAccessTokenWithAkSk() {
        OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                if (result != null && !TextUtils.isEmpty(result.getAccessToken())) {
                    hasGotToken = true;
                    mAccessToken = result.getAccessToken();
                    policeVerify();
                } else if (result != null) {
                    Logger.e("在线活体token获取失败");
                    mBinding.tvRetry.setVisibility(View.VISIBLE);
                } else {
                    Logger.e("在线活体token获取失败");
                    mBinding.tvRetry.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                Logger.e("在线活体token获取失败" + error.getMessage());
                mBinding.tvRetry.setVisibility(View.VISIBLE);
            }
        }, FaceOnlineVerifyActivity.this, "YOUR_API_KEY", "YOUR_SECRET_KEY");
    }

    private void initClick() {
        mBinding.tvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until initSuccess has set mIsInitSuccess, a tap only shows a wait toast. After
                // that, each tap reopens the liveness screen under the same request code.
                if (!mIsInitSuccess) {
                    CommonUtil.Toast(context, "初始化中，请稍候...");
                    return;
                }
                startActivityForResult(FaceLivenessExpActivity.class, OFFLINE_FACE_LIVENESS_REQUEST);
            }
        });
    }

    private void policeVerify() {
        // Both guards let the method be called early from either callback without effect; the
        // later of the two calls passes them.
        if (TextUtils.isEmpty(mBase64_img)) {
            return;
        }
        if (!hasGotToken) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("image", mBase64_img);
        map.put("liveness_control", "NORMAL");
        map.put("name", mUserName);
        map.put("id_card_number", mIdNumber);
        map.put("image_type", "BASE64");
        map.put("quality_control", "LOW");
        // The token is sent as a query parameter, so the request only works after hasGotToken was
        // set alongside mAccessToken.
        String url = "https://aip.baidubce.com/rest/2.0/face/v3/person/verify?access_token=" + mAccessToken;
        // 10088 is the code onResponseSucceed checks to recognise this reply.
        httpPostRequest(url, map, this, 10088);
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {

    }

    @Override
    public void onResponseSucceed(String Response, int requestCode) {
        try {
            JSONObject jsonObject = new JSONObject(Response);
            if (requestCode == 10088) {
                FaceOnlineVerifyEntity result = JSON.parseObject(Response, FaceOnlineVerifyEntity.class);
                // Only error_code 0 changes the UI; any other code leaves tvSuccess hidden.
                if (result.getError_code() == 0) {
                    mBinding.tvSuccess.setVisibility(View.VISIBLE);
                    // For a score of 92.5 the text reads "核验结果:92.5%".
                    mBinding.tvSuccess.setText("核验结果:" + result.getResult().getScore() + "%");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public static final int OFFLINE_FACE_LIVENESS_REQUEST = 100;
    /**
     * Stays empty until a liveness result supplies the image, which keeps policeVerify from
     * sending before a capture.
     */
    private String mBase64_img = "";

    /**
     * 返回数据
     *
     * @param requestCode 请求跳转回传值：开始活体检测
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a null data intent, shows the same not-found toast.
        if (requestCode == OFFLINE_FACE_LIVENESS_REQUEST && data != null) {
            // The image is read from the IntentUtils singleton rather than from the result intent;
            // data only has to be non-null.
            mBase64_img = IntentUtils.getInstance().getBitmap();
            if (TextUtils.isEmpty(mBase64_img)) {
                CommonUtil.Toast(context, "离线活体图片没找到");
                return;
            }
            policeVerify();
        } else {
            CommonUtil.Toast(context, "离线活体图片没找到");
        }
    }

    /**
     * Built by addActionLive and handed to the SDK in setFaceConfig.
     */
    private List<LivenessTypeEnum> livenessList;

    private void addActionLive() {
        livenessList = new ArrayList<>();
        livenessList.clear();
        // 可根据需要添加动作
        livenessList.add(LivenessTypeEnum.Mouth);
        livenessList.add(LivenessTypeEnum.Eye);
        livenessList.add(LivenessTypeEnum.HeadRight);
    }

    /**
     * 添加授权
     */

    private void initLicense() {
        // The config is applied before initialize, so the SDK starts with these thresholds and
        // actions.
        setFaceConfig();
        // 应用上下文
        // 申请License取得的APPID
        // License文件名
        FaceSDKManager.getInstance().initialize(context, "YOUR_LICENSE_ID", "idl-license.face-android",
                new IInitCallback() {
                    @Override
                    public void initSuccess() {
                        // Both callbacks post their work to the UI thread, because it starts an
                        // activity and sets a flag that the click handler reads.
                        FaceOnlineVerifyActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Logger.e("初始化成功");
                                mIsInitSuccess = true;
                                // A successful init opens capture right away, with no user action
                                // needed; the first attempt needs no tap on the retry view.
                                startActivityForResult(FaceLivenessExpActivity.class, OFFLINE_FACE_LIVENESS_REQUEST);
                            }
                        });
                    }

                    @Override
                    public void initFailure(final int errCode, final String errMsg) {
                        FaceOnlineVerifyActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Logger.e("初始化失败 = " + errCode + " " + errMsg);
                                mIsInitSuccess = false;
                            }
                        });
                    }
                });
    }

    private void setFaceConfig() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        config.setMinFaceSize(200);
        config.setNotFaceValue(0.6f);
        config.setEyeClosedValue(0.7f);
        // 图片缓存数量
        config.setCacheImageNum(3);
        // 设置活体动作
        config.setLivenessTypeList(livenessList);
        // 设置动作活体是否随机
        config.setLivenessRandom(true);
        // 设置开启提示音
        config.setSound(true);
        // 原图缩放系数
        config.setScale(1.0f);
        // 抠取图高
        config.setCropHeight(640);
        // 抠取图宽
        config.setCropWidth(480);
        // 加大人脸框
        config.setEnlargeRatio(1.5f);
        // 设置加密类型
        config.setSecType(0);
        config.setTimeDetectModule(15 * 1000);
        config.setFaceFarRatio(0.4f);
        config.setFaceClosedRatio(1.0f);
        FaceSDKManager.getInstance().setFaceConfig(config);
    }


    /**
     * False until initSuccess sets it, and reset on initFailure; this is the only gate on the
     * retry click.
     */
    private boolean mIsInitSuccess;
    private boolean hasGotToken = false;
    private String mAccessToken = "";

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the SDK set up in initLicense when this screen closes.
        FaceSDKManager.getInstance().release();
    }
}
