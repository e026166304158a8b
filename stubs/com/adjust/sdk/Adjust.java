// Stand-in for the Adjust attribution SDK (not served by any reachable registry). Nothing is sent
// to an attribution server: once configured, tracked events and subscriptions are written to
// logcat at the configured log level (tag "Adjust"); before onCreate they are dropped, as the SDK
// does.
package com.adjust.sdk;

import android.util.Log;

public final class Adjust {
    private static final String TAG = "Adjust";
    private static AdjustConfig config;

    private Adjust() {
    }

    public static synchronized void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
        log("started in " + adjustConfig.environment);
    }

    public static void onResume() {
        log("session resumed");
    }

    public static void onPause() {
        log("session paused");
    }

    public static void trackEvent(AdjustEvent event) {
        log("track " + event);
    }

    public static void trackPlayStoreSubscription(AdjustPlayStoreSubscription subscription) {
        log("track " + subscription);
    }

    private static synchronized void log(String message) {
        if (config != null && config.logLevel.priority <= Log.ASSERT) {
            Log.println(Math.max(config.logLevel.priority, Log.VERBOSE), TAG, message);
        }
    }
}
