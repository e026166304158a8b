package auth.provider

import io.reactivex.rxjava3.core.Completable

/**
 * Refreshes the login token; the only result is completion or failure.
 */
interface RefreshLoginToken {
    operator fun invoke(): Completable
}
