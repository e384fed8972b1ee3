// Stand-in for vivo's union game SDK (sign-in and billing), which no registry serves.
// It signs in a local account, answers payments unpaid, and posts each answer to the main looper,
// as the real service answers later. Only a test sets the public answers below; the program never does.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class VivoUnionSDK {
    /** The payment answer: unpaid (any code but 0) unless a test sets 0. */
    public static int payCode = 1;
    /** The real-name lookup: null fails it; otherwise its isRealName flag, with realNameAge. */
    public static Boolean isRealName = null;
    public static int realNameAge;
    /** The real-name entry's answer: 5, no entry, as on a phone that is not vivo's. */
    public static int fillRealNameStatus = 5;

    /** What vivo was given. */
    public static String appId;
    public static boolean debug;
    /** The local account signed in last. */
    public static String uid;
    public static VivoPayInfo lastPayInfo;
    public static VivoRoleInfo roleInfo;
    public static final List<List<String>> completeReports = new ArrayList<>();
    /** Orders answered paid and not yet reported complete. */
    public static final List<OrderResultInfo> paidOrders = new ArrayList<>();

    /** A test may call it as vivo would on its own side: a logout, a cancelled login. */
    public static VivoAccountCallback accountCallback;
    private static MissOrderEventHandler missOrderHandler;

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static void initSdk(Context context, String appId, boolean debug) {
        VivoUnionSDK.appId = appId;
        VivoUnionSDK.debug = debug;
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
        missOrderHandler = handler;
    }

    /** Signs in a local account with ids made here. */
    public static void login(Activity activity) {
        // No sign-in screen is shown; the account is made here at once, whereas vivo's SDK lets
        // the player sign in or cancel.
        final String account = UUID.randomUUID().toString().substring(0, 8);
        post(() -> {
            if (accountCallback != null) {
                uid = account;
                accountCallback.onVivoAccountLogin("openid-" + account, account, UUID.randomUUID().toString());
            }
        });
    }

    public static void payV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
        lastPayInfo = payInfo;
        // No payment page is shown; the answer is payCode as it stood at the call, whereas vivo's
        // SDK lets the player pay or cancel.
        final int code = payCode;
        post(() -> {
            OrderResultInfo result = new OrderResultInfo(payInfo.getCpOrderNo(),
                    code == 0 ? UUID.randomUUID().toString() : null);
            if (code == 0) {
                paidOrders.add(result);
            }
            callback.onVivoPayResult(code, result);
        });
    }

    public static void reportOrderComplete(List<String> transNos, boolean complete) {
        completeReports.add(new ArrayList<>(transNos));
        paidOrders.removeIf(order -> transNos.contains(order.getTransNo()));
    }

    public static void queryMissOrderResult(String uid) {
        post(() -> {
            if (missOrderHandler != null) {
                missOrderHandler.process(new ArrayList<>(paidOrders));
            }
        });
    }

    public static void reportRoleInfo(VivoRoleInfo roleInfo) {
        VivoUnionSDK.roleInfo = roleInfo;
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        // Always confirms and never calls onExitCancel, whereas vivo's SDK asks the player in a
        // dialog that can be cancelled.
        post(callback::onExitConfirm);
    }

    public static void getRealNameInfo(Activity activity, VivoRealNameInfoCallback callback) {
        final Boolean realName = isRealName;
        final int age = realNameAge;
        post(() -> {
            if (realName == null) {
                callback.onGetRealNameInfoFailed();
            } else {
                callback.onGetRealNameInfoSucc(realName, age);
            }
        });
    }

    public static void fillRealNameInfo(Activity activity, FillRealNameCallback callback) {
        final int status = fillRealNameStatus;
        post(() -> callback.onRealNameStatus(status));
    }
}
