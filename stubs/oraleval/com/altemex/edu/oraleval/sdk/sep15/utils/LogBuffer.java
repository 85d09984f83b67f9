// Stand-in for the oral-evaluation SDK (com.altemex.edu.oraleval.sdk.sep15): its log, written to
// logcat.
package com.altemex.edu.oraleval.sdk.sep15.utils;

import android.util.Log;

public class LogBuffer {

    public static final LogBuffer ONE = new LogBuffer();

    private LogBuffer() {
    }

    public void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
