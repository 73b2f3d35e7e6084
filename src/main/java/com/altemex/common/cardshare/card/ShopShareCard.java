/*
 * Builds a shop share card with a QR bitmap supplied in the parameters, the shop name, the shop
 * logo and a theme image sized to a fixed aspect ratio, and exposes rlImg as the area to capture.
 * getView starts two asynchronous loads through processing, code 0 for the logo and code 1 for the
 * theme image. Each reports onComplete on success or failure, so a listener set beforehand sees
 * two completions.
 */
package com.altemex.common.cardshare.card;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.altemex.common.R;
import com.altemex.common.cardshare.SaveAble;
import com.altemex.common.cardshare.ShareAble;
import com.altemex.common.cardshare.param.CommonShareCardParam;
import com.altemex.common.databinding.DialogShopCardShareBinding;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.http.image.LoadListener;
import com.altemex.common.utils.CommonUtil;

public class ShopShareCard extends WithProcessingCard implements ShareAble, SaveAble, CloseableCard {
    private CommonShareCardParam param;
    private DialogShopCardShareBinding mBinding = null;

    public ShopShareCard(Context context, CommonShareCardParam param) {
        super(context);
        this.param = param;
    }

    @Override
    public View getView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_shop_card_share, null, false);

        ViewGroup.LayoutParams layoutParams = mBinding.ivImg.getLayoutParams();
        // Height in pixels is (screen width minus 24 dp) × 6670 / 4500, multiplying before
        // dividing to keep precision. For a width of 1080 px at density 3 this is (1080 − 72) ×
        // 6670 / 4500 = 6723360 / 4500, truncated to 1494.
        layoutParams.height = ((CommonUtil.getScreenWidth(context) - CommonUtil.dip2px(context, 24)) * 1334 * 5) / 4500;
        mBinding.ivImg.setLayoutParams(layoutParams);

        // Unlike the other cards, the QR code is not generated here but taken ready-made from the
        // parameters.
        mBinding.ivQr.setImageBitmap(param.shareBitmap);
        mBinding.tvName.setText(param.shopName);
        // In this card code 0 means the logo, unlike the other cards where 2 is the logo.
        processing(mListener, 0, param.shopPic);// logo
        processing(mListener, 1, param.theme);// 图片
        return mBinding.getRoot();
    }

    @Override
    public View getCloseView() {
        return mBinding.ivCancel;
    }

    @Override
    public View getShareUI() {
        // The capture area comes from the binding, so getView must have run.
        return mBinding.rlImg;
    }

    @Override
    protected void processing(ProcessingListener mListener, int i, String url) {
        ImageLoader.getInstance().loadImageData(context, url, new LoadListener() {
            @Override
            public void onLoadSuccess(Bitmap bitmap, Drawable drawable) {
                // Both targets are set even when the drawable is null, which clears that image
                // view.
                if (i == 0) {
                    mBinding.ivLogo.setImageDrawable(drawable);
                }
                if (i == 1) {
                    mBinding.ivImg.setImageDrawable(drawable);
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
