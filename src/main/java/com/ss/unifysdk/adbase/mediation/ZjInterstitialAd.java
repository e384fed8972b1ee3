/*
 * Handle delivered by IInterstitialListener; VivoExample registers the InteractionCallback first,
 * then calls show, which reports show, click and close.
 */
package com.ss.unifysdk.adbase.mediation;

import android.app.Activity;

public interface ZjInterstitialAd {
    void destroy();

    void show(Activity activity);

    void setInteractionCallback(InteractionCallback callback);

    interface InteractionCallback {
        void onAdShow();

        void onAdClick();

        void onAdClose();
    }
}
