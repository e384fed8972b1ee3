/*
 * Handle to a loaded banner, delivered by IBannerAdListener.onAdLoad and ended with destroy.
 */
package com.ss.unifysdk.adbase.mediation;

public interface ZjBannerAd {
    void destroy();
}
