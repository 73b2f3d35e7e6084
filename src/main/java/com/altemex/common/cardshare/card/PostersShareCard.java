/*
 * Builds a poster share card whose layout is picked by param.picType. "1" shows a single goods
 * item with its picture, name, price, shop logo, shop name and a QR code. "2" shows a goods list
 * under a header image whose height comes from headHeight, with the shop name, logo and QR code.
 * Both layouts then load the poster background. processing routes each loaded image by picType and
 * a target code (0 background, 1 goods picture, 2 logo) and calls onComplete on success or
 * failure. That gives three loads for "1", two for "2", and for any other value only the
 * background load, with neither layout's visibility changed.
 */
package com.altemex.common.cardshare.card;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.zxing.WriterException;
import com.altemex.common.R;
import com.altemex.common.cardshare.SaveAble;
import com.altemex.common.cardshare.ShareAble;
import com.altemex.common.cardshare.adapter.PostersShareCardGoodAdapter;
import com.altemex.common.cardshare.param.CommonShareCardParam;
import com.altemex.common.databinding.DialogPostersCardShareBinding;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.http.image.LoadListener;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.utils.QRCodeUtil;

public class PostersShareCard extends WithProcessingCard implements ShareAble, SaveAble, CloseableCard {
    private CommonShareCardParam param;
    private DialogPostersCardShareBinding mBinding = null;
    private PostersShareCardGoodAdapter mAdapter = null;

    public PostersShareCard(Context context, CommonShareCardParam param) {
        super(context);
        this.param = param;
    }

    @Override
    public View getView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_posters_card_share, null, false);
        // This branch reads only the first goods entry, so the goods list must hold at least one
        // item.
        if ("1".equals(param.picType)) {
            mBinding.rlSingle.setVisibility(View.VISIBLE);
            mBinding.llMultiple.setVisibility(View.GONE);
            processing(mListener, 1, param.getShopGoodsList().get(0).getGoodsPic());
            mBinding.tvGoodName.setText(param.getShopGoodsList().get(0).getGoodsName());
            mBinding.tvPrice.setText(String.format("¥%s", param.getShopGoodsList().get(0).getGoodsPrice()));
            if (!TextUtils.isEmpty(param.colorName)) {
                // Color strings must be in a form Color.parseColor accepts, such as "#RRGGBB", or
                // it throws. Empty strings keep the layout's colours.
                mBinding.tvGoodName.setTextColor(Color.parseColor(param.colorName));
            }
            if (!TextUtils.isEmpty(param.colorPrice)) {
                mBinding.tvPrice.setTextColor(Color.parseColor(param.colorPrice));
            }
            processing(mListener, 2, param.shopPic);// logo
            if (!TextUtils.isEmpty(param.shopName)) {
                mBinding.tvName.setText(param.shopName);// 名称
            }
            if (!TextUtils.isEmpty(param.colorShop)) {
                mBinding.tvName.setTextColor(Color.parseColor(param.colorShop));
                // The shop colour is applied to both the shop name and the tips text.
                mBinding.tvTips.setTextColor(Color.parseColor(param.colorShop));
            }
            try {
                Bitmap bitmap = QRCodeUtil.createQRCode(param.shareUrl, 1000);
                mBinding.ivQr.setImageBitmap(bitmap);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        } else if ("2".equals(param.picType)) {
            ViewGroup.LayoutParams layoutParams = mBinding.ivImgBg.getLayoutParams();
            if (!TextUtils.isEmpty(param.headHeight)) {
                // Integer arithmetic: screen width times headHeight divided by 3000, then
                // converted with dip2px. A width of 1080 and headHeight "900" give 1080 × 900 /
                // 3000 = 324 before conversion. A non-numeric headHeight makes Integer.valueOf
                // throw.
                layoutParams.height = CommonUtil.dip2px(context, (CommonUtil.getScreenWidth(context) * Integer.valueOf(param.headHeight)) / 3000);
            } else {
                // Without a headHeight, the header is a fixed 308 dp tall.
                layoutParams.height = CommonUtil.dip2px(context, 308);
            }
            mBinding.ivImgBg.setLayoutParams(layoutParams);

            mBinding.rlSingle.setVisibility(View.GONE);
            mBinding.llMultiple.setVisibility(View.VISIBLE);
            // An empty bgColor keeps the layout's background.
            if (!TextUtils.isEmpty(param.bgColor)) {
                mBinding.llMultiple.setBackgroundColor(Color.parseColor(param.bgColor));
            }
            // The adapter shows every goods entry as a row, and its divider handling treats the
            // last row differently.
            mAdapter = new PostersShareCardGoodAdapter(param.getShopGoodsList());
            mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
            mBinding.rvView.setAdapter(mAdapter);
            processing(mListener, 2, param.shopPic);// logo
            if (!TextUtils.isEmpty(param.shopName)) {
                mBinding.tvMultipleName.setText(param.shopName);
            }
            try {
                Bitmap bitmap = QRCodeUtil.createQRCode(param.shareUrl, 1000);
                mBinding.ivMultipleQr.setImageBitmap(bitmap);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
        // The background load starts for every picType. With picType "1" or "2" its result goes to
        // that layout's background view; for any other value the callback sets nothing but still
        // completes.
        processing(mListener, 0, param.posterPic);// 海报背景
        return mBinding.getRoot();
    }

    @Override
    public View getCloseView() {
        return mBinding.ivCancel;
    }

    @Override
    public View getShareUI() {
        // The capture area comes from the binding, so getView must have run.
        return mBinding.llImg;
    }

    @Override
    protected void processing(ProcessingListener mListener, int i, String url) {
        ImageLoader.getInstance().loadImageData(context, url, new LoadListener() {
            @Override
            public void onLoadSuccess(Bitmap bitmap, Drawable drawable) {
                // picType is read again when the callback runs, so the result lands in the views
                // of the layout getView chose. Layout "2" has no target for code 1.
                if ("1".equals(param.picType)) {
                    if (i == 0) {
                        // FIT_XY stretches the background to fill the view whatever its aspect
                        // ratio. The background and goods picture are set even when the drawable
                        // is null, which clears them, while the logo is only set when non-null.
                        mBinding.ivBg.setScaleType(ImageView.ScaleType.FIT_XY);
                        mBinding.ivBg.setImageDrawable(drawable);
                    } else if (i == 1) {
                        mBinding.ivGoodImg.setImageDrawable(drawable);
                    } else if (i == 2) {
                        if (drawable != null) {
                            mBinding.ivLogo.setImageDrawable(drawable);// logo
                        }
                    }
                } else if ("2".equals(param.picType)) {
                    if (i == 0) {
                        mBinding.ivImgBg.setScaleType(ImageView.ScaleType.FIT_XY);
                        mBinding.ivImgBg.setImageDrawable(drawable);
                    } else if (i == 2) {
                        if (drawable != null) {
                            mBinding.ivMultipleLogo.setImageDrawable(drawable);// logo
                        }
                    }
                }
                // Completion is reported whether or not a view was updated, so listeners count
                // every finished load.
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
