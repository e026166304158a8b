/*
 * Declares an invokable check that only completes or fails and carries no value.
 */
package auth.provider

import io.reactivex.rxjava3.core.Completable

interface LoginCheck {
    operator fun invoke(): Completable
}
