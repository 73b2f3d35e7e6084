/*
 * Shows a platform QR code image and a WeChat id, both loaded by one GET request. Long-pressing
 * the image saves it to storage after the runtime write permission is granted. Tapping the id
 * copies it to the clipboard.
 */
package com.altemex.mall.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.cardshare.SaveImageTask;
import com.altemex.common.http.DefaultThreadExecutor;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityShopGroupBinding;
import com.altemex.mall.entity.ShopQrEntity;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopGroupActivity extends BaseActivity implements HttpCallback {

    private ActivityShopGroupBinding mBinding = null;
    private ShopQrEntity mEntity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shop_group);
        startLoad(0);
        initData();
        initClick();
    }

    @Override
    protected boolean translateStatusBar() {
        return true;
    }

    private void initData() {
        // The only request this screen makes (code 1). The indicator started in onCreate stops in
        // either callback.
        httpGetRequest("shop/platform/server/type/1", null, this, 1);
    }

    private void initClick() {

        mBinding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.ivImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Before the response arrives there is nothing to save, so long presses do
                // nothing. Returning false leaves the event unconsumed.
                if (mEntity != null) {
                    // The bitmap is drawn from the view, so what is saved is the image as
                    // displayed at that moment.
                    save(CommonUtil.loadBitmapFromView(mBinding.ivImg));
                }
                return false;
            }
        });

        mBinding.tvWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.copy(mBinding.tvWx.getText().toString().trim(), context);
            }
        });
    }

    private void save(final Bitmap bitmap) {
        // The save runs only when the permission is granted. No denial handler is registered, so a
        // refusal gives no feedback.
        AndPermission.with(context)
                .runtime()
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // Writing happens on the shared background executor. The result toast is
                        // posted back with runOnUiThread because it touches the UI.
                        DefaultThreadExecutor.getInstance().execute(new SaveImageTask(context, bitmap, new SaveImageTask.SaveImageCallback() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                context.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A null file from the task counts as a failed save.
                                        CommonUtil.Toast(context, file != null ? "保存成功" : "保存失败");
                                    }
                                });
                            }
                        }));
                    }
                })
                .start();
    }

    @Override
    public void onResponseSucceed(String response, int requestCode) {
        stopLoad();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A non-zero code is ignored without any message, leaving the image and text empty.
            if ("0".equals(jsonObject.optString("code"))) {
                if (requestCode == 1) {
                    mEntity = JSON.parseObject(response, ShopQrEntity.class);
                    // With no data object in the response, the image and WeChat text keep their
                    // layout defaults.
                    if (mEntity.getData() != null) {
                        ImageLoader.getInstance().displayImage(mBinding.ivImg, mEntity.getData().getQrCode());
                        mBinding.tvWx.setText(mEntity.getData().getWechat());
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {
        stopLoad();
    }
}
