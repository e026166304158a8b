package auth.provider

import com.twitter.sdk.android.core.TwitterSession
import io.reactivex.rxjava3.core.Completable

/**
 * Logs in with a TwitterSession; the only result is completion or failure.
 */
interface TwitterLogin {
    fun loginWithTwitter(session: TwitterSession): Completable
}
