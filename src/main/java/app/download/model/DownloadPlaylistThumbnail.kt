/*
 * Value class for one thumbnail at a position within a playlist, built per member by
 * PlaylistThumbnailMapper. Equality and hashing cover all three fields.
 */
package app.download.model

class DownloadPlaylistThumbnail(
    val playlistId: String,
    val thumbnailId: String,
    val orderNumber: Int
) {

    /**
     * Thumbnail id and position both count, so the same thumbnail appearing twice in one playlist
     * gives two unequal rows.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DownloadPlaylistThumbnail) {
            return false
        }
        if (playlistId != other.playlistId) {
            return false
        }
        if (thumbnailId != other.thumbnailId) {
            return false
        }
        if (orderNumber != other.orderNumber) {
            return false
        }
        return true
    }

    /**
     * Uses the same three fields as equals, in the same order. The Int position adds its raw value
     * in the last step.
     */
    override fun hashCode(): Int {
        var result = playlistId.hashCode()
        result = 31 * result + thumbnailId.hashCode()
        result = 31 * result + orderNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return "DownloadPlaylistThumbnail(playlistId=$playlistId, thumbnailId=$thumbnailId, orderNumber=$orderNumber)"
    }
}
