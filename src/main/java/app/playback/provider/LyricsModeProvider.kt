/*
 * Contract for a stream of LyricsMode, obtained by calling invoke().
 */
package app.playback.provider

import fm.awa.data.media_player.dto.LyricsMode
import io.reactivex.rxjava3.core.Flowable

interface LyricsModeProvider {
    operator fun invoke(): Flowable<LyricsMode>
}
