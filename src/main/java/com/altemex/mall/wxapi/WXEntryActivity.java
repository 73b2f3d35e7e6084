/*
 * Empty subclass that lets the Umeng library's WeChat callback activity handle WeChat returns.
 */
package com.altemex.mall.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
