/*
 * Maps integer ids to lyrics modes (0 LIVE, 1 TEXT); any unknown id falls back to TEXT.
 */
package fm.awa.data.media_player.dto

enum class LyricsMode(val id: Int) {
    TEXT(1),
    LIVE(0);

    companion object {
        fun findById(id: Int) = LyricsMode.values().find { it.id == id } ?: TEXT
    }
}
