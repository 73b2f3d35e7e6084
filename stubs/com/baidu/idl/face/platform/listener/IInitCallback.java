// Stand-in for the Baidu face liveness SDK (com.baidu.idl.face.platform; not served by any
// registry here; a native device SDK), written for this project from its callers.
package com.baidu.idl.face.platform.listener;

/**
 * Answer of FaceSDKManager.initialize.
 */
public interface IInitCallback {

    void initSuccess();

    void initFailure(int errCode, String errMsg);
}
