/*
 * Realm-persisted discount holding currency, period, amount and attached codes. Subscription reads
 * its period for the billing cycle and its codes for comparison.
 */
package app.subscription.model

import fm.awa.data.subscription.dto.DiscountType
import io.realm.RealmList
import io.realm.RealmObject

open class SubscriptionDiscount(
  var id: String = "",

  var description: String = "",

  var currency: String = "",

  var period: String = "",

  var value: String = "",

  var amount: Long = 0,

  var discountCodes: RealmList<DiscountCode> = RealmList()
) : RealmObject() {

  /**
   * Derived from the string value field on each read.
   */
  val discountType: DiscountType
    get() = DiscountType.from(value)
}
