/*
 * Drives the UI for saving and sharing a batch of image files: a non-cancelable save dialog and a
 * bottom share sheet with two WeChat targets. The caller calls showProgress, feeds updateProgress
 * while saving, calls dismissProgress, then passes the saved files to showShareUI. Each show call
 * builds a fresh dialog into mSaveDialog or mShareUIDialog and replaces the previous reference.
 * Picking a target turns the files into stream URIs, starts the share activity and posts a
 * RefreshDataEvent on the default EventBus.
 */
package com.altemex.common.cardshare.utils;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.R;
import com.altemex.common.event.RefreshDataEvent;
import com.altemex.common.view.dialog.LoadDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 多张牌保存的view
 */
public class MultiCardSaveUI {


    private Dialog mSaveDialog;        // 进度条Dialog

    private Dialog mShareUIDialog;

    private ProgressBar mSaveProgressBar;
    private TextView mSavedNum;

    /**
     * Number of images in the batch; initSaveDialog uses it as the progress bar maximum.
     */
    private int mTotalNum;
    private Context mContext;

    /**
     * Chooses between the counting progress layout and a LoadDialog with no counter.
     */
    private boolean isShowProgress;

    /**
     * Optional header for the top of the share sheet. Any parent it has is detached when
     * showShareUI runs, because addView rejects a child that already has one.
     */
    private View topView;


    /**
     * Only stores its arguments; no dialog exists until showProgress or showShareUI runs.
     */
    public MultiCardSaveUI(Context mContext, int mTotalNum, View topView, boolean isShowProgress) {
        this.mContext = mContext;
        this.mTotalNum = mTotalNum;
        this.isShowProgress = isShowProgress;
        this.topView = topView;

    }


    /**
     * Builds a new save dialog on every call and keeps only the latest, so call dismissProgress
     * before showing again.
     */
    public void showProgress(){
        initSaveDialog();
        mSaveDialog.show();
    }

    /**
     * Does nothing when showProgress has not run yet.
     */
    public void dismissProgress(){
        if (mSaveDialog != null) {
            mSaveDialog.dismiss();
        }
    }

    /**
     * value becomes the counter text and max becomes the bar's current progress, against the
     * maximum mTotalNum set in initSaveDialog. Both views exist only after showProgress has run
     * with isShowProgress true. For instance, with 5 images, updateProgress("3/5", 3) fills three
     * fifths of the bar.
     */
    public void updateProgress(String value, int max){
        mSavedNum.setText(value);
        mSaveProgressBar.setProgress(max);
    }

    /**
     * The click handler reads list when a target is picked, so the files must still exist at that
     * point.
     */
    public void showShareUI(final List<File> list){
        initShareDialog(list);
        mShareUIDialog.show();
    }

    private void initSaveDialog() {
        // 保存图片
        if (isShowProgress) {
            // Counting mode: the bar's maximum is the total image count.
            mSaveDialog = new Dialog(mContext, R.style.dialog_load);
            mSaveDialog.setContentView(R.layout.dialog_save);
            mSaveProgressBar = (ProgressBar) mSaveDialog.findViewById(R.id.progressBar);
            mSaveProgressBar.setMax(mTotalNum);
            mSavedNum = (TextView) mSaveDialog.findViewById(R.id.tv_total_num);
        } else {
            mSaveDialog = new LoadDialog(mContext);
        }
        // Applies to both modes, so the back key cannot hide the dialog while saving runs.
        mSaveDialog.setCancelable(false);
    }


    private void initShareDialog(final List<File> list) {
        mShareUIDialog = new Dialog(mContext, R.style.transparentFrameWindowStyle);
        //获得dialog的window窗口
        Window window = mShareUIDialog.getWindow();
        // Attributes are read here, edited after the content view is set, and written back by
        // setAttributes below.
        WindowManager.LayoutParams params = window.getAttributes();

        // Inflated with no parent, so the root's own layout params are ignored; the window size is
        // set explicitly below.
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_share, null);
        // The layout's first child must be a LinearLayout; the header goes in at index 0 so it
        // sits above that layout's other children.
        if (topView != null) {
            if (topView.getParent() instanceof ViewGroup) {
                ((ViewGroup) topView.getParent()).removeView(topView);
            }
            ((LinearLayout) (view.getChildAt(0))).addView(topView, 0);
        }
        mShareUIDialog.setContentView(view);
        //获得window窗口的属性
        params.width = mContext.getResources().getDisplayMetrics().widthPixels;
        // Full screen width with content height, anchored at the bottom by the gravity below.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置窗口的位置和属性
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(params);
        //设置窗口的背景颜色
        window.setBackgroundDrawable(new ColorDrawable(0));
        //设置 dialog 窗口的动画效果
        window.setWindowAnimations(R.style.Dialog_animstyle);
        // 设置点击窗口外可取消
        mShareUIDialog.setCanceledOnTouchOutside(true);


        RecyclerView rvView = mShareUIDialog.findViewById(R.id.rv_view);
        TextView tvCancel = mShareUIDialog.findViewById(R.id.tv_cancel);
        TextView tvTitle = mShareUIDialog.findViewById(R.id.tv_title);
        tvTitle.setText("分享给好友或朋友圈");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mShareUIDialog.dismiss();
            }
        });
        // Two columns, so the two targets share one row.
        rvView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // These labels are both the displayed text and the keys that convert and onItemClick
        // switch on, so renaming one means changing all three places.
        List<String> data = new ArrayList<>();
        data.add("微信");
        data.add("朋友圈");

        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.rv_share_item, data) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_name, item);
                ImageView ivImg = helper.getView(R.id.iv_img);
                switch (item) {
                    case "微信":
                        ivImg.setBackgroundResource(R.mipmap.ic_weixin);
                        break;
                    case "朋友圈":
                        ivImg.setBackgroundResource(R.mipmap.ic_weixinp);
                        break;
                    default:
                        break;
                }

            }
        };
        rvView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the same data list the adapter shows; for example, position 1
                // is the second label and shares to the timeline.
                String s = data.get(position);
                switch (s) {
                    case "微信":
                        // The sheet closes only after callWx has started the activity and posted
                        // the event.
                        callWx(list, "WEIXIN");
                        mShareUIDialog.dismiss();
                        break;
                    case "朋友圈":
                        callWx(list, "WEIXIN_CIRCLE");
                        mShareUIDialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });


    }

    /**
     * 分享图片到微信
     */
    private void callWx(List<File> list, String shareTarget) {
        Intent intent = new Intent();
        ComponentName comp;
        // Any target other than "WEIXIN" goes to the timeline activity.
        if ("WEIXIN".equals(shareTarget)) {
            comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
        } else {
            comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
        }
        intent.setComponent(comp);
        // ACTION_SEND_MULTIPLE with an EXTRA_STREAM list carries several images in one intent.
        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        ArrayList<Uri> imageUris = new ArrayList<Uri>();

        List<File> shareList = list;

        // 最多分享9张：前8张加最后一张
        if (shareList.size() >= 9) {
            // For 12 files, indices 0 to 7 plus index 11 are sent; with exactly 9, the result
            // holds the same files as the input. Copying the sublist leaves the caller's list
            // unchanged.
            File simpleCardFile = shareList.get(shareList.size() - 1);
            shareList = new ArrayList<>(shareList.subList(0, 8));
            shareList.add(simpleCardFile);
        }

        for (File file : shareList) {
            if (Build.VERSION.SDK_INT >= 24) {
                try {
                    String url = MediaStore.Images.Media.insertImage(mContext.getContentResolver(), file.getAbsolutePath(), file.getName(), "");
                    if (url != null) {
                        imageUris.add(Uri.parse(url));
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                imageUris.add(Uri.fromFile(file));
            }
        }
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);

        mContext.startActivity(intent);

        // Posted right after the activity starts, with nothing known about whether the share
        // completes.
        EventBus.getDefault().post(new RefreshDataEvent("share_success",shareTarget));

    }


}
