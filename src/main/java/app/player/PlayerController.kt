/*
 * Defines the player's control operations, each returning a Completable that signals completion or
 * error: setting media and playback state, equalizer gains, playback, shuffle, repeat, lyrics and
 * jacket modes, seeking, loading and error reporting.
 */
package app.player

import app.playermode.model.PlayerStates
import fm.awa.data.media_player.dto.LyricsMode
import fm.awa.data.media_player.dto.PlaybackMode
import fm.awa.data.media_player.dto.PlayerJacketMode
import fm.awa.data.media_player.dto.PlayerState
import fm.awa.data.media_player.dto.RepeatMode
import fm.awa.data.media_player.dto.ShuffleMode
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Completable

/**
 * ## role
 * Player API
 *
 * ## description
 * メディアの操作などのPlayerの機能を提供する。
 *
 */
interface PlayerController {
    fun setMediaItem(playerStates: PlayerStates): Completable

    /**
     * Both this and load take a PlayerStates.ActiveType, so callers must say which active type the
     * call targets.
     */
    fun setPlaybackState(type: PlayerStates.ActiveType, playerState: PlayerState): Completable
    fun setEqualizerGains(gains: FloatArray): Completable

    fun setPlaybackMode(playbackMode: PlaybackMode): Completable
    fun setShuffleMode(shuffleMode: ShuffleMode): Completable
    fun setRepeatMode(repeatMode: RepeatMode): Completable

    fun setLyricsMode(lyricsMode: LyricsMode): Completable
    fun setJacketMode(jacketMode: PlayerJacketMode): Completable

    fun seekTo(position: Long): Completable

    /**
     * The throwable may be null, so an error can be reported for a track without a cause attached.
     */
    fun reportError(mediaTrack: MediaTrack, throwable: Throwable?): Completable

    fun load(type: PlayerStates.ActiveType): Completable
}
