/*
 * Declares what the SDK core asks of one ad network: init once with the Application, with the
 * listener told when the network is ready, then one load call per ad format. Each load takes a
 * params bean holding the code id, the Activity and any format extras, plus a listener. Reward,
 * interstitial and banner handles arrive through the listener's load callback, while a splash
 * handle is returned at once.
 */
package com.ss.unifysdk.adbase;

import android.app.Application;

import com.ss.unifysdk.adbase.bean.ZjBannerAdParams;
import com.ss.unifysdk.adbase.bean.ZjInterstitialAdParams;
import com.ss.unifysdk.adbase.bean.ZjNativeAdParams;
import com.ss.unifysdk.adbase.bean.ZjRewardAdParams;
import com.ss.unifysdk.adbase.bean.ZjSplashAdParams;
import com.ss.unifysdk.adbase.listener.IBannerAdListener;
import com.ss.unifysdk.adbase.listener.IInterstitialListener;
import com.ss.unifysdk.adbase.listener.INativeAdListener;
import com.ss.unifysdk.adbase.listener.IRewardVideoAdListener;
import com.ss.unifysdk.adbase.listener.ISplashAdListener;
import com.ss.unifysdk.adbase.mediation.ZjSplashAd;

/**
 * One ad network's jobs, as the SDK core calls them.
 */
public interface IAdApi {
    void init(Application application, IAdSdkInitListener initEventListener);

    ZjSplashAd loadSplash(ZjSplashAdParams adParams, ISplashAdListener listener);

    void loadRewardVideo(ZjRewardAdParams adParams, IRewardVideoAdListener listener);

    void loadNative(ZjNativeAdParams adParams, INativeAdListener listener);

    void loadInterstitial(ZjInterstitialAdParams adParams, IInterstitialListener listener);

    void loadBanner(ZjBannerAdParams adParams, IBannerAdListener listener);
}
