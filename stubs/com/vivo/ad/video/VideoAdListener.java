// Stand-in for vivo's ad SDK, an ad service that no registry serves.
package com.vivo.ad.video;

public interface VideoAdListener {
    void onAdLoad();

    void onAdFailed(String errorMsg);

    void onVideoStart();

    void onVideoCompletion();

    /** Closed before the end, after playTime milliseconds. */
    void onVideoClose(int playTime);

    void onVideoCloseAfterComplete();

    void onVideoError(String errorMsg);

    void onFrequency();

    void onNetError(String errorMsg);

    void onRequestLimit();
}
