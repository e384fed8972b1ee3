/*
 * Wraps a vendor banner so the mediation layer can release it; destroy forwards only after attach
 * has stored one.
 */
package com.ss.unifysdk.vivoad;

import com.ss.unifysdk.adbase.mediation.ZjBannerAd;
import com.vivo.mobilead.banner.VivoBannerAd;

public class VVBannerAd implements ZjBannerAd {
    private VivoBannerAd bannerAd;


    public void attach(VivoBannerAd bannerAd) {
        this.bannerAd = bannerAd;
    }

    @Override
    public void destroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }
}
