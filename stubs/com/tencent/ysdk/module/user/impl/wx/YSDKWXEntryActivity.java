// Stand-in for YSDK's WeChat entry: logs WeChat's result and finishes (README).
package com.tencent.ysdk.module.user.impl.wx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class YSDKWXEntryActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Log.i("YSDK", "WeChat result " + intent.getAction() + " " + intent.getExtras());
        finish();
    }
}
