/*
 * Splash handle returned by loadSplash; it keeps no state of its own.
 */
package com.ss.unifysdk.vivoad;

import com.ss.unifysdk.adbase.mediation.ZjSplashAd;

public class VVSplashAd implements ZjSplashAd {

    public VVSplashAd() {

    }

    @Override
    public void destroy() {

    }
}
