/*
 * Loads and exposes one user's profile and published playlists for the room request user detail
 * screen. onCreate starts the first playlist sync, and onStart starts the profile sync and
 * subscribes to stored profile and playlist data plus a load-more stream. All of these are keyed
 * by the user id from setUserBundle, which must be set first. Stored updates drive the toolbar
 * title, the playlist list and the refreshing flag, and a deleted, blocked or missing user is
 * reported once to the room request view model. Playlist taps send a click log and emit a one-shot
 * navigation event.
 */
package app.roomrequest.detail

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import app.analytics.factory.SendClickLog
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.playlist.model.Playlist
import app.playlist.model.UserPlaylists
import app.playlist.source2.UserPlaylistsSource as ObserveUserPublishedPlaylistsById
import app.playlist.source.UserPlaylistsSource
import app.playlist.source.UserPlaylistsV2Source
import app.search.track.ToolbarViewModel
import app.search.track.RoomRequestViewModel
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import f.a.e.i3.user.model.UserProfileEntity
import app.user.profile2.UserProfileByIdSource
import app.user.session.UserProfileByIdProvider
import androidx.databinding.ObservableField
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.exception.ApiException
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.room.request.user.detail.RoomRequestUserDetailBundle
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView
import fm.awa.liverpool.util.StringResource
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.processors.PublishProcessor
import io.realm.RealmResults
import io.realm.RealmList
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

internal class RoomRequestUserDetailViewModel @Inject constructor(
    private val roomRequestViewModel: RoomRequestViewModel,
    private val roomRequestToolbarViewModel: ToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val syncUserProfileById: UserProfileByIdSource,
    private val syncUserPublishedPlaylistsById: UserPlaylistsV2Source,
    private val syncMoreUserPublishedPlaylistsById: UserPlaylistsSource,
    private val observeUserProfileById: UserProfileByIdProvider,
    private val observeUserPublishedPlaylistsById: ObserveUserPublishedPlaylistsById,
    private val sendClickLog: SendClickLog,
    ) : ViewModel(), LifecycleAware, SubTitleWithCloseToolbarView.SubTitleWithCloseListener, SubTitleWithCloseToolbarView.SubTitleWithCloseViewData, PlaylistClickListener {

    private var userBundle: RoomRequestUserDetailBundle? = null

    override val title = ObservableField<StringResource>()

    override val subTitle = ObservableField<StringResource>()

    override val isCloseVisible = ObservableBoolean(false)

    override val isEnabled = ObservableBoolean(true)

    /**
     * Starts true and is cleared by onPlaylistsLoadFinished or by the first stored playlist result
     * that has a row.
     */
    val refreshing = ObservableBoolean(true)

    val playlistsLiveData = ObservableField<RealmList<Playlist>>()

    val navigationEvents = SingleLiveEvent<RoomRequestUserDetailNavigation>()

    /**
     * Each Unit asks for the next page of playlists; see the load-more chain in onStart.
     */
    private val loadMoreRequestProcessor = PublishProcessor.create<Unit>()

    override val disposableObserver by disposables()

    /**
     * Guards handleNotAvailable so the not-available report goes out at most once.
     */
    private val isRequestSent = AtomicBoolean(false)

    override fun onStart(disposable: CompositeDisposable) {
        super.onStart(disposable)

        val userId = userBundle?.userId ?: return

        // Not added to the composite, so it is not disposed with the other subscriptions.
        syncUserProfileById(userId).run {
            subscribe(::onProfileLoaded, ::onUserProfileError)
        }.dontDispose()

        disposable.add(
            observeUserProfileById.getById(userId).subscribe(
                Consumer(::onUserProfileUpdated),
                Consumer(errorHandlerViewModel::notifyError)
            )
        )

        disposable.add(
            observeUserPublishedPlaylistsById.getUserPlaylists(userId).subscribe(
                Consumer(::onPublishedPlaylistsUpdated),
                Consumer(errorHandlerViewModel::notifyError),
            )
        )

        // Runs at most one load-more sync at a time: with concurrency 1 and onBackpressureLatest,
        // three requests arriving during a sync leave one pending, giving one more sync after it.
        // Each sync's error is reported and then completed, so the stream stays open for later
        // requests.
        disposable.add(
            loadMoreRequestProcessor.onBackpressureLatest()
                .flatMapCompletable({
                    syncMorePlaylists(userId)
                        .doOnError { errorHandlerViewModel.notifyError(it) }
                        .onErrorComplete()
                }, false, 1)
                .subscribeWithHandler(errorHandlerViewModel)
        )
    }

    override fun onCreate(disposable: CompositeDisposable) {
        super.onCreate(disposable)
        val userId = userBundle?.userId ?: return

        // doFinally clears refreshing whether the sync completes, fails or is disposed.
        syncUserPublishedPlaylistsById.observeUserPlaylistsV2(userId)
            .doFinally(::onPlaylistsLoadFinished)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * Emits a load-more request rather than closing anything;
     * RoomRequestPlaylistsController.dismiss lands here.
     */
    override fun dismiss() {
        loadMoreRequestProcessor.onNext(Unit)
    }

    override fun onClose() {
        roomRequestToolbarViewModel.onClose()
    }

    override fun onBackClicked() {
        roomRequestToolbarViewModel.onBackClicked()
    }

    override fun onPlaylistClick(playlistId: String, position: Int) {
        // The click log is fire and forget, and navigation does not wait for it.
        sendClickLog(ClickFactorContent.RoomRequestUserDetailPlaylists(position, playlistId)).subscribeWithoutError()
        navigationEvents.dispatchValue(RoomRequestUserDetailNavigation.OpenPlaylistDetail(playlistId))
    }

    internal fun createScreenLogContent(): ScreenLogContent? {
        // No screen log without a room id, though the user id may still be null.
        val roomId = roomRequestViewModel.getRequestRoomId() ?: return null
        return ScreenLogContent.ForRoomRequest(
            roomId = roomId,
            userId = userBundle?.userId,
        )
    }

    private fun syncMorePlaylists(userId: String): Completable {
        return syncMoreUserPublishedPlaylistsById.observeUserPlaylists(userId)
    }

    private fun handleNotAvailable() {
        val userId = userBundle?.userId ?: return
        // getAndSet returns the old value, so only the first caller passes, even when a not-found
        // error and a deleted profile both arrive.
        if (isRequestSent.getAndSet(true)) return
        roomRequestViewModel.postNotAvailableUser(userId)
    }

    internal fun setUserBundle(userBundle: RoomRequestUserDetailBundle) {
        this.userBundle = userBundle
    }

    private fun onProfileLoaded() {
    }

    private fun onPlaylistsLoadFinished() {
        refreshing.set(false)
    }

    private fun onUserProfileError(e: Throwable) {
        // Only an ApiException flagged not found counts as an unavailable user; any other error,
        // including non-API ones, goes to the error handler.
        if ((e as? ApiException)?.isNotFound.orFalse()) {
            handleNotAvailable()
        } else {
            errorHandlerViewModel.notifyError(e)
        }
    }

    private fun onUserProfileUpdated(profile: RealmResults<UserProfileEntity>) {
        // Only the first stored profile is checked, and the title is still set afterwards even
        // when the user is unavailable.
        if (profile.firstOrNull()?.let { it.isDeleted || it.isBlocked || it.isBlocking } == true) {
            handleNotAvailable()
        }

        title.set(StringResource.forString(profile.firstOrNull()?.displayName))
    }

    private fun onPublishedPlaylistsUpdated(playlists: RealmResults<UserPlaylists>) {
        val userPlaylists = playlists.firstOrNull()
        // With no stored row yet, refreshing stays on and the list is set to null, so the first
        // sync can still finish the load.
        if (userPlaylists != null) {
            refreshing.set(false)
        }
        playlistsLiveData.set(userPlaylists?.playlists)
    }
}
