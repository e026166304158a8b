/*
 * Adds an optional uuid String to both unsent player report classes, skipping either class if it
 * is not in the schema.
 */
package app.realm.migrations

import io.realm.DynamicRealm
import io.realm.RealmSchema

object TellaRixUuidMigration {
    fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        schema.get("UnsentPlayerReport")
            ?.addField("uuid", String::class.java)

        schema.get("UnsentPlayerStartReport")
            ?.addField("uuid", String::class.java)
    }
}
