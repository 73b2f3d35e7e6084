/*
 * Shows a list of pictures in a ViewPager, one ImageView per page, and keeps the label in step
 * with the pager. The adapter, the label and the save button all read the same mList from the
 * intent, so its size sets both the page count and the label's total. Saving first asks for
 * storage permission, then loads the bitmap through ImageLoader and writes it with SaveImageTask
 * on DefaultThreadExecutor. The outcome is reported by toast.
 */
package com.hb.utilsactivitylibrary.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.altemex.common.cardshare.SaveImageTask;
import com.altemex.common.http.DefaultThreadExecutor;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.http.image.LoadListener;
import com.altemex.common.utils.CommonUtil;
import com.hb.utilsactivitylibrary.R;
import com.hb.utilsactivitylibrary.databinding.ActivityImagePreviewBinding;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over the pictures of extra "list" (urls or local paths), opened at extra
 * "position", with an "index/count" label and a button that saves the shown picture to the
 * gallery. A tap on a picture closes it.
 */
public class PreviewImageActivity extends AppCompatActivity {

    private ActivityImagePreviewBinding mBinding;
    private ArrayList<String> mList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_image_preview);
        Bundle bundle = getIntent().getExtras();
        // The list must hold at least one entry, since the label, the adapter and the save button
        // all index or size it.
        mList = bundle.getStringArrayList("list");
        // A missing "position" extra reads as 0, the first picture.
        int position = bundle.getInt("position");

        mBinding.imagePreview.setAdapter(new ImageAdapter());
        mBinding.imagePreview.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // Jumps without animation. The label is then set by hand because the listener may not fire
        // for the starting page, as when position is 0 on a fresh pager.
        mBinding.imagePreview.setCurrentItem(position, false);
        showIndex(position);

        mBinding.ivSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCurrentItem is read at tap time, so the picture saved is the one shown at
                // that moment.
                saveImage(mList.get(mBinding.imagePreview.getCurrentItem()));
            }
        });
    }

    private void showIndex(int position) {
        // Turns the 0-based page into a 1-based label: page 2 of a five-item list shows "3/5".
        mBinding.tvIndex.setText((position + 1) + "/" + mList.size());
    }

    private void saveImage(final String url) {
        AndPermission.with(this).runtime().permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // The entry captured at tap time is loaded, not read again from the pager,
                        // so a swipe during the permission prompt does not change what is saved.
                        ImageLoader.getInstance().loadImageData(PreviewImageActivity.this, url, new LoadListener() {
                            @Override
                            public void onLoadSuccess(Bitmap bitmap, Drawable drawable) {
                                // The write runs on the shared executor, off the thread that
                                // delivered the bitmap.
                                DefaultThreadExecutor.getInstance().execute(new SaveImageTask(PreviewImageActivity.this, bitmap, new SaveImageTask.SaveImageCallback() {
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onSuccess(final File imgFile) {
                                        // The task runs on the executor thread.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // A null file counts as a failed save, so this one
                                                // callback shows either toast.
                                                CommonUtil.Toast(PreviewImageActivity.this, imgFile != null ? "已保存到相册" : "保存失败");
                                            }
                                        });
                                    }
                                }));
                            }

                            @Override
                            public void onLoadFailed(Drawable drawable) {
                                // A failed load gives the same toast as a failed write.
                                CommonUtil.Toast(PreviewImageActivity.this, "保存失败");
                            }
                        });
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // A denial only shows a toast; nothing is retried.
                        CommonUtil.Toast(PreviewImageActivity.this, "请开启存储权限");
                    }
                })
                .start();
    }

    private class ImageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself as the page key, so an identity check
            // is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Each page is built and loaded on demand. The pager keeps only pages near the current
            // one and removes the rest through destroyItem.
            ImageLoader.getInstance().displayImage(image, mList.get(position));
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // object is the ImageView returned by instantiateItem, hence the cast.
            container.removeView((View) object);
        }
    }
}
