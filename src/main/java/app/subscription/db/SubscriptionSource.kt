/*
 * Declares a store for shown subscription notifications that exposes their ids, saves a batch and
 * clears everything.
 */
package app.subscription.db

import app.core.data.subscription.model.ShowedSubscriptionNotification

interface SubscriptionSource {

  val ids: List<String>

  fun saveAll(items: List<ShowedSubscriptionNotification>)

  fun clear()
}
