/*
 * Events of one banner: onError, or onAdLoad with its handle, then show, click and dismiss.
 */
package com.ss.unifysdk.adbase.listener;

import com.ss.unifysdk.adbase.mediation.ZjBannerAd;

public interface IBannerAdListener {
    void onError(int code, String message);

    void onAdLoad(ZjBannerAd ad);

    void onAdShow();

    void onAdClick();

    void onAdDismissed();
}
