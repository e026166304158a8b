// Stand-in for Firebase Crashlytics (not served by any reachable registry). Writes the user id,
// custom keys, log lines and non-fatal exceptions to logcat (tag "FirebaseCrashlytics"); nothing
// is uploaded.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String id) {
        Log.d(TAG, "userId = " + id);
    }

    public void setCustomKey(String key, String value) {
        Log.d(TAG, key + " = " + value);
    }

    public void setCustomKey(String key, int value) {
        setCustomKey(key, Integer.toString(value));
    }

    public void log(String message) {
        Log.i(TAG, message);
    }

    public void recordException(Throwable throwable) {
        Log.w(TAG, "non-fatal", throwable);
    }
}
