/*
 * Contract for switching the lyrics mode, tagged with the log id of the interaction that caused
 * it.
 */
package app.lyrics.trigger

import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_player.dto.LyricsMode
import io.reactivex.rxjava3.core.Completable

interface LyricsModeCommand {
    fun trigger(lyricsMode: LyricsMode, interactionId: LogId): Completable
}
