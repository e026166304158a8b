/*
 * Realm schema step that introduces rooms. It gives both unsent player report classes a roomId and
 * creates RoomUser, RoomStat and RoomMeta, along with classes for suggested tracks and title-call
 * decorations. It also adds optional palette color strings to album, artist and playlist images.
 * Classes are created before the classes that link to them, since list and object fields take the
 * target's schema object. Existing classes are reached with safe calls and skipped when absent,
 * except Track, which must exist.
 */
package app.realm.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmSchema

object RoomSchemaMigration {
    fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        // Both unsent report classes gain the same required String roomId; each is skipped on its
        // own if it is not in the schema.
        schema.get("UnsentPlayerReport")
            ?.addField("roomId", String::class.java, FieldAttribute.REQUIRED)

        schema.get("UnsentPlayerStartReport")
            ?.addField("roomId", String::class.java, FieldAttribute.REQUIRED)

        // Created before RoomMeta, whose users list needs this schema object. roomId is INDEXED,
        // which speeds lookups of users by room at some cost on writes.
        val roomUser = schema.create("RoomUser")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("roomId", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            .addField("userId", String::class.java, FieldAttribute.REQUIRED)
            .addField("nickname", String::class.java, FieldAttribute.REQUIRED)

        // Holds joined and reactions as required longs and is linked from RoomMeta through its
        // stat field.
        val roomStat = schema.create("RoomStat")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("joined", Long::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addField("reactions", Long::class.javaPrimitiveType, FieldAttribute.REQUIRED)

        // Every scalar field of RoomMeta is REQUIRED, and createdAt, startAt and endAt are plain
        // longs. Only the stat link, being an object field, may be null, while users is a list of
        // RoomUser.
        schema.create("RoomMeta")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("ownerUserId", String::class.java, FieldAttribute.REQUIRED)
            .addField("mediaQueueId", String::class.java, FieldAttribute.REQUIRED)
            .addField("name", String::class.java, FieldAttribute.REQUIRED)
            .addField("description", String::class.java, FieldAttribute.REQUIRED)
            .addField("createdAt", Long::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addField("createdBy", String::class.java, FieldAttribute.REQUIRED)
            .addField("historyId", String::class.java, FieldAttribute.REQUIRED)
            .addRealmListField("users", roomUser)
            .addField("startAt", Long::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addField("endAt", Long::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addField("isArchived", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addField("isReady", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addField("surveyUrl", String::class.java, FieldAttribute.REQUIRED)
            .addRealmObjectField("stat", roomStat)

        // The !! throws if Track is absent, and by then RoomUser, RoomStat and RoomMeta have
        // already been created.
        schema.create("RoomRequestSuggestedTracks")
            .addField(
                "id",
                String::class.java,
                FieldAttribute.REQUIRED,
                FieldAttribute.PRIMARY_KEY
            )
            .addRealmListField("tracks", schema.get("Track")!!)

        // A standalone class with no links, whose four String fields are all required.
        schema.create("RoomTrackTitleCallDecoration")
            .addField(
                "id",
                String::class.java,
                FieldAttribute.REQUIRED,
                FieldAttribute.PRIMARY_KEY
            )
            .addField("decorationId", String::class.java, FieldAttribute.REQUIRED)
            .addField("popHeader", String::class.java, FieldAttribute.REQUIRED)
            .addField("popSubText", String::class.java, FieldAttribute.REQUIRED)

        // Palette color fields
        schema.get("AlbumImage")
            ?.addField("lightMutedColor", String::class.java)
            ?.addField("darkMutedColor", String::class.java)
            ?.addField("lightVibrantColor", String::class.java)
            ?.addField("darkVibrantColor", String::class.java)
            ?.addField("mutedColor", String::class.java)

        // The same five color fields as on AlbumImage go on ArtistImage and then on PlaylistImage.
        // They are added without REQUIRED, so they may hold null, and each image class is skipped
        // on its own if missing.
        schema.get("ArtistImage")
            ?.addField("lightMutedColor", String::class.java)
            ?.addField("darkMutedColor", String::class.java)
            ?.addField("lightVibrantColor", String::class.java)
            ?.addField("darkVibrantColor", String::class.java)
            ?.addField("mutedColor", String::class.java)

        schema.get("PlaylistImage")
            ?.addField("lightMutedColor", String::class.java)
            ?.addField("darkMutedColor", String::class.java)
            ?.addField("lightVibrantColor", String::class.java)
            ?.addField("darkVibrantColor", String::class.java)
            ?.addField("mutedColor", String::class.java)
    }
}
