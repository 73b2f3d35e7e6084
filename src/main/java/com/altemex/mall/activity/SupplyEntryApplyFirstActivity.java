/*
 * Collects the first page of a supplier entry application, either as a company or as an
 * individual, and hands one filled SupplyEntryApplyEntity to SupplyEntryApplySecondActivity.
 * onCreate binds the layout, reads any earlier application data from the "object" extra, prefills
 * the matching form and that form's second-page fields, and then attaches every listener. Picking
 * a head image or a video opens PictureSelectActivity with request code 0 to 3. onActivityResult
 * uploads the chosen file through APPUploader and stores the returned URL in a field; for videos,
 * getCover grabs a frame, saves it with saveBitmap, uploads it and keeps it as that form's
 * preview. The next button validates only the form whose radio button is checked, copies its
 * inputs and stored URLs into that form's entity, and starts the second page with it.
 */
package com.altemex.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.hb.utilsactivitylibrary.activity.PictureSelectActivity;
import com.hb.utilsactivitylibrary.upload.APPUploader;
import com.hb.utilsactivitylibrary.upload.UploadCallback;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.other.TextLengthFilter;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.utils.CustomCityDataUtils;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivitySupplyEntryApplyFirstBinding;
import com.altemex.mall.entity.SupplyEntryApplyEntity;
import com.altemex.mall.entity.SupplyEntryInfoEntity;
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;
import com.lljjcoder.style.citycustome.CustomCityPicker;
import com.luck.picture.lib.config.PictureSelectionConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 入驻申请-第一页
 * 包含:公司入驻或个人入驻的法人信息，企业信息
 */
public class SupplyEntryApplyFirstActivity extends BaseActivity {

    /**
     * Set in onCreate before any other step runs; every view read and write in this class goes
     * through it, so initView and initClick would fail if they ran before setContentView.
     */
    private ActivitySupplyEntryApplyFirstBinding mBinding = null;
    /**
     * Earlier application data from the launching intent. It stays null when the intent has no
     * extras, and then initView skips all prefilling and both forms start empty.
     */
    private SupplyEntryInfoEntity mSupplyInfoEntity = null;

    /**
     * Both entities are created in initView and kept for the life of the activity, so repeated
     * taps on next reuse them. Fields written on an earlier tap stay unless a later tap overwrites
     * them.
     */
    private SupplyEntryApplyEntity mCompanyEntity = null;//公司申请实体类
    private SupplyEntryApplyEntity mPersonEntity = null;//个人申请实体类

    /**
     * One picker serves both address fields; each address click installs a new listener before
     * showing it, so the selection lands in the field that opened the picker.
     */
    private CustomCityPicker customCityPicker = null;
    private CustomConfig cityConfig = null;
    private CustomCityDataUtils cityDataUtils = null;

    /**
     * These URLs are filled by the upload callbacks in onActivityResult or by prefill in initView.
     * An empty string means nothing has been uploaded; next rejects an empty head URL, but the
     * video URLs are copied as they are, even when empty.
     */
    private String mCompanyHeadUrl = "";//公司头像
    private String mPersonHeadUrl = "";//个人头像
    private String mCompanyVideoUrl = "";//公司视频
    private String mPersonHeadVideoUrl = "";//个人视频

    //视频缩略图
    private String cover = "";
    /**
     * cover is overwritten by whichever prefill or cover upload ran last, so these two fields
     * record which form each preview belongs to, and next copies from them rather than from cover.
     */
    private String mCompanyCover = "";//公司视频缩略图
    private String mPersonCover = "";//个人视频缩略图

    /**
     * initBundle must run before initView, because initView reads mSupplyInfoEntity to choose
     * which form to prefill; initClick runs last, so listeners are attached only after the
     * prefill.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_supply_entry_apply_first);
        initBundle();
        initView();
        initClick();
    }

    /**
     * Reads the earlier data serialized under the key "object"; with no extras the field stays
     * null.
     */
    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mSupplyInfoEntity = (SupplyEntryInfoEntity) bundle.getSerializable("object");
        }
    }

    /**
     * Builds both entities and the city picker, then prefills from earlier data. Type 2 fills the
     * company form and type 1 the personal form; any other type leaves both forms as the layout
     * defines them.
     */
    private void initView() {
        mCompanyEntity = new SupplyEntryApplyEntity();
        mPersonEntity = new SupplyEntryApplyEntity();

        customCityPicker = new CustomCityPicker(this);
        cityDataUtils = new CustomCityDataUtils(SupplyEntryApplyFirstActivity.this);
        // Three wheels (province, city, district), seven visible rows, none cyclic, fed by
        // CustomCityDataUtils.
        cityConfig = new CustomConfig.Builder()
                .title("选择城市")//标题
                .visibleItemsCount(7)//显示item的数量
                .setCityData(cityDataUtils.getCityData())//数据
                .provinceCyclic(false)//省份滚轮是否可以循环滚动
                .cityCyclic(false)//城市滚轮是否可以循环滚动
                .districtCyclic(false)//区县滚轮是否循环滚动
                .drawShadows(true)//滚轮显示模糊效果
                .setCityWheelType(CustomConfig.WheelType.PRO_CITY_DIS)//显示省市县样式
                .build();
        customCityPicker.setCustomConfig(cityConfig);

        // When earlier data exists, its type decides which form is shown, which radio button is
        // checked, and which entity receives the second-page fields.
        if (mSupplyInfoEntity != null) {
            // Visibility is set here by hand because the radio listeners are attached later, in
            // initClick, so checking the button at this point does not trigger them.
            if (mSupplyInfoEntity.getData().getType() == 2) {
                mBinding.llCompanyEntry.setVisibility(View.VISIBLE);
                mBinding.llPersonEntry.setVisibility(View.GONE);
                mBinding.rbCompanyEntry.setChecked(true);

                //公司
                mCompanyHeadUrl = mSupplyInfoEntity.getData().getLogo();
                ImageLoader.getInstance().displayImage(mBinding.ivCompanyHead, mCompanyHeadUrl);
                mBinding.etCompanyName.setText(mSupplyInfoEntity.getData().getName());
                mBinding.etBusinessCategory.setText(mSupplyInfoEntity.getData().getBusinessCategory());
                mBinding.tvBusinessAddress.setText(mSupplyInfoEntity.getData().getAddress());
                mBinding.etCcIntro.setText(mSupplyInfoEntity.getData().getDescription());
                // The counter is only set for a non-empty description, using the same rule as the
                // text watchers. For example, 120 characters show "120/500" in grey, and exactly
                // 500 show in red. The watchers are attached after this setText, so they do not
                // fire for prefilled text, and the counter is computed here instead.
                if (!TextUtils.isEmpty(mSupplyInfoEntity.getData().getDescription())) {
                    mBinding.tvCcLength.setText(mSupplyInfoEntity.getData().getDescription().length() + "/500");
                    if (mSupplyInfoEntity.getData().getDescription().length() == 500) {
                        mBinding.tvCcLength.setTextColor(ContextCompat.getColor(context, R.color.color_ff3232));
                    } else {
                        mBinding.tvCcLength.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                    }
                }

                //法人
                mBinding.etRealName.setText(mSupplyInfoEntity.getData().getContact());
                // Sex 1 checks the male button and 0 the female one; any other value leaves both
                // unchecked.
                if (mSupplyInfoEntity.getData().getSex() == 1) {
                    mBinding.rbSexBoy.setChecked(true);
                } else if (mSupplyInfoEntity.getData().getSex() == 0) {
                    mBinding.rbSexGirl.setChecked(true);
                }
                mBinding.etPhone.setText(mSupplyInfoEntity.getData().getPhone());
                mBinding.etCpIntro.setText(mSupplyInfoEntity.getData().getProfile());
                if (!TextUtils.isEmpty(mSupplyInfoEntity.getData().getProfile())) {
                    mBinding.tvCpLength.setText(mSupplyInfoEntity.getData().getProfile().length() + "/500");
                    if (mSupplyInfoEntity.getData().getProfile().length() == 500) {
                        mBinding.tvCpLength.setTextColor(ContextCompat.getColor(context, R.color.color_ff3232));
                    } else {
                        mBinding.tvCpLength.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                    }
                }
                // Only the URL is restored for the video; the thumbnail view is set from the
                // preview below, and only when a preview is present.
                mCompanyVideoUrl = mSupplyInfoEntity.getData().getVideo();
                //视频封面图
                if (!TextUtils.isEmpty(mSupplyInfoEntity.getData().getPreview())) {
                    cover = mSupplyInfoEntity.getData().getPreview();
                    ImageLoader.getInstance().displayImage(mBinding.ivCompanyVideo, cover);
                    mCompanyCover = cover;
                }

                //第二页
                mCompanyEntity.setType(2);
                // Second-page data (bank account, ID card images, business license, permits) is
                // stored in the entity so the second page receives it with the first-page fields.
                mCompanyEntity.setBank(mSupplyInfoEntity.getData().getBank());
                mCompanyEntity.setAccount(mSupplyInfoEntity.getData().getAccount());
                mCompanyEntity.setAccountName(mSupplyInfoEntity.getData().getAccountName());
                //法人身份证照片
                mCompanyEntity.setIdentityFront(mSupplyInfoEntity.getData().getIdentityFront());
                mCompanyEntity.setIdentityBack(mSupplyInfoEntity.getData().getIdentityBack());
                //营业执照
                mCompanyEntity.setBusinessLicense(mSupplyInfoEntity.getData().getBusinessLicense());
                //经营许可证
                String strLicenses = mSupplyInfoEntity.getData().getLicenses();
                // Turns the stored licenses string into a list. For example,
                // "[\"a.jpg\",\"b.jpg\"]" loses its brackets and quotes to give "a.jpg,b.jpg",
                // then splits into [a.jpg, b.jpg]. For "[]", stripping gives "", splitting that
                // yields one empty entry, and the list prints as "[]", so the size-1 check empties
                // the list.
                List<String> licensesList = new ArrayList<>();
                licensesList.clear();
                if (!TextUtils.isEmpty(strLicenses)) {
                    licensesList.clear();
                    strLicenses = strLicenses.replace("[", "").replace("]", "").replace("\"", "");//字符串替换
                    String licences[] = strLicenses.split(",");//按逗号分割
                    for (int i = 0; i < licences.length; i++) {
                        licensesList.add(licences[i]);
                    }
                    if (licensesList.size() == 1) {
                        if (licensesList.toString().contains("[]")) {
                            licensesList.clear();
                        }
                    }
                }
                mCompanyEntity.setLicenses(licensesList);
            }

            // Type 1 fills the personal form and the personal entity, mirroring the company branch
            // above but with the person's fields.
            if (mSupplyInfoEntity.getData().getType() == 1) {
                mBinding.llCompanyEntry.setVisibility(View.GONE);
                mBinding.llPersonEntry.setVisibility(View.VISIBLE);
                mBinding.rbPersonEntry.setChecked(true);

                //个人
                mPersonHeadUrl = mSupplyInfoEntity.getData().getLogo();
                ImageLoader.getInstance().displayImage(mBinding.ivPersonHead, mPersonHeadUrl);
                mBinding.etPRealName.setText(mSupplyInfoEntity.getData().getContact());
                if (mSupplyInfoEntity.getData().getSex() == 1) {
                    mBinding.rbPSexBoy.setChecked(true);
                } else if (mSupplyInfoEntity.getData().getSex() == 0) {
                    mBinding.rbPSexGirl.setChecked(true);
                }
                //标签
                if ("退伍军人".equals(mSupplyInfoEntity.getData().getLabel())) {
                    mBinding.rbTag1.setChecked(true);
                }
                if ("军嫂".equals(mSupplyInfoEntity.getData().getLabel())) {
                    mBinding.rbTag2.setChecked(true);
                }
                if ("军属".equals(mSupplyInfoEntity.getData().getLabel())) {
                    mBinding.rbTag3.setChecked(true);
                }
                mBinding.etPPhone.setText(mSupplyInfoEntity.getData().getPhone());
                mBinding.etPpIntro.setText(mSupplyInfoEntity.getData().getProfile());
                if (!TextUtils.isEmpty(mSupplyInfoEntity.getData().getProfile())) {
                    mBinding.tvPpLength.setText(mSupplyInfoEntity.getData().getProfile().length() + "/500");
                    if (mSupplyInfoEntity.getData().getProfile().length() == 500) {
                        mBinding.tvPpLength.setTextColor(ContextCompat.getColor(context, R.color.color_ff3232));
                    } else {
                        mBinding.tvPpLength.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                    }
                }

                //企业信息
                mBinding.etPCompanyName.setText(mSupplyInfoEntity.getData().getName());
                mBinding.etPBusinessCategory.setText(mSupplyInfoEntity.getData().getBusinessCategory());
                mBinding.tvPBusinessAddress.setText(mSupplyInfoEntity.getData().getAddress());
                mBinding.etPcIntro.setText(mSupplyInfoEntity.getData().getDescription());
                if (!TextUtils.isEmpty(mSupplyInfoEntity.getData().getDescription())) {
                    mBinding.tvPcLength.setText(mSupplyInfoEntity.getData().getDescription().length() + "/500");
                    if (mSupplyInfoEntity.getData().getDescription().length() == 500) {
                        mBinding.tvPcLength.setTextColor(ContextCompat.getColor(context, R.color.color_ff3232));
                    } else {
                        mBinding.tvPcLength.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                    }
                }
                // The video URL goes into the personal field, and the preview, if present, becomes
                // the personal cover.
                mPersonHeadVideoUrl = mSupplyInfoEntity.getData().getVideo();
                //视频封面图
                if (!TextUtils.isEmpty(mSupplyInfoEntity.getData().getPreview())) {
                    cover = mSupplyInfoEntity.getData().getPreview();
                    ImageLoader.getInstance().displayImage(mBinding.ivPersonVideo, cover);
                    mPersonCover = cover;
                }

                //第二页的数据保存
                mPersonEntity.setType(1);
                // The second-page data is copied into the personal entity in the same way as for
                // the company.
                mPersonEntity.setBank(mSupplyInfoEntity.getData().getBank());
                mPersonEntity.setAccount(mSupplyInfoEntity.getData().getAccount());
                mPersonEntity.setAccountName(mSupplyInfoEntity.getData().getAccountName());
                //法人身份证照片
                mPersonEntity.setIdentityFront(mSupplyInfoEntity.getData().getIdentityFront());
                mPersonEntity.setIdentityBack(mSupplyInfoEntity.getData().getIdentityBack());
                //营业执照
                mPersonEntity.setBusinessLicense(mSupplyInfoEntity.getData().getBusinessLicense());
                //经营许可证
                String strLicenses = mSupplyInfoEntity.getData().getLicenses();
                // Same bracket-and-quote stripping and comma split as the company branch; a stored
                // "[]" also ends as an empty list.
                List<String> licensesList = new ArrayList<>();
                licensesList.clear();
                if (!TextUtils.isEmpty(strLicenses)) {
                    licensesList.clear();
                    strLicenses = strLicenses.replace("[", "").replace("]", "").replace("\"", "");//字符串替换
                    String licences[] = strLicenses.split(",");//按逗号分割
                    for (int i = 0; i < licences.length; i++) {
                        licensesList.add(licences[i]);
                    }
                    if (licensesList.size() == 1) {
                        if (licensesList.toString().contains("[]")) {
                            licensesList.clear();
                        }
                    }
                }
                mPersonEntity.setLicenses(licensesList);
            }
        }
    }

    /**
     * Attaches the form-switch, media-pick and address listeners, the length filters and counters,
     * and the next-button validation.
     */
    private void initClick() {

        // Each radio listener sets both containers from its own button's checked state, so the two
        // listeners agree on which form is visible whenever one button turns on and the other
        // turns off.
        mBinding.rbCompanyEntry.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                mBinding.llCompanyEntry.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                mBinding.llPersonEntry.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            }
        });

        mBinding.rbPersonEntry.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                mBinding.llCompanyEntry.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                mBinding.llPersonEntry.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });

        //公司头像
        mBinding.ivCompanyHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 0 routes the result to the company head branch of onActivityResult.
                // It allows a single image with a 1:1 aspect ratio.
                Intent intent = new Intent(context, PictureSelectActivity.class);
                PictureSelectionConfig config = new PictureSelectionConfig();
                config.maxSelectNum = 1;
                config.aspect_ratio_x = 1;
                config.aspect_ratio_y = 1;
                intent.putExtra("config", config);
                startActivityForResult(intent, 0);
            }
        });

        //个人头像
        mBinding.ivPersonHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 routes the result to the personal head branch; like the company
                // head, it allows a single image with a 1:1 ratio.
                Intent intent = new Intent(context, PictureSelectActivity.class);
                PictureSelectionConfig config = new PictureSelectionConfig();
                config.maxSelectNum = 1;
                config.aspect_ratio_x = 1;
                config.aspect_ratio_y = 1;
                intent.putExtra("config", config);
                startActivityForResult(intent, 1);
            }
        });

        //公司视频
        mBinding.ivCompanyVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 2 sends the single selected file to the company video branch, which
                // uploads it and then builds its cover.
                Intent intent = new Intent(context, PictureSelectActivity.class);
                PictureSelectionConfig config = new PictureSelectionConfig();
                config.typeVideo = 2;
                config.maxSelectNum = 1;
                intent.putExtra("config", config);
                startActivityForResult(intent, 2);
            }
        });

        //法人视频
        mBinding.ivPersonVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 3 sends the selected file to the personal video branch, which
                // stores it in mPersonHeadVideoUrl.
                Intent intent = new Intent(context, PictureSelectActivity.class);
                PictureSelectionConfig config = new PictureSelectionConfig();
                config.typeVideo = 2;
                config.maxSelectNum = 1;
                intent.putExtra("config", config);
                startActivityForResult(intent, 3);
            }
        });

        //企业信息：企业经营地址
        mBinding.tvBusinessAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard so it does not cover the picker wheels.
                CommonUtil.hideSoftInput(context);
                // The listener is replaced on every click because the picker is shared with the
                // personal address field.
                customCityPicker.setOnCustomCityPickerItemClickListener(new OnCustomCityPickerItemClickListener() {
                    @Override
                    public void onSelected(CustomCityData province, CustomCityData city, CustomCityData district) {
                        super.onSelected(province, city, district);
                        // The three names are joined with no separator, so the address is a single
                        // run of province, city and district names.
                        mBinding.tvBusinessAddress.setText(province.getName() + city.getName() + district.getName());
                    }
                });
                customCityPicker.showCityPicker();
            }
        });

        //个人：企业信息: 企业经营地址
        mBinding.tvPBusinessAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.hideSoftInput(context);
                // Rebinding the listener here sends the selection to the personal address field
                // instead of the company one.
                customCityPicker.setOnCustomCityPickerItemClickListener(new OnCustomCityPickerItemClickListener() {
                    @Override
                    public void onSelected(CustomCityData province, CustomCityData city, CustomCityData district) {
                        super.onSelected(province, city, district);
                        mBinding.tvPBusinessAddress.setText(province.getName() + city.getName() + district.getName());
                    }
                });
                customCityPicker.showCityPicker();
            }
        });

        // setFilters replaces any filters the layout set. The company name is limited to 20
        // characters, the legal representative's name to 8, and the introduction to MAX_NUM.
        mBinding.etCompanyName.setFilters(new InputFilter[]{new TextLengthFilter(context, "公司名称最多", "个字", 20)});
        mBinding.etRealName.setFilters(new InputFilter[]{new TextLengthFilter(context, "法人姓名最多", "个字", 8)});
        mBinding.etCpIntro.setFilters(new InputFilter[]{new TextLengthFilter(context, "个人简介最多", "个字", MAX_NUM)});
        // Recomputes the counter after each edit. For example, 499 characters show "499/500" in
        // grey, and reaching 500 turns it red. The filter above keeps the text from going past
        // MAX_NUM.
        mBinding.etCpIntro.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The count is the plain string length, which is the same measure initView uses
                // for the prefilled counter.
                int count = editable.toString().length();
                String mCount = count + "/" + MAX_NUM;
                mBinding.tvCpLength.setText(mCount);
                if (count == MAX_NUM) {
                    mBinding.tvCpLength.setTextColor(ContextCompat.getColor(context, R.color.color_ff3232));
                } else {
                    mBinding.tvCpLength.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                }
            }
        });

        // The company introduction gets the same MAX_NUM limit and counter behavior as the
        // representative's introduction.
        mBinding.etCcIntro.setFilters(new InputFilter[]{new TextLengthFilter(context, "公司简介最多", "个字", MAX_NUM)});
        mBinding.etCcIntro.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int count = editable.toString().length();
                String mCount = count + "/" + MAX_NUM;
                mBinding.tvCcLength.setText(mCount);
                if (count == MAX_NUM) {
                    mBinding.tvCcLength.setTextColor(ContextCompat.getColor(context, R.color.color_ff3232));
                } else {
                    mBinding.tvCcLength.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                }
            }
        });

        // Limits on the personal form match the company form: 20 for the company name and 8 for
        // the real name.
        mBinding.etPCompanyName.setFilters(new InputFilter[]{new TextLengthFilter(context, "公司名称最多", "个字", 20)});
        mBinding.etPRealName.setFilters(new InputFilter[]{new TextLengthFilter(context, "法人姓名最多", "个字", 8)});
        mBinding.etPpIntro.setFilters(new InputFilter[]{new TextLengthFilter(context, "个人简介最多", "个字", MAX_NUM)});
        // The counter for the personal introduction follows the same grey-until-500 rule.
        mBinding.etPpIntro.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int count = editable.toString().length();
                String mCount = count + "/" + MAX_NUM;
                mBinding.tvPpLength.setText(mCount);
                if (count == MAX_NUM) {
                    mBinding.tvPpLength.setTextColor(ContextCompat.getColor(context, R.color.color_ff3232));
                } else {
                    mBinding.tvPpLength.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                }
            }
        });

        mBinding.etPcIntro.setFilters(new InputFilter[]{new TextLengthFilter(context, "公司简介最多", "个字", MAX_NUM)});
        // The counter for the company introduction on the personal form uses the same rule.
        mBinding.etPcIntro.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int count = editable.toString().length();
                String mCount = count + "/" + MAX_NUM;
                mBinding.tvPcLength.setText(mCount);
                if (count == MAX_NUM) {
                    mBinding.tvPcLength.setTextColor(ContextCompat.getColor(context, R.color.color_ff3232));
                } else {
                    mBinding.tvPcLength.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                }
            }
        });

        //下一步
        mBinding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is dropped when CommonUtil.onClick() returns true.
                if (CommonUtil.onClick()) {
                    return;
                }
                // The checks run in screen order and return at the first failure with a toast. The
                // entity is written only after every check passes, so a failed tap leaves it
                // unchanged.
                if (mBinding.rbCompanyEntry.isChecked()) {
                    if (TextUtils.isEmpty(mCompanyHeadUrl)) {
                        CommonUtil.Toast(context, "请上传公司头像");
                        return;
                    }
                    if (TextUtils.isEmpty(mBinding.etCompanyName.getText().toString().trim())) {
                        CommonUtil.Toast(context, "请输入贵公司名称");
                        return;
                    }
                    if (TextUtils.isEmpty(mBinding.etBusinessCategory.getText().toString().trim())) {
                        CommonUtil.Toast(context, "请输入经营类目");
                        return;
                    }
                    if (TextUtils.isEmpty(mBinding.tvBusinessAddress.getText().toString().trim())) {
                        CommonUtil.Toast(context, "请选择公司经营地址");
                        return;
                    }
                    if (TextUtils.isEmpty(mBinding.etCcIntro.getText().toString().trim())) {
                        CommonUtil.Toast(context, "请输入贵公司的简单介绍内容");
                        return;
                    }
                    if (TextUtils.isEmpty(mBinding.etRealName.getText().toString().trim())) {
                        CommonUtil.Toast(context, "请输入法人真实姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(mBinding.etPhone.getText().toString().trim())) {
                        CommonUtil.Toast(context, "请输入法人联系方式");
                        return;
                    }
                    // The phone is first checked for emptiness, then for format with
                    // CommonUtil.isPhone; a non-empty but malformed number shows the error string
                    // resource.
                    if (!(CommonUtil.isPhone(mBinding.etPhone.getText().toString().trim()))) {
                        CommonUtil.Toast(context, getString(R.string.tips_input_phone_tips_error));
                        return;
                    }
                    if (TextUtils.isEmpty(mBinding.etCpIntro.getText().toString().trim())) {
                        CommonUtil.Toast(context, "请输入公司法人的简单介绍内容");
                        return;
                    }

                    //第一页：公司信息
                    mCompanyEntity.setLogo(mCompanyHeadUrl);//公司头像
                    mCompanyEntity.setName(mBinding.etCompanyName.getText().toString().trim());
                    mCompanyEntity.setBusinessCategory(mBinding.etBusinessCategory.getText().toString().trim());
                    mCompanyEntity.setAddress(mBinding.tvBusinessAddress.getText().toString().trim());
                    mCompanyEntity.setDescription(mBinding.etCcIntro.getText().toString().trim());
                    mCompanyEntity.setContact(mBinding.etRealName.getText().toString().trim());
                    // Sex is 1 only when the male button is checked, so a form with neither button
                    // checked stores 0.
                    mCompanyEntity.setSex(mBinding.rbSexBoy.isChecked() ? 1 : 0);
                    mCompanyEntity.setPhone(mBinding.etPhone.getText().toString().trim());
                    mCompanyEntity.setProfile(mBinding.etCpIntro.getText().toString().trim());
                    // The video and preview are not required, so they may be empty strings here.
                    mCompanyEntity.setVideo(mCompanyVideoUrl);
                    mCompanyEntity.setPreview(mCompanyCover);
                    mCompanyEntity.setType(2);
                }
                // The personal form is checked with its own if; its checks start with the head
                // image and then the representative's fields, before the company fields of this
                // form.
                if (mBinding.rbPersonEntry.isChecked()) {
                    if (TextUtils.isEmpty(mPersonHeadUrl)) {
                        CommonUtil.Toast(context, "请上传法人头像");
                        return;
                    }

                    if (TextUtils.isEmpty(mBinding.etPRealName.getText().toString().trim())) {
                        CommonUtil.Toast(context, "请输入法人真实姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(mBinding.etPPhone.getText().toString().trim())) {
                        CommonUtil.Toast(context, "请输入法人联系方式");
                        return;
                    }
                    // Same format check as the company form, applied to the personal phone field.
                    if (!(CommonUtil.isPhone(mBinding.etPPhone.getText().toString().trim()))) {
                        CommonUtil.Toast(context, getString(R.string.tips_input_phone_tips_error));
                        return;
                    }
                    if (TextUtils.isEmpty(mBinding.etPRealName.getText().toString().trim())) {
                        CommonUtil.Toast(context, "请输入法人真实姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(mBinding.etPpIntro.getText().toString().trim())) {
                        CommonUtil.Toast(context, "请输入公司法人的简单介绍内容");
                        return;
                    }

                    //公司信息
                    if (TextUtils.isEmpty(mBinding.etPCompanyName.getText().toString().trim())) {
                        CommonUtil.Toast(context, "请输入贵公司名称");
                        return;
                    }
                    if (TextUtils.isEmpty(mBinding.etPBusinessCategory.getText().toString().trim())) {
                        CommonUtil.Toast(context, "请输入经营类目");
                        return;
                    }
                    if (TextUtils.isEmpty(mBinding.tvPBusinessAddress.getText().toString().trim())) {
                        CommonUtil.Toast(context, "请选择公司经营地址");
                        return;
                    }
                    if (TextUtils.isEmpty(mBinding.etPcIntro.getText().toString().trim())) {
                        CommonUtil.Toast(context, "请输入贵公司的简单介绍内容");
                        return;
                    }

                    //第一页：法人信息
                    mPersonEntity.setLogo(mPersonHeadUrl);//个人头像
                    mPersonEntity.setContact(mBinding.etPRealName.getText().toString().trim());
                    mPersonEntity.setSex(mBinding.rbPSexBoy.isChecked() ? 1 : 0);
                    // When more than one tag is checked, the last one checked here wins. When none
                    // is checked, setLabel is not called and the entity keeps any label set on an
                    // earlier tap.
                    if (mBinding.rbTag1.isChecked()) {//退伍军人
                        mPersonEntity.setLabel(mBinding.rbTag1.getText().toString().trim());
                    }
                    if (mBinding.rbTag2.isChecked()) {//军嫂
                        mPersonEntity.setLabel(mBinding.rbTag2.getText().toString().trim());
                    }
                    if (mBinding.rbTag3.isChecked()) {//军属
                        mPersonEntity.setLabel(mBinding.rbTag3.getText().toString().trim());
                    }
                    mPersonEntity.setPhone(mBinding.etPPhone.getText().toString().trim());
                    mPersonEntity.setProfile(mBinding.etPpIntro.getText().toString().trim());

                    //企业信息
                    mPersonEntity.setName(mBinding.etPCompanyName.getText().toString().trim());
                    mPersonEntity.setBusinessCategory(mBinding.etPBusinessCategory.getText().toString().trim());
                    mPersonEntity.setAddress(mBinding.tvPBusinessAddress.getText().toString().trim());
                    mPersonEntity.setDescription(mBinding.etPcIntro.getText().toString().trim());
                    // The personal video URL and cover are copied without validation, as in the
                    // company branch.
                    mPersonEntity.setVideo(mPersonHeadVideoUrl);
                    mPersonEntity.setPreview(mPersonCover);
                    mPersonEntity.setType(1);
                }

                // The entity of the checked form is passed under the same "object" key this
                // activity reads; when the company button is unchecked, the personal entity is
                // sent.
                Bundle bundle = new Bundle();
                bundle.putSerializable("object", mBinding.rbCompanyEntry.isChecked() ? mCompanyEntity : mPersonEntity);
                startActivity(SupplyEntryApplySecondActivity.class, bundle);
            }
        });
    }

    /**
     * Results other than RESULT_OK, such as a cancelled pick, are ignored. The request codes match
     * the four pick listeners, and the picked local paths arrive as a string list under "data".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case 0:
                final ArrayList<String> companyHeadPath = data.getStringArrayListExtra("data");
                // On success, the first returned URL becomes the company head and is shown in its
                // view; an empty result list leaves the previous URL. On failure, a toast appears
                // and the stored URL is unchanged.
                new APPUploader().upload(this, companyHeadPath, null, new UploadCallback() {
                    @Override
                    public void onSuccess(ArrayList<String> path) {
                        if (path.size() > 0) {
                            mCompanyHeadUrl = path.get(0);
                            ImageLoader.getInstance().displayImage(mBinding.ivCompanyHead, path.get(0));
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        CommonUtil.Toast(context, "头像上传失败，请重试");
                    }
                });

                break;
            case 1:
                final ArrayList<String> firstPath = data.getStringArrayListExtra("data");
                // Same flow as the company head, but the URL goes into mPersonHeadUrl and the
                // personal head view.
                new APPUploader().upload(this, firstPath, null, new UploadCallback() {
                    @Override
                    public void onSuccess(ArrayList<String> path) {
                        if (path.size() > 0) {
                            mPersonHeadUrl = path.get(0);
                            ImageLoader.getInstance().displayImage(mBinding.ivPersonHead, path.get(0));
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        CommonUtil.Toast(context, "头像上传失败，请重试");
                    }
                });
                break;
            case 2:
                final ArrayList<String> companyVideoPath = data.getStringArrayListExtra("data");
                // Video uploads pass an option map with "title" and "path" entries, unlike the
                // image uploads, which pass null.
                Map<String, String> companyVideoOption = new ArrayMap<>();
                companyVideoOption.put("title", "正在上传视频");
                companyVideoOption.put("path", "3");
                new APPUploader().upload(this, companyVideoPath, companyVideoOption, new UploadCallback() {
                    @Override
                    public void onSuccess(ArrayList<String> path) {
                        // An empty result is ignored, which leaves the earlier video URL and cover
                        // in place.
                        if (path.size() == 0) {
                            return;
                        }
                        mCompanyVideoUrl = path.get(0);//视频
                        // The cover is built from the local picked file rather than the uploaded
                        // URL, because getCover reads the frame from a file on disk.
                        getCover(companyVideoPath.get(0), 2);
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        CommonUtil.Toast(context, "上传失败");
                    }
                });
                break;

            case 3:
                final ArrayList<String> personVideoPath = data.getStringArrayListExtra("data");
                Map<String, String> personVideoOption = new ArrayMap<>();
                personVideoOption.put("title", "正在上传视频");
                personVideoOption.put("path", "3");
                // Mirrors the company video branch, storing into the personal video URL and
                // calling getCover with type 3.
                new APPUploader().upload(this, personVideoPath, personVideoOption, new UploadCallback() {
                    @Override
                    public void onSuccess(ArrayList<String> path) {
                        if (path.size() == 0) {
                            return;
                        }
                        mPersonHeadVideoUrl = path.get(0);
                        getCover(personVideoPath.get(0), 3);
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        CommonUtil.Toast(context, "上传失败");
                    }
                });
                break;
            default:
                break;
        }


    }

    /**
     * 获取视频某一帧图片作为封面并上传
     *
     * @param path 本地视频路径
     * @param type 2公司视频，3个人视频
     */
    private void getCover(String path, int type) {
        // The retriever is released at the end whether or not the file existed or a frame was
        // found.
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        File file = new File(path);
        // A missing local file skips extraction and upload entirely, so the preview for that form
        // stays as it was.
        if (file.exists()) {
            mmr.setDataSource(file.getAbsolutePath());
            // The no-argument call lets the retriever pick a representative frame; it returns null
            // when no frame can be decoded, which leads to the toast below.
            Bitmap frameAtTime = mmr.getFrameAtTime();
            if (frameAtTime != null) {
                // The frame is written to one fixed file name, so each new cover overwrites the
                // previous one on disk before it is uploaded.
                final String coverPath = saveBitmap(context, frameAtTime);
                Log.e("aaa", "getCover: 271 " + coverPath);
                //将视频缩略图上传
                if (!TextUtils.isEmpty(coverPath)) {
                    APPUploader appUploader = new APPUploader();
                    ArrayList<String> list = new ArrayList<>();
                    list.add(coverPath);
                    // A failed cover upload is ignored, leaving the earlier preview in the field
                    // and the view.
                    appUploader.upload(context, list, null, new UploadCallback() {
                        @Override
                        public void onSuccess(ArrayList<String> path) {
                            // The preview is kept per form, so each entity stores the cover of
                            // its own video on "next".
                            cover = path.get(0);
                            // The type values match the request codes 2 and 3, and so choose which
                            // form's cover and view receive the result.
                            switch (type) {
                                case 2:
                                    mCompanyCover = cover;
                                    ImageLoader.getInstance().displayImage(mBinding.ivCompanyVideo, cover);
                                    break;
                                case 3:
                                    mPersonCover = cover;
                                    ImageLoader.getInstance().displayImage(mBinding.ivPersonVideo, cover);
                                    break;
                            }
                        }

                        @Override
                        public void onFailed(Throwable throwable) {

                        }
                    });
                }

            } else {
                toast("获取视频缩略图失败");
            }
        }
        // Runs after both the found-frame and missing-file paths, so the retriever's resources are
        // freed in every case.
        try {
            mmr.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * SD_PATH is used when external storage is mounted; otherwise IN_PATH is appended to the app's
     * internal files directory.
     */
    private static final String SD_PATH = "/sdcard/hscard/pic/";
    private static final String IN_PATH = "/hscard/pic/";
    /**
     * MAX_NUM caps both introduction fields. initView writes "/500" and compares with 500
     * directly, so those literals must change together with this constant.
     */
    private static final int MAX_NUM = 500;

    /**
     * 保存图片，返回保存后的文件路径，失败返回null
     */
    public static String saveBitmap(Context context, Bitmap image) {
        String savePath;
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            savePath = SD_PATH;
        } else {
            savePath = context.getApplicationContext().getFilesDir()
                    .getAbsolutePath()
                    + IN_PATH;
        }
        File file = null;
        try {
            file = new File(savePath + "hscard_video_cover.jpg");
            // Parent directories and the empty file are created only when the file is missing; an
            // existing file is simply overwritten by the stream.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            FileOutputStream fos = null;
            fos = new FileOutputStream(file);
            // Quality 100 keeps the frame at full JPEG quality; flush and close follow so the file
            // is complete before its path is returned.
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return file.getAbsolutePath();
    }

}
