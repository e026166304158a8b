/*
 * Declares switching the player's lyrics mode, with the outcome reported as a Completable.
 */
package app.player.queue

import fm.awa.data.media_player.dto.LyricsMode
import io.reactivex.rxjava3.core.Completable

interface LyricsModeSetter {

    fun setLyricsMode(lyricsMode: LyricsMode): Completable

}
