/*
 * Renders one after-sales negotiation record per row, choosing merchant or buyer identity, visible
 * fields and a headline from the record's state code. States 1 and 2 show the supply's name and
 * logo, all others the buyer's; state 1 adds the express and address lines, and states 0 and 3 add
 * refund type, amount and reason.
 */
package com.altemex.mall.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.other.EntityStringUtils;
import com.altemex.common.utils.DateUtils;
import com.altemex.mall.R;
import com.altemex.mall.entity.NegotiationHistoryEntity;

import java.util.List;

public class NegotiationHistoryAdapter extends BaseQuickAdapter<NegotiationHistoryEntity.DataBean, BaseViewHolder> {
    public NegotiationHistoryAdapter(List<NegotiationHistoryEntity.DataBean> list) {
        super(R.layout.item_negotiation_history, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, NegotiationHistoryEntity.DataBean item) {
        // For example a record with state 2 takes getSupplyName() here and getSupplyLogo() below,
        // while state 4 takes the buyer's name and logo.
        String title;
        if (item.getState() == 1 || item.getState() == 2) {//商家
            title = item.getSupplyName();
        } else {
            title = item.getBuyerName();
        }
        helper.setText(R.id.tv_title, title)
                .setText(R.id.tv_time, DateUtils.longToDates(item.getGmtCreate()))
                .setText(R.id.tv_express_company, String.format("快递公司：%s", item.getExpressCompany()))
                .setText(R.id.tv_shipment_number, String.format("运 单 号 ：%s", item.getExpressNo()))
                .setText(R.id.tv_address, String.format("收货地址：%s", item.getRemark()))
                .setText(R.id.tv_refund_type, String.format("退款类型：%s", EntityStringUtils.getRefundType(String.valueOf(item.getRefundType()))))
                .setText(R.id.tv_price, String.format("¥%s", item.getRefundMoney()))
                .setText(R.id.tv_refund_reason, String.format("退款原因：%s", item.getReason()))
                .setGone(R.id.tv_express_company, item.getState() == 1)//买家填写运单号，商家展示
                .setGone(R.id.tv_shipment_number, item.getState() == 1)//买家填写运单号，商家展示
                .setGone(R.id.tv_address, item.getState() == 1)//买家填写运单号，商家展示
                .setGone(R.id.tv_refund_type, item.getState() == 0 || item.getState() == 3)//买家发起售后，买家取消售后
                .setGone(R.id.ll_price, item.getState() == 0 || item.getState() == 3)//买家发起售后，买家取消售后
                .setGone(R.id.tv_refund_reason, item.getState() == 0 || item.getState() == 3);//买家发起售后，买家取消售后


        ImageView mIvItemLogo = helper.getView(R.id.iv_img);
        TextView mTvTitle = helper.getView(R.id.tv_type);
        // Each state from 0 to 5 gets its own headline; state 0 formats the after-sales creation
        // time rather than the record's own time shown in tv_time.
        if (item.getState() == 1) {
            mTvTitle.setText(String.format("买家【%s】", item.getBuyerName()) + "买家填写订单号\n" + "店家同意退款 请寄回商品");
        }
        if (item.getState() == 0) {
            mTvTitle.setText(String.format("买家【%s】", item.getBuyerName()) + "于" + DateUtils.longToDates(item.getAfterSalesGmtCreate()) + "创建了退款申请");
        }
        if (item.getState() == 2) {
            mTvTitle.setText("店家拒绝退款");
        }
        if (item.getState() == 3) {
            mTvTitle.setText("买家取消");
        }
        if (item.getState() == 4) {
            mTvTitle.setText("货物回寄中/等待店家操作");
        }
        if (item.getState() == 5) {
            mTvTitle.setText("售后完成");
        }

        ImageLoader.getInstance().displayImage(mIvItemLogo, (item.getState() == 1 || item.getState() == 2) ? item.getSupplyLogo() : item.getBuyerLogo());
    }
}
