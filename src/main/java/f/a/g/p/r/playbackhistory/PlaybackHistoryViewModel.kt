/*
 * Holds the state for the playback-history screen and turns callback taps into navigation events.
 * On start it subscribes to two providers: the history list is stored in historiesLiveData, while
 * only the size of the track-history list is kept, in playbackHistoryCount. Both subscriptions go
 * into the CompositeDisposable passed to onStart. Errors are logged rather than rethrown. Each
 * PlaybackHistoryCallback method dispatches one navigation event, which the fragment turns into a
 * screen.
 */
package f.a.g.p.r.playbackhistory

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import playback.history.PlaybackHistoryEntry
import playback.history.query.PlaybackHistoryListProvider
import playback.history.query.TrackPlaybackHistoryListProvider
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.ui.player.trackline.EditPlaylistAddViewModel
import app.events.SingleLiveEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.realm.RealmResults
import javax.inject.Inject
import timber.log.Timber

class PlaybackHistoryViewModel @Inject constructor(val editPlaylistAddViewModel: EditPlaylistAddViewModel,
    private val observePlaybackHistories: PlaybackHistoryListProvider,
    private val observeTrackPlaybackHistories: TrackPlaybackHistoryListProvider) : ViewModel(), LifecycleAware, PlaybackHistoryCallback {

    /**
     * Nothing in this class dispatches a dialog event.
     */
    val dialogEvents = SingleLiveEvent<EditPlaylistAddFromPlaybackHistoryDialogEvent>()
    val historiesLiveData = ObservableField<RealmResults<PlaybackHistoryEntry>>()
    val navigationEvents = SingleLiveEvent<EditPlaylistAddFromPlaybackHistoryNavigation>()
    val playbackHistoryCount = ObservableInt()

    override val disposableObserver: LifecycleDisposable by disposables()

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        // Each emission replaces the whole stored result set.
        disposables.addAll(observePlaybackHistories.invoke().subscribe({ historiesLiveData.set(it) }, { Timber.e(it) }))
        disposables.addAll(observeTrackPlaybackHistories.invoke().subscribe(
            { playbackHistoryCount.set(it.size) },
            { Timber.e(it) }
        ))
    }

    override fun onPlaylistClicked(playlistId: String) {
        navigationEvents.dispatchValue(EditPlaylistAddFromPlaybackHistoryNavigation.Playlist(playlistId))
    }

    /**
     * A clear request navigates to the track playback history screen; nothing is deleted here.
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
