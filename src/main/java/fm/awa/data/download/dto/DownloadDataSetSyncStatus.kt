/*
 * Download data set sync states keyed by an integer id. Every state except COMPLETE, including
 * FAILED, still needs syncing.
 */
package fm.awa.data.download.dto

enum class DownloadDataSetSyncStatus(val id: Int) {
    NONE(0),
    SYNCING(1),
    COMPLETE(2),
    FAILED(-1);

    fun shouldSync(): Boolean {
        return this != COMPLETE
    }

    companion object {
        /**
         * An id that matches no state, such as 5, maps to NONE.
         */
        fun findById(id: Int): DownloadDataSetSyncStatus {
            values().forEach {
                if (it.id == id) {
                    return it
                }
            }

            return NONE
        }
    }
}
