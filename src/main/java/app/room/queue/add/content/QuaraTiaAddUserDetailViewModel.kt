/*
 * Drives a screen that shows one user's display name and published playlists and lets each
 * playlist be opened or added through the parent add view model. The user comes from a bundle
 * passed to setBundle, which has to happen before any lifecycle callback because userId reads that
 * lateinit bundle. onCreate starts one playlist sync that clears the loading flag when it ends.
 * Each onStart syncs the profile, observes the stored profile and playlists, and handles load-more
 * requests one at a time. A missing, deleted or blocked user is reported to the parent view model
 * once per instance.
 */
package app.room.queue.add.content

import androidx.databinding.ObservableBoolean
import app.ui.lifecycle.disposables
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.analytics.factory.SendClickLog
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.playlist.model.Playlist
import app.playlist.model.UserPlaylists
import app.playlist.source2.UserPlaylistsSource as UserPlaylistsSource2
import app.playlist.source.UserPlaylistsSource
import app.playlist.source.UserPlaylistsV2Source
import app.room.queue.add.QuaraTiaAddToolbarViewModel
import app.room.queue.add.QuaraTiaAddViewModel
import app.ui.lifecycle.LifecycleAware
import app.ui.util.subscribeWithHandler
import f.a.e.i3.user.model.UserProfileEntity
import app.user.profile2.UserProfileByIdSource
import app.user.session.UserProfileByIdProvider
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.exception.ApiException
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.room.queue.add.user.detail.QuaraTiaAddUserDetailBundle
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView
import fm.awa.liverpool.util.StringResource
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.processors.PublishProcessor
import io.realm.RealmResults
import io.realm.RealmList
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.atomic.AtomicBoolean

class QuaraTiaAddUserDetailViewModel(
        private val quaraTiaAddToolbarViewModel: QuaraTiaAddToolbarViewModel,
        private val quaraTiaAddViewModel: QuaraTiaAddViewModel,
        private val errorHandlerViewModel: ErrorViewModel,
        private val syncUserProfileById: UserProfileByIdSource,
        private val syncUserPublishedPlaylistsById: UserPlaylistsV2Source,
        private val syncMoreUserPublishedPlaylistsById: UserPlaylistsSource,
        private val observeUserProfileById: UserProfileByIdProvider,
        private val observeUserPublishedPlaylistsById: UserPlaylistsSource2,
        private val sendClickLog: SendClickLog
) : ViewModel(), LifecycleAware, SubTitleWithCloseToolbarView.SubTitleWithCloseListener,
        SubTitleWithCloseToolbarView.SubTitleWithCloseViewData, QueueAddContentListener {

    /**
     * Set only by setBundle; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var bundle: QuaraTiaAddUserDetailBundle

    override val title = ObservableField<StringResource>()
    override val subTitle = ObservableField<StringResource>()

    override val isCloseVisible = ObservableBoolean(false)
    override val isEnabled = ObservableBoolean(true)
    /**
     * Starts true so a spinner can show until cached playlists arrive or the first sync ends.
     */
    val loading = ObservableBoolean(true)
    val playlists = ObservableField<RealmList<Playlist>>()
    val events = SingleLiveEvent<QuaraTiaAddUserDetailNavigation>()

    override val disposableObserver by disposables()

    private val loadMoreRequests = PublishProcessor.create<Unit>()
    /**
     * Guards handleNotAvailable so the profile sync error path and the profile observer together
     * report at most once.
     */
    private val requestSent = AtomicBoolean(false)

    val userId get() = bundle.userId
    val screenLogContent: ScreenLogContent
        get() = ScreenLogContent.ForRoomAdd(
                roomId = quaraTiaAddViewModel.roomId,
                userId = userId
        )

    override fun onDetach() {
        loadMoreRequests.onNext(Unit)
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)

        // doFinally clears loading on success, error or disposal, so a failed sync still hides the
        // spinner.
        val publishedPlaylists = syncUserPublishedPlaylistsById.observeUserPlaylistsV2(userId)
                .doFinally { finishLoading() }
        publishedPlaylists.subscribeWithHandler(errorHandlerViewModel)
    }

    private fun finishLoading() {
        loading.set(false)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        // The profile sync runs again on every start and is not added to the start disposables;
        // success is ignored because updates arrive through the profile observer.
        val fetchUserProfile = syncUserProfileById(userId)
                .subscribe({ noop() }, { handleSyncUserProfileError(it) })
        fetchUserProfile.dontDispose()

        disposables.add(observeUserProfileById.getById(userId)
                .subscribe({ handleUserProfileUpdate(it) }, errorHandlerViewModel::notifyError))

        disposables.add(observeUserPublishedPlaylistsById.getUserPlaylists(userId)
                .subscribe({ handlePublishedPlaylists(it) }, errorHandlerViewModel::notifyError))

        // With concurrency 1 and onBackpressureLatest, requests made while a load runs collapse
        // into a single follow-up load. With delayErrors false, a failed load ends the stream
        // until the next onStart.
        val loadMore = loadMoreRequests.onBackpressureLatest()
                .flatMapCompletable({ createLoadMoreCompletable(it) }, false, 1)
        disposables.add(loadMore.subscribeWithHandler(errorHandlerViewModel))
    }

    private fun handleSyncUserProfileError(error: Throwable) {
        // Only an ApiException whose isNotFound is true means the user is unavailable; orFalse
        // turns the non-ApiException null case into false, so every other error goes to the error
        // handler.
        if ((error as? ApiException)?.isNotFound.orFalse()) {
            handleNotAvailable()
        } else {
            errorHandlerViewModel.notifyError(error)
        }
    }

    private fun handleUserProfileUpdate(data: RealmResults<UserProfileEntity>) {
        // Only the first entity is checked; the title is still set afterwards, and an empty result
        // sets it from a null name.
        if (data.firstOrNull()?.let { (it.isDeleted || it.isBlocked || it.isBlocking) } == true) {
            handleNotAvailable()
        }
        title.set(StringResource.forString(data.firstOrNull()?.displayName))
    }

    private fun handlePublishedPlaylists(playlists: RealmResults<UserPlaylists>) {
        // Cached playlists end loading before the sync finishes; with no results loading stays on
        // and the list is set to null.
        if (playlists.firstOrNull() != null) finishLoading()
        this.playlists.set(playlists.firstOrNull()?.playlists)
    }

    private fun createLoadMoreCompletable(unit: Unit): Completable {
        // The Unit argument is ignored; every request starts a fresh sync for the same user.
        return syncMoreUserPublishedPlaylistsById.observeUserPlaylists(userId)
    }

    override fun onBackClicked() {
        quaraTiaAddToolbarViewModel.onBackClicked()
    }

    override fun onPrimaryAction(playlistId: String, position: Int) {
        // The click log is fire-and-forget, so the navigation event is dispatched without waiting
        // for it.
        sendClickLog(ClickFactorContent.QuaraTiaAddUserDetailPlaylists(position, playlistId)).subscribeWithoutError()
        events.dispatchValue(QuaraTiaAddUserDetailNavigation.PlaylistDetail(playlistId))
    }

    override fun onSecondaryAction(playlistId: String, position: Int) {
        sendClickLog(ClickFactorContent.QuaraTiaAddUserDetailPlaylistsAdd(position, playlistId)).subscribeWithoutError()
        quaraTiaAddViewModel.addPlaylist(playlistId)
    }

    override fun onClose() {
        quaraTiaAddToolbarViewModel.onClose()
    }

    // Reports the unavailable user to the parent only once
    private fun handleNotAvailable() {
        // getAndSet returns the previous value, so only the first caller passes; the flag is never
        // reset.
        if (requestSent.getAndSet(true)) return
        quaraTiaAddViewModel.onUserNotAvailable(userId)
    }

    /**
     * Call before the view model receives onCreate or onStart.
     */
    fun setBundle(bundle: QuaraTiaAddUserDetailBundle) {
        this.bundle = bundle
    }

    private fun noop() {}
}
