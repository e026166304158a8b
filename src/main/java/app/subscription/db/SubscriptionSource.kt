package app.subscription.db

import fm.awa.data.subscription.dto.SubscriptionNotification

/**
 * Persistence contract for subscription items, with their ids plus bulk save and clear.
 */
interface SubscriptionSource {

  val ids: List<String>

  fun saveAll(items: List<SubscriptionNotification>)

  fun clear()
}
