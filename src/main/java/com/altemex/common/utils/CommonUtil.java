/*
 * Collects unrelated static helpers: screen and status-bar sizes, dp and pixel conversion, device
 * and version info, text checks and formatting, a double-click guard, message display, activity
 * starts, keyboard hiding, dialing, clipboard, view-to-bitmap capture, a QR check and a WeChat
 * mini program launch. Apart from lastClick, which onClick uses, the methods share no state.
 */
package com.altemex.common.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.altemex.common.toast.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class CommonUtil {
    /**
     * Time in milliseconds of the previous onClick call; it starts at 0, so the first call is not
     * reported as a repeat.
     */
    static long lastClick;


    /**
     * 屏幕高度，使用 getRealSize() 获取
     *
     * @param context
     * @return
     */
    public static int getScreenHeight(Context context) {

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        //获取屏幕信息
        Point point = new Point();
        // getRealSize gives the full display size, including areas taken by system bars.
        windowManager.getDefaultDisplay().getRealSize(point);

        return point.y;

    }

    /**
     * 屏幕宽度
     *
     * @param context
     * @return
     */
    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        //获取屏幕信息
        Point point = new Point();
        windowManager.getDefaultDisplay().getRealSize(point);

        return point.x;
    }


    /**
     * 获取状态栏高度
     *
     * @param context
     * @return
     */
    public static int getStatusHeight(Context context) {
        int statusHeight = -1;
        try {
            // Reads the status_bar_height resource id by reflection on the platform's internal
            // dimen class, then resolves it to pixels; any failure along the way leaves the result
            // at -1.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(object).toString());
            statusHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }


    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating to round to the nearest pixel: 15 dp at density 1.5 gives
        // 22.5 + 0.5 = 23 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Inverse rounding: 23 px at density 1.5 gives 15.33 + 0.5, truncated to 15 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 获取当前应用的版本名称
     *
     * @param context
     * @return 版本名称
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String versionName = packageInfo.versionName;
            if (!TextUtils.isEmpty(versionName)) {
                return versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 获取设备厂商
     *
     * @return
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 获取手机型号
     *
     * @return
     */
    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * 获取手机Android 版本（4.4、5.0、5.1 ...）
     *
     * @return
     */
    public static String getDeviceSystemVersion() {
        return Build.VERSION.RELEASE;
    }


    public static boolean isPhone(String tel) {
        // Matches eleven digits: a 1, then a digit from 3 to 9, then nine more. So "13" followed
        // by nine digits matches, while a second digit of 2 does not; the anchors make find act as
        // a whole-string match.
        String num = "^((1[3-9]))\\d{9}$";
        Pattern pattern = Pattern.compile(num);
        Matcher matcher = pattern.matcher(tel);
        return matcher.find();
    }


    /**
     * 判断字符串是否为空
     **/
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;

    }


    public static boolean onClick() {
        // Returns true when called within 800 ms of the previous call, and always records the
        // current time: calls at 0, 500 and 1500 ms return false, true, false.
        boolean b = (System.currentTimeMillis() - lastClick <= 800);
        lastClick = System.currentTimeMillis();
        return b;
    }

    public static void Toast(Context context, String text) {
        ToastUtils.showShortToast(context, text);
    }

    public static void ToastLong(Context context, String text) {
        // The new ToastUtils only serves as receiver; showLongToast forwards to the shared
        // singleton, so the same IToast choice applies.
        new ToastUtils().showLongToast(context, text);
    }

    public static void startActivity(Context context, Class<?> cls) {
        Logger.e("跳转类名-----" + cls);
        context.startActivity(new Intent(context, cls));
    }

    public static void startActivity(Context context, Class<?> cls, Bundle bundle) {
        Logger.e("跳转类名-----" + cls);
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 隐藏软键盘
     **/
    public static void hideSoftInput(Activity activity) {
        // Without a focused view, a blank View stands in, so getWindowToken is never called on
        // null.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        InputMethodManager inputMethodManager = (InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow((view).getWindowToken(), 0);
    }


    /**
     * 拨打电话
     */
    public static void callPhone(Context context, String phoneNumber) {

        // ACTION_DIAL opens the dialer with the number filled in; the user still places the call.
        Intent mIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        context.startActivity(mIntent);
    }

    /**
     * 复制文字到剪贴板
     *
     * @param edittext
     * @param context
     */
    public static void copy(String edittext, Context context) {

        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(null, edittext);
        clipboard.setPrimaryClip(clip);
    }


    //view 保存为bitmap
    public static Bitmap loadBitmapFromView(View v) {
        // Uses the view's current size, so the view must already be laid out with non-zero width
        // and height; layoutView can force that first.
        Bitmap bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */

        c.save();
        v.draw(c);
        c.restore();

        return bmp;
    }


    /**
     * 通过 measure 强制刷新 View （解决一些 View 没有绘制出来，没有绘制过程的问题）
     *
     * @param v 哪个 view 没有绘制出来就把哪个 view 传进来
     * @param w view 的宽
     * @param h view 的高
     */
    public static void layoutView(View v, int w, int h) {
        int widthSize = w;
        int widthMeasureSpec = 0;
        int heightSpec;
        // A size of zero or less leaves the spec at 0, which is the unspecified mode, letting the
        // view measure itself freely in that direction.
        if (widthSize > 0) widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(widthSize, View.MeasureSpec.EXACTLY);
        if (h > 0) heightSpec = View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY);
        else heightSpec = 0;
        v.measure(widthMeasureSpec, heightSpec);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }


    public static boolean decodeImage(String path) {


        // True only when the QR parse of the image at path returns non-empty text.
        if (TextUtils.isEmpty(QRCodeParseUtils.syncDecodeQRCode(path))) {//判断二维码
            return false;
        }

        return true;

    }

    //保留两位小数
    public static String get2FloatFormatData(Double d) {
        String s = "0.00";
        DecimalFormat df = new DecimalFormat("0.00");
        try {
            // Always two decimals: 3.14159 gives 3.14 and 2 gives 2.00. A null value throws inside
            // format and falls back to 0.00.
            s = df.format(d);
        } catch (Exception e) {
            Logger.e(e.toString() + "转化失败");
        }

        return s;

    }

    /**
     * 获取系统时间 格式为：20120211
     *
     * @return
     */
    public static String getSystemTime() {
        // Eight digits, year then month then day, in the device's default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        return dateFormat.format(new Date(System.currentTimeMillis()));
    }


    /* 过滤特殊字符 */
    public static String stringFilter(String str) throws PatternSyntaxException {
        // 清除掉所有特殊字符
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        // Keeps only ASCII letters, digits and CJK ideographs in the U+4E00 to U+9FA5 range, so
        // spaces go too: "a b-1!" becomes "ab1".
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }


    //跳转小程序
    public static void jumpMiniProgram(Context context, String path) {
        // Builds a launch request for the configured mini program and sends it through the WeChat
        // OpenSDK.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        req.path = path;                 //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }


    public static SpannableStringBuilder setPrice(Context context, String price, int left, int right) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("¥");
        ssb.append(price);
        // Sizes the ¥ sign by left dp and the rest by right dp. Price "12.50" gives "¥12.50", with
        // span 0-1 at left and span 1-6 at right; both values go through dip2px because
        // AbsoluteSizeSpan's int constructor takes pixels.
        ssb.setSpan(new AbsoluteSizeSpan(CommonUtil.dip2px(context, left)), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb.setSpan(new AbsoluteSizeSpan(CommonUtil.dip2px(context, right)), 1, ssb.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return ssb;
    }

}
