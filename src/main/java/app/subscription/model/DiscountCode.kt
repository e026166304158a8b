/*
 * Realm-persisted discount entry with a name, a description, an expiry value and a list of code
 * strings.
 */
package app.subscription.model

import io.realm.RealmList
import io.realm.RealmObject

open class DiscountCode(
  var name: String = "",
  var description: String = "",
  var expiresAt: Long = 0,
  var codes: RealmList<String> = RealmList()
) : RealmObject()
