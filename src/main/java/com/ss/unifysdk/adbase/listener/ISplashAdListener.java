/*
 * Splash events with no load callback, since loadSplash returns the handle itself.
 */
package com.ss.unifysdk.adbase.listener;

public interface ISplashAdListener {
    void onError(int code, String message);

    void onAdShow();

    void onAdClick();

    void onAdDismissed();
}
