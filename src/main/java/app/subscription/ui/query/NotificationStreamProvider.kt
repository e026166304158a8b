/*
 * Contract for a Flowable stream of subscription notifications, with no arguments.
 */
package app.subscription.ui.query

import fm.awa.data.subscription.dto.SubscriptionNotification
import io.reactivex.rxjava3.core.Flowable

interface NotificationStreamProvider {
    operator fun invoke(): Flowable<SubscriptionNotification>
}
