// Stand-in for the Twitter Kit SDK (not served by any reachable registry). Keeps the
// configuration the app initializes it with; there is no Twitter service behind it.
package com.twitter.sdk.android.core;

public final class Twitter {
    private static TwitterConfig config;

    private Twitter() {
    }

    public static synchronized void initialize(TwitterConfig twitterConfig) {
        config = twitterConfig;
    }
}
