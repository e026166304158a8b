/*
 * Realm schema step that adds playback-setting fields to UnsentPlayerReport, removes the roles
 * field from User and creates a MyRoles class holding a list of Role. No role data is copied:
 * User's roles are removed without moving any entries into MyRoles.
 */
package app.realm.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmSchema

/**
 * UnsentPlayerReport 스키마 변경과 User 필드 변경. equalizerGains null 처리도 함께한다.
 */
object UnsentPlayerReportMigration {
    fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        // equalizerGains is a list of boxed Floats, and setNullable(false) marks that list as not
        // nullable; every other new field is a primitive int or boolean.
        schema.get("UnsentPlayerReport")
            ?.addField("streamingBitRate", Int::class.javaPrimitiveType)
            ?.addField("highQualityStreamingOnWifi", Boolean::class.javaPrimitiveType)
            ?.addRealmListField("equalizerGains", Float::class.javaObjectType)
            ?.setNullable("equalizerGains", false)
            ?.addField("crossfadeSeconds", Int::class.javaPrimitiveType)
            ?.addField("isRepeat", Boolean::class.javaPrimitiveType)
            ?.addField("isShuffle", Boolean::class.javaPrimitiveType)

        schema.get("User")
            ?.removeField("roles")

        schema.create("MyRoles")
            .addField(
                "id",
                String::class.java,
                FieldAttribute.REQUIRED,
                FieldAttribute.PRIMARY_KEY
            )
            .addRealmListField("roles", schema.get("Role")!!)
    }
}
