/*
 * Implements PlayerController as a write side that stores player settings and state and reports
 * playback errors. Every method wraps its work in Completable.fromAction with
 * subscribeOn(Schedulers.io()). Nothing is saved until the returned Completable is subscribed, and
 * the work then runs on the IO scheduler. Any exception from a repository or the logger reaches
 * the subscriber as onError. Repeat, shuffle and playback modes are stored as enum ordinals, while
 * the jacket and lyrics modes are stored as their own values.
 */
package app.player

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import app.analytics.tracking.AnalyticsLogger
import app.playermode.model.PlaybackModeConfig
import app.playermode.model.PlayerJacketModeConfig
import app.playermode.model.PlayerStates
import app.playermode.model.RepeatModeConfig
import app.playermode.model.ShuffleModeConfig
import app.playermode.store.LyricsModeRepository
import app.playermode.store.PlaybackModeConfigRepository
import app.playermode.store.PlaybackPositionRepository
import app.playermode.store.PlaybackSpectraRepository
import app.playermode.store.PlayerJacketModeConfigRepository
import app.playermode.store.PlayerStatesRepository
import app.playermode.store.RepeatModeConfigRepository
import app.playermode.store.ShuffleModeConfigRepository
import timber.log.Timber
import fm.awa.data.logging.dto.CustomEvent
import fm.awa.data.media_player.dto.LyricsMode
import fm.awa.data.media_player.dto.PlaybackMode
import fm.awa.data.media_player.dto.PlaybackPosition
import fm.awa.data.media_player.dto.PlaybackSpectra
import fm.awa.data.media_player.dto.PlayerJacketMode
import fm.awa.data.media_player.dto.PlayerState
import fm.awa.data.media_player.dto.RepeatMode
import fm.awa.data.media_player.dto.ShuffleMode
import fm.awa.data.media_queue.dto.MediaTrack

/**
 * Each repository holds one kind of setting, and the analytics logger is used only by reportError.
 */
class PlayerStateWriter(
    private val playerStatesRepository: PlayerStatesRepository,
    private val playbackPositionRepository: PlaybackPositionRepository,
    private val shuffleModeRepository: ShuffleModeConfigRepository,
    private val repeatModeRepository: RepeatModeConfigRepository,
    private val playbackModeRepository: PlaybackModeConfigRepository,
    private val lyricsModeRepository: LyricsModeRepository,
    private val playerJacketModeConfigRepository: PlayerJacketModeConfigRepository,
    private val playbackSpectraRepository: PlaybackSpectraRepository,
    private val firebaseAnalyticsApi: AnalyticsLogger
) : PlayerController {

    /**
     * The position is wrapped and saved without validation, so any Long, negative included, is
     * stored as given.
     */
    override fun seekTo(position: Long): Completable {
        return Completable.fromAction {
            playbackPositionRepository.save(PlaybackPosition(position))
        }.subscribeOn(Schedulers.io())
    }

    override fun setRepeatMode(repeatMode: RepeatMode): Completable {
        return Completable.fromAction {
            // The ordinal is stored, so a third enum constant saves 2. Reordering RepeatMode's
            // constants would change what already-saved values mean.
            repeatModeRepository.save(RepeatModeConfig(repeatMode.ordinal))
            // The log line comes after the save, so it appears only when the save did not throw.
            Timber.i("change repeatMode = $repeatMode")

        }.subscribeOn(Schedulers.io())
    }

    /**
     * Replaces the whole stored PlayerStates, unlike setPlaybackState and load, which change a
     * single field.
     */
    override fun setMediaItem(playerStates: PlayerStates): Completable {
        return Completable.fromAction {
            playerStatesRepository.save(playerStates)
        }.subscribeOn(Schedulers.io())
    }

    override fun setShuffleMode(shuffleMode: ShuffleMode): Completable {
        return Completable.fromAction {
            shuffleModeRepository.save(ShuffleModeConfig(shuffleMode.ordinal))
            Timber.i("change shuffleMode = $shuffleMode")
        }.subscribeOn(Schedulers.io())
    }

    override fun setPlaybackState(type: PlayerStates.ActiveType, playerState: PlayerState): Completable {
        return Completable.fromAction {
            // This is a read-modify-write: copy keeps every field except the one chosen below, so
            // the state of the other ActiveType survives.
            val s = playerStatesRepository.get()
            // The when has no else branch, so adding an ActiveType constant stops this from
            // compiling until a branch is added.
            val newState = when (type) {
                PlayerStates.ActiveType.NORMAL -> s.copy(normalState = playerState)
                PlayerStates.ActiveType.ROOM -> s.copy(roomState = playerState)
            }
            playerStatesRepository.save(newState)
        }.subscribeOn(Schedulers.io())
    }

    override fun setLyricsMode(lyricsMode: LyricsMode): Completable {
        return Completable.fromAction {
            lyricsModeRepository.save(lyricsMode)
        }.subscribeOn(Schedulers.io())
    }

    override fun setPlaybackMode(playbackMode: PlaybackMode): Completable {
        return Completable.fromAction {
            // Stored as an ordinal, like the repeat and shuffle modes, so PlaybackMode's constant
            // order is tied to saved data.
            playbackModeRepository.save(PlaybackModeConfig(playbackMode.ordinal))
            Timber.i("change playbackMode = $playbackMode")
        }.subscribeOn(Schedulers.io())
    }

    override fun setJacketMode(playerJacketMode: PlayerJacketMode): Completable {
        return Completable.fromAction {
            // The enum value itself goes into the config, not its ordinal.
            playerJacketModeConfigRepository.save(PlayerJacketModeConfig(playerJacketMode))
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Changes only which ActiveType is current, keeping normalState and roomState exactly as
     * stored.
     */
    override fun load(activeType: PlayerStates.ActiveType): Completable {
        return Completable.fromAction {
            playerStatesRepository.save(
                playerStatesRepository
                    .get()
                    .copy(activeType = activeType))
        }.subscribeOn(Schedulers.io())
    }

    /**
     * A null throwable is passed unchanged into the error event.
     */
    override fun reportError(mediaTrack: MediaTrack, throwable: Throwable?): Completable =
        Completable
            .fromAction {
                firebaseAnalyticsApi.logCustomEvent(CustomEvent.ForPlaybackError(mediaTrack, throwable))
            }.subscribeOn(Schedulers.io())

    override fun setEqualizerGains(spectra: FloatArray): Completable {
        return Completable.fromAction {
            // The gains array is wrapped in PlaybackSpectra and saved with no length or range
            // checks.
            playbackSpectraRepository.save(PlaybackSpectra(spectra))
        }.subscribeOn(Schedulers.io())
    }
}
