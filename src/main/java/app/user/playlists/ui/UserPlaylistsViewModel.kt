/*
 * Supplies playlist state for the user playlists screen from RxJava streams keyed by userId, which
 * initUserId must set before onCreate. onCreate starts a one-off sync of the published playlists.
 * onStart subscribes to the current playing state, the stored playlists and the stored profile,
 * writing each into an ObservableField that the layout binds. onStart also subscribes to retry
 * requests, each of which starts a further sync. As the section listener, it forwards item taps
 * and menu actions to UserPlaylistsListener.
 */
package app.user.playlists.ui

import androidx.lifecycle.ViewModel
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.playlist.model.UserPlaylists
import app.playlist.source.UserPlaylistsV2Source
import app.playlist.source2.UserPlaylistsSource
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.user.session.UserProfileByIdProvider
import f.a.e.i3.user.model.UserProfileEntity
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.liverpool.ui.user.playlist.UserPlaylistsBundle

internal class UserPlaylistsViewModel constructor(
    private val listener: UserPlaylistsListener,
    private val errorHandler: ErrorViewModel,
    private val observeCurrentMediaPlayingState: MediaPlayingStateSource,
    private val observeUserProfileById: UserProfileByIdProvider,
    private val observeUserPublishedPlaylistsById: UserPlaylistsSource,
    private val syncUserPublishedPlaylistsById: UserPlaylistsV2Source,
    private val syncMoreUserPublishedPlaylistsById: app.playlist.source.UserPlaylistsSource,
) : ViewModel(), LifecycleAware,
    UserPlaylistsSectionListener
{


    /* current states */
    val playlistData = androidx.databinding.ObservableField<UserPlaylists?>()
    val playlistDetails = androidx.databinding.ObservableField<UserProfileEntity?>()
    val mediaPlayingState = androidx.databinding.ObservableField<MediaPlayingState>()

    /* events */
    val navigationEvents: SingleLiveEvent<UserPlaylistsNavigation> = SingleLiveEvent()

    val dialogEvents: SingleLiveEvent<UserPlaylistsDialogEvent> = SingleLiveEvent()

    /* lifecycle observer */
    override val disposableObserver by disposables()

    /* request handlers */
    private lateinit var userId: String

    // Each Unit pushed here by onRetryRequested asks for one more sync of the user's playlists.
    private val loadMoreRequests = io.reactivex.rxjava3.processors.PublishProcessor.create<Unit>()

    override fun onCreate(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {
        super.onCreate(disposables)

        // one-shot sync; its subscription is not added to the disposables
        syncUserPublishedPlaylistsById.observeUserPlaylistsV2(userId).subscribeWithHandler(
            errorHandler
        )
    }

    override fun onStart(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {
        super.onStart(disposables)

        // These subscriptions go into the CompositeDisposable handed to onStart, unlike the sync
        // started in onCreate.
        disposables.addAll(observeCurrentMediaPlayingState().subscribe(mediaPlayingState::set, errorHandler::notifyError))
        disposables.addAll(observeUserPublishedPlaylistsById.getUserPlaylists(userId).subscribe(::pushFirstPlaylist, errorHandler::notifyError))
        disposables.addAll(observeUserProfileById.getById(userId).subscribe(::pushFirstPlaylistDetail, errorHandler::notifyError))

        // onBackpressureLatest keeps only the newest pending retry, and maxConcurrency 1 runs one
        // sync at a time. So three quick retries during a sync lead to at most one more sync after
        // it. With delayErrors false, the first failed sync ends this stream, and later retries no
        // longer trigger anything.
        disposables.addAll(loadMoreRequests.onBackpressureLatest()
            .flatMapCompletable(::syncMorePlaylists, false, 1)
            .subscribeWithHandler(errorHandler))
    }

    // Only the first row of each Realm result is kept; an empty result sets the field to null.
    private fun pushFirstPlaylist(results: io.realm.RealmResults<UserPlaylists>) = playlistData.set(results.firstOrNull())
    private fun pushFirstPlaylistDetail(results: io.realm.RealmResults<UserProfileEntity>) = playlistDetails.set(results.firstOrNull())

    // The Unit argument exists only to fit the flatMapCompletable mapper; every call syncs the
    // same userId.
    private fun syncMorePlaylists(unit: Unit) =
        syncMoreUserPublishedPlaylistsById.observeUserPlaylists(userId)

    fun initUserId(bundle: UserPlaylistsBundle) {
        userId = bundle.userId
    }

    override fun onItemAction(playlistId: String, position: Int) {
        listener.onPlaylistClicked(playlistId, position)
    }

    override fun onItemMenuAction(playlistId: String, position: Int) {
        // Returns without notifying when no playlists are loaded; otherwise it passes every loaded
        // playlist ID along with the chosen one.
        val playlists = playlistData.get()?.playlists?.map { it.id } ?: return
        listener.onPlaylistTracksSelected(playlistId, playlists, position)
    }

    // A PublishProcessor drops values that arrive before onStart has subscribed to it.
    override fun onRetryRequested() = loadMoreRequests.onNext(Unit)
}
