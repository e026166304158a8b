/*
 * Contract for saving and observing lyrics modes, and for checking whether live mode can be used
 * on this device.
 */
package app.playermode.store

import fm.awa.data.media_player.dto.LyricsMode
import io.reactivex.rxjava3.core.Flowable

interface LyricsModeRepository {
    fun save(mode: LyricsMode)
    fun observe(): Flowable<LyricsMode>
    fun canUseLiveMode(): Boolean
}
