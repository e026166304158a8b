package f.a.g.p.r.playbackhistory

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import playback.history.PlaybackHistoryEntry
import playback.history.query.PlaybackHistoryListProvider
import playback.history.query.TrackPlaybackHistoryListProvider
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import fm.awa.liverpool.ui.common.disposables
import fm.awa.liverpool.ui.edit_playlist.add.EditPlaylistAddViewModel
import app.events.SingleLiveEvent
import g.a.u.c.b_2
import io.realm.RealmResults
import javax.inject.Inject
import q.a.a

/**
 * Backs the playback-history picker. It exposes the history list and track count for binding, and
 * turns list clicks into one-shot navigation events.
 */
class PlaybackHistoryViewModel @Inject constructor(val editPlaylistAddViewModel: EditPlaylistAddViewModel,
    private val observePlaybackHistories: PlaybackHistoryListProvider,
    private val observeTrackPlaybackHistories: TrackPlaybackHistoryListProvider) : ViewModel(), LifecycleAware, PlaybackHistoryCallback {

    val dialogEvents = SingleLiveEvent<EditPlaylistAddFromPlaybackHistoryDialogEvent>()
    val historiesLiveData = ObservableField<RealmResults<PlaybackHistoryEntry>>()
    val navigationEvents = SingleLiveEvent<EditPlaylistAddFromPlaybackHistoryNavigation>()
    val playbackHistoryCount = ObservableInt()

    override val disposableObserver: LifecycleDisposable by disposables()

    /**
     * Both subscriptions are added to the lifecycle disposables, so they end with that lifecycle.
     * Errors are only logged, so the last value stays in place.
     */
    override fun onStart(disposables: b_2) {
        super.onStart(disposables)
        disposables.b(observePlaybackHistories.invoke().T0({ historiesLiveData.set(it) }, { a.d(it) }))
        // Only the size of the track history is kept.
        disposables.b(observeTrackPlaybackHistories.invoke().T0(
            { playbackHistoryCount.set(it.size) },
            { a.d(it) }
        ))
    }

    override fun onPlaylistClicked(playlistId: String) {
        navigationEvents.dispatchValue(EditPlaylistAddFromPlaybackHistoryNavigation.Playlist(playlistId))
    }

    /**
     * Opens the track playback history screen; nothing is cleared here.
     */
    override fun onClearRequested() {
        navigationEvents.dispatchValue(EditPlaylistAddFromPlaybackHistoryNavigation.TrackPlaybackHistory)
    }

    override fun onAlbumClicked(albumId: String) {
        navigationEvents.dispatchValue(EditPlaylistAddFromPlaybackHistoryNavigation.Album(albumId))
    }

    override fun onArtistClicked(artistId: String) {
        navigationEvents.dispatchValue(EditPlaylistAddFromPlaybackHistoryNavigation.Artist(artistId))
    }
}
