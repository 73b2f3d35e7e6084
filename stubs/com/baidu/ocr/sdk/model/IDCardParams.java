// Stand-in for the Baidu OCR SDK (com.baidu.ocr; not served by any registry here; a native
// device SDK backed by a cloud service), written for this project from its callers.
package com.baidu.ocr.sdk.model;

import java.io.File;

/**
 * An ID card recognition request: the picture, which side of the card it shows and whether to
 * detect its direction.
 */
public class IDCardParams {

    public static final String ID_CARD_SIDE_FRONT = "front";
    public static final String ID_CARD_SIDE_BACK = "back";

    private File imageFile;
    private String idCardSide;
    private boolean detectDirection;

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public void setIdCardSide(String idCardSide) {
        this.idCardSide = idCardSide;
    }

    public void setDetectDirection(boolean detectDirection) {
        this.detectDirection = detectDirection;
    }
}
