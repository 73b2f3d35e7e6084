/*
 * Configures the Umeng SDK for phone devices with logging off, and registers the WeChat app
 * credentials and the file-provider authority used when sharing files. deleteAuthor clears the
 * stored WeChat authorization.
 */
package com.altemex.common.cardshare;

import android.app.Activity;
import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 友盟分享初始化配置
 */
public class UMInitConfig {

    /**
     * 初始化友盟及微信分享平台
     */
    public static void init(Context context){
        UMConfigure.init(context, UMConfigure.DEVICE_TYPE_PHONE, "");
        UMConfigure.setLogEnabled(false);
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        // The authority must match a FileProvider declared in the app manifest so that WeChat can
        // read shared image files.
        PlatformConfig.setWXFileProvider("com.altemex.mall.fileprovider");
    }

    public static void deleteAuthor(Context context){
        // context must be an Activity for this cast.
        UMShareAPI.get(context).deleteOauth((Activity) context, SHARE_MEDIA.WEIXIN, null);
    }
}
