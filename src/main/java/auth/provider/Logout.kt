/*
 * Declares an invokable logout that only completes or fails.
 */
package auth.provider

import io.reactivex.rxjava3.core.Completable

interface Logout {
    operator fun invoke(): Completable
}
