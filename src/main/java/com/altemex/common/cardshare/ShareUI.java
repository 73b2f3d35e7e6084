/*
 * Builds and shows the bottom share sheet. The sheet holds a card or poster preview, chosen by the
 * param's status and source, and a grid of platform tiles built from the requested Platform
 * values. A tap first reports the platform to the optional ShareResultCallback. It then shares
 * through WeChat, copies the share URL, or saves a Card by laying out a view and saving it a
 * second later, and it always dismisses the dialog afterwards. showShareUI sets the ShareAble and
 * the save width before the dialog and its tap handler exist.
 */
package com.altemex.common.cardshare;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.zxing.WriterException;
import com.altemex.common.R;
import com.altemex.common.cardshare.card.Card;
import com.altemex.common.cardshare.card.WithoutUICardShare;
import com.altemex.common.cardshare.param.BaseShareParam;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.http.image.LoadListener;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.utils.QRCodeUtil;
import com.altemex.common.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享界面UI
 */
public class ShareUI {

    private Context mContext;
    private Dialog mShareUIDialog;
    private RecyclerView mShareList;
    /**
     * Target for WeChat taps when the share is not a link. A Card is wrapped in
     * WithoutUICardShare, and a Card is also the only type the save tile accepts.
     */
    private ShareAble shareAble;
    /**
     * Pixel width used when laying out a view for saving. showShareUI sets it to 75% of the screen
     * width.
     */
    private int mSaveWidth;
    /**
     * Optional; it is null when the one-argument constructor is used, and then platform choices
     * are not reported.
     */
    private ShareResultCallback callback;

    public ShareUI(Context context) {
        this.mContext = context;
    }

    public ShareUI(Context context, ShareResultCallback callback) {
        this.mContext = context;
        this.callback = callback;
    }

    public void showShareUI(BaseShareParam param, ShareAble shareAble, ShareMediator.Platform... platforms) {
        this.shareAble = shareAble;
        final int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        // Example: a screen 1080 px wide gives (int)(1080 * 0.75f) = 810.
        mSaveWidth = (int) (screenWidth * 0.75f);
        initDialog(param, platforms);//显示
    }

    private void setSharePlatformCallback(ShareMediator.Platform platform) {
        if (callback != null) {
            callback.onGetSharePlatform(platform);
        }
    }

    /**
     * Inflates item_share into a transparent dialog pinned to the bottom, fills the preview,
     * builds the tile list, shows the dialog and then installs the tap handler. The handler
     * captures param and the preview layout, so a save later uses exactly the views filled here.
     */
    private void initDialog(BaseShareParam param, ShareMediator.Platform... platforms) {
        mShareUIDialog = new Dialog(mContext, R.style.transparentFrameWindowStyle);
        View shareView = LayoutInflater.from(mContext).inflate(R.layout.item_share, null);
        mShareUIDialog.setContentView(shareView);
        Window window = mShareUIDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // The window spans the full screen width with wrap_content height, so the sheet sits flush
        // along the bottom edge.
        params.width = mContext.getResources().getDisplayMetrics().widthPixels;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.Dialog_animstyle);
        mShareUIDialog.setCanceledOnTouchOutside(true);// 设置点击Dialog外部任意区域关闭Dialog
        mShareList = shareView.findViewById(R.id.rv_view);
        TextView cancelView = shareView.findViewById(R.id.tv_cancel);
        // Cancel only dismisses the dialog; no callback is sent.
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShareUIDialog.dismiss();
            }
        });
        LinearLayout ll_common_preview = shareView.findViewById(R.id.ll_common_preview);
        ImageView imageView = shareView.findViewById(R.id.iv_img);
        TextView titleView = shareView.findViewById(R.id.tv_title);
        RoundImageView logoView = shareView.findViewById(R.id.iv_logo);
        TextView nameView = shareView.findViewById(R.id.tv_name);
        ImageView qrView = shareView.findViewById(R.id.iv_qr);
        ImageView posters_preview = shareView.findViewById(R.id.iv_posters_preview);
        // Only status 0 can show the card preview. Sources 1, 2 and 4 use the common card. Source
        // 3 sizes, fills and shows the poster view instead.
        if (param.status == 0) {
            if (param.source == 1 || param.source == 2 || param.source == 4) {
                setCommonPreview(ll_common_preview, imageView, titleView, logoView, nameView, qrView, param);
                ll_common_preview.setVisibility(View.VISIBLE);
                posters_preview.setVisibility(View.GONE);
            } else if (param.source == 3) {
                // The width follows the poster's aspect ratio. Example: if dip2px returns 1257 and
                // the param is 750 by 1334, the width is 1257 * 750 / 1334 = 706 after integer
                // division. Multiplying first keeps precision. param.height must not be 0, or the
                // division throws.
                ViewGroup.LayoutParams layoutParams = posters_preview.getLayoutParams();
                layoutParams.width = (CommonUtil.dip2px(mContext, 419) * param.width) / param.height;
                posters_preview.setLayoutParams(layoutParams);
                ll_common_preview.setVisibility(View.GONE);
                posters_preview.setVisibility(View.VISIBLE);
                posters_preview.setImageBitmap(param.postersBitmap);
            }
        } else if (param.status == 1 || param.status == 2) {
            if (param.source == 1 || param.source == 2 || param.source == 4) {
                setCommonPreview(ll_common_preview, imageView, titleView, logoView, nameView, qrView, param);
            }
            ll_common_preview.setVisibility(View.GONE);
            posters_preview.setVisibility(View.GONE);
        }
        //显示那些分享自选项
        final List<ShareUIPlatformEntity> shareUIPlatformEntities = new ArrayList<>();
        // Each entity is created once and added by reference, so a repeated platform reuses the
        // same object.
        final ShareUIPlatformEntity wxEntity = new ShareUIPlatformEntity(ShareMediator.Platform.wx, "微信", ContextCompat.getDrawable(mContext, R.mipmap.ic_weixin));
        final ShareUIPlatformEntity wxCircleEntity = new ShareUIPlatformEntity(ShareMediator.Platform.wxCircle, "朋友圈", ContextCompat.getDrawable(mContext, R.mipmap.ic_weixinp));
        final ShareUIPlatformEntity saveEntity = new ShareUIPlatformEntity(ShareMediator.Platform.save, "保存本地", ContextCompat.getDrawable(mContext, R.mipmap.ic_download));
        final ShareUIPlatformEntity copyEntity = new ShareUIPlatformEntity(ShareMediator.Platform.copy, "复制链接", ContextCompat.getDrawable(mContext, R.mipmap.ic_copy));
        // Scans platforms in order. all or just_wx append a fixed set and stop the scan, while a
        // single value adds its own tile, so duplicates give duplicate tiles. Example: (wx, all)
        // yields wx, wx, wxCircle, save, copy.
        for (int i = 0; i < platforms.length; i++) {
            ShareMediator.Platform platform = platforms[i];
            if (platform == ShareMediator.Platform.all) {
                shareUIPlatformEntities.add(wxEntity);
                shareUIPlatformEntities.add(wxCircleEntity);
                shareUIPlatformEntities.add(saveEntity);
                shareUIPlatformEntities.add(copyEntity);
                break;
            } else if (platform == ShareMediator.Platform.just_wx) {
                shareUIPlatformEntities.add(wxEntity);
                shareUIPlatformEntities.add(wxCircleEntity);
                break;
            } else {
                if (platform == ShareMediator.Platform.wx) {
                    shareUIPlatformEntities.add(wxEntity);
                }
                if (platform == ShareMediator.Platform.wxCircle) {
                    shareUIPlatformEntities.add(wxCircleEntity);
                }
                if (platform == ShareMediator.Platform.save) {
                    shareUIPlatformEntities.add(saveEntity);
                }
                if (platform == ShareMediator.Platform.copy) {
                    shareUIPlatformEntities.add(copyEntity);
                }
            }

        }
        ShareUIAdapter adapter = new ShareUIAdapter(shareUIPlatformEntities);
        // The grid has at most four columns; two tiles give two columns. An empty list gives a
        // span count of 0, which GridLayoutManager rejects, so at least one Platform value that
        // produces a tile must be passed.
        mShareList.setLayoutManager(new GridLayoutManager(mContext, shareUIPlatformEntities.size() <= 4 ? shareUIPlatformEntities.size() : 4));
        mShareList.setAdapter(adapter);
        mShareUIDialog.show();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the list built above, so a duplicate tile resolves to the
                // same platform.
                ShareMediator.Platform platform = shareUIPlatformEntities.get(position).getPlatform();
                // The callback hears the choice before any sharing, copying or saving starts.
                setSharePlatformCallback(platform);
                switch (platform) {
                    case wx:
                        // Status 2 always shares the link from param and ignores shareAble. Other
                        // statuses share the content itself.
                        if (param.status == 2) {
                            new LinkShare(mContext, param).share(SharePlatform.WXFriend);
                        } else {
                            // A Card is wrapped in WithoutUICardShare rather than shared directly;
                            // any other ShareAble handles the platform itself. A null shareAble
                            // throws here.
                            if (shareAble instanceof Card) {
                                new WithoutUICardShare(mContext, (Card) shareAble).share(SharePlatform.WXFriend);
                            } else {
                                shareAble.share(SharePlatform.WXFriend);
                            }
                        }
                        break;
                    case wxCircle:
                        if (param.status == 2) {
                            new LinkShare(mContext, param).share(SharePlatform.WXCircle);
                        } else {
                            if (shareAble instanceof Card) {
                                new WithoutUICardShare(mContext, (Card) shareAble).share(SharePlatform.WXCircle);
                            } else {
                                shareAble.share(SharePlatform.WXCircle);
                            }
                        }
                        break;
                    case copy:
                        // Copies param.shareUrl whatever the status, then confirms with a toast.
                        CommonUtil.copy(param.shareUrl, mContext);
                        CommonUtil.Toast(mContext, mContext.getString(R.string.tips_copy_success));
                        break;
                    case save:
                        // Only a Card can be saved; any other ShareAble just gets an error toast.
                        if (shareAble instanceof Card) {
                            final Card card = (Card) shareAble;
                            // Sources 1, 2 and 4 save the common preview filled in
                            // setCommonPreview, even when it was hidden for status 1 or 2. Other
                            // sources save the card's own view.
                            if (param.source == 1 || param.source == 2 || param.source == 4) {
                                CommonUtil.layoutView(ll_common_preview, mSaveWidth, ViewGroup.LayoutParams.MATCH_PARENT);
                                // The save runs 1000 ms later through a Handler bound to the
                                // current thread's looper, after the view was laid out at
                                // mSaveWidth. By then the dialog has already been dismissed below.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        card.save(ll_common_preview);
                                    }
                                }, 1000);
                            } else {
                                View saveView = card.getView();
                                CommonUtil.layoutView(saveView, mSaveWidth, ViewGroup.LayoutParams.MATCH_PARENT);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        card.save(saveView);
                                    }
                                }, 1000);
                            }
                        } else {
                            CommonUtil.Toast(mContext, "参数错误");
                        }
                        break;
                    default:
                        break;
                }
                // Every tap closes the sheet, whatever the platform. The delayed save and any
                // started share continue after dismissal.
                mShareUIDialog.dismiss();
            }
        });
    }

    /**
     * Sizes the common card and fills it from param: image, title, shop logo and name, and a QR
     * code of shareUrl.
     */
    private void setCommonPreview(LinearLayout ll_common_preview, final ImageView imageView, TextView
            titleView, RoundImageView logoView, TextView nameView, ImageView qrView, BaseShareParam param) {
        ViewGroup.LayoutParams layoutParams = ll_common_preview.getLayoutParams();
        // Example: if dip2px returns 1257, the card is 1257 * 3 / 4 = 942 px wide after integer
        // division.
        layoutParams.width = CommonUtil.dip2px(mContext, 419) * 3 / 4;
        ll_common_preview.setLayoutParams(layoutParams);
        if (!TextUtils.isEmpty(param.turnPic)) {
            // The image arrives asynchronously, and on failure the view keeps what it had. An
            // empty turnPic skips loading.
            ImageLoader.getInstance().loadImageData(mContext, param.turnPic, new LoadListener() {
                @Override
                public void onLoadSuccess(Bitmap bitmap, Drawable drawable) {
                    imageView.setImageDrawable(drawable);
                }

                @Override
                public void onLoadFailed(Drawable cur) {

                }
            });
        }
        // The title is always set. The shop logo and name are set only when present; otherwise the
        // layout's defaults stay.
        titleView.setText(param.turnTitle);
        if (!TextUtils.isEmpty(param.shopPic)) {
            ImageLoader.getInstance().displayImage(logoView, param.shopPic);
        }
        if (!TextUtils.isEmpty(param.shopName)) {
            nameView.setText(param.shopName);
        }

        // If encoding fails, the stack trace is printed and the QR view is left unchanged, while
        // the rest of the preview still shows.
        try {
            Bitmap QRCode = QRCodeUtil.createQRCode(param.shareUrl, 1000);
            qrView.setImageBitmap(QRCode);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享界面适配器
     */
    private static class ShareUIAdapter extends BaseQuickAdapter<ShareUIPlatformEntity, BaseViewHolder> {
        /**
         * Binds each entity's icon and label into an rv_share_item cell.
         */
        public ShareUIAdapter(List<ShareUIPlatformEntity> data) {
            super(R.layout.rv_share_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShareUIPlatformEntity item) {
            ImageView imageView = helper.getView(R.id.iv_img);
            TextView textView = helper.getView(R.id.tv_name);
            imageView.setImageDrawable(item.getImage());
            textView.setText(item.getText());
        }
    }
}
