package com.altemex.common.cardshare;

/**
 * 可分享, 分享到朋友圈, 可以分享一个链接或者图片
 * 当分享一个链接时, 将朋友圈分享的图标则是链接的 "缩略图"
 */
public interface ShareAble {
     /**
      * Sends this content to the given WeChat target.
      */
     void share(SharePlatform platform);
}
