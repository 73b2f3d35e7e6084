/*
 * Throws NullPointerException when the given object is null; otherwise does nothing.
 */
package com.altemex.common.toast;

public class Prediction {
    public static void checkNull(Object object) {
        if (object == null) {
            throw new NullPointerException(" can not be null");
        }
    }
}
