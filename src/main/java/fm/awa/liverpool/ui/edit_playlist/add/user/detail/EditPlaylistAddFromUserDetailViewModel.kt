/*
 * Loads a user's profile and published playlists for the playlist editing flow and exposes them to
 * bindings. On create it syncs the playlists. On start it syncs the profile, observes the stored
 * profile and playlists, and serves load more requests. All of these are keyed by the user id from
 * setBundle, so setBundle must run first. A missing, blocked, blocking or deleted user sends the
 * flow back to that user through editPlaylistAddViewModel, at most once per instance. Row taps
 * become one-shot navigation events for the fragment.
 */
package fm.awa.liverpool.ui.edit_playlist.add.user.detail

import fm.awa.liverpool.ui.edit_playlist.add.user.detail2.EditPlaylistAddFromUserDetailBundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.dontDispose
import fm.awa.data.exception.ApiException
import app.playlist.model.Playlist
import app.playlist.source.UserPlaylistsSource
import app.playlist.source.UserPlaylistsV2Source
import app.playlist.source2.UserPlaylistsSource as UserPlaylistsSource2
import app.user.profile2.UserProfileByIdSource
import app.user.session.UserProfileByIdProvider
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import fm.awa.liverpool.ui.common.lifecycleDisposable
import app.ui.util.subscribeWithHandler
import app.ui.player.trackline.EditPlaylistAddViewModel
import app.error.ErrorViewModel
import app.events.DistinctStringLiveData
import app.events.SingleLiveEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.processors.PublishProcessor
import io.realm.RealmList
import java.util.concurrent.atomic.AtomicBoolean

class EditPlaylistAddFromUserDetailViewModel constructor(
    private val errorHandlerViewModel: ErrorViewModel,
    val editPlaylistAddViewModel: EditPlaylistAddViewModel,
    private val syncUserProfileById: UserProfileByIdSource,
    private val syncUserPublishedPlaylistsById: UserPlaylistsV2Source,
    private val syncMoreUserPublishedPlaylistsById: UserPlaylistsSource,
    private val observeUserProfileById: UserProfileByIdProvider,
    private val observeUserPublishedPlaylistsById: UserPlaylistsSource2,

) : ViewModel(), LifecycleAware, UserPlaylistCallbacks {

    /**
     * Set by the fragment before lifecycle callbacks; while it is null, every load and
     * handleNotAvailable are skipped.
     */
    private var bundle: EditPlaylistAddFromUserDetailBundle? = null

    /**
     * Starts true and turns false when the onCreate sync ends or a non-empty stored playlist
     * emission arrives.
     */
    val loading = ObservableBoolean(true)

    /**
     * Holds the name of the first stored profile, or null when no profile is stored.
     */
    val selectedPlaylistIds = DistinctStringLiveData()

    val playlistsResult = ObservableField<RealmList<Playlist>>()

    val navigationEvents = SingleLiveEvent<EditPlaylistAddFromUserDetailNavigation>()

    val dialogEvents = SingleLiveEvent<EditPlaylistAddFromUserDetailDialogEvent>()

    val loadMoreRequestProcessor = PublishProcessor.create<Unit>()

    /**
     * Guards handleNotAvailable, since both the sync error and the profile stream can trigger it,
     * possibly more than once.
     */
    private var submitting = AtomicBoolean(false)

    override val disposableObserver: LifecycleDisposable by lifecycleDisposable()

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        val userId = bundle?.userId ?: return

        // This subscription is not added to disposables, so clearing them does not cancel it; a
        // not found API error counts as an unavailable user.
        syncUserProfileById(userId)
            .subscribe(
                {},
                {
                    if ((it as? ApiException)?.isNotFound.orFalse()) {
                        handleNotAvailable()
                    } else {
                        errorHandlerViewModel.notifyError(it)
                    }
                }
            ).dontDispose()

        disposables.addAll(
            observeUserProfileById.getById(userId)
                .subscribe(
                    { userProfiles ->
                        userProfiles.firstOrNull()?.let { profile ->
                            if (profile.isBlocked || profile.isDeleted || profile.isBlocking) {
                                handleNotAvailable()
                            }
                        }
                        selectedPlaylistIds.set(userProfiles.firstOrNull()?.name)
                    },
                    {
                        errorHandlerViewModel.notifyError(it)
                    }
                )
        )

        disposables.addAll(
            observeUserPublishedPlaylistsById.getUserPlaylists(userId)
                .subscribe(
                    { playlistList ->
                        playlistList.firstOrNull()?.let { playlists ->
                            loading.set(false)
                        }

                        // A null first element clears the list while leaving loading as it was.
                        playlistsResult.set(playlistList.firstOrNull()?.playlists)
                    },
                    { error ->
                        errorHandlerViewModel.notifyError(error)
                    }
                )
        )

        // onBackpressureLatest with concurrency 1 keeps one fetch running and only the newest
        // waiting request, so three taps during a fetch lead to exactly one more fetch. Errors are
        // reported and then completed, so the stream stays alive for later requests.
        disposables.addAll(
            loadMoreRequestProcessor.onBackpressureLatest()
                .flatMapCompletable({
                    syncMoreUserPublishedPlaylistsById.observeUserPlaylists(userId)
                        .doOnError { error -> errorHandlerViewModel.notifyError(error) }
                        .onErrorComplete()
                }, false, 1)
                .subscribeWithHandler(errorHandlerViewModel)
        )
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        val userId = bundle?.userId ?: return
        // doFinally clears loading on success and on error alike.
        syncUserPublishedPlaylistsById.observeUserPlaylistsV2(userId)
            .doFinally { loading.set(false) }
            .subscribeWithHandler(errorHandlerViewModel)
    }

    fun setBundle(bundle: EditPlaylistAddFromUserDetailBundle) {
        this.bundle = bundle
    }

    override fun openPlaylist(playlistId: String) {
        navigationEvents.dispatchValue(EditPlaylistAddFromUserDetailNavigation.OpenPlaylistDetail(playlistId))
    }

    override fun notifyLoadMore() {
        loadMoreRequestProcessor.onNext(Unit)
    }

    /**
     * Returns without setting the guard when no user id is set, so a later call can still act.
     */
    private fun handleNotAvailable() {
        val userId = bundle?.userId ?: return

        // Handle only once
        if (submitting.getAndSet(true)) {
            return
        }

        editPlaylistAddViewModel.openUser(userId)
    }
}
