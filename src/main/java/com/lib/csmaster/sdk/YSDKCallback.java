/*
 * Adapts the channel's pay listener to the game's pay callback: a ret of 0 becomes a success whose
 * Bundle carries CSMasterSDK.orderid under orderId, and any other ret becomes error -100205.
 */
package com.lib.csmaster.sdk;

import android.app.Activity;
import android.os.Bundle;

import com.cs.master.callback.CSMasterCallBack;
import com.cs.master.entity.CSMasterErrorInfo;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;

/** Relays the channel's pay result to the game's pay callback on the activity's UI thread. */
public class YSDKCallback implements PayListener {
    private final Activity activity;
    private final CSMasterCallBack<Bundle> payCallBack;

    public YSDKCallback(Activity activity, CSMasterCallBack<Bundle> payCallBack) {
        this.activity = activity;
        this.payCallBack = payCallBack;
    }

    @Override
    public void OnPayNotify(PayRet ret) {
        activity.runOnUiThread(() -> {
            if (ret.ret == 0) {
                Bundle bundle = new Bundle();
                // The order id is read from the static field when the result arrives, so it
                // reports whatever that field holds at that moment.
                bundle.putString("orderId", CSMasterSDK.orderid);
                payCallBack.onSuccess(bundle);
            } else {
                payCallBack.onFailed(new CSMasterErrorInfo(-100205, "支付失败"));
            }
        });
    }
}
