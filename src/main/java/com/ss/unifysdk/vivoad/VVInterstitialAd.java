/*
 * Adapts a vendor interstitial to the mediation interface. VivoAdImpl attaches the vendor object
 * before loading and reads the public callback field to forward show, click and close events.
 */
package com.ss.unifysdk.vivoad;

import android.app.Activity;

import com.ss.unifysdk.adbase.mediation.ZjInterstitialAd;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;

public class VVInterstitialAd implements ZjInterstitialAd {

    public InteractionCallback callback;
    private VivoInterstitialAd vivoInterstitialAd;

    public void attach(VivoInterstitialAd vivoInterstitialAd) {
        this.vivoInterstitialAd = vivoInterstitialAd;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void show(Activity activity) {
        // Does nothing until attach has run; the activity argument is unused because showAd takes
        // none.
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.showAd();
        }
    }

    @Override
    public void setInteractionCallback(InteractionCallback callback) {
        this.callback = callback;
    }

}
