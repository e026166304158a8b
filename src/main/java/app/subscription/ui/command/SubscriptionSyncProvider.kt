/*
 * Contract for a no-argument Completable that runs the subscription sync.
 */
package app.subscription.ui.command

import io.reactivex.rxjava3.core.Completable

interface SubscriptionSyncProvider {
    operator fun invoke(): Completable
}
