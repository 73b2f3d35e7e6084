package com.hb.utilsactivitylibrary.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.hb.utilsactivitylibrary.upload.ImageSelectModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * Opens the picture selector with the PictureSelectionConfig passed as extra "config" and returns
 * the local paths of the chosen files as the string list extra "data" (RESULT_OK); a cancelled
 * pick returns RESULT_CANCELED.
 */
public class PictureSelectActivity extends AppCompatActivity {

    private PictureSelectionConfig mConfig;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mConfig = (PictureSelectionConfig) getIntent().getExtras().get("config");
        // After a re-creation the selector is already open.
        if (savedInstanceState == null) {
            new ImageSelectModel(this).start(mConfig);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == mConfig.requestCode && resultCode == RESULT_OK) {
            ArrayList<String> paths = new ArrayList<>();
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                // The compressed file is made from the cropped one, so it comes first.
                if (media.isCompressed()) {
                    paths.add(media.getCompressPath());
                } else if (media.isCut()) {
                    paths.add(media.getCutPath());
                } else {
                    paths.add(media.getPath());
                }
            }
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("data", paths));
        }
        finish();
    }
}
