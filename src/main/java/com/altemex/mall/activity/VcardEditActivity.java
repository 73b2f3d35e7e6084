/*
 * Lets the user create or edit a business card, with intent extras choosing mode 1 (create) or 2
 * (edit) and giving a starting avatar URL. In edit mode, a GET with request id 1 loads the
 * existing card, fills the form and records id and shopId. The avatar is picked through
 * PictureSelectActivity and uploaded, and the returned URL is kept in head_url. Submitting checks
 * the fields, builds a map and sends a POST (mode 1, request id 2) or a PUT (mode 2, request id
 * 3). onResponseSucceed branches on the request id.
 */
package com.altemex.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.hb.utilsactivitylibrary.activity.PictureSelectActivity;
import com.hb.utilsactivitylibrary.upload.APPUploader;
import com.hb.utilsactivitylibrary.upload.UploadCallback;
import com.altemex.common.event.RefreshDataEvent;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.HttpFactory;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.other.TextLengthFilter;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityVcardEditBinding;
import com.altemex.mall.entity.CardEntity;
import com.luck.picture.lib.config.PictureSelectionConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/*
电子名片
 */
public class VcardEditActivity extends AppCompatActivity implements HttpCallback {

    private ActivityVcardEditBinding mBinding = null;

    /**
     * Avatar URL sent as "avatar". It is set from the "url" extra, from a finished upload, or from
     * the loaded card, and submit refuses to send while it is empty.
     */
    private String head_url = "";

    /**
     * Length limit for the name field, passed to TextLengthFilter.
     */
    private static final int MAX_NUM = 8;

    /**
     * Only values 1 and 2 send anything in submit. Any other value, such as 0 when the "type"
     * extra is missing, passes validation but sends no request.
     */
    private int mCardStatus;//1新增 2修改

    /**
     * Set only by setUI from the loaded card and sent only in edit mode. It stays 0 if the load
     * has not returned.
     */
    private int mId;

    private int mShopId;

    private CardEntity mEntity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_vcard_edit);

        // initBundle must run before initView so that head_url from the extras is already set when
        // initView displays it.
        initBundle();
        initView();
        initClick();
    }

    private void initView() {
        // Caps the email at 20 characters. The name below is capped at MAX_NUM (8).
        mBinding.etEmail.setFilters(new InputFilter[]{new TextLengthFilter(this, "邮箱最多", "个字", 20)});
        mBinding.etName.setFilters(new InputFilter[]{new TextLengthFilter(this, "名字最多", "个字", MAX_NUM)});
        // isEmpty also covers null, which getString returns when the "url" extra is absent.
        if (!TextUtils.isEmpty(head_url)) {
            ImageLoader.getInstance().displayImage(mBinding.ivHead, head_url);
        }
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt returns 0 when "type" is missing, which leaves the activity in neither mode.
            mCardStatus = bundle.getInt("type");//新增 修改
            head_url = bundle.getString("url");

            if (mCardStatus == 2) {//修改数据
                initData();
            }
        }
    }

    //修改获取数据
    private void initData() {
        // Request id 1 routes the response to setUI in onResponseSucceed.
        HttpFactory.createHttpRequest().getRequest("shop/business-card", null, this, 1);
    }

    private void initClick() {
        //返回
        mBinding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //生成/修改名片
        mBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When CommonUtil.onClick() returns true, the tap is dropped and submit is not
                // called.
                if (CommonUtil.onClick()) {
                    return;
                }
                submit();
            }
        });

        //选择头像
        mBinding.llHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VcardEditActivity.this, PictureSelectActivity.class);

                // Asks the picker for a single image cropped to a 1:1 ratio.
                PictureSelectionConfig config = new PictureSelectionConfig();
                config.maxSelectNum = 1;
                config.aspect_ratio_x = 1;
                config.aspect_ratio_y = 1;

                intent.putExtra("config", config);

                // Request code 0. onActivityResult checks only resultCode, not this code.
                startActivityForResult(intent, 0);
            }
        });
    }

    //新增/修改提交
    private void submit() {
        String name = mBinding.etName.getText().toString().trim();
        String phone = mBinding.etPhone.getText().toString().trim();
        String company = mBinding.etCompany.getText().toString().trim();
        String position = mBinding.etPosition.getText().toString().trim();
        String email = mBinding.etEmail.getText().toString().trim();
        String address = mBinding.etAddress.getText().toString().trim();
        String wx = mBinding.etWx.getText().toString().trim();

        // Checks run in order: avatar, name, phone present, phone format, company, then position.
        // The first failure shows a toast and stops. Email, address and wx may be left as empty
        // strings.
        if (TextUtils.isEmpty(head_url)) {
            CommonUtil.Toast(this, "请上转头像");
            return;
        }

        if (TextUtils.isEmpty(name)) {
            CommonUtil.Toast(this, "请填写真实姓名，方便好友联系到你");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            CommonUtil.Toast(this, "填写手机号方便联系");
            return;
        }

        if(!CommonUtil.isPhone(phone)) {
            CommonUtil.Toast(this, getString(R.string.tips_input_phone_tips_error));
            return;
        }

        if (TextUtils.isEmpty(company)) {
            CommonUtil.Toast(this, "填写公司名称或者产品名称");
            return;
        }

        if (TextUtils.isEmpty(position)) {
            CommonUtil.Toast(this, "请填写职位");
            return;
        }

        Map<String, Object> data = new HashMap<>();
        data.put("avatar", head_url);
        data.put("realName", name);
        data.put("phone", phone);
        data.put("companyName", company);
        data.put("companyJob", position);
        data.put("email", email);
        data.put("address", address);
        data.put("wechat", wx);

        // id and shopId come from setUI, so an edit submitted before the load finishes sends 0 for
        // both.
        if(mCardStatus == 2){
            data.put("id", mId);
            data.put("shopId", mShopId);
        }

        // The request ids 2 and 3 tell onResponseSucceed whether a create or an edit came back.
        if (mCardStatus == 1) {
            HttpFactory.createHttpRequest().postRequest("shop/business-card", data, this, 2);
        } else if (mCardStatus == 2) {
            HttpFactory.createHttpRequest().putRequest("shop/business-card", data, this, 3);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<String> temp_list = data.getStringArrayListExtra("data");

            APPUploader appUploader = new APPUploader();
            // Only the first returned URL is used. On failure, head_url keeps its previous value
            // and the user is asked to retry.
            appUploader.upload(this, temp_list, null, new UploadCallback() {
                @Override
                public void onSuccess(ArrayList<String> urlList) {
                    if (urlList.size() > 0) {
                        head_url = urlList.get(0);
                        ImageLoader.getInstance().displayImage(mBinding.ivHead, urlList.get(0));
                    }
                }

                @Override
                public void onFailed(Throwable error) {
                    CommonUtil.Toast(VcardEditActivity.this, "头像上传失败，请重试");
                }
            });
        }
    }

    @Override
    public void onResponseSucceed(String response, int requestId) {
        try {
            JSONObject object = new JSONObject(response);
            // optString gives "" when "code" is missing, so such a response goes to the else
            // branch and shows the "error" field.
            if ("0".equals(object.optString("code"))) {

                if(requestId == 1) {
                    mEntity = JSON.parseObject(response, CardEntity.class);
                    setUI();
                }

                // A successful create posts "refresh_shop" before finishing. A successful edit (id
                // 3) finishes without posting any event.
                if (requestId == 2) {
                    CommonUtil.Toast(this, "生成成功");
                    EventBus.getDefault().post(new RefreshDataEvent("refresh_shop"));
                    finish();
                }

                if (requestId == 3) {
                    CommonUtil.Toast(this, "修改成功");
                    finish();
                }

            } else {
                CommonUtil.Toast(this, object.optString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setUI() {
        // Stores id and shopId for the later PUT, then copies every card field into the form.
        // getData() is dereferenced on each line without a null check.
        mId = mEntity.getData().getId();
        mShopId = mEntity.getData().getShopId();
        head_url = mEntity.getData().getAvatar();
        ImageLoader.getInstance().displayImage(mBinding.ivHead, head_url);
        mBinding.etName.setText(mEntity.getData().getRealName());
        mBinding.etPhone.setText(mEntity.getData().getPhone());
        mBinding.etCompany.setText(mEntity.getData().getCompanyName());
        mBinding.etPosition.setText(mEntity.getData().getCompanyJob());
        mBinding.etEmail.setText(mEntity.getData().getEmail());
        mBinding.etAddress.setText(mEntity.getData().getAddress());
        mBinding.etWx.setText(mEntity.getData().getWechat());
    }

    /**
     * Network failures are ignored, and no message is shown.
     */
    @Override
    public void onRequestFailure(Request request, IOException e, int requestId) {

    }
}
