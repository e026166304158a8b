/*
 * Realm schema step that adds an uploadedAt timestamp to RoomUser and creates classes for
 * recommended rooms, rooms with a reason, custom sections, histories and schedules, all built on
 * RoomMeta. Each new class has a required String primary key id. Classes are created before the
 * classes that list or link them, because those fields take the target's schema object.
 */
package app.realm.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmSchema

object RoomRecommendationSchemaMigration {
    fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        // Fetched first with !!, so the step throws before changing anything if no earlier step
        // has created RoomMeta.
        val roomMeta = schema.get("RoomMeta")!!

        schema.get("RoomUser")
            ?.addField("uploadedAt", Long::class.javaPrimitiveType, FieldAttribute.REQUIRED)

        schema.create("RecommendedRooms")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addRealmListField("rooms", roomMeta)

        // The variable named reasonViewNum holds the RoomMetaWithReason schema, which
        // RoomCustomSection lists. Track and Artist must exist, or the !! throws after
        // RecommendedRooms has already been created.
        val reasonViewNum = schema.create("RoomMetaWithReason")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addRealmObjectField("room", roomMeta)
            .addField("reasonTypeKey", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addRealmObjectField("reasonTrack", schema.get("Track")!!)
            .addRealmObjectField("reasonArtist", schema.get("Artist")!!)
            .addField("reasonViewNum", Long::class.javaPrimitiveType, FieldAttribute.REQUIRED)

        // RoomCustomSections lists this class, which lists RoomMetaWithReason, which links one
        // RoomMeta. name lacks REQUIRED, so unlike the other String fields here it may hold null.
        val roomCustomSection = schema.create("RoomCustomSection")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("name", String::class.java)
            .addRealmListField("rooms", reasonViewNum)
            .addField("updatedAt", Long::class.javaPrimitiveType, FieldAttribute.REQUIRED)

        schema.create("RoomCustomSections")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addRealmListField("sections", roomCustomSection)
            .addField("updatedAt", Long::class.javaPrimitiveType, FieldAttribute.REQUIRED)

        schema.create("RoomHistories")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addRealmListField("rooms", roomMeta)

        schema.create("RoomSchedules")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addRealmListField("rooms", roomMeta)
    }
}
