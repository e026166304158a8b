/*
 * Contract for setting the player's lyrics mode together with an interaction log id, and for
 * clearing it.
 */
package app.di.lyrics

import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_player.dto.LyricsMode
import io.reactivex.rxjava3.core.Completable

interface LyricsTriggerController {

    fun setLyricsMode(lyricsMode: LyricsMode, interactionLogId: LogId): Completable
    fun clear(): Completable
}
