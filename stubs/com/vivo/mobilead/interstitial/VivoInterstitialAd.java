// Stand-in for vivo's ad SDK, an ad service that no registry serves.
// A load with a slot id readies a placeholder interstitial; showAd shows it, then closes it.
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoInterstitialAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final InterstitialAdParams params;
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        if (TextUtils.isEmpty(params.positionId)) {
            main.post(() -> listener.onAdFailed(new VivoAdError(VivoAdError.NO_POSITION_ID, VivoAdError.NO_POSITION_ID_MSG)));
        } else {
            main.post(listener::onAdReady);
        }
    }

    public void showAd() {
        main.post(listener::onAdShow);
        // Closes straight after showing, whereas vivo's SDK waits for the player to close the ad.
        main.post(listener::onAdClosed);
    }
}
