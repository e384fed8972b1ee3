/*
 * Handle from IRewardVideoAdListener; after setInteractionCallback, show plays the video and
 * reports start, completion, reward, close or a play error, and destroy releases it.
 */
package com.ss.unifysdk.adbase.mediation;

import android.app.Activity;

public interface ZjRewardVideoAd {
    void destroy();

    void show(Activity activity);

    void setInteractionCallback(InteractionCallback callback);

    void setShowDownLoadBar(boolean show);

    int getOppoRewardScene();

    interface InteractionCallback {
        void onVideoPlayStart();

        void onVideoPlayComplete();

        void onVideoPlayClose(long time);

        void onReward();

        void onVideoPlayError(int code, String message);
    }
}
