/*
 * Realm schema step that adds integer thumbnailTypeKey and backgroundTypeKey fields to RoomImage
 * and DraftRoom; each class is looked up with a safe call, so a missing class is skipped without
 * error.
 */
package app.realm.migrations

import io.realm.DynamicRealm
import io.realm.RealmSchema

object RoomImageThumbnailMigration {
    fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        schema.get("RoomImage")
            ?.addField("thumbnailTypeKey", Int::class.javaPrimitiveType)
            ?.addField("backgroundTypeKey", Int::class.javaPrimitiveType)

        schema.get("DraftRoom")
            ?.addField("thumbnailTypeKey", Int::class.javaPrimitiveType)
            ?.addField("backgroundTypeKey", Int::class.javaPrimitiveType)
    }
}
