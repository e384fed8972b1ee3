// Stand-in for vivo's ad SDK, an ad service that no registry serves.
package com.vivo.mobilead.listener;

import com.vivo.mobilead.model.VivoAdError;

public interface IAdListener {
    void onAdShow();

    void onAdFailed(VivoAdError error);

    void onAdReady();

    void onAdClick();

    void onAdClosed();
}
