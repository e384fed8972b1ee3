/*
 * Adapts a vendor reward video to the mediation interface. VivoAdImpl fills the public vivoVideoAd
 * field before loading, and its vendor listener reads callback on each playback event, dropping
 * events while it is null.
 */
package com.ss.unifysdk.vivoad;

import android.app.Activity;

import com.ss.unifysdk.adbase.mediation.ZjRewardVideoAd;
import com.vivo.mobilead.video.VivoVideoAd;

public class VVRewardVideoAd implements ZjRewardVideoAd {
    public VivoVideoAd vivoVideoAd;
    public InteractionCallback callback;

    @Override
    public void destroy() {

    }

    @Override
    public void show(Activity activity) {
        if (vivoVideoAd != null) {
            vivoVideoAd.showAd(activity);
        }
    }

    @Override
    public void setInteractionCallback(InteractionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setShowDownLoadBar(boolean show) {

    }

    @Override
    public int getOppoRewardScene() {
        return 0;
    }
}
