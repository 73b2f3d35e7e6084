/*
 * Binds a list of shop orders, one card per order, each card stacking a row per purchased product
 * and computing the order total and the income from those rows. For each order, convert inflates
 * the product rows into a LinearLayout and sums price and profit times quantity. It then fills the
 * header text and a horizontal strip of action buttons chosen from the order status. Tapping a
 * card opens the order detail screen. Tapping a button acts by its type, for example opening
 * logistics tracking or confirming a deletion whose DELETE request, on success, tells the
 * registered RefreshData listener to reload.
 */
package com.altemex.mall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.HttpFactory;
import com.altemex.common.http.HttpRequestStrategy;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.other.EntityStringUtils;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.utils.DateUtils;
import com.altemex.common.view.RoundImageView;
import com.altemex.common.view.dialog.DialogTool;
import com.altemex.mall.R;
import com.altemex.mall.activity.LogisticsInformationActivity;
import com.altemex.mall.activity.ShopOrderDetailActivity;
import com.altemex.mall.entity.OrderBtnEntity;
import com.altemex.mall.entity.ShopOrdersEntity;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The adapter is also its own HTTP callback, so delete responses come back to onResponseSucceed
 * carrying the request code passed in deleteOrder.
 */
public class ShopOrderAdapter extends BaseQuickAdapter<ShopOrdersEntity.DataBean, BaseViewHolder> implements HttpCallback {


    /**
     * One request strategy per adapter; in this class it is used only by the order deletion call.
     */
    private HttpRequestStrategy httpRequestPresenter = HttpFactory.createHttpRequest();
    /**
     * Called after a successful delete, so setRefreshData must be called before any delete can
     * complete.
     */
    private RefreshData refreshData;
    /**
     * Created once from the constructor context and reused to inflate every product row of every
     * card.
     */
    private LayoutInflater layoutInflater;
    private Context mContext;

    public void setRefreshData(RefreshData refreshData) {
        this.refreshData = refreshData;
    }


    public ShopOrderAdapter(Context context, List<ShopOrdersEntity.DataBean> data) {
        super(R.layout.item_shop_order, data);
        this.mContext = context;
        layoutInflater = LayoutInflater.from(context);
    }


    @Override
    protected void convert(BaseViewHolder helper, ShopOrdersEntity.DataBean item) {
        List<ShopOrdersEntity.DataBean.ListBean> listBeans = item.getList();
        LinearLayout linearLayout = helper.getView(R.id.ll_content);
        // Cards are recycled, so the rows of a previously bound order must be cleared first, or
        // rows from several orders would pile up in one card.
        linearLayout.removeAllViews();
        BigDecimal totalProfit = BigDecimal.ZERO;
        // proTotalProfit sums profit × quantity for the income label, and totalPackage sums (price
        // + profit) × quantity for the order total.
        BigDecimal proTotalProfit = BigDecimal.ZERO;
        BigDecimal totalPackage = BigDecimal.ZERO;
        // A null or empty product list adds no rows and leaves both sums at zero.
        if (null != listBeans && listBeans.size() > 0) {
            for (int i = 0; i < listBeans.size(); i++) {
                ShopOrdersEntity.DataBean.ListBean listBean = listBeans.get(i);
                View contentView = layoutInflater.inflate(R.layout.item_shop_order_item, null);
                ImageView imageView = contentView.findViewById(R.id.iv_img);
                TextView tvName = contentView.findViewById(R.id.tv_name);
                TextView tvSpec = contentView.findViewById(R.id.tv_spec);
                TextView tvPrice = contentView.findViewById(R.id.tv_price);
                TextView tvNumber = contentView.findViewById(R.id.tv_number);
                String spec = "";
                if (!TextUtils.isEmpty(listBean.getSpecification())) {
                    // Turns a JSON-like array into slash-separated text, for example ["red","XL"]
                    // becomes red/XL; an empty or null specification shows an empty value after
                    // the label.
                    spec = listBean.getSpecification().trim().replace("\"", "").replace(",", "/").replace("[", "").replace("]", "");
                }
                // Example: price 10, profit 2.5 and quantity 3 add 30 + 7.5 = 37.5 here, and the
                // next line adds 7.5 to the income.
                totalPackage = totalPackage.add(new BigDecimal(listBean.getPrice()).multiply(BigDecimal.valueOf(listBeans.get(i).getNumber()))).add(new BigDecimal(listBean.getProfit()).multiply(BigDecimal.valueOf(listBeans.get(i).getNumber())));
                proTotalProfit = proTotalProfit.add(new BigDecimal(listBean.getProfit()).multiply(BigDecimal.valueOf(listBeans.get(i).getNumber())));
                tvSpec.setText(String.format("规格：%s", spec));
                tvName.setText(listBean.getGoodsName());
                tvPrice.setText(String.format("¥%s", listBean.getPrice()));
                tvNumber.setText(String.format("x%s", listBeans.get(i).getNumber()));
                ImageLoader.getInstance().displayImage(imageView, listBean.getImg());
                linearLayout.addView(contentView);
            }
        }
        // totalProfit is not changed in the loop above, so this equals the order's freight price
        // as a BigDecimal.
        BigDecimal totalFreight = totalProfit.add(new BigDecimal(item.getFreightPrice()));
        RoundImageView ivHead = helper.getView(R.id.iv_head);
        ImageLoader.getInstance().displayImage(ivHead, item.getName());
        // The total is product sum plus freight, rounded HALF_UP to two decimals; 37.5 + 8 shows
        // as ¥45.50, and toPlainString keeps it out of exponent notation.
        helper.setText(R.id.tv_name, item.getSupplyName())
                .setText(R.id.tv_consignee, String.format("收货人：%s", item.getName()))
                .setText(R.id.tv_nike, String.format("昵   称：%s", item.getName()))
                .setText(R.id.tv_time, DateUtils.longToDate(item.getOrderTime()))
                .setText(R.id.tv_order_status, EntityStringUtils.getOrderStatus(item.getOrderStatus() + ""))
                .setTextColor(R.id.tv_order_status, EntityStringUtils.getOrderStatusBG(mContext, String.valueOf(item.getOrderStatus())))
                .setText(R.id.tv_total_price, String.format("订单总金额：¥%s", totalPackage.add(totalFreight).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()))
                .setText(R.id.tv_income, String.format("¥%s", proTotalProfit.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()))
                .addOnClickListener(R.id.ll_contact);
        // The strip lays buttons out horizontally; it gets a fresh inner adapter on each bind,
        // holding this order so that taps act on the right order.
        RecyclerView rvBtn = helper.getView(R.id.rv_btn);
        rvBtn.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvBtn.setAdapter(new BottomBtnAdapter(item, getOrderBtnData(item.getOrderStatus())));

        // The whole card opens the detail screen, which receives the order id under the key "id".
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", item.getId());
                CommonUtil.startActivity(mContext, ShopOrderDetailActivity.class, bundle);
            }
        });
    }

    /**
     * Statuses 2, 3 and 6 get a single outlined "check logistics" button; any other status returns
     * an empty list, so the strip shows no buttons.
     */
    private List<OrderBtnEntity> getOrderBtnData(int order_status) {
        List<OrderBtnEntity> list = new ArrayList<>();
        list.clear();
        switch (order_status) {
            case 2:
            case 3:
            case 6:
                //查看物流
                OrderBtnEntity entity1 = new OrderBtnEntity();
                // Border "1" selects the outlined style in BottomBtnAdapter.convert.
                entity1.setButton_border("1");
                entity1.setButton_text("查看物流");
                entity1.setType("check_logistics");
                list.add(entity1);
                break;
        }

        return list;
    }


    /**
     * An inner class so it can use the outer context and deleteOrder; each instance serves the
     * buttons of one order.
     */
    private class BottomBtnAdapter extends BaseQuickAdapter<OrderBtnEntity, BaseViewHolder> {

        private ShopOrdersEntity.DataBean dataBean;

        public BottomBtnAdapter(ShopOrdersEntity.DataBean dataBean, List<OrderBtnEntity> data) {
            super(R.layout.rv_order_bottom_btn, data);
            this.dataBean = dataBean;
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderBtnEntity item) {
            TextView btnContent = helper.getView(R.id.btn_content);
            // "2" gives a filled red button with white text and "1" an outlined grey one; any
            // other value keeps whatever styling the recycled view already had.
            switch (item.getButton_border()) {
                case "2":
                    // 实底按钮
                    btnContent.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_ff3232_r4));
                    btnContent.setTextColor(Color.parseColor("#FFFFFF"));
                    break;
                case "1":
                    // 镂空按钮
                    btnContent.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_border_999999_r4));
                    btnContent.setTextColor(Color.parseColor("#6D7278"));
                    break;
            }
            btnContent.setText(item.getButton_text());
            btnContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // Dispatches on the button type; a type not listed here does nothing on tap.
                    switch (item.getType()) {
                        case "check_logistics":
                            // 查看物流
                            bundle.putLong("num", dataBean.getOrderSn());
                            bundle.putString("name", dataBean.getAddress());
                            bundle.putString("express_company", dataBean.getDeliveryName());
                            bundle.putString("express_no", dataBean.getDeliveryNo());
                            CommonUtil.startActivity(mContext, LogisticsInformationActivity.class, bundle);
                            break;
                        case "remind_delivery":
                            // 提醒发货
                            break;

                        case "delete_order":
                            // 删除订单
                            deleteOrder(dataBean.getId());
                            break;
                    }
                }
            });
        }
    }


    /**
     * Shows a confirmation dialog; only OK sends DELETE order/{id} with request code 0, which
     * onResponseSucceed maps to a list refresh, while cancel does nothing.
     */
    private void deleteOrder(int id) {
        DialogTool dialogTool = new DialogTool(mContext);
        dialogTool.dialogShow(mContext.getString(R.string.tips_confirm_delete_order), mContext.getString(R.string.cancel), mContext.getString(R.string.confirm));
        dialogTool.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {
            @Override
            public void onDialogOkClick() {
                httpRequestPresenter.deleteRequest("order/" + id, null, null, ShopOrderAdapter.this, 0);
            }

            @Override
            public void onDialogCancelClick() {

            }
        });
    }


    /**
     * A response counts as success only when the top-level "code" reads "0"; optString turns a
     * numeric 0 into "0" and a missing code into "", which is not success. Malformed JSON is only
     * logged.
     */
    @Override
    public void onResponseSucceed(String result, int requestCode) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.optString("code");
            if ("0".equals(code)) {
                if (requestCode == 0) {
                    refreshData.refreshData();
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {

    }

    /**
     * Implemented by the screen that owns the list, so it can reload orders after a deletion.
     */
    public interface RefreshData{
        void refreshData();
    }


}
