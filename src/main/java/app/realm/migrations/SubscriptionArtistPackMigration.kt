/*
 * Realm schema step for subscription artist packs. It creates SubscriptionArtistPack and
 * SubscriptionArtist, attaches pack lists to SubscriptionPlan and UnsentPlayerReport, and adds a
 * flag to TrackConditions and a version field to PlaylistThumbnail. The pack schema is passed
 * through also, so both holders can reference it in the same chain. Existing classes are fetched
 * with safe calls and skipped when absent, except Artist, which must exist.
 */
package app.realm.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmSchema

/**
 * 이용권 아티스트팩 마이그레이션
 */
object SubscriptionArtistPackMigration {
    /**
     * SubscriptionArtist gets no incoming link from another class here, and its Artist lookup
     * throws if that class is missing. The Track transform visits every existing row and sets
     * storedAt to 0L, so each stored track starts again from zero.
     */
    fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        // 아티스트 팩 Object
        schema.create("SubscriptionArtistPack")
            .addField(
                "id",
                String::class.java,
                FieldAttribute.REQUIRED,
                FieldAttribute.PRIMARY_KEY
            )
            .addField("name", String::class.java, FieldAttribute.REQUIRED)
            .addField("updatedAt", Long::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addRealmListField("artistIds", String::class.java)
            .also { realmObjectSchema ->
                // 이용권에 아티스트팩 프로퍼티 추가
                schema.get("SubscriptionPlan")
                    ?.addField("name", String::class.java, FieldAttribute.REQUIRED)
                    ?.addRealmListField("artistPacks", realmObjectSchema)

                // 플레이어 리포트에 아티스트팩 프로퍼티 추가
                schema.get("UnsentPlayerReport")
                    ?.addRealmListField("artistPacks", realmObjectSchema)
            }

        // 아티스트 팩 아티스트 Object
        schema.create("SubscriptionArtist")
            .addField(
                "id",
                String::class.java,
                FieldAttribute.REQUIRED,
                FieldAttribute.PRIMARY_KEY
            )
            .addRealmObjectField("artist", schema.get("Artist")!!)
            .addField("packIndex", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addField("artistOrder", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addField("sortCategory", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addField("sortIndex", String::class.java, FieldAttribute.REQUIRED)
            .addField("sortName", String::class.java, FieldAttribute.REQUIRED)
            .addField("filterName", String::class.java, FieldAttribute.REQUIRED)

        // 트랙 컨디션에 아티스트팩 여부 프로퍼티 추가
        schema.get("TrackConditions")
            ?.addField("isArtistPlan", Boolean::class.javaPrimitiveType)

        // 트랙의 storedAt 초기화
        schema.get("Track")
            ?.transform { it.set("storedAt", 0L) }

        // 플레이리스트 썸네일에 버전 프로퍼티 추가
        schema.get("PlaylistThumbnail")
            ?.addField("version", Long::class.javaPrimitiveType)
    }
}
