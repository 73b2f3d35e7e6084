/*
 * Optional hooks with empty defaults. ShareUI calls onGetSharePlatform when a tile is tapped,
 * before acting on the choice.
 */
package com.altemex.common.cardshare;

/**
 * 分享结果通知
 */

public abstract class ShareResultCallback {

    public void onGetShareResult(){

    }

    /**
     * 用户选择分享平台时回调
     *
     * @param platform 选中的平台
     */
    public void onGetSharePlatform(ShareMediator.Platform platform){

    }
}
