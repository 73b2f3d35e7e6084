/*
 * Runs a shop owner's real-name check, then saves it to the shop record. On create it loads the
 * shop (request 1), starts the Baidu OCR token fetch and sets up camera quality control. Tapping
 * verify photographs the ID card front, and OCR stores the number and name under "id_number" and
 * "id_user_name". The Baidu face SDK then runs a liveness check, and its Base64 image goes to
 * online face verification (request 10088). A score above 70 reveals the info panel, and commit
 * then PUTs the shop (request 2). hasGotToken, mAccessToken and those two preference keys link the
 * steps, so they must run in this order.
 */
package com.altemex.mall.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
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
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.entity.ShopInfoEntity;
import com.altemex.common.event.RefreshDataEvent;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.other.LSharePreference;
import com.altemex.common.other.UserUtil;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.utils.FileUtil;
import com.altemex.common.utils.Logger;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityShopCertificationBinding;
import com.altemex.mall.entity.FaceOnlineVerifyEntity;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives every HTTP result through HttpCallback and routes it by the integer request id passed
 * when the request was sent: 1 for shop load, 2 for the shop update, 10088 for face verification.
 */
public class ShopCertificationActivity extends BaseActivity implements HttpCallback {
    //离线活体检测请求码
    public static final int OFFLINE_FACE_LIVENESS_REQUEST = 100;
    /**
     * Request code for the ID-card camera screen; onActivityResult checks it together with
     * RESULT_OK before running OCR.
     */
    public static final int REQUEST_CODE_CAMERA = 102;
    /**
     * Assigned once in onCreate from the inflated layout; every UI update in this class goes
     * through it.
     */
    private ActivityShopCertificationBinding mBinding = null;
    /**
     * Null until request 1 succeeds and replaces it with the parsed response; the verify click
     * handler checks for null so a tap before loading does nothing.
     */
    private ShopInfoEntity mEntity = null;
    /**
     * Set true only inside the two OCR token callbacks; both the verify tap and policeVerify stop
     * early while it is false.
     */
    private boolean hasGotToken = false;
    /**
     * The OCR token string, appended as the access_token query parameter of the face verification
     * request.
     */
    private String mAccessToken = "";//OCR
    /**
     * mIdNumber and mUserName only hold the latest OCR result; later steps read the copies saved
     * in preferences, because these fields are reset after use.
     */
    private String mIdNumber = "";
    private String mUserName = "";
    /**
     * Base64 liveness image set in onActivityResult; policeVerify does nothing while it is empty.
     */
    private String mBase64_img = "";//活体检测图片的Base64
    private UserUtil userUtil = null;
    /**
     * Null until addActionLive builds it; setFaceConfig passes it to the face SDK, so that call
     * must come first.
     */
    private List<LivenessTypeEnum> livenessList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shop_certification);
        // userUtil is marked certified after the shop update succeeds.
        userUtil = UserUtil.getInstance(context);
        //加载店铺信息并初始化百度OCR
        initData();
        // The token arrives asynchronously, so a user may tap verify before hasGotToken is true;
        // checkTokenStatus handles that case.
        initAccessTokenWithAkSk();
        // Uses the license held by the OCR singleton; the native model it loads is released in
        // onDestroy.
        initCameraNative();
        initClick();
    }


    /**
     * 获取到数据
     */
    private void setUI() {
        // Verified shops get the success badge, the info panel and a locked phone field;
        // unverified ones get the process panel and the start prompt. The fail prompt is hidden in
        // both cases.
        if (mEntity.getData() != null) {
            if (mEntity.getData().getRealNameState()) {
                mBinding.etPhone.setEnabled(false);
                mBinding.ivVerify.setImageResource(R.mipmap.ic_verify_success);
                mBinding.llInfo.setVisibility(View.VISIBLE);
                mBinding.llVerifyProcess.setVisibility(View.GONE);
                mBinding.tvVerifyStart.setVisibility(View.GONE);
                mBinding.tvVerifyFail.setVisibility(View.GONE);
            } else {
                mBinding.llInfo.setVisibility(View.GONE);
                mBinding.llVerifyProcess.setVisibility(View.VISIBLE);
                mBinding.ivVerify.setImageResource(R.mipmap.ic_verify_start);
                mBinding.tvVerifyStart.setVisibility(View.VISIBLE);
                mBinding.tvVerifyFail.setVisibility(View.GONE);
            }
        }
        if (mEntity.getData() != null) {
            // The commit button only shows for unverified shops, so a verified record cannot be
            // resubmitted from here.
            mBinding.tvCommit.setVisibility(mEntity.getData().getRealNameState() ? View.GONE : View.VISIBLE);
        }
        // With no data there is nothing to copy, so the field setters below only run for a loaded
        // shop.
        if (mEntity.getData() == null) {
            return;
        }
        // Each value is copied only when non-empty, so a blank server field leaves the layout's
        // default text in place.
        if (!TextUtils.isEmpty(mEntity.getData().getRealName())) {
            mBinding.tvName.setText(mEntity.getData().getRealName());
        }
        if (!TextUtils.isEmpty(mEntity.getData().getIdCardNo())) {
            mBinding.tvCardNo.setText(mEntity.getData().getIdCardNo());
        }
        if (!TextUtils.isEmpty(mEntity.getData().getOwnerPhone())) {
            mBinding.etPhone.setText(mEntity.getData().getOwnerPhone());
        }
    }

    /**
     * 获取传递过来的店铺信息
     */
    private void initBundle() {
        // Reads a serialized ShopInfoEntity stored under the "object" extra, if the starting
        // intent carried one.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mEntity = (ShopInfoEntity) bundle.getSerializable("object");
        }
    }

    private void initClick() {
        mBinding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The info panel is visible only for an already verified shop or after a face
                // score above 70, so its visibility means the identity check has passed.
                if (mBinding.llInfo.getVisibility() == View.GONE) {
                    CommonUtil.Toast(context, "请先身份校验");
                    return;
                }
                submit();
            }
        });
        mBinding.llVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEntity == null || mEntity.getData() == null) return;
                if (!checkTokenStatus()) {
                    return;
                }
                // A verified shop ignores the tap; only unverified shops go on to the camera flow.
                if (mEntity.getData().getRealNameState()) {
                } else {
                    jumpVerify();
                }
            }
        });
        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.toString().length();
                // The button is recolored on every edit; submit still checks the number itself.
                changeBtn(length);
            }
        });
    }

    /**
     * 更改button状态
     *
     * @param length 长度
     */
    private void changeBtn(int length) {
        // Exactly 11 characters gives the active color; 10 or 12 fall back to grey.
        if (length == 11) {
            mBinding.tvCommit.setBackgroundColor(ContextCompat.getColor(context, R.color.color_20493d));
        } else {
            mBinding.tvCommit.setBackgroundColor(ContextCompat.getColor(context, R.color.color_999999));
        }
    }

    /**
     * 跳转到录入身份证正面的界面
     */
    private void jumpVerify() {
        // Camera and storage permissions are requested together; if they are denied the whole
        // activity finishes instead of staying on a screen that cannot verify.
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE")
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        Intent intent = new Intent(ShopCertificationActivity.this, CameraActivity.class);
                        // The photo is written to FileUtil.getSaveFile, the same path
                        // onActivityResult rebuilds to read it back.
                        intent.putExtra("outputFilePath", FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                        // The camera screen returns this content type, and onActivityResult
                        // compares it with CameraActivity.CONTENT_TYPE_ID_CARD_FRONT to pick the
                        // OCR side.
                        intent.putExtra("contentType", "IDCardFront");
                        startActivityForResult(intent, REQUEST_CODE_CAMERA);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        finish();
                    }
                })
                .start();
    }

    private void initData() {
        // No startLoad here, though onResponseSucceed and onRequestFailure still call stopLoad for
        // this request.
        httpGetRequest("shop", null, this, 1);
    }

    /**
     * 提交按钮
     */
    private void submit() {
        // Empty input and malformed numbers get separate messages; no request is sent in either
        // case.
        if (TextUtils.isEmpty(mBinding.etPhone.getText().toString().trim())) {
            CommonUtil.Toast(context, getString(R.string.tips_input_phone));
            return;
        }
        if (!CommonUtil.isPhone(mBinding.etPhone.getText().toString().trim())) {
            CommonUtil.Toast(context, getString(R.string.tips_input_phone_tips_error));
            return;
        }
        startLoad(0);
        Map<String, Object> params = new HashMap<>();
        // Name and card number come from the text views, filled either by setUI for a stored
        // record or by the successful face result.
        params.put("idCardNo", mBinding.tvCardNo.getText().toString().trim());
        params.put("realName", mBinding.tvName.getText().toString().trim());
        params.put("realNameState", true);
        params.put("ownerPhone", mBinding.etPhone.getText().toString().trim());
        // The record id comes from the shop loaded by request 1.
        params.put("id", mEntity.getData().getId());
        // Sent as request 2; success is handled in onResponseSucceed.
        httpPutRequest("shop", params, this, 2);
    }


    /**
     * 用ak，sk初始化
     */
    private void initAccessTokenWithAkSk() {
        // Gets the OCR token from the API key and secret. On error it only logs, so hasGotToken
        // stays false and verification stays blocked.
        OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
                                                          @Override
                                                          public void onResult(AccessToken result) {
                                                              String token = result.getAccessToken();
                                                              mAccessToken = token;
                                                              hasGotToken = true;
                                                          }

                                                          @Override
                                                          public void onError(OCRError error) {
                                                              error.printStackTrace();
                                                              Logger.e("AK，SK方式获取token失败" + error.getMessage());
                                                          }
                                                      }, this,
                "YOUR_OCR_API_KEY",
                "YOUR_OCR_SECRET_KEY");
    }

    /**
     * 以license文件方式初始化
     */
    private void initAccessToken() {
        // License-file variant of token setup, called only from onRequestPermissionsResult when
        // the first requested permission was granted.
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                String token = accessToken.getAccessToken();
                mAccessToken = token;
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                Logger.e("licence方式获取token失败" + error.getMessage());
            }
        }, getApplicationContext());
    }

    /**
     * 检查token是否获取
     */
    private boolean checkTokenStatus() {
        // Warns the user when the token is missing; callers use the returned flag to stop.
        if (!hasGotToken) {
            CommonUtil.Toast(context, "OCR token还未成功获取");
        }
        return hasGotToken;
    }

    //本地质量控制
    private void initCameraNative() {
        // 初始化本地质量控制模型,释放代码在onDestroy中
        CameraNativeHelper.init(this, OCR.getInstance(this).getLicense(),
                new CameraNativeHelper.CameraNativeInitCallback() {
                    @Override
                    public void onError(int errorCode, Throwable e) {
                        String msg;
                        // Codes 10, 11 and 12 map to fixed messages; any other code is logged as
                        // its number. Failures are only logged and do not stop the activity.
                        switch (errorCode) {
                            case 10:
                                msg = "加载so失败，请确保apk中存在ui部分的so";
                                break;
                            case 11:
                                msg = "授权本地质量控制token获取失败";
                                break;
                            case 12:
                                msg = "本地质量控制";
                                break;
                            default:
                                msg = String.valueOf(errorCode);
                        }
                        Logger.e("本地质量控制初始化错误，错误原因： " + msg);
                    }
                });
    }

    /**
     * 添加人脸识别所需动作
     */
    private void addActionLive() {
        // Three liveness actions are requested: mouth, eye and head right; setLivenessRandom(true)
        // in setFaceConfig lets the SDK shuffle their order.
        livenessList = new ArrayList<>();
        livenessList.clear();
        livenessList.add(LivenessTypeEnum.Mouth);
        livenessList.add(LivenessTypeEnum.Eye);
        livenessList.add(LivenessTypeEnum.HeadRight);
    }

    /**
     * 人脸识别License 调用离线活体，重新初始化
     */
    private void initLicense() {
        //设置活体检测参数
        setFaceConfig();
        //初始化
        FaceSDKManager.getInstance().initialize(context,
                "YOUR_FACE_LICENSE_ID",
                "idl-license.face-android",
                new IInitCallback() {
                    @Override
                    public void initSuccess() {
                        // runOnUiThread keeps the activity start and logging on the main thread,
                        // whatever thread the SDK calls back on.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Logger.e("初始化成功");
                                // The liveness screen's result comes back through onActivityResult
                                // under OFFLINE_FACE_LIVENESS_REQUEST.
                                startActivityForResult(FaceLivenessExpActivity.class, OFFLINE_FACE_LIVENESS_REQUEST);
                            }
                        });
                    }

                    @Override
                    public void initFailure(final int errCode, final String errMsg) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // On init failure the flow just stops after logging; the user sees
                                // no message.
                                Logger.e("初始化失败 = " + errCode + " " + errMsg);
                            }
                        });
                    }
                });
    }

    /**
     * 设置人脸检测参数
     */
    private void setFaceConfig() {
        // The SDK's current config is changed in place and then written back with setFaceConfig at
        // the end.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        config.setMinFaceSize(200);
        config.setNotFaceValue(0.6F);
        // 舒适值范围：[<0.2, <0.5, <=0.9] 分别对应[宽松，正常，严格]
        config.setEyeClosedValue(0.7F);
        config.setCacheImageNum(3);
        // 设置活体动作，此方法要在 接口 {@link #startActivityForResult(Class, int)}前调用
        config.setLivenessTypeList(livenessList);
        config.setLivenessRandom(true);
        // 设置开启提示音
        config.setSound(true);
        // 原图缩放系数
        config.setScale(1.0F);
        // 抠图高宽设定
        config.setCropWidth(480);
        config.setCropHeight(640);
        // 抠图人脸放大比例
        config.setEnlargeRatio(1.5F);
        // 加密类型，0：Base64加密，上传时image_sec传值为0；1：百度加密文件加密，上传时image_sec传值为1
        config.setSecType(0);
        // 用于时间检测模块（活体，姿态，遮挡，模糊，光照）异常状态时，超过该阈值后提示开始大动作切换
        config.setTimeDetectModule(15000L);
        // 屏幕上框的区域大小
        config.setFaceFarRatio(0.4F);
        // 屏幕上框的位置
        config.setFaceClosedRatio(1.0F);
        // Writing the config back before initialize means the liveness screen starts with these
        // settings.
        FaceSDKManager.getInstance().setFaceConfig(config);
    }

    /**
     * 人脸识别
     */
    private void policeVerify() {
        // Returns without a message when the image or token is missing; no request is sent in
        // either case.
        if (TextUtils.isEmpty(mBase64_img)) {
            return;
        }
        if (!hasGotToken) {
            return;
        }
        startLoad(0);
        Map<String, Object> params = new HashMap<>();
        params.put("image", mBase64_img);
        params.put("liveness_control", "NORMAL");
        // Name and ID number are read from preferences, not from mUserName and mIdNumber, which
        // recIDCard clears after starting the face step.
        params.put("name", LSharePreference.getInstance(context).getString("id_user_name"));
        params.put("id_card_number", LSharePreference.getInstance(context).getString("id_number"));
        params.put("image_type", "BASE64");
        params.put("quality_control", "LOW");
        // Sent as request 10088 to Baidu's face verification service, using the OCR access token.
        httpPostRequest("https://aip.baidubce.com/rest/2.0/face/v3/person/verify?access_token=" + mAccessToken, params, this, 10088);
    }

    @Override
    public void onResponseSucceed(String json, int requestId) {
        // Stops the loading indicator for every request id before routing.
        stopLoad();
        if (requestId == 1) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                // A code of "0" means success; otherwise the server's "error" text is shown. A
                // body that is not JSON shows a load-failed toast.
                if ("0".equals(jsonObject.optString("code"))) {
                    mEntity = JSON.parseObject(json, ShopInfoEntity.class);
                    setUI();
                } else {
                    CommonUtil.Toast(context, jsonObject.optString("error"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                CommonUtil.Toast(context, "店铺信息加载失败");
            }
        }
        if (requestId == 2) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                if ("0".equals(jsonObject.optString("code"))) {
                    // On success: broadcast a refresh, mark the user certified, clear the stored
                    // ID fields so the next check starts empty, then close.
                    EventBus.getDefault().post(new RefreshDataEvent("refresh"));
                    userUtil.setCertification(true);
                    LSharePreference.getInstance(context).setString("id_number", "");
                    LSharePreference.getInstance(context).setString("id_user_name", "");
                    finish();
                } else {
                    CommonUtil.Toast(context, jsonObject.optString("error"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (requestId == 10088) {
            // A non-zero error code is treated like a low score below.
            FaceOnlineVerifyEntity entity = JSON.parseObject(json, FaceOnlineVerifyEntity.class);
            if (entity.getError_code() == 0) {
                // The score must be strictly above 70; a score of exactly 70 shows the fail state.
                if (entity.getResult().getScore() > 70) {
                    mBinding.llVerifyProcess.setVisibility(View.GONE);
                    mBinding.tvVerifyStart.setVisibility(View.GONE);
                    mBinding.tvVerifyFail.setVisibility(View.GONE);
                    mBinding.llInfo.setVisibility(View.VISIBLE);
                    mBinding.ivVerify.setImageResource(R.mipmap.ic_verify_success);
                    // Displays the OCR name and number, which submit later reads back from these
                    // views.
                    mBinding.tvName.setText(LSharePreference.getInstance(context).getString("id_user_name"));
                    mBinding.tvCardNo.setText(LSharePreference.getInstance(context).getString("id_number"));
                } else {
                    mBinding.llVerifyProcess.setVisibility(View.VISIBLE);
                    mBinding.tvVerifyStart.setVisibility(View.GONE);
                    mBinding.tvVerifyFail.setVisibility(View.VISIBLE);
                    mBinding.llInfo.setVisibility(View.GONE);
                    mBinding.ivVerify.setImageResource(R.mipmap.ic_verify_fail);
                }
            } else {
                // Same fail layout as a low score, so the user cannot tell a service error from a
                // mismatch.
                mBinding.llVerifyProcess.setVisibility(View.VISIBLE);
                mBinding.tvVerifyStart.setVisibility(View.GONE);
                mBinding.tvVerifyFail.setVisibility(View.VISIBLE);
                mBinding.llInfo.setVisibility(View.GONE);
                mBinding.ivVerify.setImageResource(R.mipmap.ic_verify_fail);
            }

        }
    }

    @Override
    public void onRequestFailure(Request request, IOException ioExcepiton, int requestId) {
        stopLoad();
        // One generic toast for every request id; the id is not checked.
        CommonUtil.Toast(context, "网络请求失败，请稍后重试");

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked; any others are ignored.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//用户同意权限,执行我们的操作
            initAccessToken();
        } else {//用户拒绝权限
            Logger.e("需要android.permission.READ_PHONE_STATE");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //OCR回调
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {
            if (data != null) {
                String contentType = data.getStringExtra("contentType");
                // The path is rebuilt from FileUtil rather than read from the result intent; it
                // matches the outputFilePath sent to the camera.
                String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
                if (!TextUtils.isEmpty(contentType)) {
                    if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                        //识别
                        recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath);
                    } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                        // The back side is also handled here, although jumpVerify only requests
                        // the front.
                        recIDCard(IDCardParams.ID_CARD_SIDE_BACK, filePath);
                    }
                }
            }
        }
        if (requestCode == OFFLINE_FACE_LIVENESS_REQUEST && resultCode == RESULT_OK) {
            //返回人脸识别照片
            mBase64_img = IntentUtils.getInstance().getBitmap();
            // An empty image stops the flow with a toast before any network call.
            if (TextUtils.isEmpty(mBase64_img)) {
                CommonUtil.Toast(context, "离线活体图片没找到");
                return;
            }
            policeVerify();
        }
    }

    /**
     * 通用身份证识别
     *
     * @param idCardSide  身份证正反面
     * @param filePath    文件路径
     */
    private void recIDCard(String idCardSide, String filePath) {
        Logger.e("识别中...");
        startLoad(0);
        IDCardParams param = new IDCardParams();
        // Direction detection is on, so a rotated card photo can still be read.
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // Recognition runs asynchronously; both callbacks stop the loading indicator started
        // above.
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                stopLoad();
                if (result != null) {
                    Word wordId = result.getIdNumber();
                    Word wordName = result.getName();
                    // Cleared first, so a field the OCR did not find stays empty rather than
                    // keeping an older value.
                    mIdNumber = "";
                    mUserName = "";
                    if (wordId != null) {
                        mIdNumber = wordId.getWords();
                        // Saved to preferences because policeVerify and the success display read
                        // the values from there.
                        LSharePreference.getInstance(context).setString("id_number", mIdNumber);
                    }
                    if (wordName != null) {
                        mUserName = wordName.getWords();
                        LSharePreference.getInstance(context).setString("id_user_name", mUserName);
                    }
                    Logger.e("识别结果idnumber->" + mIdNumber + " name->" + mUserName + result);
                    // Both number and name are required; if either is missing the face step never
                    // starts.
                    if (TextUtils.isEmpty(mIdNumber) || TextUtils.isEmpty(mUserName)) {
                        CommonUtil.Toast(context, "请上传真实的身份证正面照");
                        return;
                    }
                    // addActionLive must run before initLicense, because setFaceConfig inside it
                    // reads livenessList.
                    addActionLive();
                    initLicense();
                    //识别成功后，重置值
                    mIdNumber = "";
                    mUserName = "";
                }
            }

            @Override
            public void onError(OCRError error) {
                // An OCR error is only logged; the user sees the loader stop and nothing else.
                Logger.e("识别结果" + error.getMessage());
                stopLoad();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // 释放本地质量控制模型
        CameraNativeHelper.release();
        super.onDestroy();
        // The face SDK is released after super.onDestroy, while the camera helper is released
        // before it.
        FaceSDKManager.getInstance().release();
    }
}
