/*
 * Holds routing path strings for screens, grouped as app-module paths and IM-module paths. The
 * first path segment names the group, as in "/app/..." and "/im/...". The values are plain
 * constants with no logic.
 */
package com.altemex.common.other;

public class RouteName {

    /*=========================== App路由的路径 start===========================*/

    /**欢迎界面*/
    public static final String WELCOME_ACTIVITY = "/app/welcome_activity";

    /**广播消息*/
    public static final String NOTICE_ACTIVITY = "/app/notice_activity";

    /**APP首页界面*/
    public static final String HOME_ACTIVITY = "/app/home_activity";

    /**常见问题*/
    public static final String COMMON_PROBLEM_ACTIVITY = "/app/common_problem_activity";
    /*=========================== App路由的路径 end===========================*/


    /*=========================== IM模块路由路径 start===========================*/
    /**消息列表界面*/
    public static final String MSG_LIST_ACTIVITY = "/im/message_activity";
    /*=========================== IM模块路由路径 end===========================*/

}
