/*
 * VivoSdkTest calls these in this order: initApplication from the Application, then init, which
 * reports onInitSuccess at once, then login. Calling setUserData before pay lets the role fields
 * go out with the order. createOrderParam wraps the game's PayParam, and the back end's answer is
 * set on the result before pay. queryMissOrder lists cp orders that were paid but not yet
 * reported, and reportOrderComplete clears them; the remaining methods forward Activity lifecycle
 * events.
 */
package com.ss.unifysdk.common.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.ss.unifysdk.common.cp.bean.PayParam;
import com.ss.unifysdk.common.cp.bean.RoleParam;
import com.ss.unifysdk.common.cp.callback.ZjCheckRealNameCallBack;
import com.ss.unifysdk.common.cp.callback.ZjDoRealNameCallBack;
import com.ss.unifysdk.common.cp.callback.ZjMissOrderCallBack;
import com.ss.unifysdk.common.sdk.bean.OrderParam;
import com.ss.unifysdk.common.sdk.callback.IChannelCallback;

import java.util.List;

/**
 * One channel's account, payment and game-service jobs, as the SDK core calls them.
 */
public interface IChannelSdk {
    void initApplication(Application application);

    void init(Activity activity, IChannelCallback callback);

    void login(Activity activity);

    void logout(Activity activity);

    void pay(Activity activity, OrderParam orderParam);

    void setUserData(Activity activity, RoleParam roleParam);

    void exit(Activity activity);

    /**
     * Wraps the game's PayParam; the zj order id, notify url and payload still need setting before
     * pay.
     */
    OrderParam createOrderParam(PayParam payParam);

    void checkRealNameVerified(Activity activity, ZjCheckRealNameCallBack callBack);

    void doRealNameVerified(Activity activity, ZjDoRealNameCallBack callBack);

    void queryMissOrder(Activity activity, ZjMissOrderCallBack callBack);

    /**
     * Takes cp order ids, drops their pending entries and reports them complete to the channel.
     */
    void reportOrderComplete(List<String> cpOrders);

    void onNewIntent(Activity activity, Intent intent);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);

    void onRestart(Activity activity);

    void onStart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);
}
