/*
 * Sends content to WeChat through the Umeng ShareAction API. A link goes straight to shareLink. A
 * bitmap first needs storage permission; SaveImageTask then writes it as a PNG on
 * DefaultThreadExecutor, and sharePath receives the file path. Every share uses the same listener,
 * whose callbacks do nothing, so results are not reported back to callers.
 */
package com.altemex.common.cardshare;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.altemex.common.R;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.cardshare.param.BaseShareParam;
import com.altemex.common.http.DefaultThreadExecutor;
import com.altemex.common.utils.Logger;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.List;

/**
 * 普通态的分享数据
 * 可以分享url或者bitmap, 直接调用UMENG官方api
 */
public class ShareUtils {

    /**
     * 分享回调
     */
    private UMShareListener listener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    public void shareBitmap(final Context context, final Bitmap bitmap, final SharePlatform platform){
        // The context must be a BaseActivity, since it is cast to one for startLoad and stopLoad.
        // Anything that is not an Activity is rejected here.
        if (!(context instanceof Activity)){
            throw new IllegalArgumentException("context reference must be an activity");
        }
        final BaseActivity activity = (BaseActivity) context;
        AndPermission.with(context).runtime().permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        activity.startLoad(0);
                        // Writes into the external cache dir with a time-based name. Because a
                        // directory is passed, SaveImageTask skips the media scan. If
                        // getExternalCacheDir returns null, SaveImageTask falls back to the public
                        // Pictures folder and does scan.
                        DefaultThreadExecutor.getInstance().execute(new SaveImageTask(context, bitmap, null, context.getExternalCacheDir(), new SaveImageTask.SaveImageCallback() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File imgFile) {
                                // The loader stops whether or not the file was written. A null
                                // file means nothing is shared.
                                activity.stopLoad();
                                if (imgFile != null) {
                                    sharePath(context, imgFile.getAbsolutePath(), platform);
                                }
                            }
                        }));
                    }
                })
                .onDenied((permissions) -> {
                    // Denial also stops the loader. A permanently denied permission is only
                    // logged.
                    activity.stopLoad();
                    if (AndPermission.hasAlwaysDeniedPermission(context, permissions)) {
                        Logger.e("下次不再提醒-------CALL_PHONE");
                    }
                }).start();
    }


    /**
     * 分享一个链接
     */
    public void shareLink(Context context, BaseShareParam param, SharePlatform platform){
        // The title comes straight from param. A null or empty description falls back to the app
        // name, and a null or empty img falls back to the round launcher icon as the thumbnail.
        UMWeb web = new UMWeb(param.shareUrl);
        web.setTitle(param.shareTitle);
        final String content = param.shareContent;
        web.setDescription(content == null || content.length() == 0 ?
                context.getString(R.string.app_name) : content);
        web.setThumb(param.img == null || param.img.length() == 0 ?
                new UMImage(context, BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher_round)) :
                new UMImage(context, param.img));
        // context must be an Activity for this cast.
        ShareAction action = new ShareAction((Activity) context);
        // Any other platform value, including null, leaves the ShareAction's platform unset.
        if (platform == SharePlatform.WXCircle){
            action.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
        }else if(platform == SharePlatform.WXFriend){
            action.setPlatform(SHARE_MEDIA.WEIXIN);
        }
        action.setCallback(listener)
                .withMedia(web)
                .share();
    }

    /**
     * 分享图片文件, 缩略图和内容都是图片本身
     */
    public void sharePath(Context context, String path, SharePlatform platform){
        // The same file serves as both the shared image and its thumbnail.
        File file = new File(path);
        UMImage image = new UMImage(context, file);
        image.setThumb(new UMImage(context, file));
        ShareAction action = new ShareAction((Activity) context);
        if (platform == SharePlatform.WXCircle){
            action.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
        }else if(platform == SharePlatform.WXFriend){
            action.setPlatform(SHARE_MEDIA.WEIXIN);
        }
        action.setCallback(listener)
                .withMedia(image)
                .share();
    }
}
