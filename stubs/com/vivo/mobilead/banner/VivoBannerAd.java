// Stand-in for vivo's ad SDK, an ad service that no registry serves.
// A banner loads as it is made: with a slot id its view is a solid-colour placeholder, ready and
// shown; without one there is no view and the load fails.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoBannerAd {
    private View adView;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(params.positionId)) {
            main.post(() -> listener.onAdFailed(new VivoAdError(VivoAdError.NO_POSITION_ID, VivoAdError.NO_POSITION_ID_MSG)));
        } else {
            adView = new View(activity);
            adView.setBackgroundColor(Color.rgb(0x41, 0x69, 0xE1));
            adView.setMinimumHeight(150);
            main.post(listener::onAdReady);
            main.post(listener::onAdShow);
        }
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        if (adView != null && adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }
}
