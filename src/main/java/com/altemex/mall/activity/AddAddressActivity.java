/*
 * Creates a new shipping address or edits an existing one. When the launch extras carry an
 * "address" entry, the form, city ids and default switch are filled from it, and saving posts to
 * the update path with its id; otherwise saving posts to the create path. The city picker stores
 * province, city and district ids, which submit sends with the name, phone, detail text and
 * default flag. A response with code "0" posts the RefreshAddressList event, which
 * AddressListActivity answers by refreshing, and then closes the screen. onCreate builds
 * cityDataUtils before initBundle and initView because both use it, and initView reads
 * addressInfo, which initBundle sets.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.altemex.common.base.BaseActivity;
import com.altemex.common.event.RefreshDataEvent;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.other.TextLengthFilter;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.utils.CustomCityDataUtils;
import com.altemex.common.utils.Logger;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityAddAddressBinding;
import com.altemex.mall.entity.AddressEntity;
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;
import com.lljjcoder.style.citycustome.CustomCityPicker;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加收货地址
 */
public class AddAddressActivity extends BaseActivity implements HttpCallback {

    private ActivityAddAddressBinding mBinding = null;

    private CustomCityPicker customCityPicker = null;
    private CustomConfig cityConfig = null;
    private CustomCityDataUtils cityDataUtils = null;

    private String name = "";
    private String phone = "";
    private String address = "";
    private boolean checkDefault;

    /**
     * Ids of the chosen province, city and district. They stay empty strings until they are filled
     * from an edited address or picked in the wheel.
     */
    private String mProId = "";
    private String mCityId = "";
    private String mDisId = "";

    /**
     * Null when creating and set when editing. It decides both the request path and whether an id
     * is sent.
     */
    private AddressEntity.DataBean.ContentBean addressInfo = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_address);
        cityDataUtils = new CustomCityDataUtils(this);
        initBundle();
        initView();
        initClick();
    }

    /**
     * 获取传参
     */
    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Any non-null extras bundle is expected to hold a serializable "address" entry,
            // because its getters are called right below.
            addressInfo = (AddressEntity.DataBean.ContentBean) bundle.getSerializable("address");
            name = addressInfo.getRecipientName();
            phone = addressInfo.getRecipientMobile();
            address = addressInfo.getAddress();
            mProId = addressInfo.getProvinceId();
            mCityId = addressInfo.getCityId();
            mDisId = addressInfo.getAreaId();

            mBinding.etName.setText(name);
            mBinding.etPhone.setText(phone);
            // The label is built from the three stored ids, not from text saved in the entity.
            mBinding.tvAddress.setText(cityDataUtils.getAddressName(mProId, mCityId, mDisId));
            mBinding.etAddressDes.setText(address);
        }
    }

    /**
     * 初始化view
     */
    private void initView() {
        //地址
        customCityPicker = new CustomCityPicker(this);
        cityConfig = new CustomConfig.Builder()
                // 标题
                .title("选择城市")
                .visibleItemsCount(7)
                .setCityData(cityDataUtils.getCityData())
                .provinceCyclic(false) //省份滚轮是否可循环滚动
                .cityCyclic(false) //城市滚轮是否可循环滚动
                .districtCyclic(false)//区县滚轮是否循环滚动
                .drawShadows(true)  //滚轮显示模糊效果
                .setCityWheelType(CustomConfig.WheelType.PRO_CITY_DIS) // 显示省市区
                .build();
        customCityPicker.setCustomConfig(cityConfig);

        //默认地址
        if (addressInfo != null) {
            // A defaultFlag of 1 turns the switch on. Any other value, or a new address, leaves it
            // off.
            checkDefault = addressInfo.getDefaultFlag() == 1;
        } else {
            checkDefault = false;
        }
        mBinding.sbDefault.setChecked(checkDefault);
    }

    /**
     * 初始化点击事件
     */
    private void initClick() {
        //选择地址
        mBinding.tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.hideSoftInput(context);
                // The listener is set again on each tap, replacing the previous one before the
                // picker opens.
                customCityPicker.setOnCustomCityPickerItemClickListener(new OnCustomCityPickerItemClickListener() {
                    @Override
                    public void onSelected(CustomCityData province, CustomCityData city, CustomCityData area) {
                        super.onSelected(province, city, area);
                        // Shows the three names joined with no separator and keeps their ids for
                        // submit.
                        mBinding.tvAddress.setText(province.getName() + city.getName() + area.getName());
                        mProId = province.getId();
                        mCityId = city.getId();
                        mDisId = area.getId();

                        Logger.e("province：" + province.getId() + "  city：" + city.getId() + "  area：" + area.getId());
                    }
                });
                customCityPicker.showCityPicker();
            }
        });

        //默认地址
        mBinding.sbDefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Keeps checkDefault in step with the switch so submit can send it.
                checkDefault = isChecked;
            }
        });

        //保存
        mBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        //姓名字数
        mBinding.etName.setFilters(new InputFilter[]{new TextLengthFilter(context, "收货人名字最多", "个字", 8)});
        mBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs CommonUtil.stringFilter on the whole text and writes back only when the
                // text changed. The write fires this method again, but the text then already
                // equals its filtered form, so the loop stops after one pass. The cursor is moved
                // to the end.
                String res = mBinding.etName.getText().toString();
                String tmp = CommonUtil.stringFilter(res);
                if (!res.equals(tmp)) {
                    mBinding.etName.setText(tmp);
                    mBinding.etName.setSelection(tmp.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //详细地址字数
        mBinding.etAddressDes.setFilters(new InputFilter[]{new TextLengthFilter(context, "详细地址最多", "个字", 60)});
        mBinding.etAddressDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the same filter and write-back as the name field; this field's
                // TextLengthFilter is given a limit of 60, against 8 for the name.
                String res = mBinding.etAddressDes.getText().toString();
                String tmp = CommonUtil.stringFilter(res);
                if (!res.equals(tmp)) {
                    mBinding.etAddressDes.setText(tmp);
                    mBinding.etAddressDes.setSelection(tmp.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 保存
     */
    private void submit() {
        // Fields are trimmed before checking, so input made only of spaces counts as empty.
        name = mBinding.etName.getText().toString().trim();
        phone = mBinding.etPhone.getText().toString().trim();
        address = mBinding.etAddressDes.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            CommonUtil.Toast(context, "请填写姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            CommonUtil.Toast(context, "请填写手机号");
            return;
        }

        // The phone format check runs after the empty check, so an empty field gets its own
        // message.
        if (!CommonUtil.isPhone(mBinding.etPhone.getText().toString().trim())) {
            CommonUtil.Toast(context, getString(R.string.tips_input_phone_tips_error));
            return;
        }

        // Saving is blocked only when all three ids are empty; a new address has all three as
        // empty strings until a city is picked.
        if (TextUtils.isEmpty(mProId) && TextUtils.isEmpty(mCityId) && TextUtils.isEmpty(mDisId)) {
            CommonUtil.Toast(context, "请填写地址");
            return;
        }

        // Reads the field again instead of using the trimmed address value, which gives the same
        // result.
        if (TextUtils.isEmpty(mBinding.etAddressDes.getText().toString().trim())) {
            CommonUtil.Toast(context, "请填写详细地址");
            return;
        }

        startLoad(0);

        Map<String, Object> params = new HashMap<>();
        if (addressInfo != null) {
            // The id is sent only when editing, matching the update path chosen below.
            params.put("id", addressInfo.getId());
        }
        params.put("recipientName", name);
        params.put("recipientMobile", phone);
        params.put("provinceId", mProId);
        params.put("cityId", mCityId);
        params.put("areaId", mDisId);
        params.put("address", address);
        // The switch state is sent as 1 or 0, the same encoding read back through getDefaultFlag.
        params.put("defaultFlag", (checkDefault) ? 1 : 0);

        httpPostRequest(((addressInfo == null) ? "user/address/create" : "user/address/update"), params, this, 1);
    }

    @Override
    public void onResponseSucceed(String result, int requestCode) {
        stopLoad();
        JSONObject object;
        try {
            object = new JSONObject(result);
            // The request code is not checked here, since this screen sends only code 1.
            if ("0".equals(object.optString("code"))) {
                //刷新地址列表
                EventBus.getDefault().post(new RefreshDataEvent("RefreshAddressList"));
                finish();
            } else {
                CommonUtil.Toast(context, object.optString("error"));
            }
        } catch (JSONException e) {
            // Parse errors are only logged, and the screen stays open.
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {
        stopLoad();
    }
}
