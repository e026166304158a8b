// Stand-in for the Twitter Kit SDK (not served by any reachable registry): a logger that writes
// messages at or above its level to logcat.
package com.twitter.sdk.android.core;

import android.util.Log;

public class DefaultLogger {
    private final int logLevel;

    public DefaultLogger(int logLevel) {
        this.logLevel = logLevel;
    }

    void log(int priority, String tag, String message) {
        if (priority >= logLevel) {
            Log.println(priority, tag, message);
        }
    }
}
