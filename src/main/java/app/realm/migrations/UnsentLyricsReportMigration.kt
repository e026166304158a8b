/*
 * Creates UnsentLyricsReport, a flat record in which every field is required.
 */
package app.realm.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmSchema

// 新增未發送的歌詞回報
object UnsentLyricsReportMigration {
    fun migrate(
        realm: DynamicRealm,
        schema: RealmSchema
    ) {
        // No primary key is declared, so duplicate reports are allowed; createdAtMillis is an
        // indexed primitive long, and viewType and origin are primitive ints.
        schema.create("UnsentLyricsReport")
            .addField("userId", String::class.java, FieldAttribute.REQUIRED)
            .addField("groups", String::class.java, FieldAttribute.REQUIRED)
            .addField("trackId", String::class.java, FieldAttribute.REQUIRED)
            .addField("localTrackId", String::class.java, FieldAttribute.REQUIRED)
            .addField("interactionId", String::class.java, FieldAttribute.REQUIRED)
            .addField("viewType", Integer.TYPE, FieldAttribute.REQUIRED)
            .addField("origin", Integer.TYPE, FieldAttribute.REQUIRED)
            .addField("motion", String::class.java, FieldAttribute.REQUIRED)
            .addField("lyricsId", String::class.java, FieldAttribute.REQUIRED)
            .addField("createdAtMillis", java.lang.Long.TYPE, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
    }
}
