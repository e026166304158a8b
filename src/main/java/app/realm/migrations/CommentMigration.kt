/*
 * Extends the Realm schema during a migration with classes for comments, mentions, block status,
 * paging, replies, like lists and ranked tracks and artists, and adjusts the album, playlist,
 * track and user classes. Only the schema is changed; no object data is read or written through
 * realm. Existing classes are fetched first. New classes are then created in dependency order: a
 * link field needs the schema object of its target, so a class must exist before any class that
 * points to it. Each create result that another class links to is kept in a local for that
 * purpose.
 */
package app.realm.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmSchema

object CommentMigration {
    fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        // Each of these lookups uses !!, so the migration throws a NullPointerException if any of
        // the six classes is absent, before anything is created.
        val playlistRealmObjectSchema = schema.get("Playlist")!!
        val artistRealmObjectSchema = schema.get("Artist")!!
        val albumRealmObjectSchema = schema.get("Album")!!
        val trackRealmObjectSchema = schema.get("Track")!!
        val userRealmObjectSchema = schema.get("User")!!
        val userProfileRealmObjectSchema = schema.get("UserProfile")!!

        // Created first because both link fields of TrendsCommentContents point to this one class,
        // so an artist entry and a track entry share one shape; id is the required primary key, as
        // in every class created here.
        val commentContentRealmObject = schema.create("TrendsCommentContent")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("type", Int::class.java, FieldAttribute.REQUIRED)
            .addField("dominantColor", String::class.java)
            .addField("updatedAt", Long::class.java, FieldAttribute.REQUIRED)

        // The returned schema is not kept because no later class links to TrendsCommentContents;
        // both of its object links may be null.
        schema.create("TrendsCommentContents")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addRealmObjectField("artist", commentContentRealmObject)
            .addRealmObjectField("track", commentContentRealmObject)

        // Built early because Comment, CommentReply, CommentMention, CommentSummary,
        // PlaylistDetail and UserProfile all link to it; both flags are required, so a stored
        // status always holds two booleans.
        val userBlockStatusRealmObject = schema.create("UserBlockStatus")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("isBlocking", Boolean::class.java, FieldAttribute.REQUIRED)
            .addField("isBlocked", Boolean::class.java, FieldAttribute.REQUIRED)

        // Holds a page of user profiles as an ordered list of links, with nextToken a required
        // Long that cannot be stored as null.
        schema.create("BlockingUsers")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addRealmListField("users", userProfileRealmObjectSchema)
            .addField("nextToken", Long::class.java, FieldAttribute.REQUIRED)

        // Must precede CommentBlock, whose mention field links here; a mention ties a commentId to
        // a User and that user's block status, and summaryMessage is its only nullable text.
        val commentMentionRealmObject = schema.create("CommentMention")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("commentId", String::class.java, FieldAttribute.REQUIRED)
            .addRealmObjectField("user", userRealmObjectSchema)
            .addRealmObjectField("userBlockStatus", userBlockStatusRealmObject)
            .addField("summaryMessage", String::class.java)
            .addField("isDeleted", Boolean::class.java, FieldAttribute.REQUIRED)
        // Only id and type are required; the mention link, text and the two awa fields are all
        // nullable, so a block may leave any of them empty.
        val commentBlockRealmObject = schema.create("CommentBlock")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("type", String::class.java, FieldAttribute.REQUIRED)
            .addRealmObjectField("mention", commentMentionRealmObject)
            .addField("text", String::class.java)
            .addField("awaContentType", String::class.java)
            .addField("awaContentId", String::class.java)

        // Shared by Comment and CommentReply through their stat links; all three counters are
        // required Longs.
        val commentStatRealmObject = schema.create("CommentStat")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("likeCount", Long::class.java, FieldAttribute.REQUIRED)
            .addField("dislikeCount", Long::class.java, FieldAttribute.REQUIRED)
            .addField("replyCount", Long::class.java, FieldAttribute.REQUIRED)

        // targetType and targetId are nullable strings, and the links to Playlist, Artist, Album
        // and Track are four independent optional fields; the schema does not limit how many of
        // them are set.
        val commentTargetInfoRealmObject = schema.create("CommentTargetInfo")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("targetType", String::class.java)
            .addField("targetId", String::class.java)
            .addRealmObjectField("playlist", playlistRealmObjectSchema)
            .addRealmObjectField("artist", artistRealmObjectSchema)
            .addRealmObjectField("album", albumRealmObjectSchema)
            .addRealmObjectField("track", trackRealmObjectSchema)

        // Links to the user, block status, target, stat and an ordered list of CommentBlock
        // objects, plus six required flags and three required Longs for the timestamps and
        // version.
        val commentRealmObject = schema.create("Comment")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addRealmObjectField("user", userRealmObjectSchema)
            .addRealmObjectField("userBlockStatus", userBlockStatusRealmObject)
            .addRealmObjectField("targetInfo", commentTargetInfoRealmObject)
            .addRealmListField("blocks", commentBlockRealmObject)
            .addRealmObjectField("stat", commentStatRealmObject)
            .addField("isLiked", Boolean::class.java, FieldAttribute.REQUIRED)
            .addField("isDisliked", Boolean::class.java, FieldAttribute.REQUIRED)
            .addField("isCommentable", Boolean::class.java, FieldAttribute.REQUIRED)
            .addField("isEdited", Boolean::class.java, FieldAttribute.REQUIRED)
            .addField("isAuthor", Boolean::class.java, FieldAttribute.REQUIRED)
            .addField("isDeleted", Boolean::class.java, FieldAttribute.REQUIRED)
            .addField("createdAt", Long::class.java, FieldAttribute.REQUIRED)
            .addField("updatedAt", Long::class.java, FieldAttribute.REQUIRED)
            .addField("version", Long::class.java, FieldAttribute.REQUIRED)

        // Has the same fields as Comment except targetInfo; the two classes are defined
        // separately, so a field added to one is not added to the other.
        val commentReplyRealmObject = schema.create("CommentReply")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addRealmObjectField("user", userRealmObjectSchema)
            .addRealmObjectField("userBlockStatus", userBlockStatusRealmObject)
            .addRealmListField("blocks", commentBlockRealmObject)
            .addRealmObjectField("stat", commentStatRealmObject)
            .addField("isLiked", Boolean::class.java, FieldAttribute.REQUIRED)
            .addField("isDisliked", Boolean::class.java, FieldAttribute.REQUIRED)
            .addField("isCommentable", Boolean::class.java, FieldAttribute.REQUIRED)
            .addField("isEdited", Boolean::class.java, FieldAttribute.REQUIRED)
            .addField("isAuthor", Boolean::class.java, FieldAttribute.REQUIRED)
            .addField("isDeleted", Boolean::class.java, FieldAttribute.REQUIRED)
            .addField("createdAt", Long::class.java, FieldAttribute.REQUIRED)
            .addField("updatedAt", Long::class.java, FieldAttribute.REQUIRED)
            .addField("version", Long::class.java, FieldAttribute.REQUIRED)

        // Pairs one Comment with an ordered list of CommentReply links, so it must follow both;
        // Comments, created next, holds a list of these.
        val commentWithTopRepliesRealmObject = schema.create("CommentWithTopReplies")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addRealmObjectField("comment", commentRealmObject)
            .addRealmListField("topReplies", commentReplyRealmObject)
        schema.create("Comments")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addRealmListField("comments", commentWithTopRepliesRealmObject)

        // Kept in a local only so CommentsPaging can link to it; total and totalIncludingDeleted
        // are separate required counts.
        val commentsPagingStatRealmObjectSchema = schema.create("CommentsPagingStat")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("total", Long::class.java, FieldAttribute.REQUIRED)
            .addField("totalIncludingDeleted", Long::class.java, FieldAttribute.REQUIRED)
        // commentIds is a list of plain strings, not links to Comment objects; lastId is nullable.
        schema.create("CommentsPaging")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addRealmListField("commentIds", String::class.java)
            .addField("lastId", String::class.java)
            .addRealmObjectField("stat", commentsPagingStatRealmObjectSchema)

        // Its only user here is CommentReplies, which also records nullable firstId and lastId
        // beside the reply list.
        val commentRepliesStatRealmObjectSchema = schema.create("CommentRepliesStat")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("total", Long::class.java, FieldAttribute.REQUIRED)
        schema.create("CommentReplies")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addRealmListField("replies", commentReplyRealmObject)
            .addRealmObjectField("stat", commentRepliesStatRealmObjectSchema)
            .addField("firstId", String::class.java)
            .addField("lastId", String::class.java)

        // Same shape as BlockingUsers: a list of UserProfile links plus a required nextToken.
        schema.create("CommentLikesUsers")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addRealmListField("users", userProfileRealmObjectSchema)
            .addField("nextToken", Long::class.java, FieldAttribute.REQUIRED)

        // A shorter comment form with a user, a block status, nullable text and a deleted flag;
        // both ranked classes below list it, and UserCommentsMigration later adds fields to it.
        val commentSummaryRealmObjectSchema = schema.create("CommentSummary")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addRealmObjectField("user", userRealmObjectSchema)
            .addRealmObjectField("userBlockStatus", userBlockStatusRealmObject)
            .addField("text", String::class.java)
            .addField("isDeleted", Boolean::class.java, FieldAttribute.REQUIRED)

        // Nothing here links to this class, so its result is not kept; isBanned and bannedReasonId
        // are both required.
        schema.create("CommentTargetStatus")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("isBanned", Boolean::class.java, FieldAttribute.REQUIRED)
            .addField("bannedReasonId", Int::class.java, FieldAttribute.REQUIRED)

        // Shared by CommentRankedTrack and CommentRankedArtist; here comments is a required Int
        // count, unlike the comments list fields in those two classes.
        val commentRankedStatRealmObjectSchema = schema.create("CommentRankedStat")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("comments", Int::class.java, FieldAttribute.REQUIRED)

        // Each ranked entry links a Track and holds a required Int arrow, a list of CommentSummary
        // links and a stat; CommentRankedTracks wraps these entries in a list with a required
        // updatedAt.
        val commentRankedTrackRealmObjectSchema = schema.create("CommentRankedTrack")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addRealmObjectField("track", trackRealmObjectSchema)
            .addField("arrow", Int::class.java, FieldAttribute.REQUIRED)
            .addRealmListField("comments", commentSummaryRealmObjectSchema)
            .addRealmObjectField("stat", commentRankedStatRealmObjectSchema)
        schema.create("CommentRankedTracks")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("updatedAt", Long::class.java, FieldAttribute.REQUIRED)
            .addRealmListField("tracks", commentRankedTrackRealmObjectSchema)

        // Mirrors CommentRankedTrack with an Artist link in place of the track;
        // CommentRankedArtists lists these entries.
        val commentRankedArtistRealmObjectSchema = schema.create("CommentRankedArtist")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addRealmObjectField("artist", artistRealmObjectSchema)
            .addField("arrow", Int::class.java, FieldAttribute.REQUIRED)
            .addRealmListField("comments", commentSummaryRealmObjectSchema)
            .addRealmObjectField("stat", commentRankedStatRealmObjectSchema)
        schema.create("CommentRankedArtists")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("updatedAt", Long::class.java, FieldAttribute.REQUIRED)
            .addRealmListField("artists", commentRankedArtistRealmObjectSchema)

        // Created with only a block-status link and a required updatedAt beside its id.
        schema.create("PlaylistDetail")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addRealmObjectField("userBlockStatus", userBlockStatusRealmObject)
            .addField("updatedAt", Long::class.java, FieldAttribute.REQUIRED)

        // rename returns the schema of the renamed class, so the nullable description field is
        // added to AlbumDetail.
        schema.rename("AlbumTracks", "AlbumDetail")
            .addField("description", String::class.java)

        // The safe call skips this step when PendingDownload is absent; otherwise its albumTracks
        // field is renamed to albumDetail to match the new class name. The same applies to
        // NotDownloadedAlbum next.
        schema.get("PendingDownload")?.renameField("albumTracks", "albumDetail")

        schema.get("NotDownloadedAlbum")?.renameField("albumTracks", "albumDetail")

        // TrackDetail is new, with a nullable description and a required updatedAt.
        schema.create("TrackDetail")
            .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("description", String::class.java)
            .addField("updatedAt", Long::class.java, FieldAttribute.REQUIRED)

        // UserProfile was already fetched with !! at the start, so the migration has thrown before
        // this point if it is absent; existing profiles get the new block-status link with no
        // object set.
        schema.get("UserProfile")
            ?.addRealmObjectField("userBlockStatus", userBlockStatusRealmObject)
    }
}
