// Stand-in for the Baidu OCR SDK (com.baidu.ocr; not served by any registry here; a native
// device SDK backed by a cloud service), written for this project from its callers.
package com.baidu.ocr.sdk.model;

/**
 * The token that the OCR service grants.
 */
public class AccessToken {

    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
