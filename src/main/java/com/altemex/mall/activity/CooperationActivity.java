/*
 * Handles an agent application form. onCreate sets up length filters and a province-and-city
 * picker, then asks "user/agent" (code 1) for an earlier application, whose first entry prefills
 * the fields. Submitting checks each field and posts to "user/agent/create" (code 2). On success
 * it opens CooperationCheckScheduleActivity with the returned state and a city name, then
 * finishes. mCityName is written only by the picker, so the name passed on falls back to the city
 * field's text when nothing was picked.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.other.TextLengthFilter;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.utils.CustomCityDataUtils;
import com.altemex.common.view.dialog.DialogTool;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityCooperationBinding;
import com.altemex.mall.entity.AgentEntity;
import com.altemex.mall.entity.CooperationEntity;
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;
import com.lljjcoder.style.citycustome.CustomCityPicker;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class CooperationActivity extends BaseActivity implements HttpCallback {

    private ActivityCooperationBinding mBinding = null;
    private CustomCityPicker customCityPicker = null;
    private CustomConfig cityConfig = null;
    private CustomCityDataUtils cityDataUtils = null;
    private CooperationEntity mEntity = null;

    /**
     * Character limit for the real-name field, enforced by TextLengthFilter.
     */
    private static final int MAX_NUM = 8;
    /**
     * Stays empty unless the picker is used. Prefilled data writes only the text field, not this
     * value.
     */
    private String mCityName = "";
    /**
     * Holds the code-1 reply. Only the first content entry is used to prefill the form.
     */
    private AgentEntity mAgentEntity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cooperation);
        initView();
        initAgent();
        initClick();
    }

    @Override
    protected boolean translateStatusBar() {
        return true;
    }
    private void initView() {
        // setFilters replaces the whole filter array, so initClick later swaps this filter for one
        // with a different prompt and the same limit.
        mBinding.etRealName.setFilters(new InputFilter[]{new TextLengthFilter(context, "真实姓名最多", "个字", MAX_NUM)});
        customCityPicker = new CustomCityPicker(this);
        cityDataUtils = new CustomCityDataUtils(this);
        // The PRO_CITY wheel offers only province and city, with 7 visible rows and no wrap-around
        // on any wheel.
        cityConfig = new CustomConfig.Builder()
                .title("选择城市")
                .visibleItemsCount(7)
                .setCityData(cityDataUtils.getCityData())
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .drawShadows(true)
                .setCityWheelType(CustomConfig.WheelType.PRO_CITY)
                .build();
        customCityPicker.setCustomConfig(cityConfig);
    }

    private void initAgent() {
        // Request code 1 routes the reply to the prefill branch of onResponseSucceed.
        httpGetRequest("user/agent", null, this, 1);
    }

    private void initClick() {

        mBinding.etCompanyName.setFilters(new InputFilter[]{new TextLengthFilter(this, "公司名字最多", "个字", 20)});
        mBinding.etRealName.setFilters(new InputFilter[]{new TextLengthFilter(this, "真实名字最多", "个字", MAX_NUM)});
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mBinding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });

        mBinding.tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtil.hideSoftInput(context);
                customCityPicker.setOnCustomCityPickerItemClickListener(new OnCustomCityPickerItemClickListener() {
                    @Override
                    public void onSelected(CustomCityData province, CustomCityData city, CustomCityData district) {
                        super.onSelected(province, city, district);
                        // Only the city goes into mCityName, while the field shows province and
                        // city joined with no separator. For example, province A and city B show
                        // "AB" while mCityName is "B".
                        mCityName = city.getName();
                        mBinding.tvCity.setText(province.getName() + city.getName());
                    }
                });
                customCityPicker.showCityPicker();
            }
        });

        mBinding.llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogTool dialogTool = new DialogTool(context);
                // Confirming dials the same number shown in the dialog. Cancel does nothing.
                dialogTool.dialogShow("确认拨打电话？", "13000000000", "", "", context.getString(R.string.cancel), context.getString(R.string.confirm));
                dialogTool.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {
                    @Override
                    public void onDialogOkClick() {
                        CommonUtil.callPhone(context, "13000000000");
                    }

                    @Override
                    public void onDialogCancelClick() {

                    }
                });
            }
        });
    }

    /**
     * Checks run in order: city, real name, company, then whether the phone is empty and finally
     * its format. The first failure shows its toast and returns, so one tap gives at most one
     * message.
     */
    private void submit(){
        String realName = mBinding.etRealName.getText().toString().trim();
        String phone = mBinding.etAgentMobile.getText().toString().trim();
        String companyName = mBinding.etCompanyName.getText().toString().trim();
        if (TextUtils.isEmpty(mBinding.tvCity.getText().toString().trim())){
            CommonUtil.Toast(context, "请选择想代理的城市");
            return;
        }else if (TextUtils.isEmpty(realName)){
            CommonUtil.Toast(context, "真实姓名不能为空");
            return;
        }else if (TextUtils.isEmpty(companyName)){
            CommonUtil.Toast(context, "公司名称不能为空");
            return;
        }else if (TextUtils.isEmpty(phone)){
            CommonUtil.Toast(context, "手机号码不能为空");
            return;
        }else if (!CommonUtil.isPhone(phone)) {
            CommonUtil.Toast(context, getString(R.string.tips_input_phone_tips_error));
            return;
        }

        // The loader starts only after validation passes, so a rejected form never shows it.
        startLoad(0);
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("realName", realName);
        // The company name is sent twice, under both "agentName" and "companyName".
        mMap.put("agentName", companyName);
        mMap.put("agentMobile", phone);
        // The area sent is the field text (province plus city, or the prefilled value), not
        // mCityName.
        mMap.put("agentArea", mBinding.tvCity.getText().toString().trim());
        mMap.put("companyName", companyName);
        httpPostRequest("user/agent/create", mMap, this, 2);
    }

    @Override
    public void onResponseSucceed(String s, int i) {
        stopLoad();
        try {
            JSONObject object = new JSONObject(s);
            if ("0".equals(object.optString("code"))){
                if (i == 1){
                    mAgentEntity = JSON.parseObject(s, AgentEntity.class);
                    // Prefill happens only when data exists and has at least one entry. Later
                    // entries are ignored.
                    if (mAgentEntity.getData() != null && mAgentEntity.getData().getContent().size() > 0){
                        mBinding.tvCity.setText(mAgentEntity.getData().getContent().get(0).getAgentArea());
                        mBinding.etRealName.setText(mAgentEntity.getData().getContent().get(0).getRealName());
                        mBinding.etCompanyName.setText(mAgentEntity.getData().getContent().get(0).getCompanyName());
                        mBinding.etAgentMobile.setText(mAgentEntity.getData().getContent().get(0).getAgentMobile());

                    }
                }

                // The returned state is forwarded as "status". The name prefers the picked city
                // and falls back to the field text, e.g. for a prefilled form submitted without
                // using the picker.
                if (i == 2){
                    mEntity = JSON.parseObject(s, CooperationEntity.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("status", mEntity.getData().getState());
                    mBundle.putString("name", TextUtils.isEmpty(mCityName) ? mBinding.tvCity.getText().toString().trim() : mCityName);
                    startActivity(CooperationCheckScheduleActivity.class, mBundle);
                    // Finishing removes the form, so back from the next screen skips it.
                    finish();
                }

            }else {
                // This error toast covers a failing code from either request.
                CommonUtil.Toast(context, object.optString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int i) {
        // A failed request only hides the loader. The user sees no message.
        stopLoad();
    }
}
