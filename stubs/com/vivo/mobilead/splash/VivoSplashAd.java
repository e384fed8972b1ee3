// Stand-in for vivo's ad SDK, an ad service that no registry serves.
// A load with a slot id presents a placeholder splash, then dismisses it.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoSplashAd {
    /** The params of the last splash loaded. */
    public static SplashAdParams lastParams;
    private final SplashAdListener listener;
    private final SplashAdParams params;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        lastParams = params;
        Handler main = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(params.positionId)) {
            main.post(() -> listener.onNoAD(new AdError(VivoAdError.NO_POSITION_ID, VivoAdError.NO_POSITION_ID_MSG)));
        } else {
            // params.fetchTimeout is never read, so no load here can time out the way a slow fetch
            // can in vivo's SDK.
            main.post(listener::onADPresent);
            main.post(listener::onADDismissed);
        }
    }
}
