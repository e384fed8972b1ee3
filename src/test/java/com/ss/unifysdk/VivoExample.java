/*
 * Walks through every channel and ad job once, in the order a game uses them, printing each job's
 * name and then the callbacks it caused. The channel jobs run first, ending with logout and exit.
 * Each ad format is then loaded, and the reward and interstitial handles are shown with the
 * Recorder as their InteractionCallback. Nothing is asserted.
 */
package com.ss.unifysdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import com.ss.unifysdk.adbase.bean.ZjBannerAdParams;
import com.ss.unifysdk.adbase.bean.ZjInterstitialAdParams;
import com.ss.unifysdk.adbase.bean.ZjRewardAdParams;
import com.ss.unifysdk.adbase.bean.ZjSplashAdParams;
import com.ss.unifysdk.adbase.mediation.ZjBannerAd;
import com.ss.unifysdk.adbase.mediation.ZjInterstitialAd;
import com.ss.unifysdk.adbase.mediation.ZjRewardVideoAd;
import com.ss.unifysdk.channel.VivoSdk;
import com.ss.unifysdk.common.cp.bean.PayParam;
import com.ss.unifysdk.common.cp.bean.RoleParam;
import com.ss.unifysdk.common.sdk.bean.OrderParam;
import com.ss.unifysdk.vivoad.VivoAdImpl;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * The game's side: calls each job of VivoSdk and VivoAdImpl once, against the stand-ins in stubs/,
 * and prints every callback. Run it with
 * mvn -q test -Dtest=VivoExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class VivoExample {
    /**
     * Prints each callback with a "  <- " prefix as it arrives, so it lines up under the current
     * job name.
     */
    private final Recorder game = new Recorder(true);

    private static void step(String job) {
        // Drains queued main-looper work before printing the next name, so callbacks posted by the
        // previous job print under that job's heading.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        System.out.println(job);
    }

    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VivoSdk sdk = new VivoSdk();

        step("initApplication");
        sdk.initApplication(app);
        // Reads back the app id that VivoUnionSDK received from initApplication.
        System.out.println("  vivo inited with appId " + VivoUnionSDK.appId);
        step("init");
        sdk.init(activity, game);
        step("login");
        sdk.login(activity);
        step("setUserData");
        sdk.setUserData(activity, new RoleParam("r1", "Hero", 12, 3, 7, "Server 7", "Guild", "gold"));
        System.out.println("  vivo has role " + VivoUnionSDK.roleInfo.roleName);
        step("createOrderParam, pay");
        // 600 fen is 6.00 yuan. The back end's zj order id, notify url and signed payload are set
        // by hand before pay, which sends them on.
        OrderParam order = sdk.createOrderParam(new PayParam("cp-1001", 600, "60 gems", "a pile of gems"));
        order.setZjOrderId("zj-1001");
        order.setPayNotifyUrl("https://orders.example/notify");
        order.setPayload("{\"sign\":\"signed-by-back-end\"}");
        sdk.pay(activity, order);
        step("queryMissOrder");
        sdk.queryMissOrder(activity, game);
        step("reportOrderComplete");
        // The next line prints what VivoUnionSDK recorded for an empty list.
        sdk.reportOrderComplete(new ArrayList<>());
        System.out.println("  vivo got complete reports " + VivoUnionSDK.completeReports);
        step("checkRealNameVerified");
        sdk.checkRealNameVerified(activity, game);
        step("doRealNameVerified");
        sdk.doRealNameVerified(activity, game);
        step("logout");
        sdk.logout(activity);
        step("exit");
        sdk.exit(activity);

        VivoAdImpl ads = new VivoAdImpl();
        step("ad init");
        // IAdSdkInitListener has one method, so a lambda serves as the init listener.
        ads.init(app, () -> System.out.println("  <- onSuccess"));
        step("loadSplash");
        ZjSplashAdParams splash = new ZjSplashAdParams();
        splash.codeId = "splash";
        splash.context = activity;
        splash.timeout = 3000;
        // Splash hands back its handle directly, so only its class name is printed.
        System.out.println("  returned " + ads.loadSplash(splash, game).getClass().getSimpleName());
        step("loadRewardVideo, show");
        ZjRewardAdParams reward = new ZjRewardAdParams();
        reward.codeId = "reward";
        reward.context = activity;
        ads.loadRewardVideo(reward, game);
        // Runs the posted load callback, which stores the handle in game.ad before it is cast and
        // shown.
        shadowOf(Looper.getMainLooper()).idle();
        ((ZjRewardVideoAd) game.ad).setInteractionCallback(game);
        ((ZjRewardVideoAd) game.ad).show(activity);
        step("loadInterstitial, show");
        ZjInterstitialAdParams interstitial = new ZjInterstitialAdParams();
        interstitial.codeId = "interstitial";
        interstitial.context = activity;
        ads.loadInterstitial(interstitial, game);
        // Same order as for the reward video: deliver the load, then register the callback and
        // show.
        shadowOf(Looper.getMainLooper()).idle();
        ((ZjInterstitialAd) game.ad).setInteractionCallback(game);
        ((ZjInterstitialAd) game.ad).show(activity);
        step("loadBanner, destroy");
        ZjBannerAdParams banner = new ZjBannerAdParams();
        banner.codeId = "banner";
        banner.context = activity;
        banner.vivoBtnName = "Back";
        // A plain FrameLayout serves as the container so that its child count can be printed.
        banner.bannerContainer = new FrameLayout(activity);
        ads.loadBanner(banner, game);
        // Counted before the looper runs, so only views that loadBanner added at once show up.
        System.out.println("  banner views in container: " + banner.bannerContainer.getChildCount());
        // Delivers onAdLoad, which overwrites game.ad with the banner handle that is destroyed
        // next.
        shadowOf(Looper.getMainLooper()).idle();
        ((ZjBannerAd) game.ad).destroy();
        // Lets any work posted by destroy run before the second count.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("  banner views in container: " + banner.bannerContainer.getChildCount());
    }
}
