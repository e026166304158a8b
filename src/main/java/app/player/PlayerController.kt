package app.player

import app.playermode.model.PlayerStates
import fm.awa.data.media_player.dto.LyricsMode
import fm.awa.data.media_player.dto.PlaybackMode
import fm.awa.data.media_player.dto.PlayerJacketMode
import fm.awa.data.media_player.dto.PlayerState
import fm.awa.data.media_player.dto.RepeatMode
import fm.awa.data.media_player.dto.ShuffleMode
import fm.awa.data.media_queue.dto.MediaTrack
import g.a.u.b.c_2

/**
 * ## role
 * Player API
 *
 * ## description
 * メディアの操作などのPlayerの機能を提供する。
 *
 */
interface PlayerController {
    fun setMediaItem(playerStates: PlayerStates): c_2

    fun setPlaybackState(type: PlayerStates.ActiveType, playerState: PlayerState): c_2
    fun setEqualizerGains(gains: FloatArray): c_2

    fun setPlaybackMode(playbackMode: PlaybackMode): c_2
    fun setShuffleMode(shuffleMode: ShuffleMode): c_2
    fun setRepeatMode(repeatMode: RepeatMode): c_2

    fun setLyricsMode(lyricsMode: LyricsMode): c_2
    fun setJacketMode(jacketMode: PlayerJacketMode): c_2

    fun seekTo(position: Long): c_2

    fun reportError(mediaTrack: MediaTrack, throwable: Throwable): c_2

    /**
     * Like setPlaybackState, this takes a PlayerStates.ActiveType that selects which active type
     * the call applies to.
     */
    fun load(type: PlayerStates.ActiveType): c_2
}
