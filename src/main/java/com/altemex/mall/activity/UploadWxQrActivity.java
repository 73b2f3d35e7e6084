/*
 * Lets the user pick one square image, checks that it decodes as a QR code, uploads it, and saves
 * the uploaded path on the shop with a PUT to "shop". mType picks the field: 1 writes wechatQr and
 * any other value writes serverWechatQr. mId identifies the shop. A code "0" response posts
 * RefreshDataEvent("refresh") on EventBus and closes the screen, so other screens can reload.
 */
package com.altemex.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.hb.utilsactivitylibrary.activity.PictureSelectActivity;
import com.hb.utilsactivitylibrary.upload.APPUploader;
import com.hb.utilsactivitylibrary.upload.UploadCallback;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.event.RefreshDataEvent;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityUploadWxQrBinding;
import com.luck.picture.lib.config.PictureSelectionConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadWxQrActivity extends BaseActivity implements HttpCallback {
    private ActivityUploadWxQrBinding mBinding = null;
    private String mTitle = "";
    private String mUrl = "";
    private int mId;
    private int mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_upload_wx_qr);
        initBundle();
        initClick();
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mId = bundle.getInt("id");
            mType = bundle.getInt("type");
            // getString returns null for a missing key, so mTitle and mUrl can be null here.
            // TextUtils.isEmpty treats null as empty.
            mTitle = bundle.getString("title");
            mUrl = bundle.getString("url");
            mBinding.toolbar.setTitle(mTitle);
            if (!TextUtils.isEmpty(mUrl)) {
                ImageLoader.getInstance().displayImage(mBinding.ivQr, mUrl);
            }
            // The button reads "upload QR code" when there is no current url and "replace QR code"
            // when there is one.
            mBinding.tvConfirm.setText(TextUtils.isEmpty(mUrl) ? "上传二维码" : "更换二维码");

        }
    }

    private void initClick() {
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PictureSelectActivity.class);
                PictureSelectionConfig config = new PictureSelectionConfig();
                // Limits the picker to a single image with a 1:1 aspect ratio. Request code 0 is
                // not checked later; only resultCode is.
                config.maxSelectNum = 1;
                config.aspect_ratio_x = 1;
                config.aspect_ratio_y = 1;
                intent.putExtra("config", config);
                startActivityForResult(intent, 0);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK continues. The result intent is then expected to carry a "data" string
        // list of picked paths.
        if (resultCode == RESULT_OK) {
            ArrayList<String> list = data.getStringArrayListExtra("data");
            // The first path must pass CommonUtil.decodeImage. If it does not, a toast asks for
            // the real shop-owner QR (type 1) or the real customer-service QR, and nothing is
            // uploaded. An empty list skips this check.
            if (list.size() > 0 && !CommonUtil.decodeImage(list.get(0))) {
                CommonUtil.Toast(context, mType == 1 ? "请上传店主真实二维码" : "请上传客服真实二维码");
                return;
            }
            APPUploader appUploader = new APPUploader();
            appUploader.upload(this, list, null, new UploadCallback() {
                @Override
                public void onSuccess(ArrayList<String> pathList) {
                    if (pathList.size() > 0) {
                        ImageLoader.getInstance().displayImage(mBinding.ivQr, pathList.get(0));
                    }
                    // Shows the loader before the PUT. onResponseSucceed and onRequestFailure both
                    // call stopLoad.
                    startLoad(0);
                    Map<String, Object> map = new HashMap<String, Object>();
                    // Sends the first uploaded path under the field chosen by mType, plus the shop
                    // id from the extras. Tag 1 is what onResponseSucceed checks.
                    map.put(mType == 1 ? "wechatQr" : "serverWechatQr", pathList.get(0));
                    map.put("id", mId);
                    httpPutRequest("shop", map, UploadWxQrActivity.this, 1);
                }

                @Override
                public void onFailed(Throwable e) {
                    CommonUtil.Toast(context, "图片上传失败，请重试");
                }
            });
        }
    }

    @Override
    public void onResponseSucceed(String result, int what) {
        stopLoad();
        try {
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.optString("code");
            // Only code "0" with tag 1 broadcasts and finishes. Other codes just hide the loader
            // and leave the screen open.
            if ("0".equals(code)) {
                if (what == 1) {
                    EventBus.getDefault().post(new RefreshDataEvent("refresh"));
                    finish();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int what) {
        stopLoad();
    }
}
