/*
 * Answer to a real-name check; VivoSdkTest sees it delivered later on the main looper.
 */
package com.ss.unifysdk.common.cp.callback;

public interface ZjCheckRealNameCallBack {
    /** @param state 1 adult, 0 minor, -1 unknown */
    void onState(int state);
}
