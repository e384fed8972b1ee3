/*
 * Implements every game-facing callback and ad interaction interface in one object, so a test can
 * hand the same instance to each job and then compare the whole sequence of calls. Each callback
 * appends one line to events and keeps the latest login or ad handle, which the test casts and
 * uses next. With print set, each line also goes to standard output.
 */
package com.ss.unifysdk;

import com.ss.unifysdk.adbase.listener.IBannerAdListener;
import com.ss.unifysdk.adbase.listener.IInterstitialListener;
import com.ss.unifysdk.adbase.listener.IRewardVideoAdListener;
import com.ss.unifysdk.adbase.listener.ISplashAdListener;
import com.ss.unifysdk.adbase.mediation.ZjBannerAd;
import com.ss.unifysdk.adbase.mediation.ZjInterstitialAd;
import com.ss.unifysdk.adbase.mediation.ZjRewardVideoAd;
import com.ss.unifysdk.common.cp.callback.ZjCheckRealNameCallBack;
import com.ss.unifysdk.common.cp.callback.ZjDoRealNameCallBack;
import com.ss.unifysdk.common.cp.callback.ZjMissOrderCallBack;
import com.ss.unifysdk.common.sdk.bean.ChannelLoginResult;
import com.ss.unifysdk.common.sdk.callback.IChannelCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's side of every callback: each call is kept as one line, "name args", and printed
 * when asked. The last ad and login handed over are kept too.
 */
public class Recorder implements IChannelCallback, ZjCheckRealNameCallBack, ZjDoRealNameCallBack,
        ZjMissOrderCallBack, ISplashAdListener, IRewardVideoAdListener, IInterstitialListener,
        IBannerAdListener, ZjRewardVideoAd.InteractionCallback, ZjInterstitialAd.InteractionCallback {
    /**
     * Lines in arrival order; tests assert on this list directly, including positions such as
     * onInitSuccess at index 0.
     */
    public final List<String> events = new ArrayList<>();
    /**
     * Last login result, stored before its line is added.
     */
    public ChannelLoginResult login;
    /**
     * Latest loaded reward, interstitial or banner handle; each load overwrites it, so callers
     * cast it right after that load.
     */
    public Object ad;
    private final boolean print;

    public Recorder(boolean print) {
        this.print = print;
    }

    /**
     * Joins the parts with single spaces and renders null as null, so add("onPayFail", 1, "x")
     * gives "onPayFail 1 x" and an empty message leaves a trailing space, as in "onLoginCancel ".
     */
    private void add(Object... parts) {
        StringBuilder line = new StringBuilder();
        for (Object part : parts) {
            // Whether a space goes in depends on the length so far, so an empty first part also
            // drops the space before the second.
            line.append(line.length() == 0 ? "" : " ").append(part);
        }
        events.add(line.toString());
        if (print) {
            System.out.println("  <- " + line);
        }
    }

    @Override public void onInitSuccess() { add("onInitSuccess"); }
    /**
     * Stored first, so game.login is already set when the line is recorded.
     */
    @Override public void onLoginSuccess(ChannelLoginResult result) { login = result; add("onLoginSuccess", result.getChannelData()); }
    @Override public void onLoginCancel(String message) { add("onLoginCancel", message); }
    @Override public void onLogout(boolean fromChannel) { add("onLogout", fromChannel); }
    @Override public void onPaySuccess() { add("onPaySuccess"); }
    @Override public void onPayCancel(String message) { add("onPayCancel", message); }
    @Override public void onPayFail(int code, String message) { add("onPayFail", code, message); }
    @Override public void onChannelExit() { add("onChannelExit"); }
    @Override public void onState(int state) { add("onState", state); }
    @Override public void onVerifiedSuccess(int state) { add("onVerifiedSuccess", state); }
    @Override public void onVerifiedFail(int code, String message, boolean finished) { add("onVerifiedFail", code, message, finished); }
    @Override public void onQuerySuccess(List<String> cpOrders) { add("onQuerySuccess", cpOrders); }
    @Override public void onQueryFail(int code, String message) { add("onQueryFail", code, message); }

    /**
     * One method serves all four ad listeners, which share this signature, so an error line does
     * not say which format failed.
     */
    @Override public void onError(int code, String message) { add("onError", code, message); }
    /**
     * Shared by the splash listener, the banner listener and the interstitial InteractionCallback,
     * so these lines do not name the format.
     */
    @Override public void onAdShow() { add("onAdShow"); }
    @Override public void onAdClick() { add("onAdClick"); }
    @Override public void onAdDismissed() { add("onAdDismissed"); }
    /**
     * Only ZjInterstitialAd.InteractionCallback declares onAdClose; splash and banner use
     * onAdDismissed.
     */
    @Override public void onAdClose() { add("onAdClose"); }
    @Override public void onRewardVideoAdLoad(ZjRewardVideoAd ad) { this.ad = ad; add("onRewardVideoAdLoad"); }
    @Override public void onInterstitialAdLoad(ZjInterstitialAd ad) { this.ad = ad; add("onInterstitialAdLoad"); }
    @Override public void onAdLoad(ZjBannerAd ad) { this.ad = ad; add("onAdLoad"); }
    @Override public void onVideoPlayStart() { add("onVideoPlayStart"); }
    @Override public void onVideoPlayComplete() { add("onVideoPlayComplete"); }
    @Override public void onVideoPlayClose(long time) { add("onVideoPlayClose", time); }
    @Override public void onReward() { add("onReward"); }
    @Override public void onVideoPlayError(int code, String message) { add("onVideoPlayError", code, message); }
}
