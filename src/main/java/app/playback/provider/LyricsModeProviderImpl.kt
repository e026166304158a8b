/*
 * Supplies LyricsMode by forwarding the player's observeLyricsMode stream unchanged, adding no
 * mapping of its own.
 */
package app.playback.provider

import app.player.PlayerObservables
import fm.awa.data.media_player.dto.LyricsMode
import io.reactivex.rxjava3.core.Flowable

class LyricsModeProviderImpl(
    private val mediaPlayerQuery: PlayerObservables
) : LyricsModeProvider {
    override fun invoke(): Flowable<LyricsMode> = mediaPlayerQuery.observeLyricsMode()
}
