/*
 * Gathers permission names as string constants in a nested class, so code can refer to each one by
 * field name instead of repeating its literal text.
 */
package com.altemex.mall;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.altemex.mall.permission.C2D_MESSAGE";

        public static final String JPUSH_MESSAGE = "com.altemex.mall.permission.JPUSH_MESSAGE";

        public static final String RECEIVE_MSG = "com.altemex.mall.permission.RECEIVE_MSG";

        public static final String MIPUSH_RECEIVE = "com.altemex.mall.permission.MIPUSH_RECEIVE";

        /**
         * Unlike the other names, this one carries a push segment before permission, so it cannot
         * be swapped for any of them.
         */
        public static final String MESSAGE = "com.altemex.mall.push.permission.MESSAGE";

        public static final String PUSH_WRITE_PROVIDER = "com.altemex.mall.permission.PUSH_WRITE_PROVIDER";

        public static final String PROCESS_PUSH_MSG = "com.altemex.mall.permission.PROCESS_PUSH_MSG";

        public static final String PUSH_PROVIDER = "com.altemex.mall.permission.PUSH_PROVIDER";

        public permission() {
        }
    }
}
