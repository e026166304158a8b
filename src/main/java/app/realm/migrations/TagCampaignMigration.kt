/*
 * Realm schema step that creates TagCampaign, with a required string id and an optional image URL
 * and deep link, then adds it to Tag as the campaign object field; if Tag is absent, the field is
 * not added.
 */
package app.realm.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmSchema

/**
 * 태그 캠페인 마이그레이션
 */
object TagCampaignMigration {
    fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        // Tag Campaign
        val tagCampaignRealmObjectSchema = schema.create("TagCampaign")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("imageUrl", String::class.java)
            .addField("deepLink", String::class.java)


        // Tag
        schema.get("Tag")
            ?.addRealmObjectField(
                "campaign",
                tagCampaignRealmObjectSchema
            )
    }
}
