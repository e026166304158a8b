/*
 * Lists playlist kinds, each with the string identifier that is written into media extras bundles
 * and mapped back by findByIdentifier.
 */
package f.a.e.playlist

enum class PlaylistType(val identifier: String) {
    FOR_YOU("for_you"),
    DISCOVERY("discovery"),
    NEW_MUSIC("new_music"),
    FOCUS_PLAYLIST("focus_playlist"),
    ESSENTIALS_PLAYLIST("essentials_playlist"),
    RANKING_PLAYLIST("ranking_playlist"),
    TOP_SONG_PLAYLIST("top_song_playlist"),
    MY_PLAYLIST("my_playlist"),
    GENRE_STATION("genre_station"),
    FAVORITE_TRACKS("favorite_tracks"),
    /**
     * The identifier here differs from the constant name, so lookups must use offline_tracks.
     */
    DOWNLOADED_TRACKS("offline_tracks"),
    LOCAL_TRACKS("local_tracks"),
    PLAY_HISTORY_TRACKS("play_history_tracks");

    companion object {
        /**
         * Scans all values in order; an unknown id returns null.
         */
        fun findByIdentifier(id: String): PlaylistType? {
            return PlaylistType.values().firstOrNull { it.identifier == id }
        }
    }
}
