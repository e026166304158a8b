/*
 * Adds nullable subscriptionDiscount and contentTypeId fields to UnsentPlayerReport and a required
 * discount string to SubscriptionPlan; each step is skipped when its class is absent.
 */
package app.realm.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmSchema

object SubscriptionDiscountMigration {
    fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        schema.get("UnsentPlayerReport")
            ?.addField("subscriptionDiscount", String::class.java)
            ?.addField("contentTypeId", String::class.java)
        schema.get("SubscriptionPlan")
            ?.addField("discount", String::class.java, FieldAttribute.REQUIRED)
    }
}
