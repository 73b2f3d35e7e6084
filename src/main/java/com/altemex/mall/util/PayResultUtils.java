/*
 * Handles a finished payment. commPayResult accepts the two order pay ways, and initOrder shows a
 * toast and opens either the success screen or the order screen based on the payment result.
 */
package com.altemex.mall.util;

import android.content.Context;

import com.altemex.common.pay.payParam.BasesClientParam;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.activity.OrderActivity;
import com.altemex.mall.activity.OrderSuccessActivity;

/**
 * 支付跳转
 */
public class PayResultUtils {

    public static void commPayResult(Context context, BasesClientParam payParam) {

        String payWay = payParam.getPayWay();
        // Both pay ways share the same handling; any other payWay, or null, does nothing.
        if ("orderPay".equals(payWay)) {
            initOrder(context, payParam);
        } else if ("orderPayAdapter".equals(payWay)) {
            initOrder(context, payParam);
        }

    }

    private static void initOrder(Context context,  BasesClientParam payParam) {
        // A failed payment sends the user to the order screen instead of the success screen.
        if (payParam.isPaySuccess()) {
            CommonUtil.Toast(context, "支付成功");
            CommonUtil.startActivity(context, OrderSuccessActivity.class);
        } else {
            CommonUtil.Toast(context, "支付失败！");
            CommonUtil.startActivity(context, OrderActivity.class);
        }
    }


}
