// Stand-in for the Twitter Kit SDK (not served by any reachable registry): a sign-in failure.
package com.twitter.sdk.android.core;

public class TwitterAuthException extends TwitterException {
    public TwitterAuthException(String detailMessage) {
        super(detailMessage);
    }
}
