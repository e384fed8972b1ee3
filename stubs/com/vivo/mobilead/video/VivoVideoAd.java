// Stand-in for vivo's ad SDK, an ad service that no registry serves.
// A load with a slot id serves a placeholder video; show plays it to the end, 15 s later, and closes it.
package com.vivo.mobilead.video;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoVideoAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final VideoAdParams params;
    private final VideoAdListener listener;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        if (TextUtils.isEmpty(params.positionId)) {
            main.post(() -> listener.onAdFailed(VivoAdError.NO_POSITION_ID_MSG));
        } else {
            main.post(listener::onAdLoad);
        }
    }

    public void showAd(Activity activity) {
        main.post(listener::onVideoStart);
        // Completion and close follow a fixed 15 s. onVideoClose (the early close) and the error
        // callbacks are never called here.
        main.postDelayed(listener::onVideoCompletion, 15000);
        main.postDelayed(listener::onVideoCloseAfterComplete, 15000);
    }
}
