/*
 * Declares the read side of the player as RxJava streams. Flowable methods emit values over time,
 * such as position, states, spectra and each mode. Single methods answer once, such as the
 * buffering check or a media source resolved for one MediaTrack.
 */
package app.player

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import app.playermode.model.PlayerStates
import fm.awa.data.media_player.dto.AudioTypeConfig
import fm.awa.data.media_player.dto.LyricsMode
import fm.awa.data.media_player.dto.MediaSourceInfo
import fm.awa.data.media_player.dto.PlayerJacketMode
import fm.awa.data.media_player.dto.RepeatMode
import fm.awa.data.media_player.dto.ShuffleMode
import fm.awa.data.media_queue.dto.MediaTrack

interface PlayerObservables {

    fun observePlaybackPosition(): Flowable<Long>

    fun observePlayerStates(): Flowable<PlayerStates>

    fun observeBuffering(): Single<Boolean>

    /**
     * Both this and prepareMediaSource take a track and return one MediaSourceInfo; the signatures
     * alone do not show how they differ.
     */
    fun loadMediaSource(track: MediaTrack): Single<MediaSourceInfo>

    fun prepareMediaSource(track: MediaTrack): Single<MediaSourceInfo>

    /**
     * Each emission is a whole array of spectrum values, not one value per emission.
     */
    fun observeSpectra(): Flowable<FloatArray>

    fun observeAudioType(): Flowable<AudioTypeConfig>

    fun observeLyricsMode(): Flowable<LyricsMode>

    fun observeRepeatMode(): Flowable<RepeatMode>

    fun observeShuffleMode(): Flowable<ShuffleMode>

    fun observePlayerJacketMode(): Flowable<PlayerJacketMode>
}
