/*
 * Contract for fetching at most one subscription notification as a Maybe.
 */
package app.subscription.ui.query

import fm.awa.data.subscription.dto.SubscriptionNotification
import io.reactivex.rxjava3.core.Maybe

interface NotificationQueryProvider {
    operator fun invoke(): Maybe<SubscriptionNotification>
}
