/*
 * Extends CommentSummary with stat and target links, like flags, timestamps and a version, then
 * creates UserComments, which holds a list of those summaries with a required total and next
 * value.
 */
package app.realm.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmSchema

object UserCommentsMigration {
    fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        // If CommentSummary is absent, the safe call skips the whole chain without evaluating the
        // two !! lookups and leaves the local null; otherwise a missing CommentStat or
        // CommentTargetInfo throws.
        val commentSummaryRealmObjectSchema = schema.get("CommentSummary")
            ?.addRealmObjectField("stat", schema.get("CommentStat")!!)
            ?.addRealmObjectField("targetInfo", schema.get("CommentTargetInfo")!!)
            ?.addField("isLiked", Boolean::class.java, FieldAttribute.REQUIRED)
            ?.addField("isDisliked", Boolean::class.java, FieldAttribute.REQUIRED)
            ?.addField("createdAt", Long::class.java, FieldAttribute.REQUIRED)
            ?.addField("updatedAt", Long::class.java, FieldAttribute.REQUIRED)
            ?.addField("version", Long::class.java, FieldAttribute.REQUIRED)
        // The !! on the summary schema throws if CommentSummary was absent, after UserComments has
        // already been created and given its id in this call.
        schema.create("UserComments")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addRealmListField("comments", commentSummaryRealmObjectSchema!!)
            .addField("total", Int::class.java, FieldAttribute.REQUIRED)
            .addField("next", Long::class.java, FieldAttribute.REQUIRED)
    }
}
