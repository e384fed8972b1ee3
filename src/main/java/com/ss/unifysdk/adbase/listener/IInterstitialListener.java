/*
 * Load outcome only; later events come through ZjInterstitialAd.InteractionCallback.
 */
package com.ss.unifysdk.adbase.listener;

import com.ss.unifysdk.adbase.mediation.ZjInterstitialAd;

public interface IInterstitialListener {
    void onError(int code, String message);

    void onInterstitialAdLoad(ZjInterstitialAd ad);
}
