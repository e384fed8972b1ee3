// Stand-in for vivo's ad SDK, an ad service that no registry serves.
package com.vivo.ad.splash;

import com.vivo.ad.model.AdError;

public interface SplashAdListener {
    void onNoAD(AdError error);

    void onADPresent();

    void onADClicked();

    void onADDismissed();
}
