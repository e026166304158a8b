package fm.awa.data.playback_history.dto

enum class PlaybackHistoryType(val id: Int) {

    /**
     * Ids must stay unique; with duplicates findById would return the first declared.
     */
    UNKNOWN(0),
    ARTIST(1),
    ALBUM(2),
    DOWNLOADED_ALBUM(3),
    PLAYLIST(4),
    MY_PLAYLIST(5),
    DOWNLOADED_PLAYLIST(6);

    companion object {
        // Falls back to UNKNOWN when no type has the given id
        fun findById(id: Int): PlaybackHistoryType =
            values().firstOrNull { it.id == id } ?: UNKNOWN
    }
}
