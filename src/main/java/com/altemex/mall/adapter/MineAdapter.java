/*
 * Builds the "mine" page from two kinds of items. Type 1 is the header, which shows order counts
 * and shop-status blocks and forwards clicks on its many child views. Type 2 holds a nested
 * vertical list of goods. The order counts are kept in fields, not on the items; setOrderNum
 * updates them and rebinds everything so the header picks them up.
 */
package com.altemex.mall.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.other.UserUtil;
import com.altemex.mall.R;
import com.altemex.mall.entity.GoodsItemEntity;
import com.altemex.mall.entity.MineBaseItemEntity;

public class MineAdapter extends BaseMultiItemQuickAdapter<MineBaseItemEntity, BaseViewHolder> {
    private Context mContext;
    /**
     * The four counts start at 0, which hides their badges until setOrderNum supplies values.
     */
    private int waitPay; // 待付款数
    private int waitSend; // 待发货数
    private int waitReceive; // 待收货数
    private int hasReceived; // 已接收数

    public void setOrderNum(int waitPay, int waitSend, int waitReceive, int hasReceived) {
        this.waitPay = waitPay;
        this.waitSend = waitSend;
        this.waitReceive = waitReceive;
        this.hasReceived = hasReceived;
        // Rebinds every row, because the counts are read only while the type-1 header is being
        // bound.
        notifyDataSetChanged();
    }

    public MineAdapter(Context context) {
        // Starts with no items. addItemType maps item type 1 to the header layout and type 2 to
        // the goods layout, so each item must report one of these types.
        super(null);
        this.mContext = context;
        addItemType(1, R.layout.item_mine_head);
        addItemType(2, R.layout.item_mine_like_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineBaseItemEntity item) {
        switch (helper.getItemViewType()) {
            case 1:
                // Counts above 99 show as "99+". setVisible hides a zero count with INVISIBLE,
                // keeping its space. For example, waitPay 150 shows "99+", and waitPay 0 shows an
                // empty gap.
                helper.setText(R.id.tv_wait_pay_num, waitPay > 99 ? "99+" : String.valueOf(waitPay))
                        .setText(R.id.tv_wait_deliver_num, waitSend > 99 ? "99+" : String.valueOf(waitSend))
                        .setText(R.id.tv_wait_take_num, waitReceive > 99 ? "99+" : String.valueOf(waitReceive))
                        .setText(R.id.tv_received_num, hasReceived > 99 ? "99+" : String.valueOf(hasReceived))
                        .setVisible(R.id.tv_wait_pay_num, waitPay > 0)
                        .setVisible(R.id.tv_wait_deliver_num, waitSend > 0)
                        .setVisible(R.id.tv_wait_take_num, waitReceive > 0)
                        .setVisible(R.id.tv_received_num, hasReceived > 0)
                        .setGone(R.id.ll_shop_manager, UserUtil.getInstance(mContext).isShopKeeper())
                        .setGone(R.id.ll_has_open_shop, UserUtil.getInstance(mContext).isShopKeeper())
                        .setGone(R.id.ll_not_open_shop, !UserUtil.getInstance(mContext).isShopKeeper())
                        .addOnClickListener(R.id.rl_shop_status)
                        .addOnClickListener(R.id.ll_supply_enter)
                        .addOnClickListener(R.id.ll_start_business)
                        .addOnClickListener(R.id.ll_common_problem)
                        .addOnClickListener(R.id.ll_cooperate)
                        .addOnClickListener(R.id.ll_supply)
                        .addOnClickListener(R.id.ll_collect)
                        .addOnClickListener(R.id.ll_receive)
                        .addOnClickListener(R.id.ll_feedback)
                        .addOnClickListener(R.id.rl_order_all)
                        .addOnClickListener(R.id.ll_need_pay)
                        .addOnClickListener(R.id.ll_need_dispatch)
                        .addOnClickListener(R.id.ll_need_receive)
                        .addOnClickListener(R.id.ll_received)
                        .addOnClickListener(R.id.ll_refund)
                        .addOnClickListener(R.id.ll_finance_manager)
                        .addOnClickListener(R.id.ll_order_manager)
                        .addOnClickListener(R.id.ll_good_manager)
                        .addOnClickListener(R.id.ll_select_manager)
                        .addOnClickListener(R.id.ll_supply_enter1)
                        .addOnClickListener(R.id.ll_open_shop)
                        .addOnClickListener(R.id.ll_cooperate1)
                        .addOnClickListener(R.id.ll_supply1)
                        .addOnClickListener(R.id.ll_collect1)
                        .addOnClickListener(R.id.ll_receive1)
                        .addOnClickListener(R.id.ll_feedback1)
                        .addOnClickListener(R.id.ll_start_business1)
                        .addOnClickListener(R.id.ll_common_problem1);
                break;
            case 2:
                GoodsItemEntity goods = item.getGoods();
                RecyclerView rvGoods = helper.getView(R.id.rv_goods);
                // A new layout manager and a new inner adapter are created on every bind of this
                // row, built from the goods item's own data list.
                rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
                GuessGoodsItemAdapter adapter = new GuessGoodsItemAdapter(mContext, goods.getData());
                rvGoods.setAdapter(adapter);
                break;
            default:
                break;
        }
    }
}
