/*
 * Empties five classes, then adds a ContentCaptionUrl class, extends ContentCaption with caption,
 * color, category and link fields, and builds RecommendHero and FocusAttentions on top of it
 * before linking both from FocusContent. Steps run in dependency order: each link target is
 * created or fetched before the field that points to it. So ContentCaptionUrl must exist before
 * ContentCaption links it, and RecommendHero and FocusAttentions must exist before FocusContent
 * does. Track and Playlist must already exist, since the `!!` lookups throw otherwise.
 */
package app.realm.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmSchema

// 重建 ContentCaption 相關模型，並新增 RecommendHero / FocusAttentions
object ContentCaptionMigration {
    fun migrate(
        realm: DynamicRealm,
        schema: RealmSchema
    ) {
        // 先清空以下 table 的資料
        realm.delete("NewMusicAttentions")
        // With ContentCaption emptied here, the required captionId and category fields added below
        // have no old rows to fill with default values.
        realm.delete("ContentCaption")
        realm.delete("FocusContent")
        realm.delete("RecommendToday")
        realm.delete("RecommendOperation")

        val contentCaptionUrlSchema = schema.create("ContentCaptionUrl")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("url", String::class.java, FieldAttribute.REQUIRED)
            .addField("deepLink", String::class.java, FieldAttribute.REQUIRED)

        // ContentCaption 不存在時為 null
        val contentCaptionSchema = schema.get("ContentCaption")
            ?.addField("captionId", String::class.java, FieldAttribute.REQUIRED)
            ?.addField("dominantColor", String::class.java)
            ?.addField("vibrantColor", String::class.java)
            ?.addField("category", String::class.java, FieldAttribute.REQUIRED)
            ?.addRealmObjectField("track", schema.get("Track")!!)
            ?.addRealmObjectField("playlist", schema.get("Playlist")!!)
            ?.addRealmObjectField("url", contentCaptionUrlSchema)

        // RecommendHero and FocusAttentions have the same shape and both list ContentCaption, so
        // one caption object can be linked from either list.
        val recommendHeroSchema = schema.create("RecommendHero")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("updatedAt", java.lang.Long.TYPE, FieldAttribute.REQUIRED)
            .addField("cachedAt", java.lang.Long.TYPE, FieldAttribute.REQUIRED)
            .addRealmListField("captions", contentCaptionSchema)

        val focusAttentionsSchema = schema.create("FocusAttentions")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("updatedAt", java.lang.Long.TYPE, FieldAttribute.REQUIRED)
            .addField("cachedAt", java.lang.Long.TYPE, FieldAttribute.REQUIRED)
            .addRealmListField("captions", contentCaptionSchema)

        schema.get("FocusContent")
            ?.addRealmObjectField("recommendHero", recommendHeroSchema)
            ?.addRealmObjectField("focusAttentions", focusAttentionsSchema)
    }
}
