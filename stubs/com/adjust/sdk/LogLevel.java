// Stand-in for the Adjust attribution SDK (not served by any reachable registry): its log levels,
// mapped onto android.util.Log priorities.
package com.adjust.sdk;

import android.util.Log;

public enum LogLevel {
    VERBOSE(Log.VERBOSE), DEBUG(Log.DEBUG), INFO(Log.INFO), WARN(Log.WARN), ERROR(Log.ERROR),
    ASSERT(Log.ASSERT), SUPPRESS(Integer.MAX_VALUE);

    final int priority;

    LogLevel(int priority) {
        this.priority = priority;
    }
}
