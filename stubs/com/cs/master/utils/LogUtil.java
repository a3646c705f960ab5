// Stand-in for the master SDK's logger (README).
package com.cs.master.utils;

import android.util.Log;

public class LogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
