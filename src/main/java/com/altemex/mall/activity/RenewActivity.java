/*
 * Shows the shop's renewal screen: the logo, name and expiry date from a ShopInfoEntity passed in
 * the launching intent, a banner of fee plans, and the shop's accumulated income. onCreate must
 * call initBundle before initView, which reads mEntity. The requests run in sequence: the plan
 * list (ID 1) fills the banner and then triggers the income total (ID 2), so the total is fetched
 * only after the plans load. The agreement checkbox forwards its state to the banner adapter once
 * the adapter exists.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.entity.ShopInfoEntity;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.other.UserUtil;
import com.altemex.common.utils.DateUtils;
import com.altemex.mall.R;
import com.altemex.mall.adapter.RenewBannerAdapter;
import com.altemex.mall.databinding.ActivityRenewBinding;
import com.altemex.mall.entity.AccumulatedEntity;
import com.altemex.mall.entity.SetMealEntity;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.ScaleInTransformer;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class RenewActivity extends BaseActivity implements HttpCallback {

    /*-----------变量--------------*/
    private ActivityRenewBinding mBinding = null;
    /**
     * initView dereferences this field, so the intent must carry a ShopInfoEntity under "object".
     */
    private ShopInfoEntity mEntity = null;/*商户信息*/
    private RenewBannerAdapter mAdapter = null;
    private SetMealEntity mSetMealEntity = null;
    /**
     * Parsed from the reply to request 2; only the income of its first entry is shown.
     */
    private AccumulatedEntity mTotalEntity = null;/*商户总流水*/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_renew);
        initBundle();
        initView();
        startLoad(0);
        initData();
        initClick();
    }



    private void initClick() {
        mBinding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("title","星河相关协议");
                bundle.putString("url","http://m.docs-portal.example/doc/statement.html");
                startActivity(WebActivity.class,bundle);
            }
        });
        mBinding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The adapter exists only after request 1 succeeds, so checkbox changes made
                // before then are not passed on.
                if (mAdapter != null){
                    mAdapter.setCheck(isChecked);
                }
            }
        });
    }

    private void initView() {
        if (!TextUtils.isEmpty(mEntity.getData().getShopLogo())){
            ImageLoader.getInstance().displayImage(mBinding.ivHead,mEntity.getData().getShopLogo());
        }
        if (!TextUtils.isEmpty(mEntity.getData().getName())){
            // The name is shown with a fixed suffix only when it is present; otherwise the
            // layout's default text stays.
            mBinding.tvName.setText(String.format("%s的星河",mEntity.getData().getName()));
        }
        // getEndTime is converted with Long.valueOf and formatted by DateUtils.getLongToDate
        // before the expiry suffix is added.
        mBinding.tvDate.setText(String.format("%s到期", DateUtils.getLongToDate(Long.valueOf(mEntity.getData().getEndTime()))));
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            mEntity = (ShopInfoEntity) bundle.getSerializable("object");
        }
    }

    /**
     * 初始化套餐
     */
    private void initData() {
        // Request ID 1; its success branch starts initTotalData.
        httpGetRequest("shop/fee",null,this,1);
    }
    /**
     * 初始化总账目
     */
    private void initTotalData() {
        // The path ends with the current shop's ID from UserUtil, and the request uses ID 2.
        httpGetRequest("statistics/shop/sum/" + UserUtil.getInstance(context).getShopId(),null,this,2);
    }

    @Override
    public void onResponseSucceed(String result, int requestID) {
        // Each reply stops loading. Non-zero codes and parse errors lead to no further action.
        stopLoad();
        try {
            JSONObject object = new JSONObject(result);
            if ("0".equals(object.optString("code"))){
                if (requestID == 1){
                    // fastjson maps the whole reply onto SetMealEntity, and its data list feeds
                    // the banner adapter.
                    mSetMealEntity = JSON.parseObject(result,SetMealEntity.class);
                    mAdapter = new RenewBannerAdapter(context,mSetMealEntity.getData());
                    mBinding.banner.setPageTransformer(new ScaleInTransformer());
                    mBinding.banner.setIndicator(new CircleIndicator(context));
                    mBinding.banner.setBannerGalleryMZ(12,0.85f);
                    mBinding.banner.setAdapter(mAdapter);
                    // The call is chained here so the income request runs only after the plans
                    // have loaded.
                    initTotalData();
                }
                if (requestID == 2){
                    mTotalEntity = JSON.parseObject(result,AccumulatedEntity.class);
                    // This reads element 0, so the reply must contain at least one entry.
                    mBinding.tvMoney.setText(String.valueOf(mTotalEntity.getData().get(0).getIncome()));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException ERROR,int requestID ) {
        stopLoad();
    }

    @Override
    public void onDestroy() {
        if (mAdapter != null){
            // The adapter is unregistered only if request 1 created it.
            mAdapter.unregister();
        }
        super.onDestroy();
    }

    @Override
    protected boolean translateStatusBar() {
        return true;
    }
}
