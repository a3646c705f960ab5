// Plain stand-in for the channel SDK: logs each call, leaves pays unpaid (README).
package com.game.sdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.game.sdk.domain.HuosdkPayParam;
import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LogincallBack;
import com.game.sdk.listener.OnLoginListener;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;

public class HuosdkManager {
    private static final String TAG = "HuosdkManager";
    public static LogincallBack account;
    public static OnLoginListener userListener;
    public static HuosdkPayParam lastPay;
    private static boolean paid;

    public static void onCreate(Activity activity) { Log.i(TAG, "onCreate " + activity); }
    public static void handleIntent(Intent intent) { Log.i(TAG, "handleIntent " + intent); }
    public static void onResume(Activity activity) { Log.i(TAG, "onResume " + activity); }
    public static void onPause(Activity activity) { Log.i(TAG, "onPause " + activity); }
    public static void onStop(Activity activity) { Log.i(TAG, "onStop " + activity); }
    public static void onRestart(Activity activity) { Log.i(TAG, "onRestart " + activity); }
    public static void onDestroy(Activity activity) { Log.i(TAG, "onDestroy " + activity); }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }

    public static void setUserListener(OnLoginListener listener) {
        Log.i(TAG, "setUserListener");
        userListener = listener;
    }

    public static void showLogin(Activity activity) {
        Log.i(TAG, "showLogin " + activity);
        if (account != null) {
            userListener.loginSuccess(account);
        } else {
            userListener.loginError(new LoginErrorMsg());
        }
    }

    public static void recharge(Activity activity, HuosdkPayParam payParam, PayListener listener) {
        Log.i(TAG, "recharge " + payParam.orderInfo.cp_order_id);
        lastPay = payParam;
        listener.OnPayNotify(new PayRet(paid ? 0 : -1));
    }

    public static void logout() {
        Log.i(TAG, "logout");
    }
}
