/*
 * Replaces the Realm class Lyric with Lyrics, which holds the full text, an ordered list of timed
 * LyricLine entries, a required hasValidTime flag and a storedAt timestamp.
 */
package app.realm.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmSchema

object LyricMigration {
    fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        // Removing Lyric drops its stored objects; no data is copied into the new classes.
        schema.remove("Lyric")

        // Created first because the lines list of Lyrics links to it.
        val lyricLineSchema = schema.create("LyricLine")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("timeInMills", Long::class.java, FieldAttribute.REQUIRED)
            .addField("words", String::class.java, FieldAttribute.REQUIRED)

        schema.create("Lyrics")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("text", String::class.java, FieldAttribute.REQUIRED)
            .addRealmListField("lines", lyricLineSchema)
            .addField("hasValidTime", Boolean::class.java, FieldAttribute.REQUIRED)
            .addField("storedAt", Long::class.java, FieldAttribute.REQUIRED)
    }
}
