/*
 * Entry point for showing the share sheet. Each share call builds a new ShareUI with the optional
 * result callback, then shows it with the given param, ShareAble and platforms.
 */
package com.altemex.common.cardshare;

import android.content.Context;

import com.altemex.common.cardshare.param.BaseShareParam;

/**
 * def mediator to manage share
 */
public class ShareMediator {

    protected Context mContext;
    /**
     * Holds only the sheet from the latest share call; each call replaces it.
     */
    private ShareUI mUIDialog;

    public ShareMediator(Context context) {
        this.mContext = context;
    }

    /**
     * 显示分享界面, 不带结果回调
     */
    public void share(BaseShareParam param, ShareAble shareAble, Platform... platforms){
        share(param, shareAble, null, platforms);
    }

    public void share(BaseShareParam param, ShareAble shareAble, ShareResultCallback callback, Platform... platforms){
        mUIDialog = new ShareUI(mContext, callback);
        mUIDialog.showShareUI(param, shareAble, platforms);
    }
    /**
     * all and just_wx are shorthands that ShareUI expands into sets of tiles; they never appear as
     * tiles themselves.
     */
    public static enum  Platform{
        wx,
        wxCircle,
        copy,
        save,
        all,
        just_wx
    }

}
