/*
 * Lists quick-play widget kinds, each pairing a string key with a flag saying whether its content
 * may be shuffled.
 */
package fm.awa.data.quick_play.dto

enum class QuickPlayWidgetType(val key: String, val canShuffle: Boolean) {
    DISCOVERY("discovery", canShuffle = false),
    FOCUS("focus", canShuffle = false),
    MY_PLAYLISTS("my_playlists", canShuffle = true),
    FAVORITE_TRACKS("favorite_tracks", canShuffle = true),
    FAVORITE_PLAYLISTS("favorite_playlists", canShuffle = true),
    DOWNLOADED_TRACKS("downloaded_tracks", canShuffle = true),
    DOWNLOADED_PLAYLISTS("downloaded_playlists", canShuffle = true);

    companion object {
        /**
         * A null or unknown key returns null instead of throwing, since no constant has a null
         * key.
         */
        fun findByKey(key: String?): QuickPlayWidgetType? = values().firstOrNull { it.key == key }
    }
}
