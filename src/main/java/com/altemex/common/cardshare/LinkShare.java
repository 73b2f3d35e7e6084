/*
 * Shares a web link: share passes the stored Context and BaseShareParam to a new
 * ShareUtils.shareLink, which builds the link card from the param's URL, title, text and image.
 */
package com.altemex.common.cardshare;

import android.content.Context;

import com.altemex.common.cardshare.param.BaseShareParam;

public class LinkShare implements ShareAble {
    private Context context;
    private BaseShareParam param;
    public LinkShare(Context context, BaseShareParam param) {
        this.context = context;
        this.param = param;
    }

    @Override
    public void share(SharePlatform platform) {
        new ShareUtils().shareLink(context,param,platform);
    }
}
