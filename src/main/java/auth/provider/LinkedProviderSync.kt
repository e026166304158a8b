/*
 * Declares a no-argument action, called like a function, that only completes or fails.
 */
package auth.provider

import io.reactivex.rxjava3.core.Completable

interface LinkedProviderSync {
    operator fun invoke(): Completable
}
