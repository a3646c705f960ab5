package com.tencent.ysdk.module.pay;

/** Stand-in for YSDK's pay listener (README). */
public interface PayListener {
    void OnPayNotify(PayRet ret);
}
