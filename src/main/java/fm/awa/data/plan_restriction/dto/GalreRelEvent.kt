/*
 * Holds a single Type value, so two events are equal exactly when they name the same constant.
 */
package fm.awa.data.plan_restriction.dto

data class GalreRelEvent(
    val type: Type
) {

    /**
     * Nine constants; the event carries no data beyond which one it is.
     */
    enum class Type {
        SET_PLAYBACK_MODE_FULL,
        SET_PLAYBACK_MODE_FULL_NOT_AVAILABLE_TRACK,
        NOT_PLAYABLE,
        CROSS_FADE,
        FREE_PLAY_TIME,
        PLAYBACK_DOWNLOADED_CONTENT,
        DOWNLOAD_TRACK,
        DOWNLOAD_ALBUM,
        DOWNLOAD_PLAYLIST
    }
}
