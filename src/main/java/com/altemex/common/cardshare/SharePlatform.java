/*
 * ShareUtils maps WXCircle to WEIXIN_CIRCLE and WXFriend to WEIXIN when it builds a share action.
 */
package com.altemex.common.cardshare;

/**
 * 分享至朋友圈或者微信好友
 */
public enum SharePlatform {
    //朋友圈的分享
    WXCircle,
    WXFriend
}
