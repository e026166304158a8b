// Stand-in for the Twitter Kit SDK (not served by any reachable registry). Signs in with Twitter.
// There is no Twitter app or web sign-in here, so authorize reports no signed-in account (a
// TwitterAuthException) unless a test placed one with setSessionForTesting.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {
    private static TwitterSession testSession;

    /** For tests only: the account authorize signs in with; null for none. */
    public static synchronized void setSessionForTesting(TwitterSession session) {
        testSession = session;
    }

    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        if (activity == null) {
            throw new IllegalArgumentException("Activity must not be null.");
        }
        if (callback == null) {
            throw new IllegalArgumentException("Callback must not be null.");
        }
        TwitterSession session;
        synchronized (TwitterAuthClient.class) {
            session = testSession;
        }
        if (session != null) {
            callback.success(new Result<>(session));
        } else {
            callback.failure(new TwitterAuthException("No Twitter account is available to sign in with."));
        }
    }

    /** Sign-in completes within authorize, so no activity result belongs to this client. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
