// Stand-in for YSDK's pay result: ret 0 is paid (README).
package com.tencent.ysdk.module.pay;

public class PayRet {
    public final int ret;

    public PayRet(int ret) {
        this.ret = ret;
    }
}
