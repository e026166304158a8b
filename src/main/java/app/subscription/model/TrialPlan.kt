/*
 * Realm-persisted trial plan storing a platform id and an optional product id.
 * Subscription.isVipTrial reads its platformType.
 */
package app.subscription.model

import fm.awa.data.subscription.dto.TrialPlatformType
import io.realm.RealmObject

open class TrialPlan(
  var id: String = SUBSCRIPTION_PRIMARY_KEY_ID,
  var platformValue: Int = TrialPlatformType.NONE.id,
  var productId: String? = null
) : RealmObject() {

  /**
   * Resolved from platformValue on every read. It starts at the NONE id until something sets it.
   */
  val platformType
    get() = TrialPlatformType.findById(platformValue)

  companion object {
    const val SUBSCRIPTION_PRIMARY_KEY_ID = "id"
  }
}
