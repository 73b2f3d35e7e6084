// Stand-in for PictureSelector 2.x as forked for this app (com.luck.picture.lib; not served by any
// registry here), written for this project from its callers.
package com.luck.picture.lib.config;

/**
 * Selection modes of the picker.
 */
public final class PictureConfig {

    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
}
