/*
 * Shows the platform's customer-service QR code and phone number, both fetched from one server
 * endpoint. The user can call that number or long-press to save the QR panel as an image. The
 * request is sent when the activity is created and again each time the fragment is shown after
 * being hidden, and each time the status bar is also recolored and the index argument re-read.
 * mEntity, filled by onResponseSucceed, is shared by the call and long-press handlers, which each
 * check it before use. The back button returns to MainActivity with the stored index.
 */
package com.altemex.mall.fragment;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.altemex.common.base.BaseFragment;
import com.altemex.common.cardshare.SaveImageTask;
import com.altemex.common.http.DefaultThreadExecutor;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.dialog.DialogTool;
import com.altemex.mall.R;
import com.altemex.mall.activity.MainActivity;
import com.altemex.mall.databinding.FragmentCustomerServiceBinding;
import com.altemex.mall.entity.ShopQrEntity;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopCustomerServiceFragment extends BaseFragment implements HttpCallback {

    private FragmentCustomerServiceBinding mBinding = null;

    /**
     * Tab index from the "index" argument, default 0, handed back to MainActivity by the back
     * button.
     */
    private int mIndex;

    private ShopQrEntity mEntity = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer_service, container,false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setStatusBar();
        // Paired with stopLoad, which both response callbacks call, so the loading state ends on
        // success and on failure.
        startLoad(0);
        initData();
        initClick();
    }

    private void initData(){
        httpGetRequest("shop/platform/server/type/0", null, this, 1);
    }

    private void initBundle() {
        Bundle b = getArguments();
        if(b != null) {
            mIndex = b.getInt("index", 0);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-fetches on every reshow, so the QR code and phone number match the server's answer at
        // that moment.
        if (hidden == false){
            setStatusBar();
            initData();
        }
    }

    private void setStatusBar() {
        int color = getResources().getColor(R.color.app_service_bar_color);
        Window window = getActivity().getWindow();
        // setStatusBarColor exists only from API 21, so older devices keep their bar color.
        if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(color);
        }
        // Reading the arguments here means mIndex is refreshed each time the status bar is set,
        // both at creation and on reshow.
        initBundle();
    }

    private void initClick(){
        mBinding.ivBack.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                b.putInt("index", mIndex);
                startActivity(MainActivity.class, b);
            }
        });

        mBinding.llCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogTool dialog = new DialogTool(context);
                // Both the entity and its data must be present to use the server's telephone; the
                // OK handler reads it again from mEntity when tapped.
                if (mEntity != null && mEntity.getData() != null){
                    dialog.dialogShow("确认拨打电话？", mEntity.getData().getTelephone(), "", "", context.getString(R.string.cancel), context.getString(R.string.confirm));
                    dialog.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {
                        @Override
                        public void onDialogOkClick() {
                            CommonUtil.callPhone(context, mEntity.getData().getTelephone());
                        }

                        @Override
                        public void onDialogCancelClick() {

                        }
                    });
                }else{
                    // fallback number when the server provides none
                    dialog.dialogShow("确认拨打电话？", "400-000-0000", "", "", context.getString(R.string.cancel), context.getString(R.string.confirm));
                    dialog.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {
                        @Override
                        public void onDialogOkClick() {
                            CommonUtil.callPhone(context, "400-000-0000");
                        }

                        @Override
                        public void onDialogCancelClick() {

                        }
                    });
                }
            }
        });

        mBinding.llService.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (mEntity != null){
                    // Captures llService as currently drawn; nothing is saved until a response has
                    // set mEntity.
                    Bitmap bitmap = CommonUtil.loadBitmapFromView(mBinding.llService);
                    save(bitmap);
                }
                // Returning false leaves the long press unconsumed, so other handlers of the event
                // still receive it.
                return false;
            }
        });
    }
    private void save(final Bitmap bitmap){
        // The write-storage permission is requested at runtime, and the save task is queued on
        // DefaultThreadExecutor only once it is granted.
        AndPermission.with(context)
                .runtime()
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        DefaultThreadExecutor.getInstance().execute(new SaveImageTask(context, bitmap, new SaveImageTask.SaveImageCallback() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                // The toast is posted to the UI thread before it is shown; a null
                                // file selects the failure text rather than the success text.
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
    public void onResponseSucceed(String result, int requestId) {
        stopLoad();
        try {
            JSONObject obj = new JSONObject(result);
            String code = obj.optString("code");
            if ("0".equals(code)) {
                if (requestId == 1) {
                    mEntity = JSON.parseObject(result, ShopQrEntity.class);
                    // Only a response with data updates the image, but mEntity is stored either
                    // way, so the long press can still save after a response without data.
                    if (mEntity.getData() != null)
                        ImageLoader.getInstance().displayImage(mBinding.ivImg, mEntity.getData().getQrCode());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestId) {
        stopLoad();
    }
}
