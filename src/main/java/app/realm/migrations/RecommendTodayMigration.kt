/*
 * Realm schema step that adds new-music and recommendation classes and moves FocusContent's old
 * daily recommendation data into a new RecommendToday object. Each class is created before any
 * field that references it: MusicVideo before ContentCaption, ContentCaption before
 * NewMusicAttentions, ArtistAlbum before ArtistAlbums is rewired, and RecommendOperation and
 * RecommendToday before they are attached to FocusContent. Album, Artist, Playlist,
 * NewMusicContent, ArtistAlbums, PlaylistPackage and FocusContent must already exist, because each
 * is fetched with a non-null assertion that throws otherwise.
 */
package app.realm.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmSchema

/**
 * 추천 데이터 마이그레이션
 */
object RecommendTodayMigration {
    /**
     * The video URL is MusicVideo's primary key, so equal URLs share one row. In ContentCaption,
     * isPublic and isDeleted are the only fields declared without REQUIRED.
     */
    fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        // 앨범 뮤직비디오 Object
        val musicVideoRealmObjectSchema = schema.create("MusicVideo")
            .addField("url", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)


        // ContentCaption Object
        val newMusicCaptionRealmObjectSchema = schema.create("ContentCaption")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("type", String::class.java, FieldAttribute.REQUIRED)
            .addField("name", String::class.java, FieldAttribute.REQUIRED)
            .addField("description", String::class.java, FieldAttribute.REQUIRED)
            .addField("userId", String::class.java, FieldAttribute.REQUIRED)
            .addField("isPublic", Boolean::class.javaPrimitiveType)
            .addField("isDeleted", Boolean::class.javaPrimitiveType)
            .addField("createdAt", Long::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addField("updatedAt", Long::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addField("publishedAt", Long::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addField("startAt", Long::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addField("endAt", Long::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addField("deepLink", String::class.java, FieldAttribute.REQUIRED)
            .addField("place", String::class.java, FieldAttribute.REQUIRED)
            .addRealmObjectField("album", schema.get("Album")!!)
            .addRealmObjectField("artist", schema.get("Artist")!!)
            .addRealmObjectField("video", musicVideoRealmObjectSchema)


        // NewMusicAttentions keeps its captions as an ordered list of ContentCaption, next to
        // three required timestamps: loadedAt, updatedAt and cachedAt.
        schema.create("NewMusicAttentions")
            .addField(
                "id",
                String::class.java,
                FieldAttribute.REQUIRED,
                FieldAttribute.PRIMARY_KEY
            )
            .addField("loadedAt", Long::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addField("updatedAt", Long::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addField("cachedAt", Long::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addRealmListField("captions", newMusicCaptionRealmObjectSchema)


        // The link into NewMusicContent uses a non-null assertion rather than the safe call used
        // in MoodPlaylistsMigration, so a missing NewMusicContent aborts the whole migration.
        schema.create("NewReleaseGenrePlaylists")
            .addField(
                "id",
                String::class.java,
                FieldAttribute.REQUIRED,
                FieldAttribute.PRIMARY_KEY
            )
            .addField("updatedAt", Long::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addField("cachedAt", Long::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addRealmListField("playlists", schema.get("Playlist")!!)
            .also { realmObjectSchema ->
                schema.get("NewMusicContent")!!
                    .addRealmObjectField(
                        "newReleaseGenrePlaylists",
                        realmObjectSchema
                    )
            }


        /**
         * 아티스트 앨범에 신규 발매 여부 필드 추가
         */
        val artistAlbumRealmObjectSchema = schema.create("ArtistAlbum")
            .addField(
                "id",
                String::class.java,
                FieldAttribute.REQUIRED,
                FieldAttribute.PRIMARY_KEY
            )
            .addRealmObjectField("album", schema.get("Album")!!)
            .addField("isNew", Boolean::class.javaPrimitiveType)

        // Removing and re-adding albums changes the element type of the list to ArtistAlbum.
        // Nothing copies the old entries before removeField, so existing album links are dropped
        // rather than converted.
        schema.get("ArtistAlbums")!!
            .removeField("albums")
            .addRealmListField("albums", artistAlbumRealmObjectSchema)


        /**
         * 패키지에 딥링크 추가
         */
        val recommendPackageRealmObjectSchema = schema.get("PlaylistPackage")!!
            .addField("deepLink", String::class.java, FieldAttribute.REQUIRED)

        // RecommendOperation lists PlaylistPackage entries, which gain a required deepLink field
        // in the statement just above.
        val recommendOperationRealmObjectSchema = schema.create("RecommendOperation")
            .addField(
                "id",
                String::class.java,
                FieldAttribute.REQUIRED,
                FieldAttribute.PRIMARY_KEY
            )
            .addField("updatedAt", Long::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addField("cachedAt", Long::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addRealmListField("packages", recommendPackageRealmObjectSchema)


        /**
         * 기존 추천 데이터를 RecommendToday 로 이관합니다.
         */
        val recommendTodayRealmObjectSchema = schema.create("RecommendToday")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("updatedAt", Long::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addField("cachedAt", Long::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addRealmListField("playlists", schema.get("Playlist")!!)

        // Both object fields are added before transform so that each existing row can be linked
        // inside it. The old fields are removed only after transform has read them, and
        // recommendOperation is left unset on existing rows.
        schema.get("FocusContent")!!
            .addRealmObjectField("recommendToday", recommendTodayRealmObjectSchema)
            .addRealmObjectField("recommendOperation", recommendOperationRealmObjectSchema)
            .transform {
                // 기존 데이터를 신규 추천 데이터로 이관
                val recommend = realm.createObject("RecommendToday", "recommends.today")

                // The timestamps are copied unchanged, so the new RecommendToday reports the same
                // update and cache times as the FocusContent row it came from.
                recommend.setLong("updatedAt", it.getLong("updatedAt"))
                recommend.setLong("cachedAt", it.getLong("cachedAt"))
                // addAll puts the existing Playlist objects from the old list into the new list in
                // the same order.
                recommend.getList("playlists").addAll(it.getList("dailyRecommendPlaylists"))

                // After this link is set, the following removeField calls drop updatedAt, cachedAt
                // and dailyRecommendPlaylists from FocusContent.
                it.setObject("recommendToday", recommend)
            }
            .removeField("updatedAt")
            .removeField("cachedAt")
            .removeField("dailyRecommendPlaylists")
    }
}
