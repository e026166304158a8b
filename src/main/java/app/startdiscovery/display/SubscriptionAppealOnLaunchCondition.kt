/*
 * Callable check that resolves to a single boolean launch decision.
 */
package app.startdiscovery.display

import io.reactivex.rxjava3.core.Single

interface SubscriptionAppealOnLaunchCondition {
    operator fun invoke(): Single<Boolean>
}
