/*
 * Collects the identity card front and back, the business licence and extra certificate images for
 * a supplier entry application, then posts the whole application to the server. An entity passed
 * in the launching intent carries the fields filled on earlier screens, and its stored image URLs
 * prefill the views here. Tapping an image slot opens a single-picture selector with its own
 * request code, and onActivityResult uploads the chosen file and stores the returned URL in the
 * matching field. Submit checks that the three required URLs are set, copies them and the
 * certificate list into the entity, and sends every entity field to "user/supply". A "0" reply
 * opens the success screen and closes this one.
 */
package com.altemex.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.hb.utilsactivitylibrary.activity.PictureSelectActivity;
import com.hb.utilsactivitylibrary.image.UploadCertImageAdapter;
import com.hb.utilsactivitylibrary.upload.APPUploader;
import com.hb.utilsactivitylibrary.upload.UploadCallback;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivitySupplyEntryApplyThirdBinding;
import com.altemex.mall.entity.SupplyEntryApplyEntity;
import com.luck.picture.lib.config.PictureSelectionConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：供应商入驻申请-资质证件页面
 */
public class SupplyEntryApplyThirdActivity extends BaseActivity implements HttpCallback {

    private ActivitySupplyEntryApplyThirdBinding mBinding = null;

    /**
     * Read from the intent extra "object" in initBundle; it holds the data from earlier
     * application steps and is the source of every submitted parameter.
     */
    private SupplyEntryApplyEntity mEntity = null;
    /**
     * Each URL starts as an empty string, which the submit checks treat as not yet provided; it
     * becomes non-empty only from a prefilled entity value or a successful upload.
     */
    private String mFrontCardUrl = "", mReverseCardUrl = "", mLicenseUrl = "";
    private UploadCertImageAdapter mImgAdapter;
    /**
     * The same list instance backs the grid adapter and is handed to the entity on submit, so URLs
     * appended after an upload show in the grid and are sent without further copying.
     */
    private List<String> mPictureInfoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initBundle runs, since that method writes the entry type
        // text into it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_supply_entry_apply_third);
        // The intent is read before the views are built so that initView can prefill from the
        // entity.
        initBundle();
        initView();
        initClick();
    }

    private void initView() {
        //初始化上传证件的适配器
        mPictureInfoList = new ArrayList<>();
        mPictureInfoList.clear();
        // Copies the certificate URLs one by one into a new list for the adapter; with no entity
        // or an empty list the grid starts empty.
        if (mEntity != null && mEntity.getLicenses() != null && mEntity.getLicenses().size() > 0) {
            for (int i = 0; i < mEntity.getLicenses().size(); i++) {
                mPictureInfoList.add(mEntity.getLicenses().get(i));
            }
        }
        mImgAdapter = new UploadCertImageAdapter(mPictureInfoList, 50, 3);
        mImgAdapter.setAddIcon(R.mipmap.ic_add_certificate_bg);
        // Certificates are laid out two per row.
        mBinding.rvImg.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.rvImg.setAdapter(mImgAdapter);
        // Only non-empty stored URLs replace the empty defaults and are shown, so images already
        // present in the entity need no new upload.
        if (mEntity != null) {
            if (!TextUtils.isEmpty(mEntity.getIdentityFront())) {
                mFrontCardUrl = mEntity.getIdentityFront();
                ImageLoader.getInstance().displayImage(mBinding.ivFrontCard, mFrontCardUrl);
            }
            if (!TextUtils.isEmpty(mEntity.getIdentityBack())) {
                mReverseCardUrl = mEntity.getIdentityBack();
                ImageLoader.getInstance().displayImage(mBinding.ivReverseCard, mReverseCardUrl);
            }
            if (!TextUtils.isEmpty(mEntity.getBusinessLicense())) {
                mLicenseUrl = mEntity.getBusinessLicense();
                ImageLoader.getInstance().displayImage(mBinding.ivLicense, mLicenseUrl);
            }
        }
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mEntity = (SupplyEntryApplyEntity) bundle.getSerializable("object");
            // Type 2 shows the company label; any other value shows the personal label.
            mBinding.rbEntry.setText(mEntity.getType() == 2 ? "公司入驻" : "个人入驻");
        }
    }

    private void initClick() {
        mBinding.ivFrontCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each slot launches the selector with maxSelectNum 1 and its own request code (0
                // front, 1 back, 2 licence), which onActivityResult uses to decide which URL field
                // the upload replaces.
                Intent intent = new Intent(context, PictureSelectActivity.class);
                PictureSelectionConfig selectionConfig = new PictureSelectionConfig();
                selectionConfig.maxSelectNum = 1;
                intent.putExtra("config", selectionConfig);
                startActivityForResult(intent, 0);
            }
        });
        mBinding.ivReverseCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PictureSelectActivity.class);
                PictureSelectionConfig selectionConfig = new PictureSelectionConfig();
                selectionConfig.maxSelectNum = 1;
                intent.putExtra("config", selectionConfig);
                startActivityForResult(intent, 1);
            }
        });
        mBinding.ivLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PictureSelectActivity.class);
                PictureSelectionConfig selectionConfig = new PictureSelectionConfig();
                selectionConfig.maxSelectNum = 1;
                intent.putExtra("config", selectionConfig);
                startActivityForResult(intent, 2);
            }
        });
        mBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When CommonUtil.onClick() returns true the tap is dropped before any check or
                // request.
                if (CommonUtil.onClick()) {
                    return;
                }
                // Checks run in front, back, licence order and stop at the first empty one, so
                // only one prompt shows per tap; the certificate list is not checked and may be
                // empty.
                if (TextUtils.isEmpty(mFrontCardUrl)) {
                    CommonUtil.Toast(context, "请上传身份证正面照");
                    return;
                }
                if (TextUtils.isEmpty(mReverseCardUrl)) {
                    CommonUtil.Toast(context, "请上传身份证反面照");
                    return;
                }
                if (TextUtils.isEmpty(mLicenseUrl)) {
                    CommonUtil.Toast(context, "请上传营业执照正面照");
                    return;
                }
                // The URLs are written into the entity only after all three checks pass; submit
                // then reads them back from the entity.
                mEntity.setIdentityFront(mFrontCardUrl);
                mEntity.setIdentityBack(mReverseCardUrl);
                mEntity.setBusinessLicense(mLicenseUrl);
                mEntity.setLicenses(mPictureInfoList);
                submit();
            }
        });
    }

    private void submit() {
        // The loading indicator started here is stopped in both onResponseSucceed and
        // onRequestFailure.
        startLoad(0);
        Map<String, Object> params = new HashMap<>();
        params.put("logo", this.mEntity.getLogo());
        params.put("name", this.mEntity.getName());
        params.put("businessCategory", this.mEntity.getBusinessCategory());
        params.put("address", this.mEntity.getAddress());
        params.put("description", this.mEntity.getDescription());
        params.put("contact", this.mEntity.getContact());
        params.put("sex", this.mEntity.getSex());
        params.put("type", this.mEntity.getType());
        params.put("label", this.mEntity.getLabel());
        params.put("phone", this.mEntity.getPhone());
        params.put("profile", this.mEntity.getProfile());
        params.put("preview", this.mEntity.getPreview());
        params.put("video", this.mEntity.getVideo());
        params.put("bank", this.mEntity.getBank());
        params.put("account", this.mEntity.getAccount());
        params.put("accountName", this.mEntity.getAccountName());
        params.put("identityFront", this.mEntity.getIdentityFront());
        params.put("identityBack", this.mEntity.getIdentityBack());
        params.put("businessLicense", this.mEntity.getBusinessLicense());
        // "licenses" is sent as the list object itself; the other values go in exactly as the
        // entity returns them.
        params.put("licenses", this.mEntity.getLicenses());
        // Action id 1 is the value onResponseSucceed checks before moving to the success screen.
        httpPostRequest("user/supply", params, this, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so the previous URL and image stay in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    ArrayList<String> filterImage = data.getStringArrayListExtra("data");//过滤完成的图片
                    // The upload reports back through the callback; the URL field changes only in
                    // onSuccess, so a submit tapped before then still sees the old value.
                    new APPUploader().upload(this, filterImage, null, new UploadCallback() {
                        @Override
                        public void onSuccess(ArrayList<String> fileUrls) {
                            // Only the first returned URL is kept; an empty result leaves the
                            // field and image unchanged without a message.
                            if (fileUrls.size() > 0) {
                                mFrontCardUrl = fileUrls.get(0);
                                ImageLoader.getInstance().displayImage(mBinding.ivFrontCard, fileUrls.get(0));
                            }
                        }

                        @Override
                        public void onFailed(Throwable throwable) {
                            CommonUtil.Toast(context, "图片上传失败，请重试");
                        }
                    });
                    break;
                case 1:
                    ArrayList<String> reverseFilterImage = data.getStringArrayListExtra("data");//过滤完成的图片
                    new APPUploader().upload(this, reverseFilterImage, null, new UploadCallback() {
                        @Override
                        public void onSuccess(ArrayList<String> fileUrls) {
                            if (fileUrls.size() > 0) {
                                mReverseCardUrl = fileUrls.get(0);
                                ImageLoader.getInstance().displayImage(mBinding.ivReverseCard, fileUrls.get(0));
                            }
                        }

                        @Override
                        public void onFailed(Throwable throwable) {
                            CommonUtil.Toast(context, "图片上传失败，请重试");
                        }
                    });
                    break;
                case 2:
                    ArrayList<String> licenseFilterImage = data.getStringArrayListExtra("data");//过滤完成的图片
                    new APPUploader().upload(this, licenseFilterImage, null, new UploadCallback() {
                        @Override
                        public void onSuccess(ArrayList<String> fileUrls) {
                            if (fileUrls.size() > 0) {
                                mLicenseUrl = fileUrls.get(0);
                                ImageLoader.getInstance().displayImage(mBinding.ivLicense, fileUrls.get(0));
                            }
                        }

                        @Override
                        public void onFailed(Throwable throwable) {
                            CommonUtil.Toast(context, "图片上传失败，请重试");
                        }
                    });
                    break;
                // Unlike the single slots, every returned URL is appended rather than replacing;
                // for example, with two certificates already listed and three uploaded, the grid
                // then holds five.
                case 3: //多图上传
                    ArrayList<String> filterImageList = data.getStringArrayListExtra("data");//过滤完成的图片
                    new APPUploader().upload(this, filterImageList, null, new UploadCallback() {
                        @Override
                        public void onSuccess(ArrayList<String> fileUrls) {
                            ArrayList<String> urls = new ArrayList<String>(fileUrls);
                            mPictureInfoList.addAll(urls);
                            mImgAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFailed(Throwable throwable) {
                            CommonUtil.Toast(context, "图片上传失败，请重试");
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onResponseSucceed(String result, int actionId) {
        stopLoad();
        try {
            JSONObject json = new JSONObject(result);
            String code = json.optString("code");
            // optString turns the "code" value into text, so both a numeric 0 and a string "0"
            // count as success.
            if ("0".equals(code)) {
                if (actionId == 1) {
                    CommonUtil.Toast(context, "提交成功");
                    // finish() follows so that going back from the success screen does not return
                    // to this form.
                    startActivity(SupplyEntrySuccessActivity.class);
                    finish();
                }
            } else {
                // Any other code shows the server's "error" text; if that field is absent
                // optString yields an empty string and the toast is blank.
                CommonUtil.Toast(context, json.optString("error"));
            }
        } catch (JSONException e) {
            // A body that is not valid JSON is only logged; the loader has already been stopped,
            // so the form stays usable.
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int actionId) {
        // A network failure only hides the loader, with no message, and the submit button can be
        // tapped again.
        stopLoad();
    }

}
