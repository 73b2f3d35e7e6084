package com.altemex.common.http.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altemex.common.other.UserUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads network images through Glide, into a view or as a bitmap for drawing share cards. A
 * picture named by its storage key is loaded from the storage domain saved at login.
 */
public class ImageLoader {

    private static ImageLoader sInstance;

    public static synchronized ImageLoader getInstance() {
        if (sInstance == null) {
            sInstance = new ImageLoader();
        }
        return sInstance;
    }

    public void displayImage(ImageView imageView, String url) {
        Glide.with(imageView).load(address(imageView.getContext(), url)).into(imageView);
    }

    public void displayImage(ImageView imageView, String url, ImageConfig config) {
        RequestOptions options = new RequestOptions();
        if (config.getCorner() > 0) {
            options = options.transform(new CenterCrop(), new RoundedCorners(config.getCorner()));
        }
        if (config.getPlaceholder() != 0) {
            options = options.placeholder(config.getPlaceholder());
        }
        if (config.getError() != 0) {
            options = options.error(config.getError());
        }
        Glide.with(imageView).load(address(imageView.getContext(), url)).apply(options).into(imageView);
    }

    /**
     * Loads url at its own size and hands it to listener.
     */
    public void loadImageData(Context context, String url, final LoadListener listener) {
        Glide.with(context).asBitmap().load(address(context, url)).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                listener.onLoadSuccess(resource, new BitmapDrawable(context.getResources(), resource));
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                listener.onLoadFailed(errorDrawable);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * A storage key gets the storage domain and a "/" before it; a URL or a local file path stays
     * as it is.
     */
    private static String address(Context context, String url) {
        if (TextUtils.isEmpty(url) || url.contains("://") || url.startsWith("/")) {
            return url;
        }
        return UserUtil.getInstance(context).getDomain(context) + "/" + url;
    }
}
