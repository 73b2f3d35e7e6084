/*
 * Base for share cards: a subclass supplies the card view and, through getShareUI, the part to
 * capture, and this class renders that part to a bitmap. share lays the capture view out first
 * when it has no size, then hands the bitmap to ShareUtils for the chosen platform. save renders
 * the given view, writes the bitmap on the shared background executor, and reports the outcome as
 * a toast.
 */
package com.altemex.common.cardshare.card;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.altemex.common.cardshare.SaveAble;
import com.altemex.common.cardshare.SaveImageTask;
import com.altemex.common.cardshare.SharePlatform;
import com.altemex.common.cardshare.ShareUtils;
import com.altemex.common.http.DefaultThreadExecutor;
import com.altemex.common.utils.CommonUtil;

import java.io.File;

/**
 * 分享卡片
 */
public abstract class Card implements SaveAble {

    protected Context context;
    /**
     * Width used when an unmeasured view must be laid out for capture, as three quarters of the
     * screen width; on a 1080 px wide screen this is 810 px.
     */
    private int mShareWidth;

    public Card(Context context) {
        this.context = context;
        mShareWidth = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.75f);
    }

    public abstract View getView();

    @Override
    public void share(SharePlatform platform) {
        ShareUtils shareUtils = new ShareUtils();
        View view = getShareUI();
        // A view that was never attached to a window has zero width or height and would render to
        // an empty bitmap, so it is first laid out at the share width, with -1 passed as the
        // height.
        if (view.getWidth()==0 || view.getHeight()==0){
            CommonUtil.layoutView(view, mShareWidth, -1);
        }
        shareUtils.shareBitmap(context, CommonUtil.loadBitmapFromView(view), platform);
    }

    @Override
    public void save(View saveView) {
        Bitmap bitmap = CommonUtil.loadBitmapFromView(saveView);
        DefaultThreadExecutor.getInstance().execute(new SaveImageTask(context, bitmap, new SaveImageTask.SaveImageCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CommonUtil.Toast(context, file != null ? "保存成功" : "保存失败");
                    }
                });
            }
        }));

    }

}
