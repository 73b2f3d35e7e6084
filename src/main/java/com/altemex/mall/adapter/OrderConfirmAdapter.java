/*
 * Binds each supplier group on the order confirmation screen: supplier name and logo, goods
 * subtotal and freight, a link to a trading contract page, and a nested OrderGoodsAdapter listing
 * the goods. Quantity changes from the nested list come back through numChange and are forwarded
 * unchanged to the host's ModifyCountInterface.
 */
package com.altemex.mall.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.RoundImageView;
import com.altemex.mall.R;
import com.altemex.mall.activity.WebActivity;
import com.altemex.mall.entity.OrderConfirmEntity;

import java.math.BigDecimal;
import java.util.List;

public class OrderConfirmAdapter extends BaseQuickAdapter<OrderConfirmEntity.DataBean, BaseViewHolder> implements OrderGoodsAdapter.ModifyCountInterface {
    private Context mContext;
    private ModifyCountInterface modifyCountInterface;

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    public OrderConfirmAdapter(Context mContext, List<OrderConfirmEntity.DataBean> data) {
        super(R.layout.item_order_confirm, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderConfirmEntity.DataBean item) {
        //计算商品的总金额以及运费
        BigDecimal sum = new BigDecimal("0.00");
        BigDecimal freight = new BigDecimal("0.00");
        // The subtotal adds price times amount for each line, but freight adds each line's freight
        // once regardless of amount: lines of 12.50×2 and 3.00×1 give a subtotal of 28.00.
        for (OrderConfirmEntity.DataBean.ListBean listBean : item.getList()) {
            //商品总金额  商品数量*商品单价
            sum = sum.add(new BigDecimal(listBean.getPrice()).multiply(BigDecimal.valueOf(listBean.getAmount())));
            //总运费
            freight = freight.add(new BigDecimal(listBean.getFreightPrice()));
        }

        // Both values are rounded half up to two places for display, so 0.125 shows as 0.13.
        helper.setText(R.id.tv_name, item.getSupplyName())
                .setText(R.id.tv_freight, String.format("¥%s", freight.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()))
                .setText(R.id.tv_sum, "¥" + sum.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        RoundImageView iv_logo = helper.getView(R.id.iv_logo);
        ImageLoader.getInstance().displayImage(iv_logo, item.getSupplyPic());

        //交易合约
        RelativeLayout rl_trading_contract = helper.getView(R.id.rl_trading_contract);
        rl_trading_contract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "交易合约");
                // Opens a fixed contract page in WebActivity under the title 交易合约.
                bundle.putString("url", "http://m.shop.example/doc/platformTrading.html");
                CommonUtil.startActivity(mContext, WebActivity.class, bundle);
            }
        });


        RecyclerView rv_view = helper.getView(R.id.rv_view);
        rv_view.setLayoutManager(new LinearLayoutManager(mContext));
        // The group's layout position is handed to the nested adapter, so that numChange can
        // report which group changed.
        OrderGoodsAdapter orderGoodsAdapter = new OrderGoodsAdapter(mContext, item.getList(), helper.getLayoutPosition());
        //对子recyclerview进行监听
        orderGoodsAdapter.setModifyCountInterface(this);
        rv_view.setAdapter(orderGoodsAdapter);
    }

    @Override
    public void numChange(int i, int position, int num, int type) {
        // modifyCountInterface must be set through setModifyCountInterface before any quantity
        // change, since it is called without a null check.
        modifyCountInterface.numChange(i, position, num, type);
    }

    public interface ModifyCountInterface {
        void numChange(int i, int position, int num, int type);
    }
}
