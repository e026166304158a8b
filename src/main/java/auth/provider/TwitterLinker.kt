/*
 * Links a Twitter session to the current account as a Completable.
 */
package auth.provider

import com.twitter.sdk.android.core.TwitterSession
import io.reactivex.rxjava3.core.Completable

interface TwitterLinker {
    fun linkByTwitter(twitterSession: TwitterSession): Completable
}
