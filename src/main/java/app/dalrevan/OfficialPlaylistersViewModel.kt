/*
 * Backs a screen listing official playlisters and their latest playlists. On create it starts a
 * one-off sync of the latest playlists. On start it subscribes to mini player state, media playing
 * state, the playlisters query and the latest-playlists query, copying each emission into a field
 * the view binds to, and it also sets up a load-more pipeline. Each view callback first sends a
 * click log, then either dispatches one navigation event through navigationSubject or starts
 * playback. Stream errors go to errorHandlerViewModel.
 */
package app.dalrevan

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import app.analytics.factory.ClickFactorAction
import app.analytics.factory.SendClickLog
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.miniplayer.query.MiniPlayerStateSource
import app.home.sections2.OfficialLanmerixLatestPlaylistsSource
import app.genre.official.playlisters.query.OfficialPlaylistersQueryFetcher
import app.home.sections.OfficialLanmerixLatestRefreshSource
import app.home.sections.OfficialLanmerixLatestSource
import app.genre.official.playlisters.command.OfficialPlaylistersProviderAlt
import app.player.queue.PlaybackStart
import app.player.queue.PlaylistTrackPlayer4
import app.events.DistinctMutableLiveData
import app.events.SingleLiveEvent
import app.ui.lifecycle.disposables
import app.ui.lifecycle.LifecycleAware
import app.ui.util.subscribeWithHandler
import app.ui.transition.TransitionViewRef
import app.error.ErrorViewModel
import app.player.toolbar.title.TitleToolbarViewModel
import app.library.model2.ChartEntry
import app.core.data.officialplaylister.entity.OfficialLanmerix
import app.playlist.model.Playlist
import f.a.e.i3.user.model.UserProfileEntity

import fm.awa.common.R
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.dalrevan.OfficialPlaylistersBundle
import fm.awa.logging.constant.ClickFactorContent

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.processors.PublishProcessor

import io.realm.RealmList

/**
 * Most dependencies are invoked like functions, and each call returns an Rx stream or a
 * Completable that the lifecycle callbacks and click handlers subscribe to.
 */
class OfficialPlaylistersViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeOfficialPlaylistersContent: OfficialPlaylistersQueryFetcher,
    private val syncOfficialPlaylistersContent: OfficialPlaylistersProviderAlt,
    private val observeOfficialLanmerixLatestPlaylists: OfficialLanmerixLatestPlaylistsSource,
    private val syncOfficialLanmerixLatestPlaylists: OfficialLanmerixLatestRefreshSource,
    private val syncMoreOfficialLanmerixLatestPlaylists: OfficialLanmerixLatestSource,
    private val observeCurrentMediaPlayingState: MediaPlayingStateSource,
    private val playOfficialLanmerixLatestPlaylists: PlaylistTrackPlayer4,
    private val toggleResumePause: PlaybackStart,
    private val sendClickLog: SendClickLog,
    private val sendPlaybackClickLog: ClickFactorAction
) : ViewModel(), LifecycleAware, OfficialPlaylistersView {
    val headerImageRequest = DistinctMutableLiveData<EntityImageRequest>()
    /**
     * Set from the first emitted OfficialLanmerix only, so it becomes null when the query emits an
     * empty list.
     */
    val popularOfficialPlaylisters = ObservableField<List<UserProfileEntity>?>()
    val latestPlaylists = ObservableField<RealmList<Playlist>?>()
    val currentMediaPlayingState = ObservableField<MediaPlayingState>()
    val miniPlayerState = ObservableField<MiniPlayerState>()
    /**
     * Single-shot navigation events, so each callback below dispatches at most one value per call.
     */
    val navigationSubject = SingleLiveEvent<OfficialPlaylistersNavigation>()

    override val disposableObserver by disposables()

    /**
     * Carries one Unit per load-more request. Because a PublishProcessor does not replay, a
     * request made while the onStart pipeline isn't subscribed is lost.
     */
    private val loadMoreRequestProcessor = PublishProcessor.create<Unit>()

    init {
        titleToolbarViewModel.setTitle(R.string.dalrevan_title)
        // The toolbar starts fully transparent, and updateItemCount later recomputes its alpha
        // from the visible list range.
        titleToolbarViewModel.setAlpha(0.0f)
    }

    private fun onPlaylistersUpdated(items: List<OfficialLanmerix>) {
        // Only the head of the list is read. For example, an emission of [] sets
        // popularOfficialPlaylisters to null, while [a, b] uses a's notBlockedPlaylisters and
        // ignores b.
        val officialPlaylisters = items.firstOrNull()?.notBlockedPlaylisters
        popularOfficialPlaylisters.set(officialPlaylisters)
    }

    private fun onLatestPlaylistsUpdated(items: List<ChartEntry>) {
        // Same head-only rule as above: the items of the first ChartEntry, or null for an empty
        // list.
        val playlist = items.firstOrNull()?.items
        latestPlaylists.set(playlist)
    }

    /**
     * The Unit argument is unused; it only lets this method fit the flatMapCompletable lambda over
     * loadMoreRequestProcessor.
     */
    private fun loadMoreLatestPlaylists(unit: Unit): Completable {
        return syncMoreOfficialLanmerixLatestPlaylists()
    }

    /**
     * Logs position with both ids, but navigates to the profile given by lanmerix rather than
     * selectedLanmerixId.
     */
    override fun showError(selectedLanmerixId: String, position: Int, lanmerix: String) {
        subscribeWithoutError(
            sendClickLog(
                ClickFactorContent.OfficialLanmerixLatestPlaylistsLanmerix(
                    position, selectedLanmerixId, lanmerix
                )
            )
        )
        navigationSubject.dispatchValue(
            OfficialPlaylistersNavigation.ToUserProfile(lanmerix)
        )
    }

    override fun showLoading() {
        // Sends the see-all click log, then dispatches ToHome.
        subscribeWithoutError(sendClickLog(ClickFactorContent.OfficialLanmerixLanmerixSeeAll))
        navigationSubject.dispatchValue(OfficialPlaylistersNavigation.ToHome)
    }


    // Requests the next page of latest playlists
    override fun hideLoading() {
        loadMoreRequestProcessor.onNext(Unit)
    }

    override fun updateItemCount(firstVisibleItem: Int, lastVisisbleItem: Int) {
        // Passes the visible positions straight to the toolbar view model, which derives the
        // alpha.
        titleToolbarViewModel.updateAlpha(firstVisibleItem, lastVisisbleItem)
    }

    fun applyBundle(bundle: OfficialPlaylistersBundle?) {
        // Falls back to the bundled drawable when bundle is null or its headerImageRequest is
        // null, so a value is set on every call.
        headerImageRequest.set(
            bundle?.headerImageRequest
                ?: EntityImageRequest.from(R.drawable.dalrevan)
        )
    }

    override fun onStart(disposable: CompositeDisposable) {
        super.onStart(disposable)

        // Each stream subscription is added to the passed container, so disposing that container
        // ends them together. Every error callback forwards to errorHandlerViewModel.
        disposable.addAll(
            observeMiniPlayerState()
                .subscribe(
                    {
                        miniPlayerState.set(it)
                    },
                    {
                        errorHandlerViewModel.notifyError(it)
                    }
                )
        )

        disposable.addAll(
            observeCurrentMediaPlayingState()
                .subscribe(
                    {
                        currentMediaPlayingState.set(it)
                    },
                    {
                        errorHandlerViewModel.notifyError(it)
                    }
                )
        )

        disposable.addAll(
            observeOfficialPlaylistersContent()
                .subscribe(
                    ::onPlaylistersUpdated,
                    errorHandlerViewModel::notifyError
                )
        )

        disposable.addAll(
            observeOfficialLanmerixLatestPlaylists()
                .subscribe(
                    ::onLatestPlaylistsUpdated,
                    errorHandlerViewModel::notifyError
                )
        )

        // This sync is handled by subscribeWithHandler and its result is not added to disposable,
        // unlike the subscriptions around it.
        syncOfficialPlaylistersContent()
            .subscribeWithHandler(errorHandlerViewModel)

        // onBackpressureLatest keeps only the newest pending request, and maxConcurrency 1 runs
        // one load at a time. For example, three requests during a running load collapse into a
        // single further load once it finishes.
        disposable.addAll(
            loadMoreRequestProcessor.onBackpressureLatest()
                .flatMapCompletable({
                    // A failed page is reported and then completed with onErrorComplete. This
                    // keeps the outer stream alive so later load-more requests still run.
                    loadMoreLatestPlaylists(it)
                        .doOnError { e -> errorHandlerViewModel.notifyError(e) }
                        .onErrorComplete()
                }, false, 1)
                .subscribeWithHandler(errorHandlerViewModel)
        )
    }

    override fun onResume(disposable: CompositeDisposable) {
        // Only delegates to the LifecycleAware default and adds no work of its own.
        super.onResume(disposable)
    }

    override fun onCreate(disposable: CompositeDisposable) {

        super.onCreate(disposable)

        // latestPlaylists
        syncOfficialLanmerixLatestPlaylists()
            .subscribeWithHandler(errorHandlerViewModel)

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onUserClick(userId: String, position: Int) {
        // Logs the tapped position and userId, then navigates to that user's profile.
        subscribeWithoutError(sendClickLog(ClickFactorContent.OfficialLanmerixPlaylisters(position, userId)))
        navigationSubject.dispatchValue(
            OfficialPlaylistersNavigation.ToUserProfile(userId)
        )
    }

    override fun showPlaylistTitle(
        latestPlaylistId: String,
        position: Int,
        playlist: String
    ) {
        subscribeWithoutError(
            sendClickLog(
                ClickFactorContent.OfficialLanmerixLatestPlaylistsPlaylistUser(
                    position, latestPlaylistId, playlist
                )
            )
        )
        // The profile opened is the one identified by the playlist argument, not latestPlaylistId.
        navigationSubject.dispatchValue(OfficialPlaylistersNavigation.ToUserProfile(playlist))
    }

    override fun updatePlayButton(
        latestPlaylistId: String,
        position: Int,
        state: PlayPauseButton.PlayState
    ) {
        // The same LogId instance is passed to both the click log and playPlaylistTrack.
        val logId = LogId()
        subscribeWithoutError(
            sendPlaybackClickLog.logClickFactor(
                ClickFactorContent.OfficialLanmerixLatestPlaylistsPlaylistPlayback(position, latestPlaylistId),
                logId
            )
        )

        // TO_PLAY starts the tapped playlist with both middle arguments null. Any other state
        // calls toggleResumePause instead. The result of either branch is handled by the single
        // subscribeWithHandler below.
        when (state) {
            PlayPauseButton.PlayState.TO_PLAY -> playOfficialLanmerixLatestPlaylists.playPlaylistTrack(latestPlaylistId, null, null, logId)
            else -> toggleResumePause()
        }.subscribeWithHandler(errorHandlerViewModel)
    }

    override fun showPlaylistDetail(
        clickedPlaylistId: String,
        position: Int,
        sharedRef: List<TransitionViewRef>,
        imageRequest: EntityImageRequest.ForPlaylist?
    ) {
        subscribeWithoutError(
            sendClickLog(
                ClickFactorContent.OfficialLanmerixLatestPlaylistsPlaylist(
                    position,
                    clickedPlaylistId
                )
            )
        )
        // The detail screen receives the clicked id three times: as playlistId, inside the
        // playback bundle and alongside the latest-playlist media type. It also gets the shared
        // element refs and image request passed in by the view.
        navigationSubject.dispatchValue(
            OfficialPlaylistersNavigation.ToPlaylistDetail(
                playlistId = clickedPlaylistId,
                mediaPlaylistType = MediaPlaylistType.OfficialPlaylistersLatestPlaylist,
                playbackUseCaseBundle = PlaybackUseCaseBundle.ForOfficialLanmerixLatestPlaylists(
                    clickedPlaylistId
                ),
                imageRequest = imageRequest,
                sharedElementViewRefs = sharedRef
            )
        )
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Like onPause, this only calls the LifecycleAware default.
     */
    override fun onStop() {
        super.onStop()
    }
}
