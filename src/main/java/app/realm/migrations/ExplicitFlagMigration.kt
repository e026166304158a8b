/*
 * Adds a required isExplicit boolean to Track and Album; either class is skipped if the schema
 * lacks it, and existing rows start at false.
 */
package app.realm.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmSchema

// 新增歌曲及專輯的警語標示
object ExplicitFlagMigration {
    fun migrate(
        realm: DynamicRealm,
        schema: RealmSchema
    ) {
        schema.get("Track")?.addField("isExplicit", Boolean::class.java, FieldAttribute.REQUIRED)
        schema.get("Album")?.addField("isExplicit", Boolean::class.java, FieldAttribute.REQUIRED)
    }
}
