/*
 * Keeps one payment-result callback in a lazily created, process-wide instance and forwards each
 * dispatched result to it. Registering replaces any earlier callback, and `unregister` clears it
 * for everyone.
 */
package com.altemex.common.pay;

import com.altemex.common.pay.payParam.BasesClientParam;

/**
 * 付款观察者
 */
public class PayResultSubscribe {

    private PayResultCallback subscribe;

    private PayResultSubscribe() {
    }

    private static PayResultSubscribe sInstance;

    public static PayResultSubscribe getInstance() {
        if (sInstance == null) {
            synchronized (PayResultSubscribe.class) {
                if (sInstance == null) {
                    sInstance = new PayResultSubscribe();
                }
            }
        }
        return sInstance;
    }

    public void register(PayResultCallback action) {
        this.subscribe = action;
    }

    public void unregister() {
        this.subscribe = null;
    }

    public void dispatcher(BasesClientParam e) {
        // With no callback registered, the result is silently dropped.
        if (subscribe != null) {
            subscribe.onPayResult(e);
        }
    }
}
