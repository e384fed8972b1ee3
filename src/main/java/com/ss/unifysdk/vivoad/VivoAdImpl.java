/*
 * Bridges the mediation IAdApi to the vendor ad SDK for splash, reward video, interstitial and
 * banner ads. init builds the VivoConfig and sets up the vendor manager, and the four loaders
 * later read that config to map the caller's codeId to a vendor slot, so init must run first. Each
 * loader builds vendor params, creates a vendor listener that turns vendor events into mediation
 * calls, creates the vendor ad and starts it. Load outcomes go to the listener passed in, while
 * display events for reward and interstitial ads go to the callback the caller sets on the
 * returned wrapper.
 */
package com.ss.unifysdk.vivoad;

import android.app.Application;
import android.os.SystemClock;
import android.view.View;

import com.ss.unifysdk.adbase.IAdApi;
import com.ss.unifysdk.adbase.IAdSdkInitListener;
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
import com.ss.unifysdk.common.SSKeep;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

@SSKeep
public class VivoAdImpl implements IAdApi {

    /**
     * Set by init and read by every loader that maps a codeId; null until init runs.
     */
    private VivoConfig vivoConfig;

    @Override
    public void init(Application application, IAdSdkInitListener initEventListener) {
        // Built first because the next two calls read its appId and showLog.
        vivoConfig = new VivoConfig(application);
        VivoAdManager.getInstance().init(application, vivoConfig.appId);
        VOpenLog.setEnableLog(vivoConfig.showLog);

        // SDK导航栏适配
        VivoAdManager.getInstance().repairNavigationBar(true);

        // Success is reported synchronously right after setup; this method has no failure path.
        initEventListener.onSuccess();
    }

    @Override
    public ZjSplashAd loadSplash(ZjSplashAdParams adParams, ISplashAdListener listener) {
        // 初始化广告位ID
        String channelSlot = vivoConfig.getChannelSlot(adParams.codeId);

        // 初始化广告参数
        SplashAdParams.Builder builder = new SplashAdParams.Builder(channelSlot);
        // 设置加载超时时长
        builder.setFetchTimeout(adParams.timeout);
        builder.setAppTitle(adParams.appTitle);
        builder.setAppDesc(adParams.appDesc);
        // Horizontal layouts pass 2 to the builder, anything else passes 1.
        builder.setSplashOrientation(adParams.isHorizontal() ? 2 : 1);
        SplashAdParams splashAdParams = builder.build();
        // 添加广告事件监听器
        SplashAdListener adListener = new SplashAdListener() {
            /**
             * 广告加载失败
             */
            @Override
            public void onNoAD(AdError adError) {
                // The vendor AdError is discarded, so the caller gets code -1 with a fixed message
                // whatever the cause.
                listener.onError(-1, "没有广告");
            }

            @Override
            public void onADPresent() {
                listener.onAdShow();
            }

            /**
             * 广告点击
             */
            @Override
            public void onADClicked() {
                listener.onAdClick();
            }

            @Override
            public void onADDismissed() {
                listener.onAdDismissed();
            }

        };

        //初始化广告位，创建广告实例
        VivoSplashAd vivoSplashAd = new VivoSplashAd(adParams.context, adListener, splashAdParams);
        //发起广告请求
        vivoSplashAd.loadAd();

        // Events reach the caller only through listener, since the returned handle holds no
        // reference to vivoSplashAd.
        return new VVSplashAd();
    }

    @Override
    public void loadRewardVideo(ZjRewardAdParams adParams, IRewardVideoAdListener listener) {
        // 初始化广告位ID
        String channelSlot = vivoConfig.getChannelSlot(adParams.codeId); // 广告位ID

        // 实例化VideoAdParams.Builder对象
        VideoAdParams.Builder builder = new VideoAdParams.Builder(channelSlot);

        // Created before the listener so the anonymous listener can capture it; this same instance
        // is passed to onRewardVideoAdLoad and later carries the caller's callback.
        VVRewardVideoAd vivoRewardVideoAd = new VVRewardVideoAd();
        // 创建广告加载回调接口
        VideoAdListener adListener = new VideoAdListener() {
            // When playback started, for the play duration reported on close.
            private long startTime;

            /**
             * 广告加载成功
             */
            @Override
            public void onAdLoad() {
                // Load success hands over the wrapper; the caller then sets the callback that the
                // playback handlers below read.
                listener.onRewardVideoAdLoad(vivoRewardVideoAd);
            }

            /**
             * 广告加载失败
             * @param errorMsg
             */
            @Override
            public void onAdFailed(String errorMsg) {
                // Only load failure goes to listener; failures during playback go to the wrapper's
                // callback instead.
                listener.onError(-1, errorMsg);
            }

            /**
             * 开始播放广告
             */
            @Override
            public void onVideoStart() {
                startTime = SystemClock.elapsedRealtime();
                // Null until the caller sets a callback, so a start event before that is dropped
                // along with its notification.
                if (null != vivoRewardVideoAd.callback) {
                    vivoRewardVideoAd.callback.onVideoPlayStart();
                }
            }

            /**
             * 广告播放完毕
             */
            @Override
            public void onVideoCompletion() {
                if (null != vivoRewardVideoAd.callback) {
                    vivoRewardVideoAd.callback.onVideoPlayComplete();
                }
            }

            /**
             * 激励视频广告被关闭
             */
            @Override
            public void onVideoClose(int playTime) {
                if (null != vivoRewardVideoAd.callback) {
                    // Passes the SDK's playTime through unchanged, unlike the after-completion
                    // path, which measures the time locally.
                    vivoRewardVideoAd.callback.onVideoPlayClose(playTime);
                }
            }

            /**
             * 激励视频广告播放完成后被关闭，发放奖励
             */
            @Override
            public void onVideoCloseAfterComplete() {
                if (null != vivoRewardVideoAd.callback) {
                    // The reward is sent before the close event, so the caller sees the reward
                    // first.
                    vivoRewardVideoAd.callback.onReward();
                    // Example: started at elapsedRealtime 10000 and closed at 40000 gives 30000
                    // milliseconds.
                    vivoRewardVideoAd.callback.onVideoPlayClose(SystemClock.elapsedRealtime() - startTime);
                }
            }

            /**
             * 播放失败，出错回调
             */
            @Override
            public void onVideoError(String errorMsg) {
                if (null != vivoRewardVideoAd.callback) {
                    vivoRewardVideoAd.callback.onVideoPlayError(-1, errorMsg);
                }
            }

            /**
             * 广告请求过于频繁的回调
             */
            @Override
            public void onFrequency() {
                if (null != vivoRewardVideoAd.callback) {
                    // Frequency, network and request-limit events are all reported as play errors
                    // with code -1, never through the load listener.
                    vivoRewardVideoAd.callback.onVideoPlayError(-1, "播放太频繁了");
                }
            }

            /**
             * 激励视频广告网络错误的回调
             */
            @Override
            public void onNetError(String errorMsg) {
                if (null != vivoRewardVideoAd.callback) {
                    vivoRewardVideoAd.callback.onVideoPlayError(-1, "网络错误：" + errorMsg);
                }
            }

            /**
             * 广告请求次数过多的回调
             */
            @Override
            public void onRequestLimit() {
                if (null != vivoRewardVideoAd.callback) {
                    vivoRewardVideoAd.callback.onVideoPlayError(-1, "请求次数过多");
                }
            }

        };
        VideoAdParams videoAdParams = builder.build();
        VivoVideoAd vivoVideoAd = new VivoVideoAd(adParams.context, videoAdParams, adListener);
        // Set before loadAd so that show() on the wrapper handed to onRewardVideoAdLoad reaches
        // this vendor object even if the load callback arrives at once.
        vivoRewardVideoAd.vivoVideoAd = vivoVideoAd;
        vivoVideoAd.loadAd();
    }

    @Override
    public void loadNative(ZjNativeAdParams adParams, INativeAdListener listener) {
    }

    @Override
    public void loadInterstitial(ZjInterstitialAdParams adParams, IInterstitialListener listener) {
        // Same codeId-to-slot mapping as the other loaders; it needs init to have set vivoConfig.
        String channelSlot = vivoConfig.getChannelSlot(adParams.codeId);

        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(channelSlot);

        // Captured by the listener below: show, click and close go to its callback, while load
        // results go to listener.
        VVInterstitialAd vvInterstitialAd = new VVInterstitialAd();
        // 创建广告监听接口实例
        IAdListener adListener = new IAdListener() {

            /**
             * 广告展示成功回调
             */
            @Override
            public void onAdShow() {
                if (null != vvInterstitialAd.callback) {
                    vvInterstitialAd.callback.onAdShow();
                }
            }

            /**
             * 广告加载失败回调
             * @param vivoAdError
             */
            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                // Unlike the reward and splash paths, the vendor's own error code and message are
                // passed on.
                listener.onError(vivoAdError.getErrorCode(), vivoAdError.getErrorMsg());
            }

            /**
             * 广告准备就绪回调
             */
            @Override
            public void onAdReady() {
                // Ready is the load-success signal; the wrapper's show() then calls showAd on the
                // attached object.
                listener.onInterstitialAdLoad(vvInterstitialAd);
            }

            /**
             * 广告点击回调
             */
            @Override
            public void onAdClick() {
                if (null != vvInterstitialAd.callback) {
                    vvInterstitialAd.callback.onAdClick();
                }
            }

            /**
             * 广告关闭回调
             */
            @Override
            public void onAdClosed() {
                if (null != vvInterstitialAd.callback) {
                    vvInterstitialAd.callback.onAdClose();
                }
            }
        };

        InterstitialAdParams interstitialAdParams = builder.build();
        VivoInterstitialAd vivoInterstitialAd = new VivoInterstitialAd(adParams.context, interstitialAdParams, adListener);
        // Attached before load so the wrapper delivered in onAdReady can already show.
        vvInterstitialAd.attach(vivoInterstitialAd);
        vivoInterstitialAd.load();
    }

    @Override
    public void loadBanner(ZjBannerAdParams adParams, IBannerAdListener listener) {

        String channelSlot = vivoConfig.getChannelSlot(adParams.codeId);

        BannerAdParams.Builder builder = new BannerAdParams.Builder(channelSlot);
        // The interval is passed through unchanged from the caller's params.
        builder.setRefreshIntervalSeconds(adParams.refreshIntervalSeconds);
        // Carries adParams.vivoBtnName as the second argument of the back-URL info attached to the
        // banner.
        BackUrlInfo backUrlInfo = new BackUrlInfo("", adParams.vivoBtnName);
        builder.setBackUrlInfo(backUrlInfo);


        VVBannerAd vvBannerAd = new VVBannerAd();
        IAdListener adListener = new IAdListener() {
            /**
             * 广告展示成功回调
             */
            @Override
            public void onAdShow() {
                // Banner events go straight to listener, since the banner wrapper has no callback
                // of its own.
                listener.onAdShow();
            }

            /**
             * 广告加载失败回调
             */
            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                listener.onError(vivoAdError.getErrorCode(), vivoAdError.getErrorMsg());

            }

            /**
             * 广告准备就绪回调
             */
            @Override
            public void onAdReady() {
                // Hands over the wrapper so the caller can destroy the banner later.
                listener.onAdLoad(vvBannerAd);
            }

            /**
             * 广告点击回调
             */
            @Override
            public void onAdClick() {
                listener.onAdClick();
            }

            /**
             * 广告被关闭回调
             */
            @Override
            public void onAdClosed() {
                listener.onAdDismissed();
            }
        };
        BannerAdParams bannerAdParams = builder.build();
        VivoBannerAd vivoBannerAd = new VivoBannerAd(adParams.context, bannerAdParams, adListener);
        // Attached before the view is added so the wrapper given in onAdReady can destroy this
        // banner.
        vvBannerAd.attach(vivoBannerAd);
        View adView = vivoBannerAd.getAdView();
        // Only a non-null view is added to adParams.bannerContainer; when it is null this method
        // adds nothing and outcome reporting is left to adListener.
        if (null != adView) {
            adParams.bannerContainer.addView(adView);
        }
    }
}
