/*
 * Builds a share card showing a title, a shop name, the shop logo, a main picture and a QR code of
 * the share URL, and exposes llImg as the area to capture. getView inflates the binding and starts
 * two asynchronous image loads through processing. Each load calls the processing listener's
 * onComplete whether it succeeds or fails, so a waiting caller can count completions. getCloseView
 * and getShareUI read the binding, so they need getView first.
 */
package com.altemex.common.cardshare.card;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.zxing.WriterException;
import com.altemex.common.R;
import com.altemex.common.cardshare.SaveAble;
import com.altemex.common.cardshare.ShareAble;
import com.altemex.common.cardshare.param.CommonShareCardParam;
import com.altemex.common.databinding.DialogCommonCardShareBinding;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.http.image.LoadListener;
import com.altemex.common.utils.QRCodeUtil;

public class CommonShareCard extends WithProcessingCard implements ShareAble, SaveAble, CloseableCard {
    private CommonShareCardParam param;
    private DialogCommonCardShareBinding mBinding = null;

    public CommonShareCard(Context context, CommonShareCardParam param) {
        super(context);
        this.param = param;
    }

    @Override
    public View getView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_common_card_share, null, false);
        mBinding.tvTitle.setText(param.turnTitle);
        // An empty shop name keeps the layout's default text.
        if (!TextUtils.isEmpty(param.shopName)) {
            mBinding.tvName.setText(param.shopName);
        }
        // Code 2 targets the logo and code 1 the main picture. The listener is passed by value
        // here, so it must be set before getView to hear these loads.
        processing(mListener, 2, param.shopPic);// logo
        processing(mListener, 1, param.turnPic);// 图片
        try {
            // The QR bitmap is requested at size 1000. If encoding fails, the QR view stays empty
            // and the card is still returned.
            Bitmap bitmap = QRCodeUtil.createQRCode(param.shareUrl, 1000);
            mBinding.ivQr.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        return mBinding.getRoot();
    }

    @Override
    public View getCloseView() {
        return mBinding.ivCancel;
    }

    @Override
    public View getShareUI() {
        return mBinding.llImg;
    }

    @Override
    protected void processing(ProcessingListener mListener, int i, String url) {
        ImageLoader.getInstance().loadImageData(context, url, new LoadListener() {
            @Override
            public void onLoadSuccess(Bitmap bitmap, Drawable drawable) {
                // A null drawable leaves the current image in place. Codes other than 1 and 2 set
                // nothing but still report completion.
                if (i == 1) {
                    if (drawable != null) {
                        mBinding.ivImg.setImageDrawable(drawable);
                    }
                } else if (i == 2) {
                    if (drawable != null) {
                        mBinding.ivLogo.setImageDrawable(drawable);
                    }
                }
                if (mListener != null) {
                    mListener.onComplete();
                }
            }

            @Override
            public void onLoadFailed(Drawable drawable) {
                if (mListener != null) {
                    mListener.onComplete();
                }
            }
        });
    }
}
