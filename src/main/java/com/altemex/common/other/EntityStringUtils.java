package com.altemex.common.other;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.altemex.common.R;

/**
 * Turns the server's status codes into the labels and text colours the screens show. The codes
 * are those of ServerConstant and the order screens: order 0 to 6, after-sale -1 to 5, payment
 * channel 0/1, refund type 1/2, withdrawal -1 to 1.
 */
public class EntityStringUtils {

    /**
     * Order status; an unknown code reads as awaiting payment, the order's first state.
     */
    public static String getOrderStatus(String status) {
        switch (status) {
            case "1":
                return "待发货";
            case "2":
                return "待收货";
            case "3":
                return "已完成";
            case "4":
                return "售后中";
            case "5":
                return "已退款";
            case "6":
                return "已取消";
            default:
                return "待付款";
        }
    }

    /**
     * Order status colour in the order lists: red while the order is in progress, grey when it
     * has ended.
     */
    public static int getOrderStatusBG(Context context, String status) {
        return ContextCompat.getColor(context, isOrderOpen(status) ? R.color.color_ff3232 : R.color.color_999999);
    }

    /**
     * Order status colour on the detail screens: red while in progress, dark when ended.
     */
    public static int getOrderDetailStatusBG(Context context, String status) {
        return ContextCompat.getColor(context, isOrderOpen(status) ? R.color.color_ff3232 : R.color.app_color_333333);
    }

    private static boolean isOrderOpen(String status) {
        return !"3".equals(status) && !"5".equals(status) && !"6".equals(status);
    }

    /**
     * Payment channel: "0" Alipay, "1" WeChat.
     */
    public static String getPaymentStatus(String channel) {
        if ("0".equals(channel)) {
            return "支付宝支付";
        } else if ("1".equals(channel)) {
            return "微信支付";
        }
        return "";
    }

    /**
     * After-sale state as the after-sale screens show it.
     */
    public static String getAfterSalesOrderStatus(String state) {
        switch (state) {
            case "0":
                return "待审核";
            case "1":
                return "已同意";
            case "-1":
            case "2":
                return "已拒绝";
            case "3":
                return "已撤销";
            case "4":
                return "退货中";
            case "5":
                return "已完成";
            default:
                return "";
        }
    }

    /**
     * The line under the after-sale state telling the buyer what happens next.
     */
    public static String getAfterSalesOrderStatusTips(String state) {
        switch (state) {
            case "0":
                return "您的售后申请已提交，请等待商家审核";
            case "1":
                return "商家已同意您的申请，请寄回商品并填写物流信息";
            case "-1":
            case "2":
                return "商家已拒绝您的申请，如有疑问请联系商家";
            case "3":
                return "您已撤销本次售后申请";
            case "4":
                return "商品寄回中，商家确认收货后将为您退款";
            case "5":
                return "退款已完成，款项将原路退回";
            default:
                return "";
        }
    }

    /**
     * After-sale state as an order with an after-sale shows it in the order screens.
     */
    public static String getAfterSalesOrderStatusToOrder(String state) {
        switch (state) {
            case "0":
                return "售后待审核";
            case "1":
                return "售后已同意";
            case "-1":
            case "2":
                return "售后已拒绝";
            case "3":
                return "售后已撤销";
            case "4":
                return "退货中";
            case "5":
                return "退款成功";
            default:
                return "";
        }
    }

    /**
     * Colour of getAfterSalesOrderStatusToOrder in the order lists: red while the after-sale runs.
     */
    public static int getAfterSalesOrderStatusToOrderBG(Context context, String state) {
        return ContextCompat.getColor(context, isAfterSaleOpen(state) ? R.color.color_ff3232 : R.color.color_999999);
    }

    /**
     * Colour of getAfterSalesOrderStatusToOrder on the order detail screen.
     */
    public static int getAfterSalesOrderStatusToOrderDetailBG(Context context, String state) {
        return ContextCompat.getColor(context, isAfterSaleOpen(state) ? R.color.color_ff3232 : R.color.app_color_333333);
    }

    private static boolean isAfterSaleOpen(String state) {
        return "0".equals(state) || "1".equals(state) || "4".equals(state);
    }

    /**
     * Withdrawal state: "0" under review, "1" done, "-1" refused.
     */
    public static String getWithdrawalStatus(String state) {
        switch (state) {
            case "0":
                return "审核中";
            case "1":
                return "提现成功";
            case "-1":
                return "提现失败";
            default:
                return "";
        }
    }

    public static int getWithdrawalStateBG(Context context, String state) {
        if ("-1".equals(state)) {
            return ContextCompat.getColor(context, R.color.color_ff3232);
        } else if ("1".equals(state)) {
            return ContextCompat.getColor(context, R.color.color_20493d);
        }
        return ContextCompat.getColor(context, R.color.color_999999);
    }

    /**
     * Refund type: "1" return and refund, "2" refund only.
     */
    public static String getRefundType(String type) {
        if ("1".equals(type)) {
            return "退货退款";
        } else if ("2".equals(type)) {
            return "仅退款";
        }
        return "";
    }
}
