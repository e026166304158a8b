package app.subscription.db

import app.subscription.model.SubscriptionItem

/**
 * Persistence contract for subscription items, with their ids plus bulk save and clear.
 */
interface SubscriptionSource {

  val ids: List<String>

  fun saveAll(items: List<SubscriptionItem>)

  fun clear()
}
