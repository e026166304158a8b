// Stand-in for Firebase Analytics (not served by any reachable registry). Writes the events and
// user properties the app logs to logcat (tag "FirebaseAnalytics"); nothing is sent anywhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.d(TAG, "event " + name + " " + params);
    }

    public void setUserId(String id) {
        Log.d(TAG, "userId = " + id);
    }

    /** A null value removes the property. */
    public void setUserProperty(String name, String value) {
        Log.d(TAG, value == null ? "remove property " + name : "property " + name + " = " + value);
    }
}
