/*
 * Robolectric tests drive VivoAdImpl through init and through loading and showing each ad kind:
 * splash, rewarded video, interstitial and banner. A Recorder collects the callbacks as strings,
 * and each test compares that list. The vivo SDK classes answer by posting to the main looper, so
 * a test idles the looper after a load or show before it asserts. Code id "nowhere" has no slot,
 * so the SDK gets an empty position id and fails. This checks how each kind reports errors: splash
 * and rewarded video use code -1, while interstitial and banner pass the SDK's own code and
 * message.
 */
package com.ss.unifysdk.vivoad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.widget.FrameLayout;

import com.ss.unifysdk.Recorder;
import com.ss.unifysdk.adbase.bean.ZjBannerAdParams;
import com.ss.unifysdk.adbase.bean.ZjInterstitialAdParams;
import com.ss.unifysdk.adbase.bean.ZjRewardAdParams;
import com.ss.unifysdk.adbase.bean.ZjSplashAdParams;
import com.ss.unifysdk.adbase.mediation.ZjSplashAd;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.util.VOpenLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VivoAdImplTest {
    /**
     * The SDK's missing-slot code and message, joined by a space as they follow "onError" in an
     * event, for example "onError " + NO_SLOT when an interstitial or banner fails.
     */
    private static final String NO_SLOT = VivoAdError.NO_POSITION_ID + " " + VivoAdError.NO_POSITION_ID_MSG;
    /**
     * init reads this application's ApplicationInfo flags, so setting FLAG_DEBUGGABLE on it
     * changes what a later init does.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Serves as both load listener and interaction callback, so events holds every callback in
     * order and ad holds the ad last handed over on load.
     */
    private final Recorder game = new Recorder(false);
    private final VivoAdImpl ads = new VivoAdImpl();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Runs before every test, so each events list starts with "onSuccess".
        ads.init(app, () -> game.events.add("onSuccess"));
    }

    /**
     * Runs only tasks already due; posts with a delay, such as the video's 15 s completion, need
     * idleFor instead.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * horizontal decides the orientation passed to the SDK: false gives 1 and true gives 2, as the
     * two splash tests check.
     */
    private ZjSplashAdParams splash(String codeId, boolean horizontal) {
        ZjSplashAdParams params = new ZjSplashAdParams();
        params.codeId = codeId;
        params.context = activity;
        params.horizontal = horizontal;
        return params;
    }

    @Test
    public void initReadsTheAppIdAndTheDebugFlag() {
        // The init in setUp handed this app id to VivoAdManager, and logging is still off because
        // the app isn't debuggable yet.
        assertEquals("ad-app-0001", VivoAdManager.getInstance().appId);
        assertFalse(VOpenLog.enabled);
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        // Both inits have answered without an idle, so init must have run its callback by the time
        // it returns.
        ads.init(app, () -> game.events.add("onSuccess"));
        assertTrue(VOpenLog.enabled);
        assertEquals(Arrays.asList("onSuccess", "onSuccess"), game.events);
    }

    @Test
    public void splashShowsThenIsDismissed() {
        ZjSplashAd ad = ads.loadSplash(splash("splash", false), game);
        idle();
        assertTrue(ad instanceof VVSplashAd);
        // Code id "splash" reached the SDK as slot "slot-splash-01", and horizontal false gave
        // orientation 1, portrait.
        assertEquals("slot-splash-01", VivoSplashAd.lastParams.positionId);
        assertEquals(1, VivoSplashAd.lastParams.splashOrientation);
        assertEquals(Arrays.asList("onSuccess", "onAdShow", "onAdDismissed"), game.events);
    }

    @Test
    public void splashOrientationAndFailure() {
        ads.loadSplash(splash("nowhere", true), game);
        idle();
        assertEquals(2, VivoSplashAd.lastParams.splashOrientation);
        // The splash failure arrives as -1 with a message of the impl's own, not as the SDK's
        // NO_POSITION_ID and NO_POSITION_ID_MSG.
        assertEquals(Arrays.asList("onSuccess", "onError -1 没有广告"), game.events);
    }

    @Test
    public void rewardVideoPlaysAndRewards() {
        ZjRewardAdParams params = new ZjRewardAdParams();
        params.codeId = "reward";
        params.context = activity;
        ads.loadRewardVideo(params, game);
        idle();
        // The loaded ad reaches the test only through the load callback, which leaves it in
        // game.ad.
        VVRewardVideoAd ad = (VVRewardVideoAd) game.ad;
        ad.setInteractionCallback(game);
        ad.show(activity);
        // Start runs at once, but completion and close are posted 15000 ms later, so the looper is
        // moved on 15 s. The close then carries 15000, and the reward comes between completion and
        // close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals(Arrays.asList("onSuccess", "onRewardVideoAdLoad", "onVideoPlayStart",
                "onVideoPlayComplete", "onReward", "onVideoPlayClose 15000"), game.events);
        params.codeId = "nowhere";
        ads.loadRewardVideo(params, game);
        idle();
        // Index 6 is the event after the six above. The video listener gets only a message, so the
        // code is -1.
        assertEquals("onError -1 " + VivoAdError.NO_POSITION_ID_MSG, game.events.get(6));
    }

    @Test
    public void interstitialShowsThenCloses() {
        ZjInterstitialAdParams params = new ZjInterstitialAdParams();
        params.codeId = "interstitial";
        params.context = activity;
        ads.loadInterstitial(params, game);
        idle();
        VVInterstitialAd ad = (VVInterstitialAd) game.ad;
        ad.setInteractionCallback(game);
        // showAd posts show and then close, so one idle yields both onAdShow and onAdClose.
        ad.show(activity);
        idle();
        assertEquals(Arrays.asList("onSuccess", "onInterstitialAdLoad", "onAdShow", "onAdClose"), game.events);
        params.codeId = "nowhere";
        ads.loadInterstitial(params, game);
        idle();
        // Index 4 follows the four events above, with the SDK's code and message passed through.
        assertEquals("onError " + NO_SLOT, game.events.get(4));
    }

    @Test
    public void bannerGoesInTheContainerUntilDestroyed() {
        ZjBannerAdParams params = new ZjBannerAdParams();
        params.codeId = "banner";
        params.context = activity;
        params.bannerContainer = new FrameLayout(activity);
        ads.loadBanner(params, game);
        // loadBanner adds the ad view to the container itself, before any callback has run.
        assertEquals(1, params.bannerContainer.getChildCount());
        idle();
        assertEquals(Arrays.asList("onSuccess", "onAdLoad", "onAdShow"), game.events);
        ((VVBannerAd) game.ad).destroy();
        // destroy takes the view back out of the container.
        assertEquals(0, params.bannerContainer.getChildCount());
    }

    @Test
    public void bannerWithoutSlotFails() {
        ZjBannerAdParams params = new ZjBannerAdParams();
        params.codeId = "nowhere";
        params.context = activity;
        params.bannerContainer = new FrameLayout(activity);
        ads.loadBanner(params, game);
        idle();
        // Without a slot the SDK makes no view, so nothing is added and only the error reaches the
        // Recorder.
        assertEquals(0, params.bannerContainer.getChildCount());
        assertEquals(Arrays.asList("onSuccess", "onError " + NO_SLOT), game.events);
    }
}
