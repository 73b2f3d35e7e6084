/*
 * Opens the PictureSelector gallery from an Activity or a Fragment and copies a
 * PictureSelectionConfig onto its builder. The config supplies the media type flags, the selection
 * limit, the crop ratio, the preselected media, the trapezoid option and the request code. The
 * picked files come back to the host's onActivityResult under config.requestCode. Compressed
 * images are written to the app's external cache directory.
 */
package com.hb.utilsactivitylibrary.upload;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;

import java.io.File;
import java.lang.ref.WeakReference;

public class ImageSelectModel {

    private Context mContext;

    /**
     * Each constructor sets only one of the two references; the other stays null.
     */
    private WeakReference<Activity> mActivity;

    private WeakReference<Fragment> mFragment;

    public ImageSelectModel(Activity activity) {
        mActivity = new WeakReference<>(activity);
        mContext = mActivity.get();
    }

    public ImageSelectModel(Fragment fragment) {
        mFragment = new WeakReference<>(fragment);
        // Reads the fragment's context at construction, so the fragment must be attached by then.
        mContext = mFragment.get().getContext();
    }

    public void start(PictureSelectionConfig config) {
        boolean isFreeStyle = false;
        // Cropping is on only when both ratio parts are nonzero; UploadImageAdapter sends x as its
        // clip ratio and y as 1, so a ratio of 2 crops 2:1 and the default 0 turns cropping off.
        if (config.aspect_ratio_x != 0 && config.aspect_ratio_y != 0) {
            isFreeStyle = true;
        }
        PictureSelector selector = null;
        if (null != mActivity) {
            selector = PictureSelector.create(mActivity.get());
        }
        // Checked after the Activity, so a Fragment would take priority if both were set.
        if (null != mFragment) {
            selector = PictureSelector.create(mFragment.get());
        }
        if (null == selector) {
            throw new IllegalArgumentException("you must pass a activity or fragment");
        }
        int mimeType = PictureMimeType.ofImage();
        // The priority is typeAll, then typeImage, then typeVideo; with none set, images only are
        // shown.
        if (config.typeAll > 0) {
            mimeType = PictureMimeType.ofAll();
        } else if (config.typeImage > 0) {
            mimeType = PictureMimeType.ofImage();
        } else if (config.typeVideo > 0) {
            mimeType = PictureMimeType.ofVideo();
        }
        selector.openGallery(mimeType)
                .maxSelectNum(config.maxSelectNum)// 最大图片选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(config.maxSelectNum == 1 ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .enableCrop(isFreeStyle)// 是否裁剪
                .compress(true)// 是否压缩
                .withAspectRatio(config.aspect_ratio_x, config.aspect_ratio_y)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(isFreeStyle)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .compressSavePath(getCachePath())//压缩图片保存地址
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .freeStyleCropEnabled(false)//是否可拖动裁剪框(固定)
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(config.selectionMedias)// 是否传入已选图片
                .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .useTrapezoidClip(config.useTrapezoid)
                .forResult(config.requestCode);//结果回调onActivityResult code
    }

    /**
     * 自定义压缩存储地址
     */
    private String getCachePath() {
        // Returns null when external storage is unavailable, and that null is passed on as the
        // compress save path.
        File cacheDir = mContext.getExternalCacheDir();
        if (null != cacheDir) {
            return cacheDir.getAbsolutePath();
        } else {
            return null;
        }
    }

}
