/*
 * Shows a QR image fetched from "shop/platform/server/type/1" and lets the user long-press it to
 * save a picture of the view. The GET reply under request code 1 is parsed into mEntity, and its
 * qrCode URL is loaded into ivImg. The long-press handler does nothing until mEntity is set.
 * Saving first asks for storage permission, then runs SaveImageTask on a background executor and
 * returns to the UI thread for the result toast.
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
import com.altemex.mall.databinding.ActivityShopTutorBinding;
import com.altemex.mall.entity.ShopQrEntity;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopTutorActivity extends BaseActivity implements HttpCallback {

    private ActivityShopTutorBinding mBinding = null;
    private ShopQrEntity mEntity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shop_tutor);
        // The loading indicator is started here, not in initData, and is cleared by either HTTP
        // callback.
        startLoad(0);
        initData();
        initClick();
    }

    private void initData() {
        httpGetRequest("shop/platform/server/type/1", null, this, 1);
    }

    private void initClick() {
        mBinding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.ivImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // mEntity is set only after a "0" reply. The bitmap is drawn from the view itself,
                // not downloaded again from the URL.
                if (mEntity != null) {
                    Bitmap bitmap = CommonUtil.loadBitmapFromView(mBinding.ivImg);
                    save(bitmap);
                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    private void save(final Bitmap bitmap) {
        // Only a granted result is handled, so a refused permission ends silently with no toast.
        AndPermission.with(context)
                .runtime()
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        DefaultThreadExecutor.getInstance().execute(
                                new SaveImageTask(context,
                                        bitmap, new SaveImageTask.SaveImageCallback() {
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        // The callback arrives on the executor's thread, so the
                                        // toast is posted to the UI thread; a null file counts as
                                        // a failed save.
                                        context.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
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
    public void onResponseSucceed(String result, int what) {
        stopLoad();
        try {
            JSONObject jsonObject = new JSONObject(result);
            if ("0".equals(jsonObject.optString("code"))) {
                if (what == 1) {
                    mEntity = JSON.parseObject(result, ShopQrEntity.class);
                    // mEntity is already assigned before this check, so with null data a long
                    // press still saves a capture of the empty view.
                    if (mEntity.getData() == null)
                        return;
                    ImageLoader.getInstance().displayImage(mBinding.ivImg, mEntity.getData().getQrCode());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException exception, int what) {
        stopLoad();
    }

    @Override
    protected boolean translateStatusBar() {
        return true;
    }
}
