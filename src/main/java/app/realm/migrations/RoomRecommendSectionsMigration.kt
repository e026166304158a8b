/*
 * Realm schema step that creates RoomRecommendSections, keyed by a string id, with an ordered list
 * of RoomCustomSection and a required updatedAt; it throws if RoomCustomSection is absent.
 */
package app.realm.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmSchema

object RoomRecommendSectionsMigration {
    fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        schema.create("RoomRecommendSections")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addRealmListField("sections", schema.get("RoomCustomSection")!!)
            .addField("updatedAt", Long::class.javaPrimitiveType, FieldAttribute.REQUIRED)
    }
}
