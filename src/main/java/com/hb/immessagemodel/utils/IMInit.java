package com.hb.immessagemodel.utils;

import android.content.Context;

import com.altemex.common.other.UserUtil;
import com.altemex.common.user.LocalUserInfo;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * Set-up of the chat (NIM) module. The chat service itself is outside the app, so init only keeps
 * the application context; the login data come from what LoginUser stored in UserUtil.
 */
public class IMInit {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    /**
     * The chat login of the signed-in user: IM account, IM token and app key.
     */
    public static LoginInfo loginInfo(Context context) {
        LocalUserInfo userInfo = UserUtil.getInstance(context).getUserInfo();
        return new LoginInfo(userInfo.getImAccount(), userInfo.getImToken(), userInfo.getImKey());
    }
}
