/*
 * Supplies AudioTypeConfig by forwarding the player's observeAudioType stream unchanged, with no
 * mapping or filtering of its own.
 */
package app.playback.provider

import app.player.PlayerObservables
import fm.awa.data.media_player.dto.AudioTypeConfig
import io.reactivex.rxjava3.core.Flowable

class AudioTypeConfigProviderImpl(
    private val mediaPlayerQuery: PlayerObservables
) : AudioTypeConfigProvider {
    override fun invoke(): Flowable<AudioTypeConfig> = mediaPlayerQuery.observeAudioType()
}
