// Stand-in for the master SDK's base and its sign-in and order server (README).
package com.cs.master.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.cs.master.callback.CSMasterCallBack;
import com.cs.master.contacts.CSMasterGameAction;
import com.cs.master.entity.CSMasterErrorInfo;
import com.cs.master.entity.pay.CSMasterCpPayInfo;
import com.cs.master.entity.pay.CSMasterGotPayInfo;
import com.cs.master.entity.user.CSMasterGotUserInfo;
import com.cs.master.entity.user.CSMasterPlatformSubUserInfo;

import java.util.HashMap;
import java.util.Map;

public abstract class CSMasterBaseSDK {
    private static int orderCount;
    protected Activity mActivity;
    protected CSMasterCallBack<CSMasterGotUserInfo> loginCallBack;
    protected CSMasterCallBack<Bundle> payCallBack;
    protected long startTime;

    public abstract String[] getConfigKeys();
    public abstract String getChannelName();
    public abstract String getPlatformVersion();
    public abstract boolean hadPlatformQuitUI();
    public abstract void logout(Context context, CSMasterCallBack<String> callBack);

    public void initGameActivity(Activity activity) {
        mActivity = activity;
    }

    public void login(Context context, CSMasterCallBack<CSMasterGotUserInfo> callback) {
        loginCallBack = callback;
    }

    public void doPayBySDK(Context context, CSMasterCpPayInfo payInfo, CSMasterCallBack<Bundle> payCallBack) {
        this.payCallBack = payCallBack;
        startTime = SystemClock.elapsedRealtime();
    }

    public boolean timeOut(long startTime) {
        return startTime == 0 || SystemClock.elapsedRealtime() - startTime >= 3000;
    }

    // The master server's checks of a login and of an order.
    public void onGotUserInfo(Context context, String channelName, HashMap<String, String> loginMap,
                              CSMasterCallBack<CSMasterGotUserInfo> callBack) {
        String memId = loginMap.get("memId");
        String token = loginMap.get("userToken");
        if (TextUtils.isEmpty(memId) || TextUtils.isEmpty(token)) {
            callBack.onFailed(new CSMasterErrorInfo(-100102, "登录验证失败"));
        } else {
            callBack.onSuccess(new CSMasterGotUserInfo(memId, channelName));
        }
    }

    public void onGotOrderInfo(Context context, String channelName, CSMasterCpPayInfo payInfo,
                               Map<String, Object> payMap, CSMasterCallBack<CSMasterGotPayInfo> callBack) {
        if (TextUtils.isEmpty(payInfo.getProductId()) || TextUtils.isEmpty(payInfo.getAmount())) {
            callBack.onFailed(new CSMasterErrorInfo(-100201, "订单信息不全"));
        } else {
            callBack.onSuccess(new CSMasterGotPayInfo(channelName + (++orderCount), payInfo.getZoneId() + "|" + payInfo.getProductId()));
        }
    }

    public void onCreate(Context context) { }
    public void submitUserInfo(Context context, CSMasterGameAction gameAction, CSMasterPlatformSubUserInfo subUserInfo) { }
    public void setFloatViewSwitchAccountListener(Context context, CSMasterCallBack<CSMasterGotUserInfo> callBack) { }
    public void onNewIntent(Context context, Intent intent) { }
    public void onResume(Context context) { }
    public void onPause(Context context) { }
    public void onStop(Context context) { }
    public void onRestart(Context context) { }
    public void onDestroy(Context context) { }
    public void onActivityResult(Context context, int requestCode, int resultCode, Intent data) { }
}
