package app.startdiscovery.command

import io.reactivex.rxjava3.core.Completable

/**
 * Records that the subscription appeal was shown at launch, so the next one waits its interval.
 */
interface MarkSubscriptionAppealOnLaunchShown {
    operator fun invoke(): Completable
}
