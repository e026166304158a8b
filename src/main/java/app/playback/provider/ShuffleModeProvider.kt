/*
 * Contract for a stream of ShuffleMode, obtained by calling invoke().
 */
package app.playback.provider

import fm.awa.data.media_player.dto.ShuffleMode
import io.reactivex.rxjava3.core.Flowable

interface ShuffleModeProvider {
    operator fun invoke(): Flowable<ShuffleMode>
}
