/*
 * Contract for a network precondition that either completes or errors.
 */
package app.download.restriction

import io.reactivex.rxjava3.core.Completable

interface NetworkRestrictionCheck {
    operator fun invoke(): Completable
}
