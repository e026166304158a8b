/*
 * Creates two classes: PreviewProgramDisabledId, a bare set of id strings, and
 * UnsentPlayerStartReport, a flat record of playback, subscription and audio-setting values with a
 * list of SubscriptionArtistPack links.
 */
package app.realm.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmSchema

// 新增 PreviewProgramDisabledId 與 UnsentPlayerStartReport 模型
object PlayerStartReportMigration {
    fun migrate(
        realm: DynamicRealm,
        schema: RealmSchema
    ) {
        // With only a primary key field, each object is one unique id string, and a second insert
        // of the same id is rejected.
        schema.create("PreviewProgramDisabledId")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)

        // Fetched with `!!` before UnsentPlayerStartReport is built, so a missing
        // SubscriptionArtistPack throws after PreviewProgramDisabledId has already been created.
        val subscriptionArtistPackSchema = schema.get("SubscriptionArtistPack")!!

        // No field is a primary key, so identical reports can be stored side by side, and startAt
        // is indexed. equalizerGains is a list of boxed Float, and setNullable false makes its
        // elements non-null. subscriptionDiscount, interactionLogId and contentTypeId are the only
        // nullable scalar fields.
        schema.create("UnsentPlayerStartReport")
            .addField("trackId", String::class.java, FieldAttribute.REQUIRED)
            .addField("playlistId", String::class.java, FieldAttribute.REQUIRED)
            .addField("stationId", String::class.java, FieldAttribute.REQUIRED)
            .addField("elapsedTime", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addField("userId", String::class.java, FieldAttribute.REQUIRED)
            .addField("subscriptionStatus", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addField("subscriptionType", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addField("subscriptionDiscount", String::class.java)
            .addField("sequentialNumber", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addField("audioType", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addField("billingCycle", String::class.java, FieldAttribute.REQUIRED)
            .addField("purchasePlatform", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addField("startAt", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            .addField("isOffline", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addField("groups", String::class.java, FieldAttribute.REQUIRED)
            .addRealmListField("artistPacks", subscriptionArtistPackSchema)
            .addField("streamingBitRate", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addField("highQualityStreamingOnWifi", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addRealmListField("equalizerGains", Float::class.javaObjectType)
            .setNullable("equalizerGains", false)
            .addField("crossfadeSeconds", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addField("isRepeat", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addField("isShuffle", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addField("interactionLogId", String::class.java)
            .addField("contentTypeId", String::class.java)
    }
}
