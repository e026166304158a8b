package app.playback.provider

import app.player.PlayerObservables
import fm.awa.data.media_player.dto.AudioTypeConfig
import g.a.u.b.j_2

class AudioTypeConfigProviderImpl(
    private val mediaPlayerQuery: PlayerObservables
) : AudioTypeConfigProvider {
    /**
     * Passes the audio type config stream from PlayerObservables through unchanged.
     */
    override fun invoke(): j_2<AudioTypeConfig> = mediaPlayerQuery.observeAudioTypeConfig()
}
