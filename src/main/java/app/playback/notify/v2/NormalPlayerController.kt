/*
 * Specialises QueuePlayerController for streamed queues. The shared commands come from the base
 * class, and this class adds the queue source handler plus the add, paging and sync commands, each
 * method forwarding to one command. Starting from a source chains four steps in order: load the
 * queue, sync its playlists, start the internal player, then playInternal. Because playInternal is
 * overridden to also sync the neighbouring playlists, every base method that calls it (skips, skip
 * to indexes, end-and-next, play, setPlaybackMode with shouldPlay) triggers that sync too.
 */
package app.playback.notify.v2

import app.cast.queue2.AddToNextTracksSource
import app.cast.queue2.CompletableAction
import app.cast.queue2.CompletableSupplier
import app.cast.queue2.DeletedTrackCommand
import app.cast.queue2.IndexPairSync
import app.cast.queue2.MediaQueueRangeSync
import app.cast.queue2.MediaQueueSourceHandler
import app.cast.queue2.MediaTrackIndexHandler
import app.cast.queue2.PlaylistSync
import app.cast.queue2.QueueIndexSource
import app.cast.queue2.RepeatModeSetter
import app.cast.queue2.RepeatModeSource
import app.cast.queue2.ShuffleResetSource
import app.cast.queue2.SyncMediaPlaylistsSource
import app.cast.queue2.TrackIdsHandler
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
 * Player controller for normal (streamed, non-radio, non-local) queues. The queue is changed with
 * the media queue commands, then the internal player cross-fades to the queue's current track.
 * Radio and local sources are not played here and only log a warning.
 */
internal class NormalPlayerController(
    internalPlayer: PlayerControl,
    private val setMediaQueueByMediaQueueSource: MediaQueueSourceHandler,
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
    private val addToNextTrack: AddToNextTracksSource,
    private val addToLastTrack: TrackIdsHandler,
    clearMediaQueue: ShuffleResetSource,
    rotateShuffleMode: ShuffleModeAction,
    rotateRepeatMode: RepeatModeAction,
    setPlaybackMode: PlaybackModeAction,
    refreshMediaTracksBySyncedMediaPlaylist: CompletableAction,
    private val syncMediaTrackByPosition: MediaQueueRangeSync,
    private val loadMoreMediaTracksIfNeeded: CompletableSupplier,
    private val syncNeighborMediaPlaylists: PlaylistSync,
    private val syncAllMediaPlaylistIfNeeded: SyncMediaPlaylistsSource
) : QueuePlayerController(internalPlayer, getCurrentMediaQueue, observeRepeatMode, observePlayerStates, observePlayerPosition, skipToNextTrack, skipToPrevTrack, skipToNextTrackOnTrackEnd, skipToIndexes, deleteMediaTrackByIndex, undoDeletedTrack, moveMediaTrackIndex, clearMediaQueue, rotateShuffleMode, rotateRepeatMode, setPlaybackMode, refreshMediaTracksBySyncedMediaPlaylist), PlayerControllerContract {

    // A fixed name that tells this controller apart from the local one.
    override val name: String = "NormalPlayerController"

    /**
     * The playlists next to the current one are synced after each play.
     */
    override fun playInternal(): Completable = super.playInternal().andLazy { syncNeighborMediaPlaylists() }

    // Position and range are passed unchanged to syncRange.
    override fun syncMediaTrackByPosition(position: Int, range: Int): Completable =
        syncMediaTrackByPosition.syncRange(position, range)

    override fun addToNextTrack(
        trackIds: List<String>,
        playlistId: String?,
        playlistType: MediaPlaylistType?,
        currentLogId: LogId?
    ): Completable {
        // Arguments pass by name: playlistId becomes mediaPlaylistId and currentLogId becomes
        // interactionLogId. No playInternal follows, so the playing track does not change.
        return addToNextTrack.addToNext(
            trackIds = trackIds,
            mediaPlaylistId = playlistId,
            mediaPlaylistType = playlistType,
            interactionLogId = currentLogId
        )
    }

    override fun addToLastTrack(
        trackIds: List<String>,
        playlistId: String?,
        playlistType: MediaPlaylistType?,
        currentLogId: LogId?
    ): Completable {
        // The four arguments are passed in the same order with no renaming, and playback is not
        // restarted afterwards.
        return addToLastTrack.addTracksToLastMediaTracks(trackIds, playlistId, playlistType, currentLogId)
    }

    // Delegates without any check here; this controller keeps no paging state of its own.
    override fun loadMoreMediaTracksIfNeeded(): Completable = loadMoreMediaTracksIfNeeded.invoke()

    /**
     * The queue is loaded and its playlists synced first, so playInternal finds its current track
     * with its title and artist.
     */
    override fun playByMediaQueueSource(mediaQueueSource: MediaQueueSource): Completable {
        // syncAllMediaPlaylistIfNeeded runs before internalPlayer.play, so the player starts only
        // after that step completes.
        return setMediaQueueByMediaQueueSource.loadQueue(mediaQueueSource)
            .andLazy { syncAllMediaPlaylistIfNeeded() }
            .andLazy { internalPlayer.play() }
            .andLazy { playInternal() }
    }

    // Radio sources are not played here; the Completable completes after the warning and the queue
    // stays unchanged.
    override fun playByRadioMediaQueueSource(radioMediaQueueSource: RadioMediaQueueSource): Completable {
        return Completable.fromAction {
            Timber.w("NormalPlayerController not implements playByRadioMediaQueueSource")
        }
    }

    // Local sources are ignored in the same way, leaving the streamed queue as it was.
    override fun playByLocalMediaQueueSource(localMediaQueueSource: LocalMediaQueueSource): Completable {
        return Completable.fromAction {
            Timber.w("NormalPlayerController not implements playByLocalMediaQueueSource")
        }
    }
}
