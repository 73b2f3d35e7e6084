/*
 * Lets the user pick goods from one order for an after-sales request and passes the selection on
 * to ApplyAfterSalesActivity. The extras carry a title, a type and an order object: type 1 expects
 * an OrdersEntity.DataBean and type 2 an OrderDetailEntity.DataBean. initBundle copies either one
 * into the matching after-sales entity. initView then builds the adapter for that type over the
 * copied items, and the apply button sends the adapter's selection together with the copied order.
 * onCreate keeps this order because each step reads what the step before it set.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.altemex.common.base.BaseActivity;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.adapter.SelectApplyAfterSalesGoodsAdapter;
import com.altemex.mall.adapter.SelectApplyAfterSalesGoodsFormDetailAdapter;
import com.altemex.mall.databinding.ActivitySelectApplyAfterSalesGoodBinding;
import com.altemex.mall.entity.OrderDetailEntity;
import com.altemex.mall.entity.OrdersEntity;
import com.altemex.mall.entity.SelectAfterSalesOrderDetailEntity;
import com.altemex.mall.entity.SelectAfterSalesOrdersEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择申请售后商品的页面
 */
public class SelectApplyAfterSalesGoodActivity extends BaseActivity {

    private ActivitySelectApplyAfterSalesGoodBinding mBinding = null;
    private String mTitle = "";
    /**
     * 1 selects the order-list path and 2 the order-detail path. It stays 0 without extras, and
     * then neither adapter is built.
     */
    private int mType;
    private OrdersEntity.DataBean dataBean = null;
    /**
     * Set only for type 1, just as mDetailAdapter is set only for type 2. The click handler checks
     * mType before using either.
     */
    private SelectApplyAfterSalesGoodsAdapter mAdapter = null;
    private OrderDetailEntity.DataBean detailDataBean = null;
    private SelectAfterSalesOrderDetailEntity.DataBean mEntityDetail = null;
    private SelectApplyAfterSalesGoodsFormDetailAdapter mDetailAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_apply_after_sales_good);
        initBundle();
        initView();
        initClick();
    }

    private void initClick() {
        mBinding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonUtil.onClick()) {
                    return;
                }
                // An empty selection for the active type shows a toast and stops. The && keeps
                // each check away from the other type's adapter, which is null.
                if (mType == 1 && mAdapter.getSets().isEmpty()) {
                    CommonUtil.Toast(context, "请选择退款商品");
                    return;
                }
                if (mType == 2 && mDetailAdapter.getSets().isEmpty()) {
                    CommonUtil.Toast(context, "请选择退款商品");
                    return;
                }

                // The next page receives the selected items, the copied order for the active type,
                // the type and the title. For any type other than 1 or 2, only the type and title
                // go in.
                Bundle bundle = new Bundle();
                if (mType == 1) {
                    bundle.putSerializable("list", mAdapter.getSets());
                    bundle.putSerializable("object", mEntity);
                }
                if (mType == 2) {
                    bundle.putSerializable("list", mDetailAdapter.getSets());
                    bundle.putSerializable("object", mEntityDetail);
                }
                bundle.putInt("type", mType);
                bundle.putString("title", mTitle);
                startActivity(ApplyAfterSalesActivity.class, bundle);
            }
        });
    }

    /**
     * Copy of the type 1 order. It is built in initBundle and sent as "object" when the user
     * applies.
     */
    private SelectAfterSalesOrdersEntity.DataBean mEntity;

    /**
     * 获取从别的页面传递过来的数据
     */
    private void initBundle() {
        // Without extras, the title stays empty and the type stays 0, so initView builds no
        // adapter.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mTitle = bundle.getString("title");
            // The same title names both the page and the apply button.
            mBinding.tvTitle.setText(mTitle);
            mBinding.tvApply.setText(mTitle);
            mType = bundle.getInt("type");
            if (mType == 1) {
                dataBean = (OrdersEntity.DataBean) bundle.getSerializable("object");
                if (dataBean != null) {
                    // Order-level fields are copied one by one into the after-sales entity. The
                    // item list is set only when the source has at least one item.
                    mEntity = new SelectAfterSalesOrdersEntity.DataBean();
                    mEntity.setAddress(dataBean.getAddress());
                    mEntity.setDeliveryName(dataBean.getDeliveryName());
                    mEntity.setDeliveryNo(dataBean.getDeliveryNo());
                    mEntity.setFreightPrice(dataBean.getFreightPrice());
                    mEntity.setId(dataBean.getId());
                    mEntity.setName(dataBean.getName());
                    mEntity.setOrderSn(dataBean.getOrderSn());
                    mEntity.setOrderStatus(dataBean.getOrderStatus());
                    mEntity.setOrderTime(dataBean.getOrderTime());
                    mEntity.setSupplyId(dataBean.getSupplyId());
                    mEntity.setSupplyName(dataBean.getSupplyName());
                    mEntity.setTotalMoney(dataBean.getTotalMoney());
                    if (dataBean.getList() != null && dataBean.getList().size() > 0) {
                        List<SelectAfterSalesOrdersEntity.DataBean.ListBean> mData = new ArrayList<>();
                        mData.clear();
                        // Each source item becomes a new after-sales item carrying name, id,
                        // image, count, price, specification and activity fields, in the source
                        // order.
                        for (int i = 0; i < dataBean.getList().size(); i++) {
                            OrdersEntity.DataBean.ListBean listBean = dataBean.getList().get(i);
                            SelectAfterSalesOrdersEntity.DataBean.ListBean bean = new SelectAfterSalesOrdersEntity.DataBean.ListBean();
                            bean.setGoodsName(listBean.getGoodsName());
                            bean.setId(listBean.getId());
                            bean.setImg(listBean.getImg());
                            bean.setNumber(listBean.getNumber());
                            bean.setPrice(listBean.getPrice());
                            bean.setSpecification(listBean.getSpecification());
                            bean.setActivityId(listBean.getActivityId());
                            bean.setActivityType(listBean.getActivityType());
                            mData.add(bean);
                        }
                        mEntity.setList(mData);
                    }
                }
            }
            if (mType == 2) {
                // Type 2 reads an order-detail object. Its copy leaves out the name and order time
                // that type 1 copies, and converts the order number with Long.valueOf.
                detailDataBean = (OrderDetailEntity.DataBean) bundle.getSerializable("object");
                if (detailDataBean != null) {
                    mEntityDetail = new SelectAfterSalesOrderDetailEntity.DataBean();
                    mEntityDetail.setAddress(detailDataBean.getAddress());
                    mEntityDetail.setDeliveryName(detailDataBean.getDeliveryName());
                    mEntityDetail.setDeliveryNo(detailDataBean.getDeliveryNo());
                    mEntityDetail.setFreightPrice(detailDataBean.getFreightPrice());
                    mEntityDetail.setId(detailDataBean.getId());
                    mEntityDetail.setOrderSn(Long.valueOf(detailDataBean.getOrderSn()));
                    mEntityDetail.setOrderStatus(detailDataBean.getOrderStatus());
                    mEntityDetail.setSupplyId(detailDataBean.getSupplyId());
                    mEntityDetail.setSupplyName(detailDataBean.getSupplyName());
                    mEntityDetail.setTotalMoney(detailDataBean.getTotalMoney());
                    if (detailDataBean.getList() != null && detailDataBean.getList().size() > 0) {
                        List<SelectAfterSalesOrderDetailEntity.DataBean.ListBean> mData = new ArrayList<>();
                        mData.clear();
                        // Detail items map product id, picture, count and price, plus the order
                        // item id, which type 1 items do not carry.
                        for (int i = 0; i < detailDataBean.getList().size(); i++) {
                            OrderDetailEntity.DataBean.ListBean listBean = detailDataBean.getList().get(i);
                            SelectAfterSalesOrderDetailEntity.DataBean.ListBean bean = new SelectAfterSalesOrderDetailEntity.DataBean.ListBean();
                            bean.setGoodsName(listBean.getGoodsName());
                            bean.setProductId(listBean.getProductId());
                            bean.setProductPic(listBean.getProductPic());
                            bean.setProductNumber(listBean.getProductNumber());
                            bean.setProductPrice(listBean.getProductPrice());
                            bean.setSpecifications(listBean.getSpecifications());
                            bean.setOrderItemId(listBean.getOrderItemId());
                            bean.setActivityId(listBean.getActivityId());
                            bean.setActivityType(listBean.getActivityType());
                            mData.add(bean);
                        }
                        mEntityDetail.setList(mData);
                    }
                }
            }

        }
    }

    /**
     * 初始化列表
     */
    private void initView() {
        // initBundle must already have set mType and the copied entity. The two branches share the
        // layout manager and differ only in the adapter and item type.
        if (mType == 1) {
            mAdapter = new SelectApplyAfterSalesGoodsAdapter(mEntity.getList());
            mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
            mBinding.rvView.setAdapter(mAdapter);
        }
        if (mType == 2) {
            mDetailAdapter = new SelectApplyAfterSalesGoodsFormDetailAdapter(mEntityDetail.getList());
            mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
            mBinding.rvView.setAdapter(mDetailAdapter);
        }
    }


    @Override
    protected boolean translateStatusBar() {
        return true;
    }
}
