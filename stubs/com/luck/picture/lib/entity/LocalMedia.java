// Stand-in for PictureSelector 2.x as forked for this app (com.luck.picture.lib; not served by any
// registry here), written for this project from its callers.
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * A picked file: its path, and the cropped and compressed copies where the picker made them.
 */
public class LocalMedia implements Serializable {

    private String path;
    private String cutPath;
    private String compressPath;
    private boolean cut;
    private boolean compressed;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCutPath() {
        return cutPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public boolean isCut() {
        return cut;
    }

    public boolean isCompressed() {
        return compressed;
    }
}
