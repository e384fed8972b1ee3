/*
 * Per VivoSdkTest, init and account events reach these methods synchronously, and each pay answer
 * follows VivoUnionSDK's payCode: 1 fails, -1 cancels, 0 succeeds.
 */
package com.ss.unifysdk.common.sdk.callback;

import com.ss.unifysdk.common.sdk.bean.ChannelLoginResult;

/**
 * What a channel reports back to the SDK core.
 */
public interface IChannelCallback {
    void onInitSuccess();

    void onLoginSuccess(ChannelLoginResult result);

    void onLoginCancel(String message);

    /** @param fromChannel true when the channel's own side logged the user out */
    void onLogout(boolean fromChannel);

    void onPaySuccess();

    void onPayCancel(String message);

    void onPayFail(int code, String message);

    void onChannelExit();
}
