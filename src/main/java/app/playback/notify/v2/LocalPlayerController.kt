/*
 * Specialises QueuePlayerController for local queues. The shared commands (skips, seek, delete,
 * move, modes) come from the base class, and this class supplies only the local queue loading.
 * playByLocalMediaQueueSource chains three steps in order: load the queue through the local
 * handler, start the internal player, then run the base playInternal to cross-fade to the current
 * track. The other play, add, sync and paging calls return Completables that complete after a
 * warning, so callers chaining on them carry on without an error.
 */
package app.playback.notify.v2

import app.cast.queue2.CompletableAction
import app.cast.queue2.DeletedTrackCommand
import app.cast.queue2.IndexPairSync
import app.cast.queue2.LocalMediaQueueSourceHandler
import app.cast.queue2.MediaTrackIndexHandler
import app.cast.queue2.QueueIndexSource
import app.cast.queue2.RepeatModeSetter
import app.cast.queue2.RepeatModeSource
import app.cast.queue2.ShuffleResetSource
import app.playback.provider.PlayerPositionProvider
import app.playback.queue.sync.CurrentMediaQueueQuery
import app.player.action.PlaybackModeAction
import app.player.action.RepeatModeAction
import app.player.action.ShuffleModeAction
import app.player.queue.provider.PlayerStateProvider
import app.player.queue.provider.RepeatModeProvider
import app.player4.PlayerControl
import fm.awa.common.rx.andLazy
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.LocalMediaQueueSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import fm.awa.data.player_controller.dto.RadioMediaQueueSource
import fm.awa.player.domain.media_queue.command.SkipToNextTrackOnTrackEnd
import io.reactivex.rxjava3.core.Completable
import timber.log.Timber

/**
 * Player controller for local-track queues. It works like the normal controller, but loads the
 * queue from a local source; local tracks need no syncing, paging or adding by track id, so those
 * calls and the streamed and radio sources only log a warning.
 */
internal class LocalPlayerController(
    internalPlayer: PlayerControl,
    private val setMediaQueueByLocalMediaQueueSource: LocalMediaQueueSourceHandler,
    getCurrentMediaQueue: CurrentMediaQueueQuery,
    observeRepeatMode: RepeatModeProvider,
    observePlayerStates: PlayerStateProvider,
    observePlayerPosition: PlayerPositionProvider,
    skipToNextTrack: RepeatModeSetter,
    skipToPrevTrack: RepeatModeSource,
    skipToNextTrackOnTrackEnd: SkipToNextTrackOnTrackEnd,
    skipToIndexes: MediaTrackIndexHandler,
    deleteMediaTrackByIndex: QueueIndexSource,
    undoDeletedTrack: DeletedTrackCommand,
    moveMediaTrackIndex: IndexPairSync,
    clearMediaQueue: ShuffleResetSource,
    rotateShuffleMode: ShuffleModeAction,
    rotateRepeatMode: RepeatModeAction,
    setPlaybackMode: PlaybackModeAction,
    refreshMediaTracksBySyncedMediaPlaylist: CompletableAction
) : QueuePlayerController(internalPlayer, getCurrentMediaQueue, observeRepeatMode, observePlayerStates, observePlayerPosition, skipToNextTrack, skipToPrevTrack, skipToNextTrackOnTrackEnd, skipToIndexes, deleteMediaTrackByIndex, undoDeletedTrack, moveMediaTrackIndex, clearMediaQueue, rotateShuffleMode, rotateRepeatMode, setPlaybackMode, refreshMediaTracksBySyncedMediaPlaylist), PlaybackActionSet {

    /**
     * A fixed name that tells this controller apart from the normal one.
     */
    override val name: String = "LocalPlayerController"

    /**
     * Completes for any position and range without syncing anything.
     */
    override fun syncMediaTrackByPosition(position: Int, range: Int): Completable {
        // fromAction runs only on subscribe, so calling this without subscribing logs nothing.
        return Completable.fromAction {
            Timber.w("LocalPlayerController not implements syncMediaTrackByPosition")
        }
    }

    /**
     * All four arguments are ignored, and the queue stays as it was.
     */
    override fun addToNextTrack(
        trackIds: List<String>,
        playlistId: String?,
        playlistType: MediaPlaylistType?,
        currentLogId: LogId?
    ): Completable {
        return Completable.fromAction {
            Timber.w("LocalPlayerController not implements addToNextTrack")
        }
    }

    /**
     * As with addToNextTrack, the tracks are dropped and the Completable completes after the
     * warning.
     */
    override fun addToLastTrack(
        trackIds: List<String>,
        playlistId: String?,
        playlistType: MediaPlaylistType?,
        currentLogId: LogId?
    ): Completable {
        return Completable.fromAction {
            Timber.w("LocalPlayerController not implements addToLastTrack")
        }
    }

    /**
     * Completes at once, so a caller's paging step ends without loading anything.
     */
    override fun loadMoreMediaTracksIfNeeded(): Completable {
        return Completable.fromAction {
            Timber.w("LocalPlayerController not implements loadMoreMediaTracksIfNeeded")
        }
    }

    /**
     * The queue is loaded first, so playInternal finds its current track.
     */
    override fun playByLocalMediaQueueSource(localMediaQueueSource: LocalMediaQueueSource): Completable {
        // internalPlayer.play runs between loading and playInternal, so the player is started
        // before it is given the track to cross-fade to.
        return setMediaQueueByLocalMediaQueueSource.loadLocalQueue(localMediaQueueSource)
            .andLazy { internalPlayer.play() }
            .andLazy { playInternal() }
    }

    /**
     * A radio source is never loaded here, so the current queue and track stay unchanged.
     */
    override fun playByRadioMediaQueueSource(radioMediaQueueSource: RadioMediaQueueSource): Completable {
        return Completable.fromAction {
            Timber.w("LocalPlayerController not implements playByRadioMediaQueueSource")
        }
    }

    /**
     * A streamed source is ignored in the same way; only playByLocalMediaQueueSource changes the
     * queue.
     */
    override fun playByMediaQueueSource(mediaQueueSource: MediaQueueSource): Completable {
        return Completable.fromAction {
            Timber.w("LocalPlayerController not implements playByMediaQueueSource")
        }
    }
}
