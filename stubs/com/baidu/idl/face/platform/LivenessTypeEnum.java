// Stand-in for the Baidu face liveness SDK (com.baidu.idl.face.platform; not served by any
// registry here; a native device SDK), written for this project from its callers.
package com.baidu.idl.face.platform;

/**
 * Actions the user is asked to do during liveness capture.
 */
public enum LivenessTypeEnum {
    Eye, Mouth, HeadRight
}
