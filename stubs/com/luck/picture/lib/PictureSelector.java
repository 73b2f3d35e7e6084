// Stand-in for PictureSelector 2.x as forked for this app (com.luck.picture.lib; not served by any
// registry here), written for this project from its callers. Picking from the gallery or the
// camera is a device function, so this stand-in opens no picker: see PictureSelectionModel.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Entry point of the picker for an Activity or a Fragment; the result goes back to its
 * onActivityResult, where obtainMultipleResult reads the picked files.
 */
public final class PictureSelector {

    private static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private final WeakReference<Activity> mActivity;
    private final WeakReference<Fragment> mFragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        mActivity = new WeakReference<>(activity);
        mFragment = new WeakReference<>(fragment);
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    /**
     * The picked files in a result intent; empty for a cancelled pick.
     */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = null;
        if (data != null) {
            result = (List<LocalMedia>) data.getSerializableExtra(EXTRA_RESULT_SELECTION);
        }
        return result == null ? new ArrayList<LocalMedia>() : result;
    }

    Context getContext() {
        return mActivity.get();
    }

    /**
     * Hands the result to the caller's onActivityResult on the main thread, after the current
     * call returns, as a picker screen would.
     */
    void deliver(final int requestCode, final int resultCode, final ArrayList<LocalMedia> media) {
        final Intent data = media == null ? null : new Intent().putExtra(EXTRA_RESULT_SELECTION, media);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Fragment fragment = mFragment.get();
                if (fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                    return;
                }
                Activity activity = mActivity.get();
                if (activity == null) {
                    return;
                }
                try {
                    // onActivityResult is protected in Activity.
                    Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                    method.setAccessible(true);
                    method.invoke(activity, requestCode, resultCode, data);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }
}
