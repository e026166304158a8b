package app.realm.migrations

import app.realm.n_2
import io.realm.RealmSchema

object TellaRixUuidMigration {
    fun migrate(realm: n_2, schema: RealmSchema) {
        // With no REQUIRED attribute, uuid is nullable, so reports stored before this step have no
        // uuid.
        schema.get("UnsentPlayerReport")
            ?.addField("uuid", String::class.java)

        schema.get("UnsentPlayerStartReport")
            ?.addField("uuid", String::class.java)
    }
}
