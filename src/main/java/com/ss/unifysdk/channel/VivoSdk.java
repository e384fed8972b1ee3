/*
 * Adapts the VivoUnionSDK to the IChannelSdk interface, so the unified SDK layer can initialise,
 * log in, pay, report roles, check real-name status, recover missed orders and exit through vivo.
 * initApplication reads the vivo ids from resources, transforms them and starts the SDK in the
 * main process. init then registers the account listener, and its login handler stores the uid
 * that pay and queryMissOrder rely on. Pay results and missed-order batches come back through vivo
 * callbacks and go to the IChannelCallback set in init, while real-name results are re-posted to
 * the main thread through two small proxy classes.
 */
package com.ss.unifysdk.channel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ss.unifysdk.common.SSKeep;
import com.ss.unifysdk.common.application.GlobalApplicationHolder;
import com.ss.unifysdk.common.cp.bean.PayParam;
import com.ss.unifysdk.common.cp.bean.RoleParam;
import com.ss.unifysdk.common.cp.callback.ZjCheckRealNameCallBack;
import com.ss.unifysdk.common.cp.callback.ZjDoRealNameCallBack;
import com.ss.unifysdk.common.cp.callback.ZjMissOrderCallBack;
import com.ss.unifysdk.common.inter.InnerApi;
import com.ss.unifysdk.common.sdk.IChannelSdk;
import com.ss.unifysdk.common.sdk.bean.ChannelLoginResult;
import com.ss.unifysdk.common.sdk.bean.OrderParam;
import com.ss.unifysdk.common.sdk.callback.IChannelCallback;
import com.ss.unifysdk.common.utils.LogUtil;
import com.ss.unifysdk.common.utils.ProcessUtil;
import com.ss.unifysdk.common.utils.ResourceUtil;
import com.vivo.unionsdk.open.FillRealNameCallback;
import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

@SSKeep
public class VivoSdk implements IChannelSdk {
    private static final String TAG = "VivoSdk";
    /**
     * Set by init and called by the login, logout, pay and exit paths without a null check, so
     * init must run before any of them.
     */
    private IChannelCallback callback;
    private String appId = "";
    private String cpId = "";
    private String appKey = "";
    /**
     * Holds the vivo uid saved on each successful login. It is empty until then, so queryMissOrder
     * fails at once and pay sends an empty extUid.
     */
    private String mUid = "";
    /**
     * Set by queryMissOrder and read by the missed-order handler. It stays null until the first
     * query, so a batch that arrives earlier is recorded in orders but not forwarded.
     */
    private ZjMissOrderCallBack zjMissOrderCallBack = null;
    /**
     * Maps each cp order id to its vivo transaction number for the latest missed-order batch only,
     * since the handler clears it before refilling. reportOrderComplete reads it to turn cp ids
     * back into transaction numbers.
     */
    private Map<String, String> orders = new HashMap<>();

    /**
     * Checks FLAG_DEBUGGABLE in the app's ApplicationInfo, so a debuggable build passes true to
     * VivoUnionSDK.initSdk. Any exception while reading the flag falls back to false.
     */
    public static boolean isDebug(Context context) {
        final boolean isDebug;
        try {
            ApplicationInfo info = context.getApplicationInfo();
            isDebug = (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
        return isDebug;
    }

    @Override
    public void initApplication(Application application) {
        if (isMainProcess()) {
            initApplicationInner(application);
        }
    }

    /**
     * Compares the current process name with the package name. If the name is empty or the lookup
     * throws, it answers true, so setup still runs.
     */
    private boolean isMainProcess() {
        try {
            final String currentProcessName = ProcessUtil.getCurrentProcessName(GlobalApplicationHolder.getContext());
            if(!TextUtils.isEmpty(currentProcessName)){
                return TextUtils.equals(GlobalApplicationHolder.getContext().getPackageName(), currentProcessName);
            }
        }catch (Throwable e){}
        return true;
    }

    /**
     * Each of the three raw resource values is passed through InnerApi.transform before use, so
     * the SDK and the logs see the transformed forms.
     */
    private void initApplicationInner(Application application) {
        appId = ResourceUtil.findStringByName(application, "vivo_appId");
        cpId = ResourceUtil.findStringByName(application, "vivo_cpId");
        appKey = ResourceUtil.findStringByName(application, "vivo_iapKey");
        appId = InnerApi.getInstance().transform(appId);
        cpId = InnerApi.getInstance().transform(cpId);
        appKey = InnerApi.getInstance().transform(appKey);
        LogUtil.d("vivo参数：appId=" + appId);
        LogUtil.d("vivo参数：cpId=" + cpId);
        // Masks the key in the log: a non-empty key prints as asterisks and an empty one prints as
        // nothing.
        LogUtil.d("vivo参数：appKey=" + (TextUtils.isEmpty(appKey) ? "" : "******"));
        VivoUnionSDK.initSdk(application, appId, isDebug(application));
        VivoUnionSDK.registerMissOrderEventHandler(application,mMissOrderEventHandler);

    }

    /**
     * 内部调用，支付结果
     */
    private MissOrderEventHandler mMissOrderEventHandler = new MissOrderEventHandler() {
        @Override
        public void process(List list) {
            // Casts the raw list to OrderResultInfo entries. Each entry's order number is mapped
            // through InnerApi.getCpOrder to a cp order id, which becomes a key in orders and an
            // item of the list passed to onQuerySuccess. For example, a batch of two entries
            // yields two map entries and a two-item result list, replacing what the previous batch
            // left.
            List<OrderResultInfo> orderResultInfos = list;
            LogUtil.d(TAG, "registerOrderResultEventHandler: orderResultInfos = " + orderResultInfos);
            //成功支付
            orders.clear();
            List<String> result = new ArrayList<>();
            for (OrderResultInfo orderResultInfo : orderResultInfos) {
                String cpOrderNumber =orderResultInfo.getCpOrderNumber();
                cpOrderNumber = InnerApi.getInstance().getCpOrder(cpOrderNumber);
                orders.put(cpOrderNumber,orderResultInfo.getTransNo());
                result.add(cpOrderNumber);
            }
            if (zjMissOrderCallBack != null)
                zjMissOrderCallBack.onQuerySuccess(result);
        }
    };

    @Override
    public void init(Activity activity, IChannelCallback callback) {
        // onInitSuccess fires at once, before the account listener is registered, so the caller
        // does not wait on vivo.
        this.callback = callback;
        this.callback.onInitSuccess();

        VivoUnionSDK.registerAccountCallback(activity, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String openid, String uid, String authToken) {
                // The uid is stored before the result is built, so it is kept even if the login
                // callback throws. Only authToken goes into the channel data, as a one-entry
                // sorted map.
                mUid = uid;
                try {
                    ChannelLoginResult loginResult = new ChannelLoginResult();
                    TreeMap<String,Object> channelData = new TreeMap<>();
                    channelData.put("authToken",authToken);
                    loginResult.setChannelData(channelData);
                    callback.onLoginSuccess(loginResult);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onVivoAccountLogout(int vivoAccountCallbackCode) {
                // A logout coming from vivo reports true, while logout() below reports false, so
                // the two sources reach onLogout with different flags.
                callback.onLogout(true);
            }

            @Override
            public void onVivoAccountLoginCancel() {
                callback.onLoginCancel("");
            }
        });
    }

    @Override
    public void login(Activity activity) {
        VivoUnionSDK.login(activity);
    }

    @Override
    public void logout(Activity activity) {
        // Calls no vivo API; it only reports a logout with false.
        callback.onLogout(false);
    }

    @Override
    public void pay(final Activity activity, final OrderParam orderParam) {
        // Reads the role saved by setUserData, so role fields are added only if setUserData ran
        // earlier; otherwise the builder leaves them unset.
        RoleParam roleParam = InnerApi.getInstance().getRoleParam();
        // Vivo's cp order number is set to the Zj order id, not the cp order id. The amount
        // becomes a string by concatenation, so an amount of 600 becomes "600".
        VivoPayInfo.Builder builder = new VivoPayInfo.Builder()
                .setAppId(appId)
                .setCpOrderNo(orderParam.getZjOrderId())
                .setExtInfo(orderParam.getExtraResult())
                .setNotifyUrl(orderParam.getPayNotifyUrl())
                .setOrderAmount(""+orderParam.getAmount())
                .setProductDesc(orderParam.getProductDesc())
                .setProductName(orderParam.getProductName())
                .setExtUid(mUid);
        // The signature comes from the "sign" field of the payload JSON, and optString gives an
        // empty string if the field is absent. If the payload is not valid JSON, the exception is
        // swallowed and no signature is set.
        if (orderParam.getPayload() != null) {
            try {
                String sign = new JSONObject(orderParam.getPayload()).optString("sign");
                builder.setVivoSignature(sign);
            }catch (Exception e){}

        }
        if (roleParam != null) {
            builder.setBalance(roleParam.getBalanceName())
                    .setVipLevel(""+roleParam.getVipLevel())
                    .setRoleLevel(""+roleParam.getRoleLevel())
                    .setParty(roleParam.getPartyName())
                    .setRoleId(roleParam.getRoleId())
                    .setRoleName(roleParam.getRoleName())
                    .setServerName(roleParam.getServerName());
        }
        VivoPayInfo vivoPayInfo = builder.build();
        // Pairs the Zj order id with the cp order id in InnerApi before paying. The pair stays
        // recorded until a success result removes it below; cancel and failure leave it in place.
        InnerApi.getInstance().addOrder(orderParam.getZjOrderId(), orderParam.getCpOrderId());
        VivoUnionSDK.payV2(activity, vivoPayInfo, new VivoPayCallback() {
            @Override
            public void onVivoPayResult(int errorCode, OrderResultInfo orderResultInfo) {
                LogUtil.d("onVivoPayResult: " + errorCode + "," + orderResultInfo);
                // Code 0 means success: the transaction is reported complete to vivo at once, the
                // pairing is dropped, then onPaySuccess fires. Code -1 is treated as a cancel, and
                // any other code is a failure that carries the code and the result text.
                if (errorCode == 0) {
                    List<String> trans = new ArrayList<>();
                    trans.add(orderResultInfo.getTransNo());
                    VivoUnionSDK.reportOrderComplete(trans,true);
                    InnerApi.getInstance().remove(orderParam.getZjOrderId());
                    callback.onPaySuccess();
                } else if (errorCode == -1) {
                    callback.onPayCancel("支付取消");
                } else {
                    callback.onPayFail(errorCode, "支付失败: " + orderResultInfo);
                }
            }
        });
    }

    @Override
    public void setUserData(Activity activity, RoleParam roleParam) {
        // Levels and server id become strings by concatenation, so role level 35 becomes "35". The
        // role is then stored in InnerApi for pay to reuse.
        VivoRoleInfo roleInfo = new VivoRoleInfo(roleParam.getRoleId(), ""+roleParam.getRoleLevel(), roleParam.getRoleName(), ""+roleParam.getServerId(), roleParam.getServerName());
        VivoUnionSDK.reportRoleInfo(roleInfo);
        InnerApi.getInstance().setRoleParam(roleParam);
    }

    @Override
    public void exit(Activity activity) {
        // Only onExitConfirm reaches the callback; a cancel returns nothing to the caller.
        VivoUnionSDK.exit(activity, new VivoExitCallback() {
            @Override
            public void onExitCancel() {

            }

            @Override
            public void onExitConfirm() {
                callback.onChannelExit();
            }
        });
    }

    @Override
    public OrderParam createOrderParam(PayParam payParam) {
        // Wraps payParam with null as the second argument and adds no vivo-specific data.
        return new OrderParam(payParam, null);
    }

    @Override
    public void checkRealNameVerified(final Activity activity, ZjCheckRealNameCallBack callBack) {
        // Wrapping the caller's callback delivers the result on the main thread, whichever thread
        // vivo replies on.
        final ZjCheckRealNameCallBack proxy = new CheckRealNameMainProxy(callBack);
        VivoUnionSDK.getRealNameInfo(activity, new VivoRealNameInfoCallback() {
            @Override
            public void onGetRealNameInfoSucc(boolean isRealName, int age) {
                if (isRealName) {
                    // The value is compared as an age: 18 or over gives 1 and under 18 gives 0, so
                    // 17 gives 0. If isRealName is false or the lookup fails, -1 is sent.
                    proxy.onState(age >= 18 ? 1 : 0);
                } else {
                    proxy.onState(-1);
                }
            }

            @Override
            public void onGetRealNameInfoFailed() {
                proxy.onState(-1);
            }
        });
    }

    /**
     * Forwards each onState call by posting it to the main looper, so even a call made on the main
     * thread is delivered later, not inline.
     */
    private class CheckRealNameMainProxy implements ZjCheckRealNameCallBack {
        private ZjCheckRealNameCallBack zjCheckRealNameCallBack;

        public CheckRealNameMainProxy(ZjCheckRealNameCallBack zjCheckRealNameCallBack) {
            this.zjCheckRealNameCallBack = zjCheckRealNameCallBack;
        }

        @Override
        public void onState(final int state) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    zjCheckRealNameCallBack.onState(state);
                }
            });
        }
    }

    private void runOnMain(Runnable runnable) {
        // Creates a new Handler on the main looper for each call; post queues the runnable and
        // returns at once.
        new Handler(Looper.getMainLooper()).post(runnable);
    }


    @Override
    public void queryMissOrder(final Activity activity, ZjMissOrderCallBack callBack) {
        // Without a logged-in uid the query fails at once with -1, and the stored callback is left
        // unchanged.
        if (TextUtils.isEmpty(mUid)) {
            callBack.onQueryFail(-1, "请登录成功后，再查询漏发订单");
        } else {
            //返回漏单的数据信息， 会被注册的MissOrderEventHandler接口回调
            VivoUnionSDK.queryMissOrderResult(mUid);
            // The callback is stored after the query is issued. Later batches keep reporting to
            // the most recent callback until another query replaces it.
            zjMissOrderCallBack = callBack;
        }
    }

    @Override
    public void reportOrderComplete(List<String> cpOrders) {
        // Each cp order id is unpaired in InnerApi and swapped for the transaction number saved by
        // the last missed-order batch. All the numbers are then reported to vivo in one call, so
        // two cp ids give a two-element trans list.
        List<String> trans = new ArrayList<>();
        for (String cpOrder :cpOrders){
            InnerApi.getInstance().removeCpOrderId(cpOrder);
            trans.add(orders.get(cpOrder));
        }
        VivoUnionSDK.reportOrderComplete(trans, true);
    }

    @Override
    public void doRealNameVerified(final Activity activity, ZjDoRealNameCallBack callBack) {
        // As in checkRealNameVerified, the result is re-posted to the main thread through a proxy.
        final ZjDoRealNameCallBack proxy = new DoRealNameMainProxy(callBack);
        VivoUnionSDK.fillRealNameInfo(activity, new FillRealNameCallback() {
            @Override
            public void onRealNameStatus(int status) {
                // Statuses 0 and 1 both look up the real-name info and call onVerifiedSuccess with
                // 1 for age 18 or over, 0 for under 18 (age 17 gives 0), and -1 when the user is
                // not real-named or the lookup fails. Statuses 2 to 5 call onVerifiedFail with the
                // status as the code and finished set to false. Any other status sends nothing.
                switch (status) {
                    case 0://实名过
                        LogUtil.d("用户已实名制");
                        VivoUnionSDK.getRealNameInfo(activity, new VivoRealNameInfoCallback() {
                            @Override
                            public void onGetRealNameInfoSucc(boolean isRealName, int age) {
                                if (isRealName) {
                                    proxy.onVerifiedSuccess(age >= 18 ? 1 : 0);
                                } else {
                                    proxy.onVerifiedSuccess(-1);
                                }
                            }

                            @Override
                            public void onGetRealNameInfoFailed() {
                               LogUtil.d("获取用户实名信息失败");
                               proxy.onVerifiedSuccess(-1);
                            }
                        });

                        break;

                    case 1://实名成功
                        LogUtil.d("实名制成功");
                        VivoUnionSDK.getRealNameInfo(activity, new VivoRealNameInfoCallback() {
                            @Override
                            public void onGetRealNameInfoSucc(boolean isRealName, int age) {
                                if (isRealName) {
                                    proxy.onVerifiedSuccess(age >= 18 ? 1 : 0);
                                } else {
                                    proxy.onVerifiedSuccess(-1);
                                }
                            }

                            @Override
                            public void onGetRealNameInfoFailed() {
                                LogUtil.d("获取用户实名信息失败");
                                proxy.onVerifiedSuccess(-1);
                            }
                        });
                        break;
                    case 2://实名失败
                        LogUtil.d("实名制失败");
                        proxy.onVerifiedFail(status, "实名制失败", false);
                        break;
                    case 3://实名状态未知
                        LogUtil.d("实名状态未知");
                        proxy.onVerifiedFail(status, "实名状态未知", false);
                        break;
                    case 4://apk版本低,需要升级
                        LogUtil.d("apk版本不支持，请去应用商店更新vivo服务安全插件");
                        proxy.onVerifiedFail(status, "apk版本不支持，请去应用商店更新vivo服务安全插件", false);
                        break;

                    case 5://没有实名制入口
                        LogUtil.d("非vivo手机不支持");
                        proxy.onVerifiedFail(status, "非vivo手机不支持", false);
                        break;
                }
            }
        });
    }

    /**
     * Posts both success and failure to the main looper, with the values captured as finals so the
     * runnables can read them.
     */
    private class DoRealNameMainProxy implements ZjDoRealNameCallBack {
        private ZjDoRealNameCallBack zjDoRealNameCallBack;

        public DoRealNameMainProxy(ZjDoRealNameCallBack zjDoRealNameCallBack) {
            this.zjDoRealNameCallBack = zjDoRealNameCallBack;
        }

        @Override
        public void onVerifiedSuccess(final int state) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    zjDoRealNameCallBack.onVerifiedSuccess(state);
                }
            });
        }

        @Override
        public void onVerifiedFail(final int code, final String message, final boolean finished) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    zjDoRealNameCallBack.onVerifiedFail(code, message, finished);
                }
            });
        }
    }


    /**
     * Every lifecycle and result hook from here to the end is empty, so this class passes none of
     * these events on to vivo.
     */
    @Override
    public void onNewIntent(Activity activity, Intent intent) {

    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void onRestart(Activity activity) {

    }

    @Override
    public void onStart(Activity activity) {
    }

    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onStop(Activity activity) {

    }

    @Override
    public void onDestroy(Activity activity) {

    }
}
