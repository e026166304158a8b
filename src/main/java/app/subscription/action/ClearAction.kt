/*
 * Clears user-specific download and notification state as one Completable.
 */
package app.subscription.action

import io.reactivex.rxjava3.core.Completable

interface ClearAction {
    operator fun invoke(): Completable
}
