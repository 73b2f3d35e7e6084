// Stand-in for the Baidu OCR SDK (com.baidu.ocr; not served by any registry here; a native
// device SDK backed by a cloud service), written for this project from its callers.
package com.baidu.ocr.sdk.exception;

/**
 * Why an OCR request failed.
 */
public class OCRError extends Exception {

    public OCRError(String message) {
        super(message);
    }
}
