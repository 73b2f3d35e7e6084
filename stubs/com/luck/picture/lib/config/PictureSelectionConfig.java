// Stand-in for PictureSelector 2.x as forked for this app (com.luck.picture.lib; not served by any
// registry here), written for this project from its callers.
package com.luck.picture.lib.config;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.List;

/**
 * Options of one pick, filled in by the caller and passed in an Intent to the screen that opens
 * the picker: media kind (typeAll, typeImage, typeVideo; a value above 0 picks it), how many, the
 * crop ratio, the files already chosen, the trapezoid crop and the request code of the result.
 */
public class PictureSelectionConfig implements Serializable {

    public int typeAll;
    public int typeImage;
    public int typeVideo;
    public int maxSelectNum;
    public int aspect_ratio_x;
    public int aspect_ratio_y;
    public List<LocalMedia> selectionMedias;
    public boolean useTrapezoid;
    public int requestCode;
}
