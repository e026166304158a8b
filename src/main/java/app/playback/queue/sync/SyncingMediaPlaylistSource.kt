/*
 * Syncs media playlists built from a queue source through the playlist and track sync delegates.
 * For a regular source, it converts the source and, when playback is near the start of the current
 * playlist, first syncs the playlists before it. It then syncs from the current playlist forward
 * until enough tracks are covered and splices the synced playlists back in place. For a radio
 * source, it syncs each converted playlist's tracks in order.
 */
package app.playback.queue.sync

import f.a.e.mediaqueue.converter.MediaPlaylistConverter
import app.media.queue.sync.MediaPlaylistSyncer as SyncMediaPlaylistDelegate
import app.media.queue.sync.SyncMediaTracksDelegate
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.player_controller.dto.MediaQueueSource
import fm.awa.data.player_controller.dto.RadioMediaQueueSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import timber.log.Timber
import java.util.concurrent.atomic.AtomicInteger

internal class SyncingMediaPlaylistSource(
    private val mediaPlaylistConverter: MediaPlaylistConverter,
    private val syncMediaPlaylistDelegate: SyncMediaPlaylistDelegate,
    private val syncMediaTracksDelegate: SyncMediaTracksDelegate
) : MediaPlaylistSyncSource {

    /**
     * The previous step adds exactly one playlist per round, on success or on error, so the list
     * length stays the same. That keeps source.playlistIndex pointing at the current playlist when
     * the following step runs.
     */
    override fun syncMediaPlaylists(mediaQueueSource: MediaQueueSource): Single<List<MediaPlaylist>> {
        return Single.fromCallable { mediaPlaylistConverter.convertPlaylists(mediaQueueSource) }
            .flatMap { syncPreviousMediaPlaylists(it, mediaQueueSource) }
            .flatMap { syncFollowingMediaPlaylists(it, mediaQueueSource) }
    }

    /**
     * concatMapSingle syncs one radio playlist at a time and keeps their order. Because no error
     * handler is attached, one failing track sync fails the whole result.
     */
    override fun syncRadioMediaPlaylists(radioMediaQueueSource: RadioMediaQueueSource): Single<List<MediaPlaylist>> {
        return Observable.fromIterable(mediaPlaylistConverter.convertRadioPlaylists(radioMediaQueueSource))
            .concatMapSingle { syncRadioTracks(it) }
            .toList()
    }

    private fun syncRadioTracks(mediaPlaylist: MediaPlaylist): Single<MediaPlaylist> {
        return syncMediaTracksDelegate.syncMediaTracks(mediaPlaylist.mediaTracks)
            .map { mediaPlaylist.copy(mediaTracks = it, originalMediaTrackOrder = it.map { track -> track.id }) }
    }

    // Syncs playlists from the current one onwards until enough tracks are synced or the end is reached.
    private fun syncFollowingMediaPlaylists(mediaPlaylists: List<MediaPlaylist>, source: MediaQueueSource): Single<List<MediaPlaylist>> = Single.defer {
        // Creating the counters inside the outer defer gives each subscription fresh state. The
        // inner defer reads index again on every repeat, so each round syncs the next playlist.
        val index = AtomicInteger(source.playlistIndex)
        val syncedPlaylists = mutableListOf<MediaPlaylist>()

        Single.defer {
            // getAndIncrement picks the playlist and then advances. Only the first round, where
            // index is now playlistIndex + 1, starts at source.trackIndex. Later playlists start
            // at 0, as does a null trackIndex.
            syncMediaPlaylistDelegate.syncPlaylist(
                mediaPlaylists[index.getAndIncrement()],
                source.trackIndex?.takeIf { index.get() == source.playlistIndex + 1 } ?: 0,
                source.trackIndex
            )
        }
            .doOnSuccess { syncedPlaylists += it }
            .toMaybe()
            .doOnError { Timber.e(it) }
            .onErrorComplete()
            .repeatUntil { index.get() > mediaPlaylists.lastIndex || syncedPlaylists.sumBy { it.mediaTracks.size } > FOLLOWING_THRESHOLD }
            .toList()
            .map {
                // Example: playlistIndex 2, with playlists syncing to 30 tracks each. Round one
                // gives 30, which is not over 40. Round two gives 60 and stops with index 4, so
                // entries 2 and 3 are replaced by the synced pair.
                mediaPlaylists.toMutableList().apply {
                    removeAll(mediaPlaylists.subList(source.playlistIndex, index.get()))
                    addAll(source.playlistIndex, syncedPlaylists)
                }
            }
    }

    // Syncs playlists before the current one, walking backwards, when playback is near the start of the current playlist.
    private fun syncPreviousMediaPlaylists(mediaPlaylists: List<MediaPlaylist>, source: MediaQueueSource): Single<List<MediaPlaylist>> = Single.defer {
        // This step runs only when an earlier playlist exists and the track index, with null
        // counted as 0, is at most 10. Otherwise the list passes through unchanged.
        if (source.playlistIndex != 0 && (source.trackIndex ?: 0) <= PREVIOUS_THRESHOLD) {
            val index = AtomicInteger(source.playlistIndex)
            val syncedPlaylists = mutableListOf<MediaPlaylist>()

            Single.defer { syncMediaPlaylistDelegate.syncPlaylist(mediaPlaylists[index.decrementAndGet()], 0, null) }
                .doOnSuccess { syncedPlaylists += it }
                .toMaybe()
                .doOnError {
                    Timber.e(it)
                    syncedPlaylists += mediaPlaylists[index.get()]
                }
                .onErrorComplete()
                .repeatUntil { index.get() == 0 || syncedPlaylists.sumBy { it.mediaTracks.size } > PREVIOUS_THRESHOLD }
                .toList()
                .map {
                    // Example: playlistIndex 3, where playlists 2 and 1 sync to 8 and 6 tracks. A
                    // total of 8 continues, and 14 stops with index 1, so entries 1 and 2 are
                    // replaced. The list is reversed because it was filled walking backwards.
                    mediaPlaylists.toMutableList().apply {
                        removeAll(mediaPlaylists.subList(maxOf(0, index.get()), source.playlistIndex))
                        addAll(maxOf(0, index.get()), syncedPlaylists.reversed())
                    }
                }
        } else {
            Single.just(mediaPlaylists)
        }
    }

    companion object {
        // Track counts at which syncing stops in each direction.
        private const val PREVIOUS_THRESHOLD = 10
        private const val FOLLOWING_THRESHOLD = 40
    }
}
