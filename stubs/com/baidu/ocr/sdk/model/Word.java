// Stand-in for the Baidu OCR SDK (com.baidu.ocr; not served by any registry here; a native
// device SDK backed by a cloud service), written for this project from its callers.
package com.baidu.ocr.sdk.model;

/**
 * One recognized field of a card.
 */
public class Word {

    private String words;

    public String getWords() {
        return words;
    }
}
