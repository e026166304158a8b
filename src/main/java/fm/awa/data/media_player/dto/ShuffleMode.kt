/*
 * Maps a ShuffleModeConfig index to a shuffle mode by ordinal and offers helpers that fall back to
 * NONE or test against it.
 */
package fm.awa.data.media_player.dto

import app.playermode.model.ShuffleModeConfig

enum class ShuffleMode {
    MEDIA_PLAYLIST,
    NONE;

    /**
     * For example, MEDIA_PLAYLIST.orNone(false) gives NONE, while orNone(true) keeps the receiver.
     */
    fun orNone(shouldShuffle: Boolean): ShuffleMode {
        return if (shouldShuffle) this else NONE
    }

    fun isValidMode(): Boolean {
        return this != NONE
    }

    companion object {
        internal fun find(shuffleModeConfig: ShuffleModeConfig): ShuffleMode {
            return values()[shuffleModeConfig.mode]
        }
    }
}
