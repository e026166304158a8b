/*
 * Provides subscription notifications as a continuous stored stream or as a single fetch that may
 * yield nothing.
 */
package app.purchase

import fm.awa.data.subscription.dto.SubscriptionNotification
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe

interface NotificationSource {

    fun observeNotifications(): Flowable<SubscriptionNotification>

    fun fetchNotifications(): Maybe<SubscriptionNotification>
}
