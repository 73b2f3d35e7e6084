/*
 * Receives the client parameter carrying a finished payment's outcome.
 */
package com.altemex.common.pay;

import com.altemex.common.pay.payParam.BasesClientParam;

/**
 *付款结果回调
 */
public interface PayResultCallback {

    void onPayResult(BasesClientParam e);

}
