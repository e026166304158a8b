/*
 * Value class for an artwork record, an id plus an update time, with equality and hashing over
 * both.
 */
package app.download.model

class DownloadArtwork(
    val id: String,
    val updatedAt: Long
) {
    /**
     * The same id with a different updatedAt is not equal, so a refreshed artwork counts as a new
     * value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DownloadArtwork) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (updatedAt != other.updatedAt) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + updatedAt.hashCode()
        return result
    }

    override fun toString(): String {
        return "DownloadArtwork(id=$id, updatedAt=$updatedAt)"
    }
}
