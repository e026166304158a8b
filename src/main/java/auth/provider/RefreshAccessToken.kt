/*
 * Declares an invokable access-token refresh that only completes or fails.
 */
package auth.provider

import io.reactivex.rxjava3.core.Completable

interface RefreshAccessToken {
    operator fun invoke(): Completable
}
