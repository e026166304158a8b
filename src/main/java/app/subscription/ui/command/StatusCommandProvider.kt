/*
 * Contract for a no-argument Completable command that refreshes the subscription status.
 */
package app.subscription.ui.command

import io.reactivex.rxjava3.core.Completable

interface StatusCommandProvider {
    operator fun invoke(): Completable
}
