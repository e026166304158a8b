/*
 * Value class for a track at a position in a playlist, plus whether it has been downloaded.
 * Equality, hashing and text form cover all four fields.
 */
package app.download.model

class DownloadPlaylistTrack(
    val playlistId: String,
    val trackId: String,
    val orderNumber: Int,
    val isDownloaded: Boolean
) {

    /**
     * isDownloaded takes part in equality, so flipping the flag on an otherwise identical row
     * gives a value unequal to the old one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DownloadPlaylistTrack) {
            return false
        }
        if (playlistId != other.playlistId) {
            return false
        }
        if (trackId != other.trackId) {
            return false
        }
        if (orderNumber != other.orderNumber) {
            return false
        }
        if (isDownloaded != other.isDownloaded) {
            return false
        }
        return true
    }

    /**
     * Uses the same four fields as equals. The Boolean folds in as 1 or 0, so a downloaded row's
     * hash is exactly one more than the same row not downloaded.
     */
    override fun hashCode(): Int {
        var result = playlistId.hashCode()
        result = 31 * result + trackId.hashCode()
        result = 31 * result + orderNumber.hashCode()
        result = 31 * result + (if (isDownloaded) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "DownloadPlaylistTrack(playlistId=$playlistId, trackId=$trackId, orderNumber=$orderNumber, isDownloaded=$isDownloaded)"
    }
}
