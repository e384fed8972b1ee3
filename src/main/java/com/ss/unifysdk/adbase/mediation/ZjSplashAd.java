/*
 * Handle returned by IAdApi.loadSplash; destroy is its only operation.
 */
package com.ss.unifysdk.adbase.mediation;

public interface ZjSplashAd {
    void destroy();
}
