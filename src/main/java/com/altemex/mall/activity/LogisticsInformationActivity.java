/*
 * Shows the tracking history for one order, taking the order number, courier name and tracking
 * number from intent extras. A single GET on order/logistics/ fills a RecyclerView. The reply is
 * parsed twice: fastjson maps the envelope to an entity whose inner data is itself a JSON string,
 * and Gson turns that string into list items. The adapter gets a list that starts with a local
 * entry carrying the address extra, followed by any parsed tracking entries.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.http.HttpCallback;
import com.altemex.mall.R;
import com.altemex.mall.adapter.LogisticsInformationAdapter;
import com.altemex.mall.databinding.ActivityLogisticsInformationBinding;
import com.altemex.mall.entity.LogisticsInformationEntity;
import com.altemex.mall.entity.LogisticsInformationListEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class LogisticsInformationActivity extends BaseActivity implements HttpCallback {
    private ActivityLogisticsInformationBinding mBinding = null;
    private LogisticsInformationAdapter mAdapter = null;
    private LogisticsInformationEntity mEntity = null;
    private List<LogisticsInformationListEntity> listBean = null;
    /**
     * Read with getLong, so it is 0 when the "num" extra is absent.
     */
    private long mOrderNum;
    private String mAddress = "";
    private String mExpressCompany = "";
    private String mExpressNO = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_logistics_information);
        initBundle();
        // Has to follow initBundle, because it writes the courier name and number into the header
        // views.
        initView();
        startLoad(0);
        initData();
    }

    private void initData() {
        // Request id 1; either callback hides the loader that onCreate started.
        httpGetRequest("order/logistics/" + mOrderNum, null, this, 1);
    }

    private void initView() {
        mBinding.tvCompany.setText(mExpressCompany);
        mBinding.tvNum.setText(mExpressNO);
        listBean = new ArrayList<>();
        // Starts with no rows; setNewData supplies them once the response arrives.
        mAdapter = new LogisticsInformationAdapter(null);
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvView.setAdapter(mAdapter);
    }
    // bundle
    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            mOrderNum = bundle.getLong("num");
            // mAddress keeps its empty default when "name" is missing.
            if (bundle.containsKey("name")) {
                mAddress = bundle.getString("name");
            }
            mExpressCompany = bundle.getString("express_company");
            mExpressNO = bundle.getString("express_no");
        }
    }

    @Override
    public void onResponseSucceed(String result, int id) {
        stopLoad();
        try {
            JSONObject jsonObject = new JSONObject(result);
            // Any other code skips the update and shows no message.
            if ("0".equals(jsonObject.optString("code"))) {
                if (id == 1) {
                    mEntity = JSON.parseObject(result, LogisticsInformationEntity.class);
                    // Clearing first means a repeated response replaces the rows instead of
                    // appending to them.
                    listBean.clear();
                    // This first row carries only the address, so it appears even when no tracking
                    // data comes back.
                    LogisticsInformationListEntity data = new LogisticsInformationListEntity();
                    data.setAreaName(mAddress);

                    listBean.add(data);
                    // The inner data is a JSON array in string form; a null data object or an
                    // empty string leaves only the address row.
                    if (null != mEntity.getData() && !TextUtils.isEmpty(mEntity.getData().getData())) {
                        List<LogisticsInformationListEntity> arrayList = new Gson().fromJson(mEntity.getData().getData(), new TypeToken<List<LogisticsInformationListEntity>>() {
                        }.getType());
                        if (arrayList.size() > 0) {
                            for (int i = 0; i < arrayList.size(); i++) {
                                listBean.add(arrayList.get(i));
                            }
                        }
                    }
                    mAdapter.setNewData(listBean);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int id) {
        stopLoad();
    }
}
