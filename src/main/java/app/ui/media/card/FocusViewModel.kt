/*
 * Backs a home focus screen by copying mini-player state, the current playback state, the first
 * focus content record and the first essentials playlist list into observable fields that a bound
 * view reads. It also turns card callbacks into click or in-view log calls and one-shot navigation
 * events on eventSubject. onStart wires the subscriptions into the lifecycle-supplied disposables,
 * starts a focus content sync and routes load-more requests through a processor that runs one
 * refresh at a time; onCreate starts the essentials sync. A scrollTarget stored by applyBundle is
 * consumed by scrollToTarget only after the focus sync has terminated and focus content has been
 * emitted at least once. Playback callbacks log a click under a fresh LogId, then either start
 * playback or toggle resume/pause.
 */
package app.ui.media.card

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import fm.awa.common.rx.combineLatest
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.entity_image.dto.EntityImageRequest
import app.library.model2.ContentState
import app.library.model2.MediaItem
import app.library.model2.PlaylistState
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.mini_player.dto.MiniPlayerState
import app.playlist.model.Playlist
import app.home.sections2.EssentialsPlaylistsSource
import app.home.sections2.FocusContentSource
import app.home.sections.EssentialsPlaylistsFetchSource
import app.home.sections.EssentialsPlaylistsRefreshSource
import app.home.sections.FocusContentSource as FocusContentFetchSource
import app.analytics.factory.ClickFactorAction
import app.analytics.factory.SendClickLog
import app.analytics.factory.SendInViewLog
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import app.player.queue.MediaPlayCommand
import app.player.queue.PlaybackStart
import app.player.queue.PlaylistTrackPlayer2
import app.player.queue.RankedPlaylistTrackPlayer
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.miniplayer.query.MiniPlayerStateSource
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import fm.awa.liverpool.ui.common.disposables
import app.ui.util.subscribeWithHandler
import app.ui.transition.TransitionViewRef
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import app.error.ErrorViewModel
import fm.awa.liverpool.ui.home.focus.FocusBundle
import app.inview.InViewDetector
import app.inview.InViewSink
import app.inview.inViewLogger
import app.feed.ui.HomeViewModel
import app.events.SingleLiveEvent
import fm.awa.logging.constant.ClickFactorContent
import fm.awa.logging.constant.ViewFactorContent
import app.analytics.screen.NoticeType

import io.reactivex.rxjava3.processors.PublishProcessor
import io.realm.RealmResults
import io.realm.RealmList

import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

class FocusViewModel(
    private val homeViewModel: HomeViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeFocusContent: FocusContentSource,
    private val syncFocusContent: FocusContentFetchSource,
    private val observeEssentialsPlaylists: EssentialsPlaylistsSource,
    private val syncEssentialsPlaylists: EssentialsPlaylistsFetchSource,
    private val syncMoreEssentialsPlaylists: EssentialsPlaylistsRefreshSource,
    private val observeCurrentMediaPlayingState: MediaPlayingStateSource,
    private val playFocusPlaylists: PlaylistTrackPlayer2,
    private val playEssentialsPlaylists: MediaPlayCommand,
    private val playFocusOperationPlaylists: RankedPlaylistTrackPlayer,
    private val toggleResumePause: PlaybackStart,
    private val sendClickLog: SendClickLog,
    private val sendPlaybackClickLog: ClickFactorAction,
    sendInViewLog: SendInViewLog
) : ViewModel(), LifecycleAware, CardCallbacks {

    override val disposableObserver: LifecycleDisposable by disposables()
    /**
     * Built from sendInViewLog; every in-view callback below forwards a ViewFactorContent and a
     * ViewState to it, and onStop passes the stop on to it.
     */
    val inViewLogSender: InViewSink by inViewLogger(sendInViewLog)

    /**
     * Written by applyBundle and reset to null by scrollToTarget, so a target is acted on at most
     * once; the scroll pipeline in onStart drops signals while it is null.
     */
    var scrollTarget: FocusBundle.ScrollTarget? = null

    /**
     * Holds the first ContentState of the latest query result, or null when the result is empty.
     */
    val focusSubject = ObservableField<ContentState>()
    /**
     * A random artwork item of the current content; null when the content, its artwork or its
     * items are missing, or when the items list is empty.
     */
    val heroCaptionSubject = ObservableField<MediaItem>()
    /**
     * Items of the first PlaylistState, or null when there is none.
     */
    val essentialsSubject = ObservableField<RealmList<Playlist>>()
    val mediaPlayingStateSubject = ObservableField<MediaPlayingState>()
    /**
     * Follows the values emitted by homeViewModel.subscriptionAppealEvents.
     */
    val isLoading = ObservableBoolean()
    val miniPlayerStateSubject = ObservableField<MiniPlayerState>()
    /**
     * Carries one-shot navigation requests to the view; every open… callback and scrollToTarget
     * dispatch into it.
     */
    val eventSubject = SingleLiveEvent<NavigationEvent>()

    /**
     * Fed by requestLoadMore and drained in onStart with at most one refresh running at a time.
     */
    private val loadMoreRequestProcessor = PublishProcessor.create<Unit>()
    /**
     * Signalled when the focus content sync terminates, whether it completes or fails.
     */
    private val syncEndProcessor = PublishProcessor.create<Unit>()
    /**
     * Signalled after each focus content update, once the observable fields hold the new values.
     */
    private val contentEmittedProcessor = PublishProcessor.create<Unit>()

    /**
     * A null bundle, or a bundle without a target, clears any pending target.
     */
    fun applyBundle(bundle: FocusBundle?) {
        scrollTarget = bundle?.scrollTarget
    }

    /**
     * Passed to doOnTerminate on the focus sync, so it also fires when the sync fails.
     */
    private fun emitSyncEnd() {
        syncEndProcessor.onNext(Unit)
    }

    /**
     * Sets both fields before signalling contentEmittedProcessor, so a scroll triggered by that
     * signal runs against content that is already bound.
     */
    @ExperimentalStdlibApi
    private fun onFocusContentLoaded(results: RealmResults<ContentState>) {
        val content = results.firstOrNull()
        focusSubject.set(content)
        heroCaptionSubject.set(content?.artwork?.items?.randomOrNull())
        contentEmittedProcessor.onNext(Unit)
    }

    /**
     * An empty result sets essentialsSubject to null.
     */
    private fun onEssentialsLoaded(results: RealmResults<PlaylistState>) {
        essentialsSubject.set(results.firstOrNull()?.items)
    }

    /**
     * Takes the Unit emitted by the load-more processor only so that it can be called from the
     * flatMapCompletable lambda; it returns the refresh Completable.
     */
    private fun loadMoreEssentials(@Suppress("UNUSED_PARAMETER") unit: Unit) = syncMoreEssentialsPlaylists()

    /**
     * Every subscription except the focus sync is added to the given disposables. The scroll
     * pipeline combines the two processors: combineLatest emits only after both have emitted at
     * least once, and again on any later signal. The filter skips signals while no target is
     * pending, and the 10 ms debounce folds a burst into a single call. For example, if the sync
     * ends at t=0 and content arrives at t=3, scrollToTarget runs at about t=13. Because that call
     * clears scrollTarget, later content updates are filtered out.
     */
    @ExperimentalStdlibApi
    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        // Errors from the mini-player stream are reported in the background and end that
        // subscription.
        observeMiniPlayerState.invoke()
            .subscribe(
                { miniPlayerState -> miniPlayerStateSubject.set(miniPlayerState) },
                errorHandlerViewModel::notifyErrorAsBackground
            ).also { disposables.add(it) }

        observeCurrentMediaPlayingState.invoke()
            .subscribe(
                { mediaPlayingState -> mediaPlayingStateSubject.set(mediaPlayingState) },
                errorHandlerViewModel::notifyErrorAsBackground
            ).also { disposables.add(it) }

        // Scroll to the requested target once syncing has ended and content has been emitted
        syncEndProcessor.onBackpressureLatest()
            .combineLatest(contentEmittedProcessor.onBackpressureLatest())
            .map { Unit }
            .filter { scrollTarget != null }
            .debounce(10, TimeUnit.MILLISECONDS)
            .subscribe(
                { scrollToTarget() },
                errorHandlerViewModel::notifyErrorAsBackground
            ).also { disposables.add(it) }

        // Subscribed after the scroll pipeline so that the first contentEmittedProcessor signal
        // already has a subscriber; a PublishProcessor does not replay earlier items.
        observeFocusContent.invoke()
            .subscribe(
                ::onFocusContentLoaded,
                errorHandlerViewModel::notifyErrorAsBackground
            )
            .also { disposables.add(it) }

        // Each emission replaces essentialsSubject through onEssentialsLoaded.
        observeEssentialsPlaylists.invoke()
            .subscribe(
                ::onEssentialsLoaded,
                errorHandlerViewModel::notifyErrorAsBackground
            )
            .also { disposables.add(it) }

        // Started only after the scroll pipeline is subscribed, so the terminate signal is not
        // lost; it fires on failure too, so a failed sync can still trigger a scroll once content
        // is present.
        syncFocusContent.invoke()
            .doOnTerminate(::emitSyncEnd)
            .subscribeWithoutError()

        // With maxConcurrency 1, only one refresh runs at a time. While it runs,
        // onBackpressureLatest keeps a single pending request: three taps during a refresh lead to
        // one more refresh afterwards.
        loadMoreRequestProcessor.onBackpressureLatest()
            .flatMapCompletable({
                // Each refresh error is reported and then turned into completion, so the outer
                // stream stays subscribed for later requests.
                loadMoreEssentials(it)
                    .doOnError { e -> errorHandlerViewModel.notifyErrorAsBackground(e) }
                    .onErrorComplete()
            }, false, 1)
            .subscribeWithoutError()
            .also { disposables.add(it) }

        // Loading state comes from the shared home view model and is not driven by this class's
        // own syncs.
        homeViewModel.subscriptionAppealEvents
            .subscribe(
                isLoading::set,
                errorHandlerViewModel::notifyErrorAsBackground
            ).also { disposables.add(it) }
    }

    /**
     * The click log is fired on its own and does not delay the navigation event.
     */
    override fun openNewMusic(
        request: EntityImageRequest?,
        sharedElementViewRefs: List<TransitionViewRef>
    ) {
        sendClickLog(ClickFactorContent.FocusNewMusic).subscribeWithoutError()
        eventSubject.dispatchValue(
            NavigationEvent.NewMusicNavigation(
                request,
                sharedElementViewRefs
            )
        )
    }

    override fun openOfficialLanmerix(
        request: EntityImageRequest?,
        sharedElementViewRefs: List<TransitionViewRef>
    ) {
        sendClickLog(ClickFactorContent.FocusOfficialLanmerix).subscribeWithoutError()
        eventSubject.dispatchValue(
            NavigationEvent.OfficialPlaylistersNavigation(
                request,
                sharedElementViewRefs
            )
        )
    }

    /**
     * Logs an editor-playlists user click but navigates to the profile of userId.
     */
    override fun openArtist(playlistId: String, position: Int, userId: String) {
        sendClickLog(ClickFactorContent.FocusEditorPlaylistsUser(position, playlistId, userId))
            .subscribeWithoutError()
        eventSubject.dispatchValue(
            NavigationEvent.UserProfileNavigation(userId)
        )
    }

    /**
     * Same navigation as openArtist, logged under the today-playlists user factor.
     */
    override fun openTodayPlaylistUser(playlistId: String, position: Int, userId: String) {
        sendClickLog(ClickFactorContent.FocusTodayPlaylistsUser(position, playlistId, userId))
            .subscribeWithoutError()
        eventSubject.dispatchValue(
            NavigationEvent.UserProfileNavigation(userId)
        )
    }

    /**
     * Logs both the package and the playlist positions, then opens the profile of userId.
     */
    override fun openPackagePlaylistUser(
        packageId: String,
        packagePosition: Int,
        playlistId: String,
        playlistPosition: Int,
        userId: String
    ) {
        sendClickLog(
            ClickFactorContent.FocusPackagesPlaylistsUser(
                packagePosition, playlistPosition,
                packageId, playlistId, userId
            )
        ).subscribeWithoutError()
        eventSubject.dispatchValue(
            NavigationEvent.UserProfileNavigation(userId)
        )
    }

    /**
     * Reports visibility under the FocusOfficialLanmerix view factor.
     */
    override fun showDefaultMenu(state: InViewDetector.ViewState) {
        inViewLogSender.onViewStateChanged(ViewFactorContent.FocusOfficialLanmerix, state)
    }

    override fun showTrackMenu(captionId: String, position: Int, deepLink: String, state: InViewDetector.ViewState) {
        inViewLogSender.onViewStateChanged(ViewFactorContent.FocusAttentions(position, captionId, deepLink), state)
    }

    override fun onEditorPlaylistViewed(playlistId: String, position: Int, state: InViewDetector.ViewState) {
        inViewLogSender.onViewStateChanged(ViewFactorContent.FocusEditorPlaylists(position, playlistId), state)
    }

    override fun onAppealStateChanged(state: InViewDetector.ViewState) {
        // The appeal view factor is keyed by the HOME_APPEAL_FOCUS_OFFLINE notice type value.
        inViewLogSender.onViewStateChanged(ViewFactorContent.FocusAppeal(NoticeType.HOME_APPEAL_FOCUS_OFFLINE.value), state)
    }

    /**
     * The same LogId goes to the click log and to playWithIndex. TO_PLAY starts the focus playlist
     * playlistId with null extra arguments, while any other state toggles resume/pause of the
     * current playback whatever playlistId was passed.
     */
    override fun setPlaybackState(playlistId: String, position: Int, state: PlayPauseButton.PlayState) {
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(
            ClickFactorContent.FocusTodayPlaylistsPlayback(position, playlistId),
            logId
        ).subscribeWithoutError()
        val completable = when (state) {
            PlayPauseButton.PlayState.TO_PLAY -> {
                playFocusPlaylists.playWithIndex(
                    playlistId,
                    null,
                    null,
                    logId
                )
            }

            else -> toggleResumePause()
        }
        // Playback errors are routed to errorHandlerViewModel through subscribeWithHandler.
        completable.subscribeWithHandler(errorHandlerViewModel)
    }

    override fun showSongActions(playlistId: String, position: Int, state: InViewDetector.ViewState) {
        inViewLogSender.onViewStateChanged(ViewFactorContent.FocusTodayPlaylists(position, playlistId), state)
    }

    /**
     * Opens the detail as a FocusPlaylist with a ForFocusPlaylist playback bundle built from
     * playlistId.
     */
    override fun openPlaylistDetailFromCard(
        playlistId: String,
        position: Int,
        image: EntityImageRequest.ForPlaylist?,
        sharedElementViewRefs: List<TransitionViewRef>
    ) {
        sendClickLog(ClickFactorContent.FocusTodayPlaylists(position, playlistId))
            .subscribeWithoutError()
        eventSubject.dispatchValue(
            NavigationEvent.PlaylistDetailNavigation(
                playlistId,
                MediaPlaylistType.FocusPlaylist,
                PlaybackUseCaseBundle.ForFocusPlaylist(
                    playlistId
                ),
                image,
                sharedElementViewRefs
            )
        )
    }

    override fun showPlaylistActions(
        packageId: String,
        packagePosition: Int,
        playlistId: String,
        playlistPosition: Int,
        state: InViewDetector.ViewState
    ) {
        // Logs visibility with both the package and the playlist positions.
        inViewLogSender.onViewStateChanged(
            ViewFactorContent.FocusPackagesPlaylists(
                packagePosition,
                playlistPosition,
                packageId,
                playlistId
            ), state
        )
    }

    /**
     * Opens the detail as an operation playlist keyed by packageId, with a playback bundle that
     * carries both packageId and playlistId.
     */
    override fun openPlaylistDetail(
        packageId: String,
        packagePosition: Int,
        playlistId: String,
        playlistPosition: Int,
        image: EntityImageRequest.ForPlaylist?,
        sharedElementViewRefs: List<TransitionViewRef>
    ) {
        sendClickLog(
            ClickFactorContent.FocusPackagesPlaylists(
                packagePosition, playlistPosition,
                packageId, playlistId
            )
        ).subscribeWithoutError()
        eventSubject.dispatchValue(
            NavigationEvent.PlaylistDetailNavigation(
                playlistId,
                MediaPlaylistType.FocusOperationPlaylist(packageId),
                PlaybackUseCaseBundle.ForFocusOperationPlaylist(
                    packageId, playlistId
                ),
                image,
                sharedElementViewRefs
            )
        )
    }

    /**
     * Navigates by the given deep link, not by a user id.
     */
    override fun openUserProfile(packageId: String, position: Int, deepLink: String) {
        sendClickLog(ClickFactorContent.FocusPackagesHeader(position, packageId, deepLink))
            .subscribeWithoutError()
        eventSubject.dispatchValue(NavigationEvent.DeepLinkNavigation(deepLink))
    }

    /**
     * Same flow as setPlaybackState, but TO_PLAY plays through playFocusOperationPlaylists with
     * both packageId and playlistId.
     */
    override fun togglePlayback(
        packageId: String,
        packagePosition: Int,
        playlistId: String,
        playlistPosition: Int,
        state: PlayPauseButton.PlayState
    ) {
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(
            ClickFactorContent.FocusPackagesPlaylistsPlayback(
                packagePosition,
                playlistPosition,
                packageId,
                playlistId
            ),
            logId
        ).subscribeWithoutError()
        val completable = when (state) {
            PlayPauseButton.PlayState.TO_PLAY -> {
                playFocusOperationPlaylists.playPlaylistTrack(
                    packageId,
                    playlistId,
                    null,
                    null,
                    logId
                )
            }

            else -> toggleResumePause()
        }
        completable.subscribeWithHandler(errorHandlerViewModel)
    }

    override fun showAlbumMenu(captionId: String, position: Int, deepLink: String, state: InViewDetector.ViewState) {
        // The hero view factor is built from captionId and deepLink.
        inViewLogSender.onViewStateChanged(ViewFactorContent.FocusHero(captionId, deepLink), state)
    }

    /**
     * Logs a hero click and follows its deep link.
     */
    override fun openAlbum(captionId: String, position: Int, deepLink: String) {
        sendClickLog(ClickFactorContent.FocusHero(captionId, deepLink))
            .subscribeWithoutError()
        eventSubject.dispatchValue(NavigationEvent.DeepLinkNavigation(deepLink))
    }

    /**
     * Same flow as setPlaybackState for essentials playlists: TO_PLAY calls playFromPlaylist, and
     * other states toggle resume/pause.
     */
    override fun setPlaybackIcon(playlistId: String, position: Int, state: PlayPauseButton.PlayState) {
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(
            ClickFactorContent.FocusEditorPlaylistsPlayback(position, playlistId),
            logId
        ).subscribeWithoutError()
        val completable = when (state) {
            PlayPauseButton.PlayState.TO_PLAY -> {
                playEssentialsPlaylists.playFromPlaylist(
                    playlistId,
                    null,
                    null,
                    logId
                )
            }

            else -> toggleResumePause()
        }
        completable.subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onTrackMenu(state: InViewDetector.ViewState) {
        // Reports visibility under the FocusNewMusic view factor.
        inViewLogSender.onViewStateChanged(ViewFactorContent.FocusNewMusic, state)
    }

    /**
     * Logs an attentions click and follows its deep link.
     */
    override fun openPlaylistOwner(captionId: String, position: Int, deepLink: String) {
        sendClickLog(ClickFactorContent.FocusAttentions(position, captionId, deepLink))
            .subscribeWithoutError()
        eventSubject.dispatchValue(NavigationEvent.DeepLinkNavigation(deepLink))
    }

    /**
     * Opens the detail as an EssentialsPlaylist with a ForEssentialsPlaylist playback bundle.
     */
    override fun openPlaylistSummary(
        playlistId: String,
        position: Int,
        image: EntityImageRequest.ForPlaylist?,
        sharedElementViewRefs: List<TransitionViewRef>
    ) {
        sendClickLog(
            ClickFactorContent.FocusEditorPlaylists(position, playlistId)
        ).subscribeWithoutError()
        eventSubject.dispatchValue(
            NavigationEvent.PlaylistDetailNavigation(
                playlistId,
                MediaPlaylistType.EssentialsPlaylist,
                PlaybackUseCaseBundle.ForEssentialsPlaylist(
                    playlistId
                ),
                image,
                sharedElementViewRefs
            )
        )
    }

    /**
     * Logs a register click, then asks the home view model to show the free welcome.
     */
    override fun onAppealSubscribe() {
        sendClickLog(ClickFactorContent.FocusAppealAreaRegister(NoticeType.HOME_APPEAL_FOCUS_OFFLINE.value))
            .subscribeWithoutError()
        homeViewModel.showFreeWelcome()
    }

    /**
     * Logs a different click factor from onAppealSubscribe but ends in the same showFreeWelcome
     * call.
     */
    override fun onAppealDismissed() {
        sendClickLog(ClickFactorContent.FocusAppealArea(NoticeType.HOME_APPEAL_FOCUS_OFFLINE.value))
            .subscribeWithoutError()
        homeViewModel.showFreeWelcome()
    }

    /**
     * Repeated calls while a refresh is running collapse into one pending refresh.
     */
    override fun requestLoadMore() {
        loadMoreRequestProcessor.onNext(Unit)
    }

    /**
     * Reads and clears the target before dispatching, so any later pipeline signal finds null and
     * does nothing.
     */
    fun scrollToTarget() {
        val target = scrollTarget
        scrollTarget = null
        when (target) {
            is FocusBundle.ScrollTarget.ToEssentials -> {
                // ToEssentials dispatches only a NoOpNavigation, then shows the trial end.
                eventSubject.dispatchValue(NavigationEvent.NoOpNavigation)
                homeViewModel.showTrialEnd()
            }
            is FocusBundle.ScrollTarget.ToOperationPackage -> {
                // ToOperationPackage asks the view to scroll to target.packageId, then shows the
                // trial end; a null or other target does nothing.
                eventSubject.dispatchValue(NavigationEvent.ScrollToNavigation(target.packageId))
                homeViewModel.showTrialEnd()
            }
            else -> Unit
        }
    }

    /**
     * The essentials sync starts here, once per creation, while the focus sync starts on every
     * onStart.
     */
    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        syncEssentialsPlaylists.invoke().subscribeWithoutError()
    }

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Runs after super.onStop, then notifies the in-view logger that the screen stopped.
        inViewLogSender.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
