// Stand-in for PictureSelector 2.x as forked for this app (com.luck.picture.lib; not served by any
// registry here), written for this project from its callers.
package com.luck.picture.lib;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The picker's options, set by chained calls and kept as given. There is no gallery or camera
 * here, so forResult picks one plain image that it writes into the app's cache dir and returns
 * it as the picked file; a video-only pick has nothing to return and comes back cancelled.
 */
public class PictureSelectionModel {

    private static final int IMAGE_SIZE = 480;

    private final PictureSelector mSelector;
    private final int mMimeType;
    private int maxSelectNum;
    private int imageSpanCount;
    private int selectionMode;
    private boolean previewImage;
    private boolean previewVideo;
    private boolean enablePreviewAudio;
    private boolean isCamera;
    private String imageFormat = ".jpeg";
    private boolean isZoomAnim;
    private float sizeMultiplier;
    private boolean enableCrop;
    private boolean compress;
    private int aspectRatioX;
    private int aspectRatioY;
    private boolean hideBottomControls;
    private boolean isGif;
    private String compressSavePath;
    private int minimumCompressSize;
    private boolean freeStyleCropEnabled;
    private boolean circleDimmedLayer;
    private boolean showCropFrame;
    private boolean showCropGrid;
    private boolean openClickSound;
    private List<LocalMedia> selectionMedia;
    private boolean previewEggs;
    private boolean synOrAsy;
    private boolean rotateEnabled;
    private boolean scaleEnabled;
    private boolean isDragFrame;
    private boolean useTrapezoidClip;

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        mSelector = selector;
        mMimeType = mimeType;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        this.imageSpanCount = imageSpanCount;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel previewImage(boolean previewImage) {
        this.previewImage = previewImage;
        return this;
    }

    public PictureSelectionModel previewVideo(boolean previewVideo) {
        this.previewVideo = previewVideo;
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enablePreviewAudio) {
        this.enablePreviewAudio = enablePreviewAudio;
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        this.isCamera = isCamera;
        return this;
    }

    public PictureSelectionModel imageFormat(String imageFormat) {
        this.imageFormat = imageFormat;
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean isZoomAnim) {
        this.isZoomAnim = isZoomAnim;
        return this;
    }

    public PictureSelectionModel sizeMultiplier(float sizeMultiplier) {
        this.sizeMultiplier = sizeMultiplier;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hideBottomControls) {
        this.hideBottomControls = hideBottomControls;
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        this.isGif = isGif;
        return this;
    }

    public PictureSelectionModel compressSavePath(String compressSavePath) {
        this.compressSavePath = compressSavePath;
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int minimumCompressSize) {
        this.minimumCompressSize = minimumCompressSize;
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCropEnabled) {
        this.freeStyleCropEnabled = freeStyleCropEnabled;
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) {
        this.circleDimmedLayer = circleDimmedLayer;
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean showCropFrame) {
        this.showCropFrame = showCropFrame;
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean showCropGrid) {
        this.showCropGrid = showCropGrid;
        return this;
    }

    public PictureSelectionModel openClickSound(boolean openClickSound) {
        this.openClickSound = openClickSound;
        return this;
    }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        this.selectionMedia = selectionMedia;
        return this;
    }

    public PictureSelectionModel previewEggs(boolean previewEggs) {
        this.previewEggs = previewEggs;
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean synOrAsy) {
        this.synOrAsy = synOrAsy;
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean rotateEnabled) {
        this.rotateEnabled = rotateEnabled;
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean scaleEnabled) {
        this.scaleEnabled = scaleEnabled;
        return this;
    }

    public PictureSelectionModel isDragFrame(boolean isDragFrame) {
        this.isDragFrame = isDragFrame;
        return this;
    }

    public PictureSelectionModel useTrapezoidClip(boolean useTrapezoidClip) {
        this.useTrapezoidClip = useTrapezoidClip;
        return this;
    }

    /**
     * Returns the pick to the caller's onActivityResult with this request code.
     */
    public void forResult(int requestCode) {
        if (mMimeType == PictureMimeType.ofVideo()) {
            mSelector.deliver(requestCode, Activity.RESULT_CANCELED, null);
            return;
        }
        // Every option set above is ignored here: the pick is always one light grey square of
        // IMAGE_SIZE pixels, whatever maxSelectNum, crop, compress or aspect ratio ask for, where
        // the library would open its own picker screen and apply them.
        File file = new File(mSelector.getContext().getCacheDir(), "picture_" + System.currentTimeMillis() + imageFormat);
        Bitmap bitmap = Bitmap.createBitmap(IMAGE_SIZE, IMAGE_SIZE, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.LTGRAY);
        try (OutputStream out = new FileOutputStream(file)) {
            // Only ".png" gives PNG bytes; any other imageFormat, including the default ".jpeg",
            // is written as JPEG at quality 90, so for example ".webp" still names a JPEG file.
            bitmap.compress(".png".equals(imageFormat) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            mSelector.deliver(requestCode, Activity.RESULT_CANCELED, null);
            return;
        }
        LocalMedia media = new LocalMedia();
        // Only the path is set; with crop or compress on, the library would also fill in a cropped
        // or compressed path, which this stub does not set.
        media.setPath(file.getAbsolutePath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        mSelector.deliver(requestCode, Activity.RESULT_OK, result);
    }
}
