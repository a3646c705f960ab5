// Stand-in for the master SDK's error: a negative code and a message (README).
package com.cs.master.entity;

public class CSMasterErrorInfo {
    public final int code;
    public final String message;

    public CSMasterErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
