/*
 * Runs an order confirmation screen in one of four modes, chosen by the launching intent's
 * "source" extra: a single product with a chosen spec, shopping-cart groups, an OrdersEntity item,
 * or an OrderDetailEntity item. Each mode is turned into a list of supplier groups holding product
 * lines, and the adapter shows that list while submit reads it back. On start the user's addresses
 * are fetched. The chosen address sets addressId for the order and mCityCode for per-line freight
 * requests to order/cost, and their replies feed the total shown in tvSum. Submitting posts the
 * lines to "order" and hands the reply to PayUtils, whose result callback closes the screen.
 */
package com.altemex.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.HttpFactory;
import com.altemex.common.pay.PayResultCallback;
import com.altemex.common.pay.PayUtils;
import com.altemex.common.pay.payParam.BasesClientParam;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.utils.CustomCityDataUtils;
import com.altemex.common.utils.Logger;
import com.altemex.mall.R;
import com.altemex.mall.adapter.OrderConfirmAdapter;
import com.altemex.mall.databinding.ActivityConfirmOrderBinding;
import com.altemex.mall.entity.AddressEntity;
import com.altemex.mall.entity.BaseDataEntity;
import com.altemex.mall.entity.GoodsDetailEntity;
import com.altemex.mall.entity.OrderConfirmEntity;
import com.altemex.mall.entity.OrderDetailEntity;
import com.altemex.mall.entity.OrdersEntity;
import com.altemex.mall.entity.PlaceOrderEntity;
import com.altemex.mall.entity.ShoppingCartEntity;
import com.altemex.mall.util.PayResultUtils;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the HttpCallback for its own requests, using request code 1 for the address list and 2
 * for placing the order. It is also the adapter's count-change listener, so quantity edits come
 * back through numChange.
 */
public class OrderConfirmActivity extends BaseActivity implements HttpCallback, OrderConfirmAdapter.ModifyCountInterface {

    private ActivityConfirmOrderBinding mBinding = null;
    private OrderConfirmAdapter mAdapter;
    /**
     * 1 is a single product, 2 a cart list, 3 an OrdersEntity.DataBean and 4 an
     * OrderDetailEntity.DataBean; any other value, including 0 when the extra is missing, builds
     * no lines.
     */
    private int mSource;
    private ArrayList<ShoppingCartEntity.DataBean> shopCartList;
    /**
     * Stays empty until an address comes from the address-list reply or the picker; submit refuses
     * to post while it is empty.
     */
    private String addressId = "";
    private AddressEntity addressEntity = null;
    private OrderConfirmEntity orderConfirmEntity = null;
    private List<OrderConfirmEntity.DataBean> orderBeanList = null;
    private GoodsDetailEntity goodsDetailEntity = null;
    /**
     * The values from here to mImg are read only in source 1; mSupplyImg also serves sources 3 and
     * 4 as the supplier picture.
     */
    private int mSpecId;
    private String mSpecName = "";
    private double mPrice;
    private int mAmount;
    private String mImg = "";
    private String mSupplyImg = "";
    private OrdersEntity.DataBean ordersEntity = null;
    private OrderDetailEntity.DataBean orderDetailEntity = null;
    private CustomCityDataUtils cityDataUtils = null;
    private PayUtils mPayUtils = null;
    private PlaceOrderEntity placeOrderEntity = null;
    /**
     * City id of the chosen address; both freight paths show a toast and send nothing while it is
     * empty.
     */
    private String mCityCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_confirm_order);
        // Must run before initView, which builds the lines from the fields filled here.
        initBundle();
        initView();
        // The loader shown here is cleared by stopLoad in either callback of the address request.
        startLoad(0);
        initData();
        initClick();
    }
    private void initData() {
        // Request code 1 routes the reply to the address handling in onResponseSucceed.
        httpGetRequest("user/address", null, this, 1);
    }
    private void initBundle() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // getInt returns 0 when "source" is absent, so none of the branches below match.
            mSource = (int) bundle.getInt("source");
            // The cart list is read only for source 2; otherwise shopCartList stays null and the
            // cart branch in initView is skipped.
            if (mSource == 2 && bundle.containsKey("list")) {
                shopCartList = (ArrayList<ShoppingCartEntity.DataBean>) bundle.getSerializable("list");
                Logger.e("sss"+new Gson().toJson(shopCartList));
            }

            if (mSource == 1) {
                if (bundle.containsKey("num"))
                    mAmount = bundle.getInt("num");
                if (bundle.containsKey("object"))
                    goodsDetailEntity = (GoodsDetailEntity) bundle.getSerializable("object");
                if (bundle.containsKey("id"))
                    mSpecId = bundle.getInt("id");
                if (bundle.containsKey("name"))
                    mSpecName = bundle.getString("name");
                if (bundle.containsKey("price"))
                    mPrice = bundle.getDouble("price");
                if (bundle.containsKey("url"))
                    mImg = bundle.getString("url");
                if (bundle.containsKey("supply_logo"))
                    mSupplyImg = bundle.getString("supply_logo");
            }

            if (mSource == 3) {
                if (bundle.containsKey("object"))
                    ordersEntity = (OrdersEntity.DataBean) bundle.getSerializable("object");
                if (bundle.containsKey("supply_logo"))
                    mSupplyImg = bundle.getString("supply_logo");
            }

            if(mSource == 4){
                if(bundle.containsKey("object"))
                    orderDetailEntity = (OrderDetailEntity.DataBean) bundle.getSerializable("object");
                if (bundle.containsKey("supply_logo"))
                    mSupplyImg = bundle.getString("supply_logo");
            }
        }
    }
    private void initClick() {
        mBinding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mBinding.flAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                // The request code 10010 is what onActivityResult matches to take the picked
                // address.
                startActivityForResult(AddressListActivity.class, bundle, 10010);
            }
        });

        mBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }
    /**
     * Line position used by the chained freight passes in initFreightData; reset to 0 when an
     * address is picked.
     */
    private int mIndex = 0;
    /**
     * Builds a body of addressId plus a products list of maps holding productId, amount and, when
     * known, activityId and activityType, while num counts the units being ordered.
     */
    private void submit() {
        if (TextUtils.isEmpty(addressId)) {
            CommonUtil.Toast(context, "请选择收件人");
            return;
        }

        Map<String,Object> param = new HashMap<>();
        param.put("addressId", addressId);
        List<Map<String,Object>> products = new ArrayList<>();
        Map<String,Object> productsItem;
        int num = 0;
        // For sources 2 to 4 every line of every group is sent, and num is the sum of their
        // amounts.
        if ((mSource == 2 || mSource == 3 || mSource == 4) && orderConfirmEntity.getData().size() > 0) {
            for (int i = 0; i < orderConfirmEntity.getData().size(); i++) {
                List<OrderConfirmEntity.DataBean.ListBean> goodsList = orderConfirmEntity.getData().get(i).getList();
                for (int m = 0; m < goodsList.size(); m++) {
                    productsItem = new HashMap<>();
                    // Activity fields are added only when both id and type are non-empty, so a
                    // line with only one of them goes out as a plain product.
                    if(!TextUtils.isEmpty(goodsList.get(m).getActivityId()) && !TextUtils.isEmpty(goodsList.get(m).getActivityType())){
                        productsItem.put("activityId", goodsList.get(m).getActivityId());
                        productsItem.put("activityType", goodsList.get(m).getActivityType());
                    }
                    productsItem.put("productId", goodsList.get(m).getProductId());
                    productsItem.put("amount", goodsList.get(m).getAmount());
                    products.add(productsItem);
                    num += goodsList.get(m).getAmount();
                }
            }
        }

        // Source 1 has exactly one line, built in initView, but its activity is taken from
        // goodsDetailEntity rather than from the line.
        if (mSource == 1 && orderConfirmEntity.getData().size() > 0) {
            OrderConfirmEntity.DataBean.ListBean listBean = orderConfirmEntity.getData().get(0).getList().get(0);
            productsItem = new HashMap<>();
            if(goodsDetailEntity.getData().getActivity()!=null){
                productsItem.put("activityId", goodsDetailEntity.getData().getActivity().getId());
                productsItem.put("activityType", goodsDetailEntity.getData().getActivity().getType());
            }

            productsItem.put("productId", listBean.getProductId());
            productsItem.put("amount", listBean.getAmount());
            products.add(productsItem);
            // The count is assigned, not added, because this mode holds a single line.
            num = listBean.getAmount();
        }
        param.put("products", products);
        // For example, cart lines with amounts 2 and 1 give num 3 and the order is posted with
        // request code 2; all-zero amounts only show the minimum-quantity toast.
        if (num > 0) {
            startLoad(0);
            httpPostRequest("order", param, this, 2);
        } else {
            CommonUtil.Toast(context, "最少购买1件");
        }
    }

    @Override
    protected boolean translateStatusBar() {
        return true;
    }
    private void initView() {
        // payResultCallback is a field initializer, so it already exists when onCreate reaches
        // this point.
        mPayUtils = new PayUtils(context, "orderPay",payResultCallback);
        cityDataUtils = new CustomCityDataUtils(this);
        orderConfirmEntity = new OrderConfirmEntity();
        orderBeanList = new ArrayList<>();
        orderBeanList.clear();
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with no data; each mode branch below supplies its lines through
        // setData.
        mAdapter = new OrderConfirmAdapter(context, null);
        mAdapter.setModifyCountInterface(this);
        mBinding.rvView.setAdapter(mAdapter);
        // Each branch needs both its entity and the matching mSource, so at most one of them
        // builds the lines.
        if (goodsDetailEntity != null) {//单独购买
            if (mSource == 1) {
                // Source 1 makes one group with one line from the extras, taking the goods and
                // supplier names from goodsDetailEntity; no freight is set here.
                List<OrderConfirmEntity.DataBean.ListBean> list = new ArrayList<>();
                OrderConfirmEntity.DataBean.ListBean listBean = new OrderConfirmEntity.DataBean.ListBean();
                listBean.setAmount(mAmount);
                listBean.setGoodsName(goodsDetailEntity.getData().getGoods().getGoodsName());
                listBean.setImg(mImg);
                listBean.setPrice(mPrice);
                listBean.setProductId(mSpecId);
                listBean.setSpecification(mSpecName);
                list.add(listBean);

                OrderConfirmEntity.DataBean dataBean = new OrderConfirmEntity.DataBean();
                dataBean.setList(list);
                dataBean.setSupplyId(goodsDetailEntity.getData().getGoods().getSupplyId());
                dataBean.setSupplyName(goodsDetailEntity.getData().getGoods().getSupplyName());
                dataBean.setSupplyPic(mSupplyImg);
                orderBeanList.add(dataBean);
                orderConfirmEntity.setData(orderBeanList);
               setData();
            }
        }

        if (shopCartList != null) {//购物车多件
            if (mSource == 2) {
                for (int i = 0; i < shopCartList.size(); i++) {
                    List<OrderConfirmEntity.DataBean.ListBean> list = new ArrayList<>();
                    ShoppingCartEntity.DataBean dataBean = shopCartList.get(i);
                    // Null cart groups are skipped, and a group whose list is null becomes a group
                    // with no lines.
                    if (dataBean != null) {
                        if(dataBean.getList()!=null){
                            for (int j = 0; j < dataBean.getList().size(); j++) {
                                ShoppingCartEntity.DataBean.ListBean listBean = dataBean.getList().get(j);
                                OrderConfirmEntity.DataBean.ListBean listBean1 = new OrderConfirmEntity.DataBean.ListBean();
                                listBean1.setAmount(listBean.getAmount());
                                listBean1.setGoodsName(listBean.getGoodsName());
                                listBean1.setImg(listBean.getImg());
                                listBean1.setPrice(listBean.getPrice());
                                listBean1.setProductId(listBean.getProductId());
                                listBean1.setSpecification(listBean.getSpecification());
                                listBean1.setActivityId(listBean.getActivityId());
                                listBean1.setActivityType(listBean.getActivityType());
                                list.add(listBean1);
                            }
                        }
                        OrderConfirmEntity.DataBean dataBean1 = new OrderConfirmEntity.DataBean();
                        dataBean1.setList(list);
                        dataBean1.setSupplyId(dataBean.getSupplyId());
                        dataBean1.setSupplyName(dataBean.getSupplyName());
                        dataBean1.setSupplyPic(dataBean.getSupplyPic());
                        // This copies freight at group level; setTotalPrice adds up the per-line
                        // freight instead, which the order/cost replies fill in.
                        dataBean1.setFreightPrice(dataBean.getFreightPrice());
                        orderBeanList.add(dataBean1);
                    }
                }
                orderConfirmEntity.setData(orderBeanList);
                setData();
            }
        }

        if (ordersEntity != null ) {
            if (mSource == 3) {
                List<OrderConfirmEntity.DataBean.ListBean> list = new ArrayList<>();
                for (int i = 0; i < ordersEntity.getList().size(); i++) {
                    OrdersEntity.DataBean.ListBean listBean = ordersEntity.getList().get(i);
                    OrderConfirmEntity.DataBean.ListBean listBean1 = new OrderConfirmEntity.DataBean.ListBean();
                    // Source 3 takes the line amount from getNumber.
                    listBean1.setAmount(listBean.getNumber());
                    listBean1.setGoodsName(listBean.getGoodsName());
                    listBean1.setImg(listBean.getImg());
                    listBean1.setPrice(listBean.getPrice());
                    listBean1.setProductId(listBean.getProductId());
                    listBean1.setSpecification(listBean.getSpecification());
                    listBean1.setActivityId(listBean.getActivityId());
                    listBean1.setActivityType(listBean.getActivityType());
                    list.add(listBean1);
                }
                OrderConfirmEntity.DataBean dataBean = new OrderConfirmEntity.DataBean();
                dataBean.setList(list);
                dataBean.setSupplyId(ordersEntity.getSupplyId());
                dataBean.setSupplyName(ordersEntity.getSupplyName());
                dataBean.setSupplyPic(mSupplyImg);
                dataBean.setFreightPrice(ordersEntity.getFreightPrice());
                orderBeanList.add(dataBean);
                orderConfirmEntity.setData(orderBeanList);
               setData();
            }
        }

        if(orderDetailEntity!=null){
            if(mSource == 4){
                List<OrderConfirmEntity.DataBean.ListBean> list = new ArrayList<>();
                for (int i = 0; i < orderDetailEntity.getList().size(); i++) {
                    OrderDetailEntity.DataBean.ListBean listBean = orderDetailEntity.getList().get(i);
                    OrderConfirmEntity.DataBean.ListBean listBean1 = new OrderConfirmEntity.DataBean.ListBean();
                    // Source 4 reads productNumber, productPic, productPrice and specifications,
                    // which map to amount, img, price and specification.
                    listBean1.setAmount(listBean.getProductNumber());
                    listBean1.setGoodsName(listBean.getGoodsName());
                    listBean1.setImg(listBean.getProductPic());
                    listBean1.setPrice(listBean.getProductPrice());
                    listBean1.setProductId(listBean.getProductId());
                    listBean1.setSpecification(listBean.getSpecifications());
                    listBean1.setActivityId(listBean.getActivityId());
                    listBean1.setActivityType(listBean.getActivityType());
                    list.add(listBean1);
                }
                OrderConfirmEntity.DataBean dataBean = new OrderConfirmEntity.DataBean();
                dataBean.setList(list);
                dataBean.setSupplyId(orderDetailEntity.getSupplyId());
                dataBean.setSupplyName(orderDetailEntity.getSupplyName());
                dataBean.setSupplyPic(mSupplyImg);
                dataBean.setFreightPrice(orderDetailEntity.getFreightPrice());
                orderBeanList.add(dataBean);
                orderConfirmEntity.setData(orderBeanList);
                setData();
            }
        }
    }
    /**
     * Hands the built groups to the adapter; each mode branch calls it once.
     */
    private void setData() {
        mAdapter.setNewData(orderConfirmEntity.getData());
    }
    /**
     * Sends one order/cost request per group that has a line at index pos, without waiting for
     * replies. The first group too short to have that index ends the loop and redraws the total.
     * With group sizes 2 and 1: pos 0 sends requests for (0,0) and (1,0) with no redraw; pos 1
     * sends (0,1), then stops at group 1 and redraws; pos 2 redraws at once.
     */
    private void initFreightData(int pos) {
        for (int i = 0; i < orderConfirmEntity.getData().size(); i++) {
            List<OrderConfirmEntity.DataBean> dataBeanList = orderConfirmEntity.getData();
            if (pos < dataBeanList.get(i).getList().size()) {
                // The city check sits inside the loop, so a missing city gives one toast and ends
                // the pass before any request.
                if (TextUtils.isEmpty(mCityCode)) {
                    CommonUtil.Toast(context, "请选择收件人");
                    return;
                }

                Map<String,Object> params = new HashMap<>();
                params.put("cityCode", mCityCode);
                params.put("number", dataBeanList.get(i).getList().get(pos).getAmount());
                params.put("productId", dataBeanList.get(i).getList().get(pos).getProductId());
                // The loop moves on before a reply arrives, so the callback needs its own copies
                // of the group and line indices.
                int finalPos = pos;
                int finalI = i;
                // Request code 1 here belongs to this callback alone, not to the activity's
                // address request.
                HttpFactory.createHttpRequest().getRequest("order/cost", params, new HttpCallback() {
                    @Override
                    public void onResponseSucceed(String response,int requestCode) {
                        try{
                            JSONObject jsonObject = new JSONObject(response);
                            String status = jsonObject.optString("code");
                            if ("0".equals(status)) {
                                if (requestCode == 1) {
                                    BaseDataEntity bean = JSON.parseObject(response, BaseDataEntity.class);
                                    // The reply's data is stored as this line's freight, which
                                    // setTotalPrice later adds to the goods sum.
                                    dataBeanList.get(finalI).getList().get(finalPos).setFreightPrice(Double.valueOf(bean.getData()));
                                    // Each successful reply stores the freight on its own item and
                                    // starts another pass with the current mIndex, which is then
                                    // advanced. mIndex is advanced only here; it starts at 0 and
                                    // goes back to 0 when a new address is picked.
                                    initFreightData(mIndex++);
                                }
                            } else {
                                // A non-zero code stops the chain for this line, so no further
                                // pass and no total redraw follow from this reply.
                                CommonUtil.Toast(context, jsonObject.optString("error"));
                            }
                        }catch (JSONException e){
                            e.printStackTrace();
                        }


                    }

                    // A network failure still redraws the list and the total, using whatever
                    // freight the lines already hold.
                    @Override
                    public void onRequestFailure(Request request, IOException e,int requestCode) {
                        setTotalPrice();
                        mAdapter.notifyDataSetChanged();
                    }
                }, 1);
            } else {
                // 计算总价
                setTotalPrice();
                mAdapter.notifyDataSetChanged();
                return;
            }
        }
    }
    /**
     * Adds price times amount for every line, keeps a separate freight sum, and counts units. For
     * example, 19.9 × 2 and 5.5 × 1 with freights 6 and 0 give 45.3 plus 6, drawn as "51.30" with
     * a count of 3.
     */
    private void setTotalPrice() {
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal b2 = BigDecimal.ZERO;
        // Reads orderBeanList; with no groups the total shows 0.00 and the count 0.
        int size = orderBeanList.size();
        int num = 0;
        if(size>0){
            for (int i = 0; i < orderBeanList.size(); i++) {
                for (int j = 0; j < orderBeanList.get(i).getList().size(); j++) {
                    // BigDecimal.valueOf takes the price as its shortest decimal text. Rounding
                    // happens only once, on the final sum below.
                    total = total.add(BigDecimal.valueOf(orderBeanList.get(i).getList().get(j).getPrice()).multiply(BigDecimal.valueOf(orderBeanList.get(i).getList().get(j).getAmount())));
                    num = num + orderBeanList.get(i).getList().get(j).getAmount();
                    // Lines that never got an order/cost reply add whatever freight they already
                    // hold.
                    b2 = b2.add(BigDecimal.valueOf(orderBeanList.get(i).getList().get(j).getFreightPrice()));
                }
            }
        }
        // The currency sign and the amount share the same red color.
        SpannableStringBuilder builder = new SpannableStringBuilder()
                .append("合计：")
                .append("¥", new ForegroundColorSpan(0xffef5454), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Goods and freight are added before rounding, so 51.305 is shown as 51.31 under HALF_UP.
        builder.append(total.add(b2).setScale(2,BigDecimal.ROUND_HALF_UP).toPlainString(), new ForegroundColorSpan(0xffef5454), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Marks where the count suffix begins so only that part gets the smaller grey style below.
        int start = builder.length();
        builder.append(" 共").append(String.valueOf(num)).append("件");
        int end = builder.length();
        // The suffix is drawn at 0.9 of the normal size and in grey.
        builder.setSpan(new RelativeSizeSpan(0.9f), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(0xff999999),
                start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mBinding.tvSum.setText(builder);
    }
    /**
     * Only a non-null result intent is checked; resultCode is not.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10010) {
            if (data != null) {
                // The picker returns the chosen address as the serializable "object" extra.
                AddressEntity.DataBean.ContentBean bean = (AddressEntity.DataBean.ContentBean) data.getSerializableExtra("object");
                mBinding.tvChoose.setVisibility(View.GONE);
                mBinding.tvName.setText(bean.getRecipientName());
                mBinding.tvPhone.setText(bean.getRecipientMobile());
                mBinding.tvAddress.setText(
                        cityDataUtils.getAddressName(bean.getProvinceId(), bean.getCityId(), bean.getAreaId())
                        + bean.getAddress());
                // The numeric id is stored as text because submit tests it with TextUtils.isEmpty.
                addressId = bean.getId() + "";
                mCityCode = bean.getCityId();
                // Resetting the pass counter lets the freight chain for the new city start again
                // from line position 0.
                mIndex = 0;
                initFreightData(0);
            }
        }
    }
    @Override
    public void onResponseSucceed(String response,int requestCode) {
        stopLoad();
        try{
            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.optString("code");
            if ("0".equals(status)) {
                // Address list reply: setUI picks an address, then freight is requested when a
                // city is known; otherwise the total is drawn without new freight.
                if (requestCode == 1) {
                    addressEntity = JSON.parseObject(response, AddressEntity.class);
                    setUI();
                    if (!TextUtils.isEmpty(mCityCode)) {
                        initFreightData(0);
                    } else {
                        setTotalPrice();
                    }
                }
                // Order created: its data and the "pay" tag go to PayUtils, and payResultCallback
                // receives the outcome.
                if (requestCode == 2) {
                    placeOrderEntity =  JSON.parseObject(response, PlaceOrderEntity.class);
                    mPayUtils.initDetermineOrder(placeOrderEntity.getData(),"pay");
                }
            } else {
                CommonUtil.Toast(context, jsonObject.optString("error"));
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Any failure only hides the loader; nothing is retried and no toast is shown.
     */
    @Override
    public void onRequestFailure(Request request, IOException e,int requestCode) {
        stopLoad();
    }

    /**
     * Shows the first entry flagged as default, or else the first entry. With [A unflagged, B
     * default] the loop shows A at index 0, then B, and returns; with no default every pass shows
     * entry 0.
     */
    private void setUI() {
        if (addressEntity.getData().getContent().size() > 0) {
            for (int i = 0; i < addressEntity.getData().getContent().size(); i++) {
                if (addressEntity.getData().getContent().get(i).getDefaultFlag() == 1) {
                    mBinding.tvChoose.setVisibility(View.GONE);
                    mBinding.tvName.setText(addressEntity.getData().getContent().get(i).getRecipientName());
                    mBinding.tvPhone.setText(addressEntity.getData().getContent().get(i).getRecipientMobile());
                    AddressEntity.DataBean.ContentBean bean = addressEntity.getData().getContent().get(i);
                    mBinding.tvAddress.setText(addressEntity.getData().getContent().get(i).getAddress());
                    mBinding.tvAddress.setText(
                            cityDataUtils.getAddressName(bean.getProvinceId(), bean.getCityId(), bean.getAreaId())
                            + bean.getAddress());
                    addressId = addressEntity.getData().getContent().get(i).getId() + "";
                    mCityCode = bean.getCityId();
                    return;
                } else {
                    // A non-default entry fills the fields from entry 0, and a later default entry
                    // overwrites them.
                    mBinding.tvChoose.setVisibility(View.GONE);
                    mBinding.tvName.setText(addressEntity.getData().getContent().get(0).getRecipientName());
                    mBinding.tvPhone.setText(addressEntity.getData().getContent().get(0).getRecipientMobile());
                    AddressEntity.DataBean.ContentBean bean = addressEntity.getData().getContent().get(0);
                    mBinding.tvAddress.setText(addressEntity.getData().getContent().get(0).getAddress());
                    mBinding.tvAddress.setText(
                            cityDataUtils.getAddressName(bean.getProvinceId(), bean.getCityId(), bean.getAreaId())
                            + bean.getAddress());
                    addressId = addressEntity.getData().getContent().get(0).getId() + "";
                    mCityCode = bean.getCityId();
                }
            }
        } else {
            // With no saved address the total is drawn without freight, and addressId is left as
            // it was.
            setTotalPrice();
        }
    }
    /**
     * The adapter calls this with the new count for one line. The model's amount changes only
     * after order/cost succeeds for that count, followed by its freight, a list redraw and a new
     * total.
     */
    @Override
    public void numChange(int num,int groupPosition,int itemPosition,int productId) {
        // Without a city the edit is dropped and the line keeps its old amount.
        if (TextUtils.isEmpty(mCityCode)) {
            CommonUtil.Toast(context, "请选择收件人");
            return;
        }

        Map<String,Object> params = new HashMap<>();
        params.put("cityCode", mCityCode);
        params.put("number", num);
        params.put("productId", productId);
        HttpFactory.createHttpRequest().getRequest("order/cost", params, new HttpCallback() {
            @Override
            public void onResponseSucceed(String response, int requestCode) {
                try{
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.optString("code");
                    if ("0".equals(status)) {
                        if (requestCode == 1) {
                            BaseDataEntity bean = JSON.parseObject(response, BaseDataEntity.class);
                            // The amount is written only here, so a failed or refused request
                            // leaves the old quantity in the model.
                            orderBeanList.get(groupPosition).getList().get(itemPosition).setAmount(num);
                            orderBeanList.get(groupPosition).getList().get(itemPosition).setFreightPrice(Double.valueOf(bean.getData()));
                            mAdapter.notifyDataSetChanged();
                            setTotalPrice();
                        }
                    } else {
                        CommonUtil.Toast(context, jsonObject.optString("error"));
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }


            }

            // A network failure is ignored, and the line keeps its previous amount and freight.
            @Override
            public void onRequestFailure(Request request, IOException e, int requestCode) {

            }
        }, 1);
    }
    @Override
    protected void onDestroy() {
        // PayUtils is unregistered before the base class tears the activity down.
        mPayUtils.unregister();
        super.onDestroy();
    }
    /**
     * After PayResultUtils handles the payment result, the screen closes whatever the outcome was.
     */
    private PayResultCallback payResultCallback = new PayResultCallback() {
        @Override
        public void onPayResult(BasesClientParam bas) {
            PayResultUtils.commPayResult(OrderConfirmActivity.this.context,bas);
            finish();
        }
    };
}
