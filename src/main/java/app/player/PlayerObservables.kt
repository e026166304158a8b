package app.player

import g.a.u.b.j_2
import g.a.u.b.y
import app.playermode.model.PlayerStates
import fm.awa.data.media_player.dto.AudioTypeConfig
import fm.awa.data.media_player.dto.LyricsMode
import fm.awa.data.media_player.dto.MediaSourceInfo
import fm.awa.data.media_player.dto.PlayerJacketMode
import fm.awa.data.media_player.dto.RepeatMode
import fm.awa.data.media_player.dto.ShuffleMode
import fm.awa.data.media_queue.dto.MediaTrack

/**
 * Repeat and shuffle modes come out here as enum types, while PlayerStateWriter saves them as
 * ordinals.
 */
interface PlayerObservables {

    fun observePlaybackPosition(): j_2<Long>

    fun observePlayerStates(): j_2<PlayerStates>

    fun observeBuffering(): y<Boolean>

    fun loadMediaSource(track: MediaTrack): y<MediaSourceInfo>

    fun prepareMediaSource(track: MediaTrack): y<MediaSourceInfo>

    fun observeSpectra(): j_2<FloatArray>

    fun observeAudioType(): j_2<AudioTypeConfig>

    fun observeLyricsMode(): j_2<LyricsMode>

    fun observeRepeatMode(): j_2<RepeatMode>

    fun observeShuffleMode(): j_2<ShuffleMode>

    fun observePlayerJacketMode(): j_2<PlayerJacketMode>
}
