/*
 * Reuses YSDK's WeChat entry activity unchanged under this package's wxapi path.
 */
package com.tencent.tmgp.yjhcqyyyym.wxapi;

import com.tencent.ysdk.module.user.impl.wx.YSDKWXEntryActivity;

public class WXEntryActivity extends YSDKWXEntryActivity {

}
