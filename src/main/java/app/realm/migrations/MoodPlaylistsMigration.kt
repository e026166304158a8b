/*
 * Realm schema step that creates cached playlist containers for moods and genres and a
 * PlaylistRanking class, then links each one into an existing class. Each new class is created
 * first and then attached as an object field on MoodContent, GenreContent or Playlist. Playlist
 * must already exist, because the list fields fetch it with a non-null assertion that throws
 * otherwise. The owning classes are looked up with safe calls, so when one is absent its link is
 * simply not added.
 */
package app.realm.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmSchema

/**
 * 무드, 장르 등의 플레이리스트 마이그레이션
 */
object MoodPlaylistsMigration {
    fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        // The mood container is linked to MoodContent as moodOfficialPlaylists, and it is the only
        // container here that also stores offsetNext.
        schema.create("MoodOfficialPlaylists")
            .addField(
                "id",
                String::class.java,
                FieldAttribute.REQUIRED,
                FieldAttribute.PRIMARY_KEY
            )
            .addField("updatedAt", Long::class.javaPrimitiveType)
            .addField("cachedAt", Long::class.javaPrimitiveType)
            .addRealmListField("playlists", schema.get("Playlist")!!)
            .addField("offsetNext", Int::class.javaPrimitiveType)
            .also { realmObjectSchema ->
                schema.get("MoodContent")
                    ?.addRealmObjectField(
                        "moodOfficialPlaylists",
                        realmObjectSchema
                    )
            }


        // Same shape as the mood container but without offsetNext; it is linked to GenreContent as
        // genreOfficialPlaylists.
        schema.create("GenreOfficialPlaylists")
            .addField(
                "id",
                String::class.java,
                FieldAttribute.REQUIRED,
                FieldAttribute.PRIMARY_KEY
            )
            .addField("updatedAt", Long::class.javaPrimitiveType)
            .addField("cachedAt", Long::class.javaPrimitiveType)
            .addRealmListField("playlists", schema.get("Playlist")!!)
            .also { realmObjectSchema ->
                schema.get("GenreContent")
                    ?.addRealmObjectField(
                        "genreOfficialPlaylists",
                        realmObjectSchema
                    )
            }


        // arrows is a list of boxed Integers, and setNullable(false) marks that list as not
        // nullable.
        val playlistRankingRealmObjectSchema = schema.create("PlaylistRanking")
            .addField(
                "id",
                String::class.java,
                FieldAttribute.REQUIRED,
                FieldAttribute.PRIMARY_KEY
            )
            .addRealmListField("arrows", Int::class.javaObjectType)
            .setNullable("arrows", false)

        // The ranking link is skipped silently if Playlist is missing, although the list fields
        // above already asserted that Playlist exists.
        schema.get("Playlist")
            ?.addRealmObjectField("ranking", playlistRankingRealmObjectSchema)
    }
}
