/*
 * Pair of active and total counts for file moves, with equality and hashing over both values.
 */
package app.download.model

class DownloadFileMovingStat(
    val activeCount: Int,
    val totalCount: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DownloadFileMovingStat) {
            return false
        }
        if (activeCount != other.activeCount) {
            return false
        }
        if (totalCount != other.totalCount) {
            return false
        }
        return true
    }

    /**
     * Starts from activeCount directly, because an Int hashes to itself. For example, (2, 5)
     * hashes to 31 * 2 + 5 = 67, matching equals, which compares both counts.
     */
    override fun hashCode(): Int {
        var result = activeCount
        result = 31 * result + totalCount
        return result
    }

    override fun toString(): String {
        return "DownloadFileMovingStat(activeCount=$activeCount, totalCount=$totalCount)"
    }
}
