// Stand-in for PictureSelector 2.x as forked for this app (com.luck.picture.lib; not served by any
// registry here), written for this project from its callers.
package com.luck.picture.lib.config;

/**
 * Kinds of media the picker lists.
 */
public final class PictureMimeType {

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }
}
