/*
 * Adapts the CSMaster base SDK to the Huosdk channel. Each lifecycle hook runs the base version
 * first, then forwards to HuosdkManager. Login results arrive through the listener registered in
 * onCreate, are checked through onGotUserInfo, and are then passed on to loginCallBack. A payment
 * first gets an order from onGotOrderInfo and only then opens HuosdkManager.recharge. The shared
 * fields isLogined, switchCallBack and zoneName link the login, account-switch, role-report and
 * pay paths, so onCreate must run before login for any login result to be delivered.
 */
package com.lib.csmaster.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.cs.master.api.CSMasterBaseSDK;
import com.cs.master.callback.CSMasterCallBack;
import com.cs.master.contacts.CSMasterGameAction;
import com.cs.master.entity.CSMasterErrorInfo;
import com.cs.master.entity.pay.CSMasterCpPayInfo;
import com.cs.master.entity.pay.CSMasterGotPayInfo;
import com.cs.master.entity.user.CSMasterGotUserInfo;
import com.cs.master.entity.user.CSMasterPlatformSubUserInfo;
import com.cs.master.utils.LogUtil;
import com.game.sdk.HuosdkManager;
import com.game.sdk.domain.CustomOrderinfo;
import com.game.sdk.domain.CustomRoleInfo;
import com.game.sdk.domain.HuosdkPayParam;
import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LogincallBack;
import com.game.sdk.listener.OnLoginListener;

import java.util.HashMap;
import java.util.Map;

public class CSMasterSDK extends CSMasterBaseSDK {
    /**
     * Single shared instance, created lazily by getInstance.
     */
    private static CSMasterSDK masterSDK;
    private final String CHANNEL_NAME = "sihaoysdk";
    /**
     * Set only when a login result reaches a non-null loginCallBack; loginInvalid uses it so an
     * expiry is reported only for a session that was logged in.
     */
    private boolean isLogined = false;
    /**
     * Static, so it holds the order id of the most recent order created by channelPay across all
     * instances.
     */
    public static String orderid;
    private CSMasterCpPayInfo mPayInfo;
    /**
     * Given by setFloatViewSwitchAccountListener; receives the session-expired failure from
     * loginInvalid.
     */
    private CSMasterCallBack<CSMasterGotUserInfo> switchCallBack;
    /**
     * Last zone name from submitUserInfo, used as the server name when a pay request has none.
     */
    private String zoneName;

    public CSMasterSDK() {
        super();
    }

    /**
     * The null check is repeated inside the lock so two threads racing on first use still create
     * only one instance.
     */
    public static CSMasterSDK getInstance() {
        if (masterSDK == null) {
            synchronized (CSMasterSDK.class) {
                if (masterSDK == null) {
                    masterSDK = new CSMasterSDK();
                }
            }
        }
        return masterSDK;
    }

    @Override
    public void initGameActivity(Activity activity) {
        super.initGameActivity(activity);
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        HuosdkManager.onCreate(mActivity);
        // Registered once here; every later showLogin result comes back through these methods, not
        // through login itself.
        HuosdkManager.setUserListener(new OnLoginListener() {
            @Override
            public void loginSuccess(LogincallBack logincallBack) {
                // The channel's login fields are sent under these keys to onGotUserInfo, and its
                // verified user info, not the raw channel data, reaches the game.
                HashMap<String,String> loginMap = new HashMap<>();
                loginMap.put("memId", logincallBack.mem_id);
                loginMap.put("userToken", logincallBack.user_token);
                loginMap.put("openid", logincallBack.openid);
                loginMap.put("platform", logincallBack.platform + "");
                onGotUserInfo(mActivity, getChannelName(), loginMap, new CSMasterCallBack<CSMasterGotUserInfo>() {
                    @Override
                    public void onSuccess(CSMasterGotUserInfo info) {
                        if (loginCallBack != null) {
                            isLogined = true;
                            loginCallBack.onSuccess(info);
                        }
                    }

                    @Override
                    public void onFailed(CSMasterErrorInfo error) {
                        if (loginCallBack != null) {
                            isLogined = false;
                            loginCallBack.onFailed(error);
                        }
                    }
                });

            }

            @Override
            public void loginError(LoginErrorMsg loginErrorMsg) {
                if (loginCallBack != null) {
                    isLogined = false;
                    // The channel's own error message is dropped; the game always sees this fixed
                    // code and text.
                    loginCallBack.onFailed(new CSMasterErrorInfo(-100103, "登录失败"));
                }
            }

            @Override
            public void loginInvalid() {
                // Clearing the flag first means a second expiry notice before the next login is
                // ignored.
                if (isLogined && switchCallBack != null) {
                    isLogined = false;
                    switchCallBack.onFailed(new CSMasterErrorInfo(-1000103, "用户失效"));
                }
            }

        });
    }

    @Override
    public void login(Context context, CSMasterCallBack<CSMasterGotUserInfo> callback) {
        super.login(context, callback);
        // Only opens the channel login UI; the outcome arrives later through the listener set in
        // onCreate.
        HuosdkManager.showLogin(mActivity);
    }

    @Override
    public void doPayBySDK(Context context, CSMasterCpPayInfo payInfo, CSMasterCallBack<Bundle> payCallBack) {

        // When timeOut(startTime) is false the request is only logged and payCallBack is never
        // called, so the game gets no answer for that attempt.
        if (timeOut(startTime)) {
            super.doPayBySDK(context, payInfo, payCallBack);
            mPayInfo = payInfo;
            channelPay(payInfo);
        } else {
            Log.e("libMaster", "支付操作频繁");
        }


    }

    //渠道支付
    private void channelPay(CSMasterCpPayInfo payInfo) {
        LogUtil.d("libMaster", payInfo.toString());
        // Sent empty, so no channel-specific fields are added to the order request.
        Map<String,Object> payMap = new HashMap<>();
        onGotOrderInfo(mActivity, getChannelName(), payInfo, payMap, new CSMasterCallBack<CSMasterGotPayInfo>() {
            @Override
            public void onSuccess(CSMasterGotPayInfo info) {
                // The order id from the server is stored before recharge so it stays available
                // after this callback returns.
                orderid = info.getOrderId();

                //调用渠道支付代码

                HuosdkPayParam payParam = new HuosdkPayParam();
                CustomOrderinfo orderInfo = new CustomOrderinfo();
                orderInfo.setCp_order_id(info.getOrderId());
                orderInfo.setProduct_id(payInfo.getProductId());
                orderInfo.setProduct_name(payInfo.getProductName());
                orderInfo.setProduct_desc(payInfo.getProductName());
                orderInfo.setCurrency_name("元宝");
                // The whole amount is charged as a single item; for an amount of "6" the channel
                // sees one product priced 6.0.
                orderInfo.setProduct_count(1);
                orderInfo.setExchange_rate(payInfo.getRatio() + "");
                // The amount string is parsed here, and a value that is not a number throws
                // NumberFormatException inside this callback.
                orderInfo.setProduct_price(Float.parseFloat(payInfo.getAmount()));
                orderInfo.setExt(info.getExt());
                CustomRoleInfo roleInfo = new CustomRoleInfo();
                roleInfo.setRole_type(1);
                roleInfo.setRole_id(payInfo.getCpUserInfo().getRoleId());
                roleInfo.setRole_name(payInfo.getCpUserInfo().getRoleName());
                roleInfo.setRole_level(payInfo.getCpUserInfo().getGameLevel());
                roleInfo.setServer_name(payInfo.getZoneName());
                // isEmpty is true for both null and "", so either case falls back to the zone name
                // cached by submitUserInfo.
                if (TextUtils.isEmpty(payInfo.getZoneName())) {
                    roleInfo.setServer_name(zoneName);
                }
                roleInfo.setRolelevel_ctime(payInfo.getCpUserInfo().getRoleCTime() + "");
                roleInfo.setRolelevel_mtime("0");
                roleInfo.setParty_name("");
                roleInfo.setRole_balence(0.0f);
                roleInfo.setRole_vip(payInfo.getCpUserInfo().getVipLevel());
                roleInfo.setServer_id(payInfo.getZoneId());
                payParam.setOrderInfo(orderInfo);
                payParam.setRoleInfo(roleInfo);
                // Runs only after the order was created, so the channel order always carries the
                // server order id as its cp_order_id.
                HuosdkManager.recharge(mActivity, payParam,
                        new YSDKCallback(mActivity, payCallBack));
            }

            @Override
            public void onFailed(CSMasterErrorInfo error) {
                // The server's error is replaced by this fixed code, so the game cannot tell why
                // order creation failed.
                payCallBack.onFailed(new CSMasterErrorInfo(-100204, "生成订单失败"));
            }
        });

    }

    @Override
    public void submitUserInfo(Context context,
                               CSMasterGameAction gameAction, CSMasterPlatformSubUserInfo subUserInfo) {
        super.submitUserInfo(context, gameAction, subUserInfo);
        LogUtil.d("libMaster", "zonename:" + subUserInfo.getZoneName());
        // Cached for channelPay, which has no other source for the server name when the pay info
        // leaves it empty.
        this.zoneName = subUserInfo.getZoneName();
    }

    @Override
    public void setFloatViewSwitchAccountListener(Context context, final CSMasterCallBack<CSMasterGotUserInfo> onSwitchCallBack) {
        super.setFloatViewSwitchAccountListener(context, onSwitchCallBack);
        // Kept for loginInvalid, which reports a session expiry through this callback.
        this.switchCallBack = onSwitchCallBack;
    }

    @Override
    public void logout(Context context, CSMasterCallBack<String> callBack) {
        //自行处理注销接口
        HuosdkManager.logout();
        // Success is reported as soon as the channel logout call returns, with no result checked
        // from the channel.
        callBack.onSuccess("注销成功");
        isLogined = false;
    }

    @Override
    public String[] getConfigKeys() {
        // No channel config keys are needed, so an empty array is returned.
        return new String[0];
    }

    @Override
    public String getChannelName() {
        return CHANNEL_NAME;
    }

    @Override
    public String getPlatformVersion() {
        return "7.2.0";
    }

    @Override
    public boolean hadPlatformQuitUI() {
        // False tells the base SDK that the channel has no exit dialog of its own.
        return false;
    }

    @Override
    public void onNewIntent(Context context, Intent intent) {
        super.onNewIntent(context, intent);
        // Passes the new intent to the channel so it can handle results that come back to the
        // activity this way.
        HuosdkManager.handleIntent(intent);
    }

    @Override
    public void onDestroy(Context context) {
        super.onDestroy(context);
        // Each hook here and below passes mActivity to the channel rather than the context
        // argument.
        HuosdkManager.onDestroy(mActivity);
    }

    @Override
    public void onResume(Context context) {
        super.onResume(context);
        HuosdkManager.onResume(mActivity);
    }

    @Override
    public void onPause(Context context) {
        super.onPause(context);
        HuosdkManager.onPause(mActivity);
    }

    @Override
    public void onStop(Context context) {
        super.onStop(context);
        HuosdkManager.onStop(mActivity);
    }

    @Override
    public void onRestart(Context context) {
        super.onRestart(context);
        HuosdkManager.onRestart(mActivity);
    }

    @Override
    public void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        super.onActivityResult(context, requestCode, resultCode, data);
        // Forwards activity results so the channel can finish flows it started through
        // startActivityForResult.
        HuosdkManager.onActivityResult(requestCode, resultCode, data);
    }

}
