/*
 * Handles JPush broadcasts by their action. Registration, custom messages, received notifications,
 * rich-push callbacks and connection changes are only logged. When a notification is opened,
 * href_model in its EXTRA JSON picks the target screen. That screen opens directly if MainActivity
 * is already tracked; otherwise the app starts through WelcomeActivity, with the target class name
 * in the extras.
 */
package com.altemex.mall.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.hb.immessagemodel.activity.MessageActivity;
import com.altemex.common.base.ActivityManager;
import com.altemex.common.utils.Logger;
import com.altemex.mall.activity.MainActivity;
import com.altemex.mall.activity.WebActivity;
import com.altemex.mall.activity.WelcomeActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 极光推送广播
 */
public class JpushReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";
    /**
     * Extras for the activity started from an opened notification; a new bundle is built on each
     * open.
     */
    private Bundle bundle1;
    private String getmessage="";
    /**
     * Routing key read from the most recently opened notification's extras.
     */
    private String href_model="";
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // The action string decides the branch, and each branch reads its own extras key from the
        // same bundle.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            Logger.e("[JpushReceiver] 接收Registration Id : " + regId);

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Logger.e("[JpushReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Logger.e("[JpushReceiver] 接收到推送下来的通知" + bundle.getString("cn.jpush.android.MESSAGE"));
            int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            Logger.e("[JpushReceiver] 接收到推送下来的通知的ID: " + notifactionId);

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Logger.e("[JpushReceiver] 用户点击打开了通知");
            //打开自定义的Activity
            String Msend = bundle.getString("cn.jpush.android.MESSAGE");
            String extras = bundle.getString("cn.jpush.android.EXTRA");
            Logger.e("extras" + "===========" + extras);
            try {
                JSONObject jObject = new JSONObject(extras);
                // optString returns an empty string for a missing key, so extras without
                // href_model fall through to the default MainActivity branch.
                href_model = jObject.optString("href_model");

                String data_id = jObject.optString("data_id");
                String data_url = jObject.optString("data_url");
                bundle1 = new Bundle();
                Class aclass = null;
                switch (href_model) {
                    case "web"://web
                        aclass = WebActivity.class;
                        // The page address comes from data_url and is passed under the "url" key.
                        bundle1.putString("url", data_url);

                        break;
                   case "msg":
                        aclass = MessageActivity.class;
                        break;
                    // Any other href_model value opens the main screen on tab index 0.
                    default://首页tab0
                        aclass = MainActivity.class;
                        bundle1.putInt("index", 0);
                        break;
                }

                Intent intent2=new Intent();
                // When no MainActivity is tracked, the app is started through WelcomeActivity. The
                // target's canonical name is passed to it under "target" instead of the target
                // being opened directly.
                if (!ActivityManager.getInstance().checkActivityExist(MainActivity.class.getCanonicalName())) {
                    bundle1.putString("target",aclass.getCanonicalName());
                    intent2.setClass(context, WelcomeActivity.class);
                    Logger.e("target" + aclass);
                } else {
                    Logger.e("no" + aclass);
                    intent2.setClass(context, aclass);
                }

                intent2.putExtras(bundle1);
                // Needed because a receiver's context is not an activity, and Android will not
                // start an activity from such a context unless it runs in a new task.
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent2);


            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            Logger.e("[JpushReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

        } else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            // Defaults to false when the extra is absent.
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            Logger.e("[JpushReceiver]" + intent.getAction() +" connected state change to "+connected);
        } else {
            Logger.e("[JpushReceiver] Unhandled intent - " + intent.getAction());
        }
    }
}
