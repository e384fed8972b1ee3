/*
 * Outcome of a real-name verification: the age state on success, or a code, message and finished
 * flag on failure.
 */
package com.ss.unifysdk.common.cp.callback;

public interface ZjDoRealNameCallBack {
    /** @param state 1 adult, 0 minor, -1 unknown */
    void onVerifiedSuccess(int state);

    void onVerifiedFail(int code, String message, boolean finished);
}
