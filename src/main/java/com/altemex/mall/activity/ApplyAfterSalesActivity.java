/*
 * Collects an after-sales request for one order, opened either from an order list entry (type 1)
 * or from an order detail (type 2), and posts it to the server. onCreate reads the intent extras
 * first, then asks for logistics data, then builds the goods list, price text and the three bottom
 * dialogs, then wires the clicks. All three dialogs report to the same itemClick listener, and the
 * mStatus field records which dialog was opened so the choice lands in the right field. Replies to
 * both requests arrive in onResponseSucceed and are told apart by the what code: 1 for the apply
 * post and 2 for the logistics lookup.
 */
package com.altemex.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.hb.utilsactivitylibrary.image.UploadImageAdapter;
import com.hb.utilsactivitylibrary.upload.APPUploader;
import com.hb.utilsactivitylibrary.upload.UploadCallback;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.dialog.BottomMenuDialog.BottomMenuDialog;
import com.altemex.common.view.dialog.BottomMenuDialog.BottomMenuEntity;
import com.altemex.mall.R;
import com.altemex.mall.adapter.ApplyAfterSalesGoodsAdapter;
import com.altemex.mall.adapter.ApplyAfterSalesGoodsFromDetailAdapter;
import com.altemex.mall.databinding.ActivityApplyAfterSalesBinding;
import com.altemex.mall.entity.LogisticsCompanyEntity;
import com.altemex.mall.entity.SelectAfterSalesOrderDetailEntity;
import com.altemex.mall.entity.SelectAfterSalesOrdersEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplyAfterSalesActivity extends BaseActivity implements HttpCallback, BottomMenuDialog.IMenuClickListener {
    private ActivityApplyAfterSalesBinding mBinding = null;   // 视图绑定

    private String mTitle = "";   // 标题

    private ApplyAfterSalesGoodsAdapter mAdapter = null;   // 共同适配器

    /**
     * Read from the "type" extra; initBundle loads order data only for 1 (list beans) or 2 (detail
     * beans), so any other value leaves all four order fields null.
     */
    private int mType;   // 页面类型
    private SelectAfterSalesOrdersEntity.DataBean dataBean = null;   // 页面传值
    private ArrayList<SelectAfterSalesOrdersEntity.DataBean.ListBean> dataBeanList = null;   // 页面数据列表

    private ApplyAfterSalesGoodsFromDetailAdapter mDetailAdapter = null;   // 详情适配器
    private SelectAfterSalesOrderDetailEntity.DataBean detailDataBean = null;   // 页面传值
    private ArrayList<SelectAfterSalesOrderDetailEntity.DataBean.ListBean> detailDataBeanList = null;   // 页面数据列表

    private BottomMenuDialog mGoodsStatusBottomDialog = null;   // 货物状态底部菜单弹窗
    private BottomMenuDialog mRefundReasonBottomDialog = null;   // 退款原因底部菜单弹窗
    private BottomMenuDialog mRefundTypeBottomDialog = null;   // 退款类型底部菜单弹窗

    /**
     * Set just before a dialog is shown: 1 goods status, 2 refund reason, 3 refund type; itemClick
     * reads it because all three dialogs share one listener.
     */
    private int mStatus;   // 状态类型
    private List<BottomMenuEntity> mGoodsStatusList = null;   // 货物状态列表
    private List<BottomMenuEntity> mRefundReasonList = null;   // 退款原因列表
    private List<BottomMenuEntity> mRefundTypeList = null;   // 退款类型列表

    /**
     * Server paths of uploaded photos; mImgAdapter is built on this same list, so additions appear
     * after notifyDataSetChanged, and submit sends it as the list's toString text.
     */
    private List<String> mPictureInfoList;   // 数据(照片)

    private UploadImageAdapter mImgAdapter;   // 适配器(照片)

    /**
     * Code of the chosen refund type item, "1" or "2"; submit treats the empty string as nothing
     * chosen.
     */
    private String mRefundType = "";   // 退款方式
    /**
     * Code of the first logistics company from the lookup; stays empty if the lookup fails or
     * returns no entries, and is then sent empty as expressNo.
     */
    private String mExpressCode = "";   // 快递商家编号
    private LogisticsCompanyEntity mEntity = null;   // 物流公司实体类

    // 创建
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_apply_after_sales);

        // initBundle must run first, because initData and initView branch on mType and on the
        // beans it fills.
        initBundle();
        initData();
        initView();
        initClick();
    }

    // 初始化数据
    private void initData() {
        Map<String, Object> map = new HashMap<>();   // 请求参数
        // Filters the logistics lookup by the order's delivery company name; with a null bean the
        // request goes out with no name.
        if (mType == 1 || mType == 3) {
            if (dataBean != null) {
                map.put("name", dataBean.getDeliveryName());
            }
        }
        if (mType == 2) {
            if (detailDataBean != null) {
                map.put("name", detailDataBean.getDeliveryName());
            }
        }
        // Request code 2 routes the reply to the logistics branch of onResponseSucceed.
        httpGetRequest("trade/logistics", map, this, 2);   // 物流查询
    }

    // 初始化点击事件
    private void initClick() {
        // 选择收货状态
        mBinding.llStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An order with status 1 has its goods status fixed to not received by initView,
                // so the picker is not opened for it.
                if (dataBean != null) {
                    if (dataBean.getOrderStatus() == 1) {
                        return;
                    }
                }
                if (detailDataBean != null) {
                    if (detailDataBean.getOrderStatus() == 1) {
                        return;
                    }
                }

                // When CommonUtil.onClick returns true the click is dropped.
                if (CommonUtil.onClick()) {
                    return;
                }
                // Recorded before show so itemClick writes the choice into the goods status text.
                mStatus = 1;
                mGoodsStatusBottomDialog.show();
            }
        });

        // 选择退款原因
        mBinding.llReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.onClick()) {
                    return;
                }
                mStatus = 2;
                mRefundReasonBottomDialog.show();
            }
        });

        // 选择退款类型
        mBinding.llRefundType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.onClick()) {
                    return;
                }
                mStatus = 3;
                mRefundTypeBottomDialog.show();
            }
        });

        // 提交
        mBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.onClick()) {
                    return;
                }
                submit();
            }
        });
    }

    // 用于申请提交
    private void submit() {
        // 判断收货状态
        if ("请选择".equals(mBinding.tvGoodStatus.getText().toString().trim())) {
            CommonUtil.Toast(context, "请选择收货状态");
            return;
        }

        // 判断退款原因
        if ("请选择".equals(mBinding.tvReason.getText().toString().trim())) {
            CommonUtil.Toast(context, "请选择退款原因");
            return;
        }

        // 判断退款类型
        if (TextUtils.isEmpty(mRefundType)) {
            CommonUtil.Toast(context, "请选择退款类型");
            return;
        }

        Map<String, Object> map = new HashMap<>();   // 请求参数

        map.put("description", mBinding.etRefuseExplain.getText().toString().trim());   // 描述

        // The bean's delivery number goes out as expressCode, while mExpressCode from the
        // logistics lookup goes out as expressNo.
        if (mType == 1 || mType == 3) {
            if (dataBean != null) {
                // 快递编码
                map.put("expressCode", dataBean.getDeliveryNo());
                // 快递公司
                map.put("expressCompany", dataBean.getDeliveryName());
                // 快递单号
                map.put("expressNo", mExpressCode);
            }
        }
        if (mType == 2) {
            if (detailDataBean != null) {
                // 快递编码
                map.put("expressCode", detailDataBean.getDeliveryNo());
                // 快递公司
                map.put("expressCompany", detailDataBean.getDeliveryName());
                // 快递单号
                map.put("expressNo", mExpressCode);
            }
        }
        // initBundle sets at most one of the two beans, so only one id is put here.
        if (mType == 1 || mType == 2 || mType == 3) {
            if (dataBean != null) {
                // 订单id
                map.put("id", dataBean.getId());
            }
            if (detailDataBean != null) {
                // 订单id
                map.put("id", detailDataBean.getId());
            }
        }

        // 订单列表
        if (dataBeanList != null) {
            map.put("orderItemIds", getOrderListGoodId());
        }
        // 订单详情
        if (detailDataBeanList != null) {
            map.put("orderItemIds", getOrderDetailOrderItemId());
        }

        // 上传图片地址
        map.put("picList", mPictureInfoList.toString());

        // 退款方式
        map.put("refundType", mRefundType);

        // 退款原因
        map.put("reason", mBinding.tvReason.getText().toString().trim());

        // 收货状态
        map.put("receivedState", "已收到货".equals(mBinding.tvGoodStatus.getText().toString().trim()));

        // Shows loading; stopLoad in either callback hides it.
        startLoad(0);
        httpPostRequest("order/after-sale/apply", map, this, 1);   // 申请售后
    }

    // 获取订单列表商品ID
    private int[] getOrderListGoodId() {
        // Starts as an empty array so a null or empty list yields length zero rather than null.
        int[] orderId = new int[]{};   // 订单id

        if (dataBeanList != null) {
            if (dataBeanList.size() > 0) {
                orderId = new int[dataBeanList.size()];
                for (int i = 0; i < dataBeanList.size(); i++) {
                    // Keeps list order, e.g. two items with ids 5 and 8 give {5, 8}.
                    orderId[i] = dataBeanList.get(i).getId();
                }
            }
        }
        return orderId;
    }

    // 获取订单详情的订单条目ID
    private int[] getOrderDetailOrderItemId() {
        int[] orderId = new int[]{};   // 订单id

        if (detailDataBeanList != null) {
            if (detailDataBeanList.size() > 0) {
                orderId = new int[detailDataBeanList.size()];
                for (int i = 0; i < detailDataBeanList.size(); i++) {
                    orderId[i] = detailDataBeanList.get(i).getOrderItemId();
                }
            }
        }
        return orderId;
    }

    // 初始化传值
    private void initBundle() {
        // With no extras mType stays 0 and every bean stays null, so no goods list or price is
        // shown.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mTitle = bundle.getString("title");
            mBinding.toolbar.setTitle(mTitle);

            mType = bundle.getInt("type");
            if (mType == 1) {
                // The "object" and "list" extras must hold the matching entity types, or these
                // casts throw ClassCastException.
                dataBean = (SelectAfterSalesOrdersEntity.DataBean) bundle.getSerializable("object");
                dataBeanList = (ArrayList<SelectAfterSalesOrdersEntity.DataBean.ListBean>) bundle.getSerializable("list");
            }
            if (mType == 2) {
                detailDataBean = (SelectAfterSalesOrderDetailEntity.DataBean) bundle.getSerializable("object");
                detailDataBeanList = (ArrayList<SelectAfterSalesOrderDetailEntity.DataBean.ListBean>) bundle.getSerializable("list");
            }
        }
    }

    // 初始化视图
    private void initView() {
        if (mType == 1) {
            mAdapter = new ApplyAfterSalesGoodsAdapter(dataBeanList);
            mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
            mBinding.rvView.setAdapter(mAdapter);

            if (dataBean != null) {
                // The price line shows total money and freight; the refund amount field is
                // prefilled with the total, e.g. 59.9 becomes "59.9".
                mBinding.tvPrice.setText(String.format("最多¥%s, 含邮费¥%s", dataBean.getTotalMoney(), dataBean.getFreightPrice()));
                mBinding.etRefusePrice.setText(Double.toString(dataBean.getTotalMoney()));
            }
        }

        if (mType == 2) {
            mDetailAdapter = new ApplyAfterSalesGoodsFromDetailAdapter(detailDataBeanList);
            mBinding.rvView.setLayoutManager(new LinearLayoutManager((context)));
            mBinding.rvView.setAdapter(mDetailAdapter);

            if (detailDataBean != null) {
                mBinding.tvPrice.setText(String.format("最多¥%s, 含邮费¥%s", detailDataBean.getTotalMoney(), detailDataBean.getFreightPrice()));
                mBinding.etRefusePrice.setText(Double.toString(detailDataBean.getTotalMoney()));
            }
        }

        // For status 1 the goods status is forced to not received, the arrow is hidden and a plain
        // line shown, matching the click guard in initClick.
        if (dataBean != null) {
            if (dataBean.getOrderStatus() == 1) {
                mBinding.tvGoodStatus.setText("未收到货");
            }
            mBinding.ivRight.setVisibility(dataBean.getOrderStatus() == 1 ? View.GONE : View.VISIBLE);
            mBinding.line.setVisibility(dataBean.getOrderStatus() == 1 ? View.VISIBLE : View.GONE);
        }

        if (detailDataBean != null) {
            if (detailDataBean.getOrderStatus() == 1) {
                mBinding.tvGoodStatus.setText("未收到货");
            }
            mBinding.ivRight.setVisibility(detailDataBean.getOrderStatus() == 1 ? View.GONE : View.VISIBLE);
            mBinding.line.setVisibility(detailDataBean.getOrderStatus() == 1 ? View.VISIBLE : View.GONE);
        }

        // 货物状态列表
        mGoodsStatusList = new ArrayList<>();
        mGoodsStatusList.add(new BottomMenuEntity("1","未收到货",""));
        mGoodsStatusList.add(new BottomMenuEntity("2","已收到货",""));
        mGoodsStatusBottomDialog = new BottomMenuDialog(context,"选择货物状态",mGoodsStatusList,this);

        // 退款原因列表
        mRefundReasonList = new ArrayList<>();
        mRefundReasonList.add(new BottomMenuEntity("1","不喜欢",""));
        mRefundReasonList.add(new BottomMenuEntity("2","商品成分描述不符合",""));
        mRefundReasonList.add(new BottomMenuEntity("3","生产日期/保质期与商品描述不符合",""));
        mRefundReasonList.add(new BottomMenuEntity("4","其他原因",""));
        mRefundReasonBottomDialog = new BottomMenuDialog(context,"选择退款原因",mRefundReasonList,this);

        // 退款类型列表
        mRefundTypeList = new ArrayList<>();
        // Return and refund (code "1") is offered only when the order status is not 1; refund only
        // (code "2") is added in every case.
        if (dataBean != null) {
            if (dataBean.getOrderStatus() != 1) {
                mRefundTypeList.add(new BottomMenuEntity("1", "退货退款", ""));
            }
        }
        if (detailDataBean != null) {
            if (detailDataBean.getOrderStatus() != 1) {
                mRefundTypeList.add(new BottomMenuEntity("1", "退货退款", ""));
            }
        }

        mRefundTypeList.add(new BottomMenuEntity("2","仅退款",""));
        mRefundTypeBottomDialog = new BottomMenuDialog(context,"退款类型",mRefundTypeList,this);

        mPictureInfoList = new ArrayList<>();
        mImgAdapter = new UploadImageAdapter(mPictureInfoList, 3);
        mImgAdapter.setAddIcon(R.mipmap.ic_add_image);
        // The photo grid lays out three images per row.
        mBinding.rvImg.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rvImg.setAdapter(mImgAdapter);
    }

    // 底部菜单选择
    @Override
    public void itemClick(String code, String value) {
        // Unknown or zero mStatus ignores the choice.
        switch (mStatus) {
            case 1:   // 货物状态
                mBinding.tvGoodStatus.setText(value);
                break;
            case 2:   // 退款原因
                mBinding.tvReason.setText(value);
                break;
            case 3:   // 退款类型
                mRefundType = code;
                mBinding.tvRefundType.setText(value);
                break;
            default:
                break;
        }
    }

    // 回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled and requestCode is not checked; the picked paths come from the
        // "data" string list extra.
        if (resultCode == RESULT_OK) {
            ArrayList<String> mPictureList = data.getStringArrayListExtra("data");
            new APPUploader().upload(this, mPictureList, null, new UploadCallback() {
                @Override
                public void onSuccess(ArrayList<String> mFileInfoList) {
                    // Uploaded paths are appended, so photos from several picks accumulate.
                    ArrayList<String> addList = new ArrayList<>(mFileInfoList);
                    mPictureInfoList.addAll(addList);
                    mImgAdapter.notifyDataSetChanged();
                }

                @Override
                public void onFailed(Throwable e) {
                    CommonUtil.Toast(context, "图片上传失败，请重试");
                }
            });
        }
    }

    // 网络请求成功回调
    @Override
    public void onResponseSucceed(String result, int what) {
        stopLoad();
        try {
            JSONObject obj = new JSONObject(result);
            // The server signals success with code "0"; any other code shows its error text.
            if ("0".equals(obj.optString("code"))) {
                if (what == 1) {
                    // A successful apply opens the after-sales order list and closes this screen.
                    startActivity(AfterSaleOrderActivity.class);   //跳转售后申请订单列表
                    finish();
                } else if (what == 2) {   // 获取物流
                    // The whole reply is parsed again into the entity; only the first company's
                    // code is kept.
                    mEntity = JSON.parseObject(result,LogisticsCompanyEntity.class);
                    if (mEntity.getData().getContent().size() > 0) {
                        mExpressCode = ((LogisticsCompanyEntity.DataBean.ContentBean) mEntity.getData().getContent().get(0)).getCode();
                    }
                }
            } else {
                CommonUtil.Toast(context, obj.optString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 网络请求失败回调
    @Override
    public void onRequestFailure(Request request, IOException exception, int what) {
        // Only hides loading; a failed logistics lookup leaves mExpressCode empty.
        stopLoad();
    }
}
