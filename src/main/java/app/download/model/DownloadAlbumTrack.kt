/*
 * Value class linking one track to one album at a position, with equality, hashing and text form
 * over all three fields.
 */
package app.download.model

class DownloadAlbumTrack(
    val albumId: String,
    val trackId: String,
    val orderNumber: Int
) {
    /**
     * orderNumber takes part in equality, so the same album and track at two positions are two
     * distinct values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DownloadAlbumTrack) {
            return false
        }
        if (albumId != other.albumId) {
            return false
        }
        if (trackId != other.trackId) {
            return false
        }
        if (orderNumber != other.orderNumber) {
            return false
        }
        return true
    }

    /**
     * Uses the same fields as equals. orderNumber.hashCode() is the Int itself, so it adds its raw
     * value in the last step.
     */
    override fun hashCode(): Int {
        var result = albumId.hashCode()
        result = 31 * result + trackId.hashCode()
        result = 31 * result + orderNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return "DownloadAlbumTrack(albumId=$albumId, trackId=$trackId, orderNumber=$orderNumber)"
    }
}
