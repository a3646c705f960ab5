/*
 * Drives CSMasterSDK through Robolectric as a game would and checks the exact order of results its
 * callbacks print. Every callback comes from print, so each test ends by comparing the printed
 * list with the expected sequence. The HuosdkManager stub sits behind the SDK: its static account
 * decides the channel login, its private paid flag decides the pay result, and lastPay and its log
 * show what the SDK passed on. init resets the list and the account before each test.
 */
package com.lib.csmaster.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cs.master.callback.CSMasterCallBack;
import com.cs.master.contacts.CSMasterGameAction;
import com.cs.master.entity.CSMasterErrorInfo;
import com.cs.master.entity.pay.CSMasterCpPayInfo;
import com.cs.master.entity.user.CSMasterPlatformSubUserInfo;
import com.game.sdk.HuosdkManager;
import com.game.sdk.domain.LogincallBack;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The jobs as a game drives them; gameSession is the example start (README). */
@RunWith(RobolectricTestRunner.class)
public class CSMasterSDKTest {
    /**
     * Static so that the static print callbacks, including Game's, can append to it; init clears
     * it before each test.
     */
    private static final List<String> printed = new ArrayList<>();
    private final CSMasterSDK sdk = new CSMasterSDK();
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    /** The example game. */
    public static class Game extends Activity {
        final CSMasterSDK sdk = CSMasterSDK.getInstance();

        @Override protected void onCreate(Bundle state) {
            super.onCreate(state);
            sdk.initGameActivity(this);
            sdk.onCreate(this);
            sdk.setFloatViewSwitchAccountListener(this, print("switch"));
        }
        @Override protected void onResume() { super.onResume(); sdk.onResume(this); }
        @Override protected void onPause() { super.onPause(); sdk.onPause(this); }
        @Override protected void onStop() { super.onStop(); sdk.onStop(this); }
        @Override protected void onRestart() { super.onRestart(); sdk.onRestart(this); }
        @Override protected void onDestroy() { super.onDestroy(); sdk.onDestroy(this); }
        @Override protected void onNewIntent(Intent intent) { super.onNewIntent(intent); sdk.onNewIntent(this, intent); }
        @Override protected void onActivityResult(int request, int result, Intent data) { sdk.onActivityResult(this, request, result, data); }
    }

    /**
     * Each result prints as the job name plus either the result's toString, such as
     * Bundle[{orderId=...}] or channel:id, or the error code and message, in call order.
     */
    private static <T> CSMasterCallBack<T> print(String job) {
        return new CSMasterCallBack<T>() {
            public void onSuccess(T result) { say(job + ": " + result); }
            public void onFailed(CSMasterErrorInfo error) { say(job + ": " + error.code + " " + error.message); }
        };
    }

    private static void say(String line) { System.out.println(line); printed.add(line); }

    private static CSMasterCpPayInfo pay(String zoneName) {
        CSMasterCpPayInfo pay = new CSMasterCpPayInfo();
        pay.productId = "gold";
        pay.amount = "6";
        pay.zoneName = zoneName;
        pay.cpUserInfo = new CSMasterPlatformSubUserInfo();
        return pay;
    }

    @Before
    public void init() {
        printed.clear();
        // Has a mem_id but no user_token, so a login fails the master check until a test sets a
        // token; tests also replace this static or set it to null.
        HuosdkManager.account = new LogincallBack();
        HuosdkManager.account.mem_id = "10001";
        sdk.initGameActivity(activity);
        sdk.onCreate(activity);
    }

    @Test
    public void gameSession() {
        ActivityController<Game> game = Robolectric.buildActivity(Game.class).setup();
        Game a = game.get();
        HuosdkManager.account.user_token = "t1";
        a.sdk.login(a, print("login"));
        CSMasterCpPayInfo pay = pay(null);
        pay.cpUserInfo.zoneName = "一区";
        a.sdk.submitUserInfo(a, CSMasterGameAction.ENTER_SERVER, pay.cpUserInfo);
        // paid is false, so the channel answers ret -1 and the SDK reports -100205; runOnUiThread
        // runs at once on Robolectric's UI thread, which is the test thread, so this line comes
        // before the channel line.
        a.sdk.doPayBySDK(a, pay, print("pay"));
        // The pay has no zone name but the role has 一区, and the expected line shows that value
        // reaching the channel's server name.
        say("channel: " + HuosdkManager.lastPay.orderInfo.cp_order_id + " " + HuosdkManager.lastPay.roleInfo.server_name);
        a.sdk.logout(a, print("logout"));
        game.pause().stop().destroy();
        assertEquals("[login: sihaoysdk:10001, pay: -100205 支付失败, channel: " + CSMasterSDK.orderid + " 一区, logout: 注销成功]",
                printed.toString());
    }

    @Test
    public void loginFailuresAndExpiry() {
        sdk.setFloatViewSwitchAccountListener(activity, print("switch"));
        sdk.login(activity, print("check"));
        // Before any successful login, an expiry prints nothing.
        HuosdkManager.userListener.loginInvalid();
        HuosdkManager.account.user_token = "t";
        sdk.login(activity, print("login"));
        HuosdkManager.userListener.loginInvalid();
        // A second expiry in a row adds nothing, so switch fires once.
        HuosdkManager.userListener.loginInvalid();
        sdk.login(activity, print("login"));
        sdk.logout(activity, print("logout"));
        // An expiry after logout prints nothing.
        HuosdkManager.userListener.loginInvalid();
        // With no account, showLogin calls loginError, which the SDK reports as -100103.
        HuosdkManager.account = null;
        sdk.login(activity, print("channel"));
        assertEquals("[check: -100102 登录验证失败, login: sihaoysdk:10001, switch: -1000103 用户失效, "
                + "login: sihaoysdk:10001, logout: 注销成功, channel: -100103 登录失败]", printed.toString());
    }

    @Test
    public void payPaidDroppedAndRefused() throws Exception {
        CSMasterCpPayInfo payInfo = pay("S2");
        Field paid = HuosdkManager.class.getDeclaredField("paid");
        paid.setAccessible(true);
        // Sets the stub's private flag so that recharge answers ret 0 and the pay succeeds.
        paid.set(null, true);
        sdk.doPayBySDK(activity, payInfo, print("paid"));
        paid.set(null, false);
        // No dropped line is expected and lastPay keeps the first order, so a pay within 3000 ms
        // of the last one gets no callback and never reaches the channel.
        sdk.doPayBySDK(activity, payInfo, print("dropped"));
        // Advancing exactly 3 seconds reaches the 3000 ms that timeOut in the base SDK requires,
        // so the next pay goes ahead.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        // Without a product id, the master order check fails with -100201, which the SDK reports
        // as -100204.
        payInfo.productId = null;
        sdk.doPayBySDK(activity, payInfo, print("order"));
        // S2 comes from the pay's zone name, because the role has none.
        assertEquals("S2", HuosdkManager.lastPay.roleInfo.server_name);
        assertEquals("[paid: Bundle[{orderId=" + HuosdkManager.lastPay.orderInfo.cp_order_id + "}], order: -100204 生成订单失败]",
                printed.toString());
    }

    @Test
    public void channelInfoAndLifecycle() {
        assertEquals("sihaoysdk 7.2.0 0 false", sdk.getChannelName() + " " + sdk.getPlatformVersion() + " "
                + sdk.getConfigKeys().length + " " + sdk.hadPlatformQuitUI());
        // Both calls pass null, yet the log shows the init activity, so the SDK forwards its
        // stored game activity rather than the given context.
        sdk.onRestart(null);
        sdk.onActivityResult(null, 7, 0, null);
        List<ShadowLog.LogItem> log = ShadowLog.getLogsForTag("HuosdkManager");
        // Indexes 2 and 3 hold only if exactly two HuosdkManager log lines come earlier in this
        // test.
        assertEquals("onRestart " + activity, log.get(2).msg);
        assertEquals("onActivityResult 7 0", log.get(3).msg);
    }

    @Test
    public void weChatResultsReachYsdkEntry() throws Exception {
        for (String game : new String[] {"hlxml1myyyb", "rxsccsyyyb", "swcqzzyyyb", "yjhcqyyyym"}) {
            Class<? extends Activity> type = Class.forName("com.tencent.tmgp." + game + ".wxapi.WXEntryActivity").asSubclass(Activity.class);
            // isFinishing is true when finish ran during setup, as YSDKWXEntryActivity does in
            // onCreate; a missing class, or one that is not an Activity, fails the lookup above.
            assertTrue(Robolectric.buildActivity(type, new Intent("wx")).setup().get().isFinishing());
        }
    }
}
