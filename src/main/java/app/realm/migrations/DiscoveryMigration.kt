/*
 * Reshapes the Realm schema for user demographics and discovery content. It first creates five
 * small value classes and a UserDemographics class that links them, then adds createdAt and
 * demographics to UserProfile. Next it removes four discovery classes and creates DiscoveryReason,
 * DiscoveryPlaylist, DiscoveryNotification, DiscoveryContent and the DiscoveryContents list. The
 * removals must come before the creates, because two of the new classes reuse removed names.
 */
package app.realm.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmSchema

object DiscoveryMigration {
    fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        // Every value class has an isVisible field added without REQUIRED next to its payload;
        // GenderValue, PrefectureJpValue and CountryValue each store a required Int key.
        val genderValueRealmObjectSchema = schema.create("GenderValue")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("isVisible", Boolean::class.java)
            .addField("key", Int::class.java, FieldAttribute.REQUIRED)

        // The birth date is split into three required Ints, so year, month and day are each a
        // separate field.
        val birthDateValueRealmObjectSchema = schema.create("BirthDateValue")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("isVisible", Boolean::class.java)
            .addField("year", Int::class.java, FieldAttribute.REQUIRED)
            .addField("month", Int::class.java, FieldAttribute.REQUIRED)
            .addField("day", Int::class.java, FieldAttribute.REQUIRED)

        val prefectureJp = schema.create("PrefectureJpValue")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("isVisible", Boolean::class.java)
            .addField("key", Int::class.java, FieldAttribute.REQUIRED)

        val country = schema.create("CountryValue")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("isVisible", Boolean::class.java)
            .addField("key", Int::class.java, FieldAttribute.REQUIRED)

        // Coordinates are stored as required strings, not numeric fields.
        val geo = schema.create("GeoValue")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("isVisible", Boolean::class.java)
            .addField("latitude", String::class.java, FieldAttribute.REQUIRED)
            .addField("longitude", String::class.java, FieldAttribute.REQUIRED)

        // Must follow the five value classes because it links to each of them; all five links are
        // optional, so any subset of them may be set.
        val userDemographicsRealmObjectSchema = schema.create("UserDemographics")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addRealmObjectField("gender", genderValueRealmObjectSchema)
            .addRealmObjectField("birthDate", birthDateValueRealmObjectSchema)
            .addRealmObjectField("prefectureJp", prefectureJp)
            .addRealmObjectField("country", country)
            .addRealmObjectField("geo", geo)

        // Both additions are chained with safe calls, so both are skipped when UserProfile is
        // absent; createdAt is required, and this code writes no value into it for existing
        // profiles.
        schema.get("UserProfile")
            ?.addField("createdAt", Long::class.java, FieldAttribute.REQUIRED)
            ?.addRealmObjectField("demographics", userDemographicsRealmObjectSchema)
        // Removing a class drops its stored objects; DiscoveryContent and DiscoveryPlaylist are
        // created again below with new fields, so these removals must run before those creates.
        schema.remove("DiscoveryContent")
        schema.remove("DiscoveryPlaylist")
        schema.remove("DiscoveryPlaylistReason")
        schema.remove("DiscoveryPlaylistReasonText")

        // Every text field here is required, so a reason always stores all six strings;
        // DiscoveryPlaylist and DiscoveryNotification both link to it, so it is created before
        // them.
        val discoveryReasonRealmObjectSchema = schema.create("DiscoveryReason")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("type", String::class.java, FieldAttribute.REQUIRED)
            .addField("text", String::class.java, FieldAttribute.REQUIRED)
            .addField("prefix", String::class.java, FieldAttribute.REQUIRED)
            .addField("suffix", String::class.java, FieldAttribute.REQUIRED)
            .addField("deepLink", String::class.java, FieldAttribute.REQUIRED)
            .addField("algorithm", String::class.java, FieldAttribute.REQUIRED)

        // The Playlist lookup uses !!, so the migration throws here if that class is missing.
        val discoveryPlaylistRealmObjectSchema = schema.create("DiscoveryPlaylist")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addRealmObjectField("playlist", schema.get("Playlist")!!)
            .addRealmObjectField("reason", discoveryReasonRealmObjectSchema)

        // All nine text fields are required; only the reason link may be null.
        val discoveryNotificationRealmObjectSchema = schema.create("DiscoveryNotification")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("banner", String::class.java, FieldAttribute.REQUIRED)
            .addField("backgroundColor", String::class.java, FieldAttribute.REQUIRED)
            .addField("title", String::class.java, FieldAttribute.REQUIRED)
            .addField("description", String::class.java, FieldAttribute.REQUIRED)
            .addField("textColor", String::class.java, FieldAttribute.REQUIRED)
            .addField("buttonText", String::class.java, FieldAttribute.REQUIRED)
            .addField("buttonTextColor", String::class.java, FieldAttribute.REQUIRED)
            .addField("buttonBackgroundColor", String::class.java, FieldAttribute.REQUIRED)
            .addField("deepLink", String::class.java, FieldAttribute.REQUIRED)
            .addRealmObjectField("reason", discoveryReasonRealmObjectSchema)

        // typeKey is a required Int beside two optional links, one to a playlist and one to a
        // notification; the schema does not tie typeKey to which link is set.
        val discoveryContentRealmObjectSchema = schema.create("DiscoveryContent")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("typeKey", Int::class.java, FieldAttribute.REQUIRED)
            .addRealmObjectField("playlist", discoveryPlaylistRealmObjectSchema)
            .addRealmObjectField("notification", discoveryNotificationRealmObjectSchema)

        // Four required Long timestamps sit beside an ordered list of DiscoveryContent links;
        // nothing links to this class, so its schema is not kept.
        schema.create("DiscoveryContents")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("loadedAt", Long::class.java, FieldAttribute.REQUIRED)
            .addField("updatedAt", Long::class.java, FieldAttribute.REQUIRED)
            .addField("cachedAt", Long::class.java, FieldAttribute.REQUIRED)
            .addField("storedAt", Long::class.java, FieldAttribute.REQUIRED)
            .addRealmListField("contents", discoveryContentRealmObjectSchema)
    }
}
