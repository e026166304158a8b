/*
 * Records the playback history of the current media playlist and of the playing track while the
 * component is started. onStart opens two independent Rx pipelines, one per source, each
 * deduplicating consecutive equal values before writing through its recorder. Both subscriptions
 * live in one CompositeDisposable that onStop clears. Calls must alternate onStart and onStop,
 * because a second onStart without an onStop adds a second pair of subscriptions and writes each
 * change twice.
 */
package f.a.j.s.history

import app.player.queue.provider.CurrentMediaTrackProvider
import playback.history.playlist.PlaylistHistoryRecorder
import playback.history.playlist.TrackHistoryRecorder
import app.playback.queue.sync.MaybeCurrentMediaPlaylistQuery
import fm.awa.common.rx.onErrorCompleteWithLog
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.disposables.CompositeDisposable

class MediaPlaylistHistoryRecorder(
    private val observeCurrentMediaPlaylist: MaybeCurrentMediaPlaylistQuery,
    private val observePlayingMediaTrack: CurrentMediaTrackProvider,
    private val addPlaybackHistoryByMediaPlaylistId: PlaylistHistoryRecorder,
    private val addPlaybackHistoryByTrackId: TrackHistoryRecorder
) : HistoryTask {

    /**
     * Its data-class equality (id plus type) is what the playlist pipeline's distinctUntilChanged
     * compares.
     */
    private data class MediaPlaylistInfo(
        val mediaPlaylistId: String,
        val mediaPlaylistType: MediaPlaylistType
    )

    private val disposables = CompositeDisposable()

    override fun onStart() {
        /**
         * A playlist stream of A, A, B, A records A, B, A, because only consecutive duplicates are
         * dropped.
         */
        disposables.add(
            observeCurrentMediaPlaylist()
                .flatMapMaybe { toPlaylistInfoMaybe(it) }
                .distinctUntilChanged()
                .flatMapCompletable { recordPlaylistHistory(it) }
                .subscribeWithoutError()
        )

        /**
         * Deduplication is by track id alone, so a repeated track object with the same id is
         * recorded only once in a row.
         */
        disposables.add(
            observePlayingMediaTrack()
                .map { extractTrackId(it) }
                .distinctUntilChanged()
                .flatMapCompletable { recordTrackHistory(it) }
                .subscribeWithoutError()
        )
    }

    override fun onStop() {
        // clear, unlike dispose, leaves the container usable, so a later onStart can add new
        // subscriptions.
        disposables.clear()
    }

    // Completes empty when the playlist has no id
    private fun toPlaylistInfoMaybe(mediaPlaylist: MediaPlaylist): Maybe<MediaPlaylistInfo> {
        return Maybe.fromCallable { toPlaylistInfo(mediaPlaylist) }
    }

    private fun toPlaylistInfo(mediaPlaylist: MediaPlaylist): MediaPlaylistInfo? {
        // Returning null here makes fromCallable complete empty, so flatMapMaybe drops playlists
        // without an id.
        val id = mediaPlaylist.id ?: return null

        return MediaPlaylistInfo(id, mediaPlaylist.mediaPlaylistType)
    }

    private fun extractTrackId(track: MediaTrack): String {
        return track.trackId
    }

    private fun recordPlaylistHistory(mediaPlaylistInfo: MediaPlaylistInfo): Completable {
        // In RxJava an unhandled error from this inner Completable would terminate the outer
        // flatMapCompletable and stop all later recording.
        return addPlaybackHistoryByMediaPlaylistId.recordPlaylistHistory(
            mediaPlaylistInfo.mediaPlaylistId,
            mediaPlaylistInfo.mediaPlaylistType
        ).onErrorCompleteWithLog()
    }

    private fun recordTrackHistory(playingTrackId: String): Completable {
        return addPlaybackHistoryByTrackId.recordTrackHistory(playingTrackId)
            .onErrorCompleteWithLog()
    }
}
