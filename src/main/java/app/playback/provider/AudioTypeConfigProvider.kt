/*
 * Contract for a stream of AudioTypeConfig, obtained by calling invoke().
 */
package app.playback.provider

import fm.awa.data.media_player.dto.AudioTypeConfig
import io.reactivex.rxjava3.core.Flowable

interface AudioTypeConfigProvider {
    operator fun invoke(): Flowable<AudioTypeConfig>
}
