/*
 * Checks VivoSdk against VivoUnionSDK, whose public static fields both steer its answers and
 * record what it was sent. Each test starts from a fresh Activity and an initialised VivoSdk bound
 * to a Recorder, drives jobs, idles the main looper and compares the recorded lines. setUp does
 * not clear InnerApi's pending orders, so each test uses its own order ids.
 */
package com.ss.unifysdk.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.os.Process;

import com.ss.unifysdk.Recorder;
import com.ss.unifysdk.common.cp.bean.PayParam;
import com.ss.unifysdk.common.cp.bean.RoleParam;
import com.ss.unifysdk.common.inter.InnerApi;
import com.ss.unifysdk.common.sdk.bean.OrderParam;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class VivoSdkTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Recorder game = new Recorder(false);
    private Activity activity;
    private VivoSdk sdk;

    @Before
    public void setUp() {
        // Resets every VivoUnionSDK field a test may change: payCode 1 makes pay fail and
        // fillRealNameStatus 5 makes real-name verification fail, unless a test sets other values.
        VivoUnionSDK.appId = null;
        VivoUnionSDK.payCode = 1;
        VivoUnionSDK.isRealName = null;
        VivoUnionSDK.fillRealNameStatus = 5;
        VivoUnionSDK.paidOrders.clear();
        VivoUnionSDK.completeReports.clear();
        // Clears the role, so pay sends no role fields unless a test calls setUserData.
        InnerApi.getInstance().setRoleParam(null);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        sdk = new VivoSdk();
        sdk.initApplication(app);
        // init reports onInitSuccess immediately, so events always start with that line.
        sdk.init(activity, game);
    }

    private static void idle() {
        // Runs posted main-looper tasks, where VivoSdk's delayed answers arrive.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void login() {
        sdk.login(activity);
        idle();
    }

    /**
     * Builds an order the way the back end would complete it: cp-<id> for the game, zj-<id> for
     * the order sent to the channel, 600 fen and the given payload.
     */
    private OrderParam order(String id, String payload) {
        OrderParam order = sdk.createOrderParam(new PayParam("cp-" + id, 600, "60 gems", "gems"));
        order.setZjOrderId("zj-" + id);
        order.setPayNotifyUrl("https://orders.example/notify");
        order.setExtraResult("extra");
        order.setPayload(payload);
        return order;
    }

    @Test
    public void initApplicationInitsVivoWithTheAppsValues() {
        // Sets the debuggable flag before a second initApplication, so the new value must reach
        // VivoUnionSDK.debug.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        sdk.initApplication(app);
        assertEquals("105500001", VivoUnionSDK.appId);
        assertTrue(VivoUnionSDK.debug);
    }

    @Test
    public void initApplicationDoesNothingInAnotherProcess() {
        // Lists this pid as package:remote, so ProcessUtil returns a name that is not the package
        // name.
        ActivityManager.RunningAppProcessInfo remote = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName() + ":remote", Process.myPid(), null);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(remote));
        // setUp's initApplication already set appId; clearing it shows that the second call set
        // nothing.
        VivoUnionSDK.appId = null;
        sdk.initApplication(app);
        assertNull(VivoUnionSDK.appId);
    }

    @Test
    public void initSucceedsAtOnceAndLoginHandsOnTheToken() {
        // No idle has run yet, so onInitSuccess came synchronously from init.
        assertEquals(Collections.singletonList("onInitSuccess"), game.events);
        login();
        Map<String, Object> data = game.login.getChannelData();
        assertFalse(((String) data.get("authToken")).isEmpty());
    }

    @Test
    public void vivoSideLogoutAndCancelReachTheGame() {
        // Account callbacks reach the game without idling: a logout on the channel's side reports
        // true, a cancel passes an empty message, and a logout started by the game reports false.
        VivoUnionSDK.accountCallback.onVivoAccountLogout(2);
        VivoUnionSDK.accountCallback.onVivoAccountLoginCancel();
        sdk.logout(activity);
        assertEquals(Arrays.asList("onInitSuccess", "onLogout true", "onLoginCancel ", "onLogout false"), game.events);
    }

    @Test
    public void setUserDataReportsTheRoleAndKeepsIt() {
        RoleParam role = new RoleParam("r1", "Hero", 12, 3, 7, "Server 7", "Guild", "gold");
        sdk.setUserData(activity, role);
        // Ints become strings: level 12 as "12" and server 7 as serviceAreaId "7".
        assertEquals("12", VivoUnionSDK.roleInfo.roleLevel);
        assertEquals("7", VivoUnionSDK.roleInfo.serviceAreaId);
        // The same instance is kept, not a copy.
        assertSame(role, InnerApi.getInstance().getRoleParam());
    }

    @Test
    public void payHandsVivoTheOrderAndFailsWhenUnpaid() {
        login();
        sdk.setUserData(activity, new RoleParam("r1", "Hero", 12, 3, 7, "Server 7", "Guild", "gold"));
        sdk.pay(activity, order("1", "{\"sign\":\"s1\"}"));
        Map<String, String> sent = VivoUnionSDK.lastPayInfo.fields;
        // The channel gets the zj order id, not the game's cp-1.
        assertEquals("zj-1", sent.get("cpOrderNo"));
        assertEquals("600", sent.get("orderAmount"));
        // Taken from the payload's sign field.
        assertEquals("s1", sent.get("vivoSignature"));
        // extUid is VivoUnionSDK.uid, checked after a login.
        assertEquals(VivoUnionSDK.uid, sent.get("extUid"));
        assertEquals("3", sent.get("vipLevel"));
        assertEquals("Guild", sent.get("party"));
        // The pending entry exists as soon as pay returns.
        assertEquals("cp-1", InnerApi.getInstance().getCpOrder("zj-1"));
        idle();
        // Index 2 follows onInitSuccess and onLoginSuccess; payCode 1 from setUp gives a failure
        // with code 1.
        assertTrue(game.events.get(2).startsWith("onPayFail 1 "));
    }

    @Test
    public void payAnswers() {
        // A payload that is not JSON drops vivoSignature, and without setUserData there is no
        // roleId.
        sdk.pay(activity, order("2", "not json"));
        assertFalse(VivoUnionSDK.lastPayInfo.fields.containsKey("vivoSignature"));
        assertFalse(VivoUnionSDK.lastPayInfo.fields.containsKey("roleId"));
        // Each answer follows the payCode set before its own call, recorded in call order: 1
        // fails, -1 cancels, 0 succeeds.
        VivoUnionSDK.payCode = -1;
        sdk.pay(activity, order("3", null));
        VivoUnionSDK.payCode = 0;
        sdk.pay(activity, order("4", null));
        idle();
        assertEquals(Arrays.asList("onInitSuccess", "onPayFail 1 支付失败: OrderResultInfo{cpOrderNumber=zj-2, transNo=null}",
                "onPayCancel 支付取消", "onPaySuccess"), game.events);
        // A success removes the pending entry, reports the order complete and leaves no paid order
        // waiting.
        assertNull(InnerApi.getInstance().getCpOrder("zj-4"));
        assertEquals(1, VivoUnionSDK.completeReports.size());
        assertTrue(VivoUnionSDK.paidOrders.isEmpty());
    }

    @Test
    public void exitForwardsTheConfirmation() {
        sdk.exit(activity);
        idle();
        // Checked after idle, at index 1, right after onInitSuccess.
        assertEquals("onChannelExit", game.events.get(1));
    }

    @Test
    public void checkRealNameMapsTheAnswerOnTheMainLooper() {
        // A null isRealName answers -1, as false does; true answers 1 at age 18 and 0 at age 17,
        // so 18 counts as adult.
        sdk.checkRealNameVerified(activity, game);
        VivoUnionSDK.isRealName = false;
        sdk.checkRealNameVerified(activity, game);
        VivoUnionSDK.isRealName = true;
        VivoUnionSDK.realNameAge = 18;
        sdk.checkRealNameVerified(activity, game);
        VivoUnionSDK.realNameAge = 17;
        sdk.checkRealNameVerified(activity, game);
        // Only onInitSuccess so far, because all four answers wait on the main looper.
        assertEquals(1, game.events.size());
        idle();
        assertEquals(Arrays.asList("onInitSuccess", "onState -1", "onState -1", "onState 1", "onState 0"), game.events);
    }

    @Test
    public void doRealNameMapsTheStatus() {
        // Status 5 fails with code 5 and finished false.
        sdk.doRealNameVerified(activity, game);
        idle();
        // The real-name lookup fails after status 0 and after status 1.
        VivoUnionSDK.fillRealNameStatus = 0;
        sdk.doRealNameVerified(activity, game);
        idle();
        VivoUnionSDK.fillRealNameStatus = 1;
        sdk.doRealNameVerified(activity, game);
        idle();
        // Once the lookup succeeds, the age decides: 30 gives 1 and 12 gives 0, whichever of
        // status 0 or 1 came first.
        VivoUnionSDK.isRealName = true;
        VivoUnionSDK.realNameAge = 30;
        VivoUnionSDK.fillRealNameStatus = 0;
        sdk.doRealNameVerified(activity, game);
        idle();
        VivoUnionSDK.realNameAge = 12;
        VivoUnionSDK.fillRealNameStatus = 1;
        sdk.doRealNameVerified(activity, game);
        idle();
        assertEquals(Arrays.asList("onInitSuccess", "onVerifiedFail 5 非vivo手机不支持 false",
                "onVerifiedSuccess -1", "onVerifiedSuccess -1", "onVerifiedSuccess 1", "onVerifiedSuccess 0"), game.events);
    }

    @Test
    public void queryMissOrderNeedsALogin() {
        sdk.queryMissOrder(activity, game);
        idle();
        // Code -1 without a login, and no success line follows, as the size check shows.
        assertEquals("onQueryFail -1 请登录成功后，再查询漏发订单", game.events.get(1));
        assertEquals(2, game.events.size());
    }

    @Test
    public void missedOrdersAreFoundThenReportedComplete() {
        login();
        // Logged in with nothing paid, so the answer is an empty list.
        sdk.queryMissOrder(activity, game);
        idle();
        // payCode 1 makes this pay fail, so its zj-5 entry stays pending in InnerApi.
        sdk.pay(activity, order("5", null));
        idle();
        // Paid at vivo, but the answer never reached the game.
        VivoUnionSDK.paidOrders.add(new OrderResultInfo("zj-5", "trans-5"));
        sdk.queryMissOrder(activity, game);
        idle();
        List<String> events = game.events;
        assertEquals("onQuerySuccess []", events.get(2));
        // Index 3 is the onPayFail; the paid zj-5 maps back to cp-5 through the pending entry.
        assertEquals("onQuerySuccess [cp-5]", events.get(4));
        // Completion is reported by cp id but reaches VivoUnionSDK as the trans number, one list
        // per call.
        sdk.reportOrderComplete(Collections.singletonList("cp-5"));
        assertNull(InnerApi.getInstance().getCpOrder("zj-5"));
        assertEquals(Collections.singletonList(Collections.singletonList("trans-5")), VivoUnionSDK.completeReports);
    }
}
