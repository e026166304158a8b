// Stand-in for the Twitter Kit SDK (not served by any reachable registry): the app's consumer
// key and secret.
package com.twitter.sdk.android.core;

public class TwitterAuthConfig {
    final String consumerKey;
    final String consumerSecret;

    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
        if (consumerKey == null || consumerSecret == null) {
            throw new IllegalArgumentException("TwitterAuthConfig must not be created with null consumer key or secret.");
        }
        this.consumerKey = consumerKey.trim();
        this.consumerSecret = consumerSecret.trim();
    }
}
