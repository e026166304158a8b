/*
 * Adds a nullable interactionLogId string to UnsentPlayerReport and skips the change when that
 * class is absent.
 */
package app.realm.migrations

import io.realm.DynamicRealm
import io.realm.RealmSchema

object UnsentPlayerReportMigration2 {
    fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        schema.get("UnsentPlayerReport")
            ?.addField("interactionLogId", String::class.java)
    }
}
