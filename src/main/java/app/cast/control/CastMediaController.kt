/*
 * Drives playback on a cast device and keeps the local player, queue and notification in step with
 * it. start subscribes to three cast streams (player state, queue status and stream position).
 * Each value passes through filterIsCasting, so it is forwarded only while casting is connected,
 * and is then written into the local player state, media queue or seek position. Transport
 * commands go straight to cast actions. Queue edits change the local queue first and then call
 * updateMediaQueue, which rebuilds the whole cast queue from it; shuffle and repeat changes reload
 * through connect instead.
 */
package app.cast.control

import android.support.v4.media.session.PlaybackStateCompat
import app.cast.command.CastQueueFactory
import app.cast.command.LoadAction
import app.cast.command.NextAction
import app.cast.command.PauseAction
import app.cast.command.PlayAction
import app.cast.command.PreviousAction
import app.cast.command.StopAction
import app.cast.queue2.AddToNextTracksSource
import app.cast.queue2.CompletableAction
import app.cast.queue2.CastQueueStatusHandler
import app.cast.queue2.DeletedTrackCommand
import app.cast.queue2.IndexPairSync
import app.cast.queue2.MediaTrackIndexHandler
import app.cast.queue2.QueueIndexSource
import app.cast.queue2.ShuffleResetSource
import app.cast.queue2.SyncMediaPlaylistsSource
import app.cast.queue2.TrackIdsHandler
import app.cast.status.ConnectedSource
import app.cast.status.MediaStateSource
import app.cast.status.PositionSource
import app.cast.status.QueueStatusSource
import app.media.notification.MediaNotificationController
import app.player.action.PlaybackModeAction
import app.player.action.PlayerStateSyncAction
import app.player.action.RepeatModeAction
import app.player.action.SeekAction
import app.player.action.ShuffleModeAction
import app.player.queue.provider.PlayerStateProvider
import app.playback.queue.sync.CurrentMediaQueueQuery
import app.playback.queue.sync.MediaPlaylistSyncSource
import app.playermode.model.PlayerStates
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.andLazyMaybe
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.cast.dto.CastMediaState
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_player.dto.PlaybackMode
import fm.awa.data.media_queue.dto.DeletedMediaTrack
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.media_queue.dto.MediaQueue
import fm.awa.data.player_controller.dto.LocalMediaQueueSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import fm.awa.data.player_controller.dto.RadioMediaQueueSource
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class CastMediaController internal constructor(
    private val isCasting: ConnectedSource,
    private val observeCastPlayerState: MediaStateSource,
    private val observeCastQueueStatus: QueueStatusSource,
    private val observeCastStreamPosition: PositionSource,
    private val setPlayerStateIfActiveType: PlayerStateSyncAction,
    private val setPlayerCurrentPosition: SeekAction,
    private val mediaNotificationManager: MediaNotificationController,
    private val createSyncedMediaPlaylistForCast: MediaPlaylistSyncSource,
    private val syncAllMediaPlaylistIfNeeded: SyncMediaPlaylistsSource,
    private val loadCastQueue: CastQueueFactory,
    private val addToNextTrack: AddToNextTracksSource,
    private val addToLastTrack: TrackIdsHandler,
    private val clearMediaQueue: ShuffleResetSource,
    private val skipToIndexes: MediaTrackIndexHandler,
    private val moveMediaTrackIndex: IndexPairSync,
    private val deleteMediaTrackByIndex: QueueIndexSource,
    private val undoDeletedTrack: DeletedTrackCommand,
    private val rotateShuffleMode: ShuffleModeAction,
    private val rotateRepeatMode: RepeatModeAction,
    private val setPlaybackMode: PlaybackModeAction,
    private val refreshMediaTracksBySyncedMediaPlaylist: CompletableAction,
    private val syncMediaQueueByCastQueue: CastQueueStatusHandler,

    private val castToggleResumePause: LoadAction,
    private val castResume: PlayAction,
    private val castPause: PauseAction,
    private val castSkipToNext: NextAction,
    private val castSkipToPrev: PreviousAction,
    private val castSeekTo: app.cast.command.SeekAction,
    private val castStop: StopAction,

    private val observePlayerStates: PlayerStateProvider,
    private val getCurrentMediaQueue: CurrentMediaQueueQuery,
) : CastController {

    // Holds the long-lived subscriptions made by start until onDestroy disposes them. After that,
    // a disposed CompositeDisposable disposes anything later added, so calling start again
    // subscribes nothing that lasts.
    private val disposables = CompositeDisposable()

    // Emits the given value only while casting is active.
    private fun <T : Any> filterIsCasting(t: T): Maybe<T> {
        // The connection state is checked again for every value, and the check is subscribed on
        // the Android main thread. A false result filters the value out, so the caller's
        // flatMapMaybe emits nothing for it. fromCallable hands back the same value that was
        // passed in.
        return isCasting()
            .subscribeOn(AndroidSchedulers.mainThread())
            .filter { it }
            .flatMapSingle { Single.fromCallable { t } }
    }

    // Makes the local player's position follow the remote stream: each position reported while
    // casting becomes a seek on the local player.
    private fun subscribeStreamPosition() {
        observeCastStreamPosition()
            .flatMapMaybe { filterIsCasting(it) }
            .flatMapCompletable { position ->
                setPlayerCurrentPosition.seek(position)
            }
            .subscribeWithoutError()
            .let { disposables.add(it) }
    }

    // Each call adds three new subscriptions to disposables, and they stay active until onDestroy.
    override fun start() {
        subscribePlayerState()
        subscribeQueueStatus()
        subscribeStreamPosition()
    }

    // Only toggle, seek, next, resume, previous, pause and stop go directly to the cast device;
    // the local queue is not touched here.
    override fun toggleResumePause(): Completable {
        return castToggleResumePause.invoke()
    }

    override fun seekToPosition(position: Long): Completable {
        return castSeekTo.seekTo(position)
    }

    override fun skipToNext(): Completable {
        return castSkipToNext.invoke()
    }

    override fun resume(): Completable {
        return castResume.invoke()
    }

    override fun skipToPrev(): Completable {
        return castSkipToPrev.invoke()
    }

    // Cast states are converted with toPlayerState and written under the NORMAL active type only.
    private fun subscribePlayerState() {
        observeCastPlayerState()
            .flatMapMaybe { filterIsCasting(it) }
            .flatMapCompletable { mediaState ->
                setPlayerStateIfActiveType.syncPlayerState(PlayerStates.ActiveType.NORMAL, mediaState.toPlayerState())
            }
            .subscribeWithoutError()
            .let { disposables.add(it) }
    }

    // Queue status reported by the receiver is pushed into the local media queue, so changes made
    // on the device side show up locally.
    private fun subscribeQueueStatus() {
        observeCastQueueStatus()
            .flatMapMaybe { filterIsCasting(it) }
            .flatMapCompletable { castQueueStatus ->
                syncMediaQueueByCastQueue(castQueueStatus)
            }
            .subscribeWithoutError()
            .let { disposables.add(it) }
    }

    // Restores the track in the local queue, then reloads the cast queue so the device plays the
    // restored list.
    override fun undoDeletedTrack(deletedTrack: DeletedMediaTrack): Completable {
        return undoDeletedTrack.deleteTrack(deletedTrack)
            .andLazy { updateMediaQueue() }
    }

    // Reads one position from the cast stream. If that stream completes without a value, nothing
    // happens and the Completable simply completes.
    override fun rewindOrSkipToPrev(): Completable {
        return observeCastStreamPosition()
            .firstElement()
            .flatMapCompletable { position ->
                Completable.defer {
                    // The threshold check is strict. At 5000 ms, 5000 > 3000, so playback seeks to
                    // 0. At exactly 3000 ms the check fails, so playback skips to the previous
                    // track.
                    if (position > rewindThresholdMillis) seekToPosition(0L) else skipToPrev()
                }
            }
    }

    // Reloads through connect rather than updateMediaQueue. Autoplay then follows the local
    // player's state, and the reload starts at 0 instead of the cast position.
    override fun rotateShuffleMode(): Completable {
        return rotateShuffleMode.invoke()
            .andLazy { connect() }
    }

    override fun deleteMediaTrackByIndex(index: Int): Completable {
        // The local queue is changed first, so the reload below sends the list without the deleted
        // track.
        return deleteMediaTrackByIndex.skipToIndex(index)
            .andLazy { updateMediaQueue() }
    }

    override fun skipToIndexes(fromIndex: Int, toIndex: Int): Completable {
        return skipToIndexes.updateTrackIndices(fromIndex, toIndex)
            .andLazy { updateMediaQueue() }
    }

    // Kept as a no-op because positions flow from the cast stream into the local player, not the
    // other way.
    override fun syncMediaTrackByPosition(mediaTrackIndex: Int, currentPosition: Int): Completable {
        // do nothing
        return Completable.complete()
    }

    override fun clearMediaQueue(): Completable {
        // After clearing, updateMediaQueue loads whatever the local queue then holds.
        return clearMediaQueue.invoke()
            .andLazy { updateMediaQueue() }
    }

    override fun addToNextTrack(
        trackIds: List<String>,
        trackTitle: String?,
        trackType: MediaPlaylistType?,
        trackId: LogId?
    ): Completable {
        // The caller's title, type and id arguments are passed on as the playlist id, the playlist
        // type and the interaction log id.
        return addToNextTrack
            .addToNext(
                trackIds = trackIds,
                mediaPlaylistId = trackTitle,
                mediaPlaylistType = trackType,
                interactionLogId = trackId
            )
            .andLazy { updateMediaQueue() }
    }

    override fun addToLastTrack(
        trackIds: List<String>,
        trackTitle: String?,
        trackType: MediaPlaylistType?,
        trackId: LogId?
    ): Completable {
        return addToLastTrack.addTracksToLastMediaTracks(
                trackIds,
                trackTitle,
                trackType,
                trackId
            )
            .andLazy { updateMediaQueue() }
    }

    override fun onDestroy() {
        disposables.dispose()
    }

    // The order matters. The mode is stored first, then the tracks are rebuilt from the synced
    // playlist under that mode, and only then is the cast queue reloaded from the result.
    override fun setPlaybackMode(playbackMode: PlaybackMode, enabled: Boolean): Completable {
        return setPlaybackMode
            .setPlaybackMode(playbackMode)
            .andLazy { refreshMediaTracksBySyncedMediaPlaylist.invoke() }
            .andLazy { updateMediaQueue() }
    }

    override fun pause(): Completable {
        return castPause.invoke()
    }

    override fun moveTrack(mediaTrackIndex1: Int, mediaTrackIndex2: Int): Completable {
        // Swaps or moves in the local queue by the two indexes, then reloads the cast queue.
        return moveMediaTrackIndex(mediaTrackIndex1, mediaTrackIndex2)
            .andLazy { updateMediaQueue() }
    }

    override fun playByMediaQueueSource(mediaQueueSource: MediaQueueSource): Completable {
        return mediaNotificationManager.deferUpdate {
            // playlistIndex must be a valid index into the synced list, or the lookup below
            // throws. trackIndex is kept only when that playlist is not shuffled; a null index or
            // a shuffled playlist starts at track 0. For example, trackIndex 4 in a shuffled
            // playlist starts at 0. Playback always starts at time 0 with autoplay on.
            createSyncedMediaPlaylistForCast.syncMediaPlaylists(mediaQueueSource)
                .flatMapCompletable { syncedMediaPlaylists ->
                    loadCastQueue.create(
                        mediaPlaylists = syncedMediaPlaylists,
                        selectedPlaylistIndex = mediaQueueSource.playlistIndex,
                        selectedTrackIndex = mediaQueueSource.trackIndex?.takeIf { !syncedMediaPlaylists[mediaQueueSource.playlistIndex].isShuffled() } ?: 0,
                        startTime = 0L,
                        autoplay = true,
                    )
                }
        }
    }

    override fun loadMoreMediaTracksIfNeeded(): Completable {
        // do nothing
        return Completable.complete()
    }

    override fun stop(): Completable {
        return castStop.invoke()
    }

    override fun rotateRepeatMode(): Completable {
        return rotateRepeatMode.invoke()
            .andLazy { connect() }
    }

    override fun playByRadioMediaQueueSource(radioMediaQueueSource: RadioMediaQueueSource): Completable {
        return mediaNotificationManager.deferUpdate {
            // Unlike playByMediaQueueSource, the radio track index is passed through without a
            // shuffle check.
            createSyncedMediaPlaylistForCast.syncRadioMediaPlaylists(radioMediaQueueSource)
                .flatMapCompletable { list ->
                    loadCastQueue.create(
                        mediaPlaylists = list,
                        selectedPlaylistIndex = radioMediaQueueSource.playlistIndex,
                        selectedTrackIndex = radioMediaQueueSource.trackIndex,
                        startTime = 0L,
                        autoplay = true,
                    )
                }
        }
    }

    override fun playByLocalMediaQueueSource(localMediaQueueSource: LocalMediaQueueSource): Completable {
        // Local sources always fail with an error, so callers must route them to another
        // controller.
        return Completable.error(RuntimeException("ChromeCast can't play local music."))
    }

    override fun connect(): Completable {
        // Both sources must emit a value, or the Completable completes without loading anything.
        // Autoplay is on only when the local normal state is STATE_PLAYING, and the queue always
        // starts at time 0.
        return Maybe.zip(
            getCurrentMediaQueue(),
            observePlayerStates().firstElement(),
            { mediaQueue, playerStates ->
                LoadCastInfo(
                    mediaQueue = mediaQueue,
                    isAutoPlay = playerStates.normalState.state == PlaybackStateCompat.STATE_PLAYING,
                    startTime = 0L
                )
            }
        )
            .flatMapCompletable { (mediaQueue, isAutoPlay, startTime) ->
                loadCastQueue.create(
                    mediaPlaylists = mediaQueue.mediaPlaylists,
                    selectedPlaylistIndex = mediaQueue.currentMediaPlaylistIndex,
                    selectedTrackIndex = mediaQueue.currentMediaTrackIndex,
                    startTime = startTime,
                    autoplay = isAutoPlay,
                )
            }
    }

    override fun release(): Completable {
        // do nothing
        return Completable.complete()
    }

    // The cast receiver moves through its own queue when a track ends, so there is nothing to do
    // here.
    override fun endAndNext(): Completable = Completable.complete()

    private fun updateMediaQueue(): Completable {
        // Playlists are synced first, so the queue read in the zip already reflects them. Unlike
        // connect, this reload keeps the device's current position and play state.
        return syncAllMediaPlaylistIfNeeded()
            .andLazyMaybe {
                // All three sources must emit. If any completes empty, nothing is loaded and the
                // Completable still completes. Autoplay follows the cast device's own state, and
                // the reload starts at the current cast stream position.
                Maybe.zip(
                    getCurrentMediaQueue(),
                    observeCastPlayerState().firstElement(),
                    observeCastStreamPosition().firstElement(),
                    { mediaQueue, mediaState, castStreamPosition ->
                        LoadCastInfo(
                            mediaQueue = mediaQueue,
                            isAutoPlay = mediaState == CastMediaState.PLAY,
                            startTime = castStreamPosition,
                        )
                    }
                )
            }
            .flatMapCompletable { (mediaQueue, isAutoPlay, startTime) ->
                loadCastQueue.create(
                    mediaPlaylists = mediaQueue.mediaPlaylists,
                    selectedPlaylistIndex = mediaQueue.currentMediaPlaylistIndex,
                    selectedTrackIndex = mediaQueue.currentMediaTrackIndex,
                    startTime = startTime,
                    autoplay = isAutoPlay,
                )
            }
    }

    // Carries the three values from a zip into create. Callers destructure it by position, so the
    // order of the properties must stay mediaQueue, isAutoPlay, startTime.
    private data class LoadCastInfo(
        val mediaQueue: MediaQueue,
        val isAutoPlay: Boolean,
        val startTime: Long,
    )

    companion object {
        /**
         * Three seconds, that is 3000 ms. rewindOrSkipToPrev restarts the track above this value
         * and skips back at or below it.
         */
        private val rewindThresholdMillis = TimeUnit.SECONDS.toMillis(3)
    }
}
