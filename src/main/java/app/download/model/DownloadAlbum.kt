/*
 * Value class for a downloaded album row, with hand-written equality, hashing and text form over
 * its id and two timestamps.
 */
package app.download.model

class DownloadAlbum(
    val id: String,
    val updatedAt: Long,
    val downloadedAt: Long
) {
    /**
     * Two albums are equal only when id, updatedAt and downloadedAt all match. The same object
     * returns true at once, and any other type never matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DownloadAlbum) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (updatedAt != other.updatedAt) {
            return false
        }
        if (downloadedAt != other.downloadedAt) {
            return false
        }
        return true
    }

    /**
     * Folds the same three fields as equals with a multiplier of 31, so equal albums share a hash
     * code and work as set or map keys.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + downloadedAt.hashCode()
        return result
    }

    override fun toString(): String {
        return "DownloadAlbum(id=$id, updatedAt=$updatedAt, downloadedAt=$downloadedAt)"
    }
}
