/*
 * Realm schema step that creates RoomImage and extends RoomMeta with a topic, an official flag,
 * two long timing fields and links to an image and an owning User.
 */
package app.realm.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmSchema

object RoomImageSchemaMigration {
    fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        // Created first because RoomMeta's image link needs this schema object in hand.
        val image = schema.create("RoomImage")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("thumbnail", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addField("background", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)

        // If RoomMeta is missing, the whole chain is skipped, the User lookup included; if it
        // exists, User must exist too or the !! throws.
        schema.get("RoomMeta")
            ?.addField("topicText", String::class.java, FieldAttribute.REQUIRED)
            ?.addField("isOfficial", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            ?.addField("remainingTimeSec", Long::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            ?.addField("updatedAt", Long::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            ?.addRealmObjectField("image", image)
            ?.addRealmObjectField("ownerUser", schema.get("User")!!)
    }
}
