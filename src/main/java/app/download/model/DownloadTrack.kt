/*
 * Value class for a stored downloaded track. It holds an optional album id, optional support key
 * bytes, a version string, a rate, timestamps and a flag. Equality, hashing and text form are
 * written by hand so the byte array is handled by content, not reference.
 * DefaultDownloadTrackFactory creates these with isUnitDownload false.
 */
package app.download.model

class DownloadTrack(
    val id: String,
    val albumId: String?,
    val supportKey: ByteArray?,
    val m4aVersion: String,
    val rate: Int,
    val expiresAt: Long,
    val downloadedAt: Long,
    val updatedAt: Long,
    val isUnitDownload: Boolean,
    val supportKeyApiVersion: Int
) {
    /**
     * Compares every one of the ten fields; a difference in any one makes the tracks unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DownloadTrack) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (albumId != other.albumId) {
            return false
        }
        // contentEquals compares bytes, so two separate arrays holding the same key match. Two
        // null keys are equal, and null against an array is not. Plain == on arrays would compare
        // references instead.
        if (!supportKey.contentEquals(other.supportKey)) {
            return false
        }
        if (m4aVersion != other.m4aVersion) {
            return false
        }
        if (rate != other.rate) {
            return false
        }
        if (expiresAt != other.expiresAt) {
            return false
        }
        if (downloadedAt != other.downloadedAt) {
            return false
        }
        if (updatedAt != other.updatedAt) {
            return false
        }
        if (isUnitDownload != other.isUnitDownload) {
            return false
        }
        if (supportKeyApiVersion != other.supportKeyApiVersion) {
            return false
        }
        return true
    }

    /**
     * Mirrors equals field for field. contentHashCode matches contentEquals, so equal keys in
     * separate arrays give equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        // A null album id or null key contributes 0 at its step.
        result = 31 * result + (albumId?.hashCode() ?: 0)
        result = 31 * result + (supportKey?.contentHashCode() ?: 0)
        result = 31 * result + m4aVersion.hashCode()
        // Int fields such as rate and supportKeyApiVersion add their raw values; the Boolean adds
        // 1 or 0.
        result = 31 * result + rate
        result = 31 * result + expiresAt.hashCode()
        result = 31 * result + downloadedAt.hashCode()
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + (if (isUnitDownload) 1 else 0)
        result = 31 * result + supportKeyApiVersion
        return result
    }

    /**
     * contentToString renders the key as its list of byte values, not an array reference. A null
     * key prints as null.
     */
    override fun toString(): String {
        return "DownloadTrack(id=$id, albumId=$albumId, " +
            "supportKey=${supportKey?.contentToString()}, " +
            "m4aVersion=$m4aVersion, rate=$rate, expiresAt=$expiresAt, " +
            "downloadedAt=$downloadedAt, updatedAt=$updatedAt, " +
            "isUnitDownload=$isUnitDownload, supportKeyApiVersion=$supportKeyApiVersion)"
    }
}
