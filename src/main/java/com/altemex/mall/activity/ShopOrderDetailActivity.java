/*
 * Shows one shop order's details. The order id comes from the intent extras and is fetched with
 * request code 1; onResponseSucceed parses it into mEntity, fills the views through setUI, and
 * then asks for logistics with request code 2, keyed by the order number. The logistics reply
 * switches between the has-info and no-info panels and shows the first tracking entry. The bottom
 * buttons depend on the order status. This activity is passed to their adapter as the refresh
 * listener, so onRefresh reloads the whole chain.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.event.IRefreshEvent;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.other.EntityStringUtils;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.utils.CustomCityDataUtils;
import com.altemex.common.utils.DateUtils;
import com.altemex.mall.R;
import com.altemex.mall.adapter.ShopOrderDetailBottomBtnAdapter;
import com.altemex.mall.adapter.ShopOrderDetailGoodAdapter;
import com.altemex.mall.databinding.ActivityShopOrderDetailBinding;
import com.altemex.mall.entity.LogisticsInformationEntity;
import com.altemex.mall.entity.LogisticsInformationListEntity;
import com.altemex.mall.entity.OrderBtnEntity;
import com.altemex.mall.entity.ShopOrderDetailEntity;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopOrderDetailActivity extends BaseActivity implements HttpCallback, IRefreshEvent {
    private ActivityShopOrderDetailBinding mBinding = null;
    private ShopOrderDetailBottomBtnAdapter mBottomBtnAdapter;
    private ShopOrderDetailGoodAdapter mAdapter;
    /**
     * Read from the "id" intent extra and used as the path segment of the order request; it stays
     * 0 when the intent has no extras.
     */
    private int mId;
    /**
     * Null until a request-code-1 reply succeeds. setUI, the logistics request, the logistics
     * reply and the click handlers all read the order from here.
     */
    private ShopOrderDetailEntity mEntity;
    private LogisticsInformationEntity mLogisticsEntity = null;
    /**
     * Used only in setUI, to turn the province, city and region codes into an address prefix.
     */
    private CustomCityDataUtils cityDataUtils = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shop_order_detail);
        // initBundle must run before initData so that the request path carries the intent's id
        // rather than 0.
        initBundle();
        initView();
        // Loading starts before the request; both callbacks call stopLoad, so it ends whether the
        // request succeeds or fails.
        startLoad(0);
        initData();
        initClick();
    }

    /**
     * 请求网络数据--订单数据
     */
    private void initData() {
        // Request code 1 routes the reply to the order branch of onResponseSucceed; onRefresh
        // calls this again to reload.
        httpGetRequest("shop/order/" + mId, null, this, 1);
    }

    private void initLogisticsData() {
        // Request code 2 reads the order number from mEntity, so it is issued only after an order
        // reply has been parsed.
        httpGetRequest("order/logistics/" + mEntity.getData().getOrderSn(), null, this, 2);
    }

    private void initClick() {
        //头部的返回按钮
        mBinding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //复制
        mBinding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check covers a tap made before the order has loaded.
                if (mEntity != null) {
                    CommonUtil.copy(mEntity.getData().getOrderSn() + "", context);
                    CommonUtil.Toast(context, context.getString(R.string.tips_copy_success));
                }
            }
        });
        //查看物流
        mBinding.llExpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看物流详情
                Bundle bundle = new Bundle();
                // Hands the order number, address, delivery company and tracking number to
                // LogisticsInformationActivity under the keys it reads.
                bundle.putLong("num", mEntity.getData().getOrderSn());
                bundle.putString("name", mEntity.getData().getAddress());
                bundle.putString("express_company", mEntity.getData().getDeliveryName());
                bundle.putString("express_no", mEntity.getData().getDeliveryNo());
                startActivity(LogisticsInformationActivity.class, bundle);
            }
        });
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mId = bundle.getInt("id");
        }
    }

    private void initView() {
        cityDataUtils = new CustomCityDataUtils(this);
        // Starts with no items; setUI supplies the goods list once the order arrives.
        mAdapter = new ShopOrderDetailGoodAdapter(null);
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvView.setAdapter(mAdapter);
        // Only the layout manager is set here; the button adapter is attached in setUI, because
        // the buttons depend on the order status.
        mBinding.rvBtn.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

    }

    @Override
    public void onResponseSucceed(String result, int requestCode) {
        // Any code other than "0" is ignored without a message, and a JSONException is only
        // logged.
        stopLoad();
        try {
            JSONObject response = new JSONObject(result);
            String code = response.optString("code");
            if ("0".equals(code)) {
                if (requestCode == 1) {
                    mEntity = JSON.parseObject(result, ShopOrderDetailEntity.class);
                    // The views are filled before logistics is requested; the logistics request
                    // then uses the order number parsed just above.
                    setUI();
                    //再次请求物流
                    initLogisticsData();
                }
                if (requestCode == 2) {
                    mLogisticsEntity = JSON.parseObject(result, LogisticsInformationEntity.class);
                    // The logistics block shows only when the order status is above 0. For status
                    // 0 it stays hidden even if logistics data came back.
                    mBinding.llExpressInfo.setVisibility(mEntity.getData().getOrderStatus() > 0 ? View.VISIBLE : View.GONE);
                    if (mLogisticsEntity.getData() != null) {//有物流数据
                        mBinding.llHasInfo.setVisibility(View.VISIBLE);//有数据显示有信息的
                        mBinding.llNoInfo.setVisibility(View.GONE);//无信息
                        // The inner data is itself a JSON string, which Gson parses into a list.
                        // Only the entry at index 0 is shown: with three entries, only the first
                        // one's context text appears.
                        if (!TextUtils.isEmpty(mLogisticsEntity.getData().getData())) {//包含具体物流信息
                            Gson gson = new Gson();
                            Type type = new TypeToken<List<LogisticsInformationListEntity>>() {
                            }.getType();
                            List<LogisticsInformationListEntity> entity = gson.fromJson(mLogisticsEntity.getData().getData(), type);
                            if (entity.size() > 0) {
                                mBinding.tvExpressMsg.setText(entity.get(0).getContext());
                            }
                        }
                    } else {
                        // No logistics data at all, so the no-info panel is shown in its place.
                        mBinding.llHasInfo.setVisibility(View.GONE);
                        mBinding.llNoInfo.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {
        // A failed request only hides the loading indicator; the views keep whatever they last
        // showed.
        stopLoad();
    }

    private void setUI() {
        // The numeric status is turned into a string for both EntityStringUtils lookups, the text
        // and the colour.
        mBinding.tvOrderStatus.setText(EntityStringUtils.getOrderStatus(mEntity.getData().getOrderStatus() + ""));
        //设置文本颜色
        mBinding.tvOrderStatus.setTextColor(EntityStringUtils.getOrderDetailStatusBG(context, String.valueOf(mEntity.getData().getOrderStatus())));
        //设置订单号
        mBinding.tvOrderNumber.setText(mEntity.getData().getOrderSn() + "");
        //设置支付时间
        if (!TextUtils.isEmpty(mEntity.getData().getPayTime())) {
            mBinding.tvPayTime.setVisibility(View.VISIBLE);
            // Pay time arrives as a numeric string and is converted to long before DateUtils
            // formats it; an empty value hides the row.
            mBinding.tvPayTime.setText(DateUtils.longToDates(Long.valueOf(mEntity.getData().getPayTime())));
        } else {
            mBinding.tvPayTime.setVisibility(View.GONE);
        }
        //设置发货时间
        if (!TextUtils.isEmpty(mEntity.getData().getDeliveryTime())) {
            mBinding.tvDeliveryTime.setVisibility(View.VISIBLE);
            // Delivery time is shown exactly as received, unlike pay time.
            mBinding.tvDeliveryTime.setText(mEntity.getData().getDeliveryTime());
        } else {
            mBinding.tvDeliveryTime.setVisibility(View.GONE);
        }
        //设置发货信息
        mBinding.tvNoExpressName.setText(mEntity.getData().getDeliveryName());
        mBinding.tvNoExpressNumber.setText(mEntity.getData().getDeliveryNo());
        //设置物流
        mBinding.tvExpressName.setText(mEntity.getData().getDeliveryName());
        mBinding.tvExpressNumber.setText(mEntity.getData().getDeliveryNo());
        mBinding.tvExpressTime.setText(mEntity.getData().getDeliveryTime());
        // The block is hidden only when both the delivery name and number are empty; if either one
        // is present, it is shown.
        if (TextUtils.isEmpty(mEntity.getData().getDeliveryName()) && TextUtils.isEmpty(mEntity.getData().getDeliveryNo())) {
            mBinding.llNoExpress.setVisibility(View.GONE);
        } else {
            mBinding.llNoExpress.setVisibility(View.VISIBLE);
        }
        //设置收货人名称，手机号，地址
        mBinding.tvName.setText(mEntity.getData().getConsignee());
        mBinding.tvPhone.setText(mEntity.getData().getPhone());
        // The address text is the region names looked up from the three codes, followed directly
        // by the detailed address.
        mBinding.tvAddress.setText(cityDataUtils.getAddressName(mEntity.getData().getProvinceCode(), mEntity.getData().getCityCode(), mEntity.getData().getRegionCode()) + mEntity.getData().getAddress());
        //设置供应商名称
        mBinding.tvSupplyName.setText(mEntity.getData().getSupplyName());

        //设置商品相关
        mAdapter.setNewData(mEntity.getData().getList());
        // A freight price of exactly 0.0 shows the free-shipping label; any other value is shown
        // after the ¥ sign, so 12.5 becomes "¥12.5".
        mBinding.tvFreight.setText(mEntity.getData().getFreightPrice() == 0.0 ? "包邮" : String.format("¥%s", mEntity.getData().getFreightPrice()));
        mBinding.tvTotalPrice.setText(String.format("¥%s", mEntity.getData().getTotalMoney()));
        mBinding.tvPayPrice.setText(String.format("¥%s", mEntity.getData().getPayMoney()));
        //设置支付方式
        mBinding.tvPayType.setText(EntityStringUtils.getPaymentStatus(mEntity.getData().getPayChannel()));
        // A new adapter is built each time the order loads. It receives this activity as the
        // refresh listener, so a button action can trigger onRefresh.
        mBottomBtnAdapter = new ShopOrderDetailBottomBtnAdapter(context, mEntity.getData(), getOrderBtnData(mEntity.getData().getOrderStatus()), this);
        mBinding.rvBtn.setAdapter(mBottomBtnAdapter);
    }

    //根据不同状态显示不同的按钮操作
    private List<OrderBtnEntity> getOrderBtnData(int orderStatus) {
        // Statuses 2, 3 and 6 yield a single check_logistics button; every other status yields an
        // empty list, so status 1 shows no buttons.
        List<OrderBtnEntity> list = new ArrayList<>();
        list.clear();
        //状态为2、3、6时显示查看物流
        if (orderStatus == 2
                || orderStatus == 3
                || orderStatus == 6) {
            OrderBtnEntity entity = new OrderBtnEntity();
            entity.setButton_border("1");
            entity.setButton_text("查看物流");
            entity.setType("check_logistics");
            list.add(entity);
        }
        return list;
    }


    @Override
    protected boolean translateStatusBar() {
        return true;
    }

    @Override
    public void onRefresh() {
        // Reloading the order also re-requests logistics and rebuilds the bottom buttons through
        // the reply handler.
        initData();
    }
}
