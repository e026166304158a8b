/*
 * Builds a ForYouLyricsEngine class from the leaves up: one stat class, a stats class that links
 * it three times, then the engine that links an ObroVo decoration and the stats, finally attached
 * to ForYouContent.
 */
package app.realm.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmSchema

// For You 頁面新增 lyricsEngine 的內容
object ForYouLyricsEngineMigration {
    fun migrate(
        realm: DynamicRealm,
        schema: RealmSchema
    ) {
        // One ForYouLyricsEngineStat class backs all three links in ForYouLyricsEngineStats; start
        // is a non-null primitive long.
        val forYouLyricsEngineStatSchema = schema.create("ForYouLyricsEngineStat")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("start", java.lang.Long.TYPE, FieldAttribute.REQUIRED)

        val forYouLyricsEngineStatsSchema = schema.create("ForYouLyricsEngineStats")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addRealmObjectField("full", forYouLyricsEngineStatSchema)
            .addRealmObjectField("highlight30", forYouLyricsEngineStatSchema)
            .addRealmObjectField("highlight90", forYouLyricsEngineStatSchema)

        // ObroVo must already exist, so this has to run after the migration that
        // creates it; `!!` throws otherwise.
        val forYouLyricsEngineSchema = schema.create("ForYouLyricsEngine")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addRealmObjectField("decoration", schema.get("ObroVo")!!)
            .addRealmObjectField("stats", forYouLyricsEngineStatsSchema)

        // ForYouContent is created by ObroVoMigration; when it is absent the safe call skips
        // attaching the engine, leaving the new classes unlinked.
        schema.get("ForYouContent")
            ?.addRealmObjectField("lyricsEngine", forYouLyricsEngineSchema)
    }
}
