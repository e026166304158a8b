// Stand-in for the Twitter Kit SDK (not served by any reachable registry): success or failure of
// an asynchronous call.
package com.twitter.sdk.android.core;

public abstract class Callback<T> {
    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
