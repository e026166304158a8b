package auth.provider

import d.p.a.a.a.v
import io.reactivex.rxjava3.core.Completable

/**
 * Logs in with a v session; the only result is completion or failure.
 */
interface TwitterLogin {
    fun loginWithTwitter(session: v): Completable
}
