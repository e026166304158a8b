package fm.awa.common.constants

/**
 * Message API paths exchanged with the wear app. Play requests and ping come from the watch;
 * results and pong go back to it.
 */
enum class WearableMessagePath(private val path: String) {
    PLAY_FAVORITE_TRACKS(GoogleApiConstants.MESSAGE_PLAY_FAVORITES_TRACKS_PATH),
    PLAY_FOR_YOU(GoogleApiConstants.MESSAGE_PLAY_DISCOVERY_PATH),
    PLAY_MY_PLAYLISTS(GoogleApiConstants.MESSAGE_PLAY_MY_PLAYLISTS_PATH),
    PLAY_DOWNLIADED_TRACKS(GoogleApiConstants.MESSAGE_PLAY_OFFLINE_TRACKS_PATH),
    PING(GoogleApiConstants.MESSAGE_PING_PATH),
    PONG(GoogleApiConstants.MESSAGE_PONG_PATH),
    RESULT_OK(GoogleApiConstants.MESSAGE_API_PATH + "/result_ok"),
    RESULT_ERROR(GoogleApiConstants.MESSAGE_API_PATH + "/result_error");

    fun path(): String = path

    companion object {
        /**
         * Null for a null or unknown path.
         */
        fun findByPath(path: String?): WearableMessagePath? = values().firstOrNull { it.path == path }
    }
}
