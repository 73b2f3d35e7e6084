/*
 * Collects a feedback message, an optional phone number and uploaded pictures, and posts them to
 * the feedback endpoint. Pictures come back from another screen through onActivityResult.
 * APPUploader uploads them, and the returned entries are appended to the list the grid adapter
 * shows; the same list is sent as "img". A live counter under the text box shows the length
 * against MAX_NUM. A successful reply closes the screen.
 */
package com.altemex.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.hb.utilsactivitylibrary.image.UploadImageAdapter;
import com.hb.utilsactivitylibrary.upload.APPUploader;
import com.hb.utilsactivitylibrary.upload.UploadCallback;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.other.TextLengthFilter;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityFeedbackBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackActivity extends BaseActivity implements HttpCallback {
    private ActivityFeedbackBinding mBinding = null;

    /**
     * Shared by the input filter and the counter, so the filter limit and the denominator of the
     * "n/300" display stay the same.
     */
    private static final int MAX_NUM = 300;

    //上传的图片列表
    private List<String> mPictureInfoList;
    /**
     * Built on the same list instance as mPictureInfoList, so appending to that list and calling
     * notifyDataSetChanged updates the grid.
     */
    private UploadImageAdapter mImgAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        initView();
        initClick();
    }

    private void initView() {
        mPictureInfoList = new ArrayList<>();
        // The cast is valid only because the list is created as an ArrayList just above.
        mImgAdapter = new UploadImageAdapter((ArrayList<String>) mPictureInfoList, 5);
        //适配器加号
        mImgAdapter.setAddIcon(R.mipmap.ic_add_image);
        // 显示几列（即一行几个）
        mBinding.rvImg.setLayoutManager(new GridLayoutManager(this, 3));
        // 设置adapter
        mBinding.rvImg.setAdapter(mImgAdapter);

    }

    private void initClick() {
        mBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When CommonUtil.onClick() returns true, the tap is dropped and nothing is
                // submitted.
                if (CommonUtil.onClick()) {
                    return;
                }
                submit();
            }
        });

        mBinding.etContent.setFilters(new InputFilter[]{
                new TextLengthFilter(context, "字数不能超过", MAX_NUM)
        });
        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For 12 characters the label reads "12/300". It turns red only when the length
                // equals MAX_NUM exactly, and stays grey otherwise.
                int length = s.toString().length();
                String content = length + "/" + MAX_NUM;
                mBinding.tvLength.setText(content);
                if (length == MAX_NUM) {
                    mBinding.tvLength.setTextColor(ContextCompat.getColor(context, R.color.color_ff3232));
                } else {
                    mBinding.tvLength.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                }
            }
        });

    }

    private void submit() {
        String content = mBinding.etContent.getText().toString().trim();
        String phone = mBinding.etPhone.getText().toString().trim();
        // The message is required after trimming; the phone is optional but must pass
        // CommonUtil.isPhone if entered.
        if (TextUtils.isEmpty(content)) {
            CommonUtil.Toast(context, "请填写您的建议与意见");
            return;
        }
        if (!TextUtils.isEmpty(phone) && !CommonUtil.isPhone(phone)) {
            CommonUtil.Toast(context, getString(R.string.tips_input_phone_tips_error));
            return;
        }
        startLoad(0);
        Map<String, Object> map = new HashMap<>();
        map.put("telephone", phone);
        map.put("description", content);
        // Holds the entries returned by uploads, not the local paths picked, and may be empty.
        map.put("img", mPictureInfoList);
        httpPostRequest("user/feedback/create", map, this, 1);
    }

    @Override
    public void onResponseSucceed(String Response, int requestCode) {
        stopLoad();
        try {
            JSONObject jsonObject = new JSONObject(Response);
            // optString turns both a numeric 0 and the string "0" into "0", so either form counts
            // as success.
            if ("0".equals(jsonObject.optString("code"))) {
                if (requestCode == 1) {
                    CommonUtil.Toast(context, "提交成功");
                    finish();
                }
            } else {
                CommonUtil.Toast(context, jsonObject.optString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {
        // Only hides the loader; no message is shown on a network failure.
        stopLoad();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any OK result is treated as a picture pick and read
        // from the "data" extra.
        if (resultCode == RESULT_OK) {
            ArrayList<String> arrayList = data.getStringArrayListExtra("data");
            APPUploader appUploader = new APPUploader();
            appUploader.upload(FeedbackActivity.this, arrayList, null, new UploadCallback() {
                @Override
                public void onSuccess(ArrayList<String> pictureInfoList) {
                    // Copied, then appended, so earlier uploads stay in the list and new ones join
                    // them.
                    ArrayList<String> newArray = new ArrayList<>(pictureInfoList);
                    mPictureInfoList.addAll(newArray);
                    mImgAdapter.notifyDataSetChanged();
                }

                @Override
                public void onFailed(Throwable error) {
                    CommonUtil.Toast(context, "图片上传失败，请重新选择");
                }
            });
        }
    }
}
