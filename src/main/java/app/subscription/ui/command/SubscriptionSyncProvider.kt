package app.subscription.ui.command

import g.a.u.b.Completable

/**
 * Callers run provider() to sync purchases, then subscription status.
 */
interface SubscriptionSyncProvider {
    operator fun invoke(): Completable
}
