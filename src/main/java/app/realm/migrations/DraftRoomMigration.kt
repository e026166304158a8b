/*
 * Realm schema step that adds DraftQuaraTiaContent entries and a DraftRoom class that keeps an
 * ordered list of them as its queue. The content class is created first because the room's list
 * field needs its schema object.
 */
package app.realm.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmSchema

object DraftRoomMigration {
    fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        // Each queue entry has a required string id as primary key, plus an integer type key and a
        // content id.
        val draftQuaraTiaContentSchema = schema.create("DraftQuaraTiaContent")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("typeKey", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addField("contentId", String::class.java, FieldAttribute.REQUIRED)

        // Only id and isCustomBackground are marked REQUIRED, so the text and file-path fields may
        // hold null.
        schema.create("DraftRoom")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("title", String::class.java)
            .addField("description", String::class.java)
            .addField("topicText", String::class.java)
            .addField("thumbnailFilePath", String::class.java)
            .addField("backgroundFilePath", String::class.java)
            .addField("isCustomBackground", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addRealmListField("queueContents", draftQuaraTiaContentSchema)
    }
}
