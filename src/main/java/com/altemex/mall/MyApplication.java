/*
 * Sets up process-wide services when the app starts. It turns off Logger debug output and Jzvd
 * progress saving. It then starts the shared utils library, the UM share config, the X5 web core
 * and ARouter, all from onCreate in that order.
 */
package com.altemex.mall;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hb.immessagemodel.utils.IMInit;
import com.altemex.common.UtilsLibraryApplication;
import com.altemex.common.cardshare.UMInitConfig;
import com.altemex.common.utils.Logger;
import com.tencent.smtt.sdk.QbSdk;

/**
 * 应用入口
 */
public class MyApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    private void init() {
        Logger.setDebug(false);

        Jzvd.SAVE_PROGRESS = false; //默认不保存进度

        // The common library receives this Application as its context, so the context it holds
        // outlives every activity.
        UtilsLibraryApplication.getInstance().onCreate(this);
        UMInitConfig.init(this);

        initX5(this);

        initRoute();

    }

    /**
     * IM 即时通讯
     */
    private void initIM() {
        IMInit.init(this);
    }

    /**
     * 路由初始化
     */
    private void initRoute() {
        ARouter.init(this);
    }


    /**
     * 初始化X5 内核
     */
    private static void initX5(Context context) {
        // x5内核初始化接口
        QbSdk.initX5Environment(context, new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
                // x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                Logger.e(" onViewInitFinished is " + arg0);
            }

            // Core-init completion needs no action; only the view-init result is logged.
            @Override
            public void onCoreInitFinished() {
            }
        });
    }


}
