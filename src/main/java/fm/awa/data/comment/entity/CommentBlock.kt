/*
 * Stores a comment block with a type label and raw fields, and its computed properties expose only
 * the field that matches the parsed type: a mention target, non-blank text, or a content reference
 * built from contentType and contentId. blockType is parsed from typeId on every read, so an
 * unknown label yields null and each typed accessor then returns null. CommentId pairs a comment
 * id with an index and compares by both.
 */
package fm.awa.data.comment.entity

import android.os.Parcelable
import app.comment.model.CommentTextEntity
import io.realm.RealmObject
import kotlinx.parcelize.Parcelize

public open class CommentBlock : RealmObject() {

    public class CommentId(
        public val commentId: String,
        public val index: Int,
    ) {
        // Combined key in the form "<commentId>_<index>"
        public val key: String = "${commentId}_${index}"

        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is CommentId -> false
            commentId != other.commentId -> false
            index != other.index -> false
            else -> true
        }

        /**
         * Uses the same two fields as equals, so equal ids always hash alike.
         */
        override fun hashCode(): Int = commentId.hashCode() * 31 + index

        override fun toString(): String = "Id(commentId=$commentId, index=$index)"
    }

    public sealed class AwaContent : Parcelable {
        @Parcelize
        public data class ForTrack(
            val trackId: String,
        ) : AwaContent()

        @Parcelize
        public data class ForAlbum(
            val albumId: String,
        ) : AwaContent()

        @Parcelize
        public data class ForArtist(
            val artistId: String,
        ) : AwaContent()

        @Parcelize
        public data class ForPlaylist(
            val playlistId: String,
        ) : AwaContent()
    }

    public enum class BlockType(
        public val label: String,
    ) {
        MENTION("mention"),
        TEXT("text"),
        AWA_CONTENT("awaContent");

        public companion object {
            /**
             * Matching is exact and case-sensitive: "text" gives TEXT, while "Text" or an empty
             * string gives null.
             */
            public fun fromLabel(id: String): BlockType? =
                values().firstOrNull { it.label == id }
        }
    }

    public var blockId: String = ""
    public var typeId: String = ""
    public var target: CommentTextEntity? = null
    public var text: String? = null
    public var contentType: String? = null
    public var contentId: String? = null

    public val awaContent: AwaContent?
        get() {
            val type = contentType

            // Returns null unless the block is AWA_CONTENT with a contentType set. Inside the
            // when, an unknown type such as "video" or a null contentId also gives null.
            return if (blockType != BlockType.AWA_CONTENT || type == null) {
                null
            } else {
                when (type) {
                    "artist" -> contentId?.let { AwaContent.ForArtist(it) }
                    "album" -> contentId?.let { AwaContent.ForAlbum(it) }
                    "track" -> contentId?.let { AwaContent.ForTrack(it) }
                    "playlist" -> contentId?.let { AwaContent.ForPlaylist(it) }
                    else -> null
                }
            }
        }

    public val mentionTarget: CommentTextEntity?
        get() = target.takeIf { blockType == BlockType.MENTION }

    /**
     * A TEXT block whose text is "  " yields null, the same as a missing text.
     */
    public val displayText: String?
        get() = text.takeIf { blockType == BlockType.TEXT && !it.isNullOrBlank() }

    /**
     * This has no backing field, so only the typeId string is stored, and a changed typeId takes
     * effect on the next read.
     */
    public val blockType: BlockType?
        get() = BlockType.fromLabel(typeId)
}
