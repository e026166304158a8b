/*
 * Contract for a stream of RepeatMode, obtained by calling invoke().
 */
package app.playback.provider

import fm.awa.data.media_player.dto.RepeatMode
import io.reactivex.rxjava3.core.Flowable

interface RepeatModeProvider {
    operator fun invoke(): Flowable<RepeatMode>
}
