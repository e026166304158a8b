/*
 * Backs a trends home screen by feeding data-binding fields from reactive sources and turning taps
 * and visibility changes into analytics logs and navigation or playback requests. In onStart, each
 * data source is subscribed into the supplied CompositeDisposable, and three sync requests are
 * then started, with their errors routed to errorHandlerViewModel. The handle functions take the
 * first row of each RealmResults and publish it, or null, into ObservableFields.
 * handleTrendsContent also records the hot chart position that gates one in-view log. Click
 * handlers send a click log and then either dispatch a TrendsNavigation through events or call the
 * home view model or a playback action.
 */
package app.home.trends

import app.tag.model.TopicalTags
import fm.awa.liverpool.ui.home.trends.TrendsBundle
import androidx.databinding.ObservableBoolean

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.media_queue.dto.PlayingFrom
import fm.awa.data.mini_player.dto.MiniPlayerState
import app.playlist.model.Playlist
import app.tag.model.Tag
import app.library.model2.ItemDetailState
import app.library.model2.SearchState
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.ui.transition.TransitionViewRef
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import app.error.ErrorViewModel
import app.feed.ui.HomeViewModel
import app.inview.InViewDetector
import app.inview.InViewSink
import app.inview.inViewLogger
import app.content.DownloadedContentChecker
import app.download.track.query.DownloadedContentCheckerSource
import app.analytics.factory.ClickFactorAction
import app.analytics.factory.SendClickLog
import app.analytics.factory.SendInViewLog
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.miniplayer.query.MiniPlayerStateSource
import app.player.queue.MediaPlaylistPlayer
import app.player.queue.PlayAction
import app.player.queue.PlaybackStart
import app.playlist.tags.TopicalTagsSource as TopicalTagsSupplier
import f.a.g.k.tags.repository.TopicalTagsSource
import app.chart.content.TrendsCommentContentSupplier
import app.chart.content.TrendsContentSupplier
import app.chart.content2.TrendsCommentContentSource
import app.chart.content2.TrendsContentSource
import app.events.SingleLiveEvent
import fm.awa.logging.constant.ClickFactorContent
import fm.awa.logging.constant.ViewFactorContent
import app.analytics.screen.NoticeType

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.realm.RealmResults
import io.realm.RealmList

/**
 * Most constructor parameters are function-like collaborators invoked directly (for example
 * observeTrendsContent()), while sendInViewLog is used only to build the inViewLogSender delegate.
 */
class TrendsHomePresenter(
    private val homeViewModel: HomeViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val syncTrendsContent: TrendsContentSupplier,
    private val syncTrendsCommentContents: TrendsCommentContentSupplier,
    private val observeTrendsContent: TrendsContentSource,
    private val observeCurrentMediaPlayingState: MediaPlayingStateSource,
    private val observeDownloadedContentChecker: DownloadedContentCheckerSource,
    private val observeTrendsCommentContents: TrendsCommentContentSource,
    private val syncTopicalTags: TopicalTagsSupplier,
    private val observeTopicalTags: TopicalTagsSource,
    private val playPlaylistById: MediaPlaylistPlayer,
    private val playRankingPlaylistById: PlayAction,
    private val toggleResumePause: PlaybackStart,
    private val sendClickLog: SendClickLog,
    private val sendPlaybackClickLog: ClickFactorAction,
    sendInViewLog: SendInViewLog
) : ViewModel(),
    LifecycleAware,
    TrendsView {

    /**
     * Provided through the disposables() delegate so the LifecycleAware callbacks have a
     * LifecycleDisposable to work with.
     */
    override val disposableObserver: LifecycleDisposable by disposables()

    /**
     * Despite its name, this flag is written only from homeViewModel.subscriptionAppealEvents in
     * onStart and holds each boolean that stream emits.
     */
    val observableLoading = ObservableBoolean()
    val currentTrendsContent = ObservableField<ItemDetailState?>()
    val trendsCommentContent = ObservableField<SearchState?>()
    /**
     * Filled from stats.tracks of the first trends content row, and reset to null when that row or
     * its stats are missing.
     */
    val hotChartTracks: ObservableField<RealmList<Playlist>?> = ObservableField()
    val topicalTagItems: ObservableField<RealmList<Tag>?> = ObservableField()
    val mediaPlayingState = ObservableField<MediaPlayingState?>()
    val downloadedContentState = ObservableField<DownloadedContentChecker?>()
    val miniPlayerState = ObservableField<MiniPlayerState?>()

    /**
     * Single-shot navigation channel; every navigation-producing handler below dispatches exactly
     * one TrendsNavigation here.
     */
    val events = SingleLiveEvent<TrendsNavigation>()

    /**
     * In-view sink built from the constructor's sendInViewLog; the view-state handlers report into
     * it, and onStop forwards the stop to it.
     */
    val inViewLogSender: InViewSink by inViewLogger(sendInViewLog)

    // Position of the hot chart item whose in-view event is logged (half of the item count)
    private var hotChartMiddleIndex: Int? = null

    /**
     * Resets only the gate used by onTrackArtistClick; the bundle argument is not read, and the
     * index stays null until handleTrendsContent runs again.
     */
    fun clearHotChartIndex(bundle: TrendsBundle?) {
        hotChartMiddleIndex = null
    }

    /**
     * Every observer is added to the caller's CompositeDisposable, so its lifetime follows
     * whatever disposes that composite; the three sync calls below are not added to it.
     */
    override fun onStart(disposables: CompositeDisposable) {
        super<LifecycleAware>.onStart(disposables)
        // The mini player, trends content, playing state, downloaded content and appeal streams
        // report failures through notifyErrorAsBackground, whereas the comment and topical tag
        // streams use notifyError.
        disposables.addAll(
            observeMiniPlayerState()
                .subscribe(
                    miniPlayerState::set,
                    errorHandlerViewModel::notifyErrorAsBackground
                )
        )
        disposables.addAll(
            observeTrendsContent()
                .subscribe(
                    { handleTrendsContent(it) },
                    errorHandlerViewModel::notifyErrorAsBackground
                )
        )
        disposables.addAll(
            observeTrendsCommentContents()
                .subscribe(
                    { handleTrendsCommentContent(it) },
                    errorHandlerViewModel::notifyError
                )
        )
        disposables.addAll(
            observeTopicalTags()
                .subscribe(
                    { handleTopicalTags(it) },
                    errorHandlerViewModel::notifyError
                )
        )
        disposables.addAll(
            observeCurrentMediaPlayingState()
                .subscribe(
                    { mediaPlayingState.set(it) },
                    errorHandlerViewModel::notifyErrorAsBackground
                )
        )
        disposables.addAll(
            observeDownloadedContentChecker()
                .subscribe(
                    { downloadedContentState.set(it) },
                    errorHandlerViewModel::notifyErrorAsBackground
                )
        )
        // Each value from the home view model's appeal stream is copied straight into
        // observableLoading.
        disposables.addAll(
            homeViewModel.subscriptionAppealEvents
                .subscribe(
                    observableLoading::set,
                    errorHandlerViewModel::notifyErrorAsBackground
                )
        )
        // The sync requests are started only after all observers are attached, and each hands its
        // errors to errorHandlerViewModel through subscribeWithHandler.
        syncTrendsContent()
            .subscribeWithHandler(errorHandlerViewModel)
        syncTrendsCommentContents()
            .subscribeWithHandler(errorHandlerViewModel)
        syncTopicalTags()
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onResume(disposables: CompositeDisposable) {
        super<LifecycleAware>.onResume(disposables)
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super<LifecycleAware>.onCreate(disposables)
    }

    override fun onPause() {
        super<LifecycleAware>.onPause()
    }

    /**
     * After the base stop, the in-view sink is stopped as well, so pending visibility tracking
     * ends along with the screen.
     */
    override fun onStop() {
        super<LifecycleAware>.onStop()
        inViewLogSender.onStop()
    }

    override fun onDestroy() {
        super<LifecycleAware>.onDestroy()
    }

    /**
     * Logs the TrendsTeltaZa click and then navigates to the music list; the log is started and
     * navigation follows without depending on its outcome.
     */
    override fun onRefresh() {
        sendClickLog(ClickFactorContent.TrendsTeltaZa).subscribeWithoutError()
        events.dispatchValue(TrendsNavigation.ToMusicList)
    }

    override fun onLoadMore() {
        // With no content or no hot chart, this returns before logging or navigating, so "see all"
        // does nothing until trends content has arrived.
        val playlistId = currentTrendsContent.get()?.info?.key ?: return
        sendClickLog(ClickFactorContent.TrendsHotChartSeeAll(playlistId)).subscribeWithoutError()
        // The hot chart is opened as a RealtimeRankedPlaylist, and the same playlist id and type
        // are repeated in the playback bundle so that playback from the detail screen targets the
        // same list.
        events.dispatchValue(
            TrendsNavigation.ToPlaylistDetail(
                playlistId,
                MediaPlaylistType.RealtimeRankedPlaylist,
                PlaybackUseCaseBundle.ForSinglePlaylist(
                    playlistId,
                    MediaPlaylistType.RealtimeRankedPlaylist
                )
            )
        )
    }

    override fun onRetry() {
        sendClickLog(ClickFactorContent.TrendsCommentRankingArtist).subscribeWithoutError()
        events.dispatchValue(TrendsNavigation.ToCollection)
    }

    override fun onRetryClick() {
        sendClickLog(ClickFactorContent.TrendsCommentRankingTrack).subscribeWithoutError()
        events.dispatchValue(TrendsNavigation.ToSearchResults)
    }

    /**
     * Only one position produces a hot chart in-view log: the index equal to hotChartMiddleIndex.
     * With 7 info items, for example, that index is 3. While hotChartMiddleIndex is null, no Int
     * index matches, so nothing is logged.
     */
    override fun onTrackArtistClick(playlistId: String, trackId: String, index: Int, state: InViewDetector.ViewState) {
        if (index == hotChartMiddleIndex) {
            inViewLogSender.onViewStateChanged(ViewFactorContent.TrendsHotChart(playlistId), state)
        }
    }

    /**
     * Logs in-view state for a ranking playlist, carrying its position and id; unlike the hot
     * chart handler, there is no index filter here.
     */
    override fun onTrackTitleClick(playlistId: String, index: Int, state: InViewDetector.ViewState) {
        inViewLogSender.onViewStateChanged(ViewFactorContent.TrendsRankingPlaylists(index, playlistId), state)
    }

    /**
     * This and the following four handlers each forward a visibility change for one fixed section
     * content, with no condition.
     */
    override fun onTrackDownloadClick(state: InViewDetector.ViewState) {
        inViewLogSender.onViewStateChanged(ViewFactorContent.TrendsCommentRankingTrack, state)
    }

    override fun onTrackLikeClick(state: InViewDetector.ViewState) {
        inViewLogSender.onViewStateChanged(ViewFactorContent.TrendsTeltaZa, state)
    }

    override fun onTrackShareClick(state: InViewDetector.ViewState) {
        inViewLogSender.onViewStateChanged(ViewFactorContent.TrendsLanmerixCharts, state)
    }

    override fun onTrackRemoveClick(state: InViewDetector.ViewState) {
        inViewLogSender.onViewStateChanged(ViewFactorContent.TrendsCommentRankingArtist, state)
    }

    override fun onTrackMoreClick(state: InViewDetector.ViewState) {
        inViewLogSender.onViewStateChanged(ViewFactorContent.TrendsTop100Playlist, state)
    }

    /**
     * An empty result publishes null, which clears any previously shown comment content.
     */
    private fun handleTrendsCommentContent(results: RealmResults<SearchState>) {
        trendsCommentContent.set(results.firstOrNull())
    }

    /**
     * Reports visibility of the trial appeal area, tagged with the HOME_APPEAL_TRENDS_TRIAL notice
     * value.
     */
    override fun onAppealStateChanged(state: InViewDetector.ViewState) {
        inViewLogSender.onViewStateChanged(ViewFactorContent.TrendsAppeal(NoticeType.HOME_APPEAL_TRENDS_TRIAL.value), state)
    }

    /**
     * Both this handler and onAppealDismissed call showFreeWelcome; they differ only in which
     * click content is logged.
     */
    override fun onAppealSubscribe() {
        sendClickLog(
            ClickFactorContent.TrendsAppealAreaRegister(NoticeType.HOME_APPEAL_TRENDS_TRIAL.value)
        ).subscribeWithoutError()
        homeViewModel.showFreeWelcome()
    }

    override fun onAppealDismissed() {
        sendClickLog(
            ClickFactorContent.TrendsAppealArea(NoticeType.HOME_APPEAL_TRENDS_TRIAL.value)
        ).subscribeWithoutError()
        homeViewModel.showFreeWelcome()
    }

    /**
     * Refreshes three dependent values from one row in a fixed order: the content itself, its hot
     * chart tracks, and the in-view gate index.
     */
    private fun handleTrendsContent(results: RealmResults<ItemDetailState>) {
        val itemDetailState = results.firstOrNull()
        currentTrendsContent.set(itemDetailState)
        hotChartTracks.set(itemDetailState?.stats?.tracks)
        // Integer half of the info item count, for example 7 items give 3 and 1 item gives 0; if
        // the row, info or items is null, the result is null and the hot chart in-view log is
        // disabled.
        hotChartMiddleIndex = itemDetailState?.info?.items?.size?.div(2)
    }

    /**
     * Publishes only the tags list of the first row; an empty result or a row without tags yields
     * null.
     */
    private fun handleTopicalTags(results: RealmResults<TopicalTags>) {
        val topicalTags = results.firstOrNull()
        topicalTagItems.set(topicalTags?.tags)
    }

    /**
     * Only position 0 reports the hot tag section's visibility, so the section is logged once, not
     * for every item.
     */
    override fun onTrackPlayed(index: Int, state: InViewDetector.ViewState) {
        if (index == 0) inViewLogSender.onViewStateChanged(ViewFactorContent.TrendsHotTag, state)
    }

    /**
     * Logs the track menu click with its position and ids, then asks the home view model to show
     * the player for that track, marked as coming from the ranking playlist.
     */
    override fun onLanmerixClick(playlistId: String, trackId: String, index: Int) {
        sendClickLog(
            ClickFactorContent.TrendsHotChartTracksMenu(index, playlistId, trackId)
        ).subscribeWithoutError()
        homeViewModel.showPlayerForTrack(trackId, PlayingFrom.Playlist.Ranking(playlistId))
    }

    /**
     * After logging, navigates to the profile of the given user; the playlist id and index are
     * used only in the log.
     */
    override fun onRankingPlaylistUserClick(playlistId: String, index: Int, userId: String) {
        sendClickLog(
            ClickFactorContent.TrendsRankingPlaylistsUser(index, playlistId, userId)
        ).subscribeWithoutError()
        events.dispatchValue(TrendsNavigation.ToUserProfile(userId))
    }

    /**
     * The shared element views are handed on to the navigation event so the detail screen can run
     * its transition; the playlist image request parameter is not used here.
     */
    override fun onPlaylistClick(
        playlistId: String,
        index: Int,
        playlist: EntityImageRequest.ForPlaylist?,
        sharedElementViewRefs: List<TransitionViewRef>
    ) {
        sendClickLog(ClickFactorContent.TrendsRankingPlaylists(index, playlistId)).subscribeWithoutError()
        events.dispatchValue(
            TrendsNavigation.ToPlaylistDetail(
                playlistId,
                MediaPlaylistType.RankingPlaylist,
                PlaybackUseCaseBundle.ForRankingPlaylist(playlistId),
                sharedElementViewRefs
            )
        )
    }

    /**
     * Logs the top 100 playlist click and opens the ranked playlists screen, passing through the
     * possibly null image request and the transition views.
     */
    override fun onPlaylistImageClick(
        request: EntityImageRequest?,
        sharedElementViewRefs: List<TransitionViewRef>
    ) {
        sendClickLog(ClickFactorContent.TrendsTop100Playlist).subscribeWithoutError()
        events.dispatchValue(TrendsNavigation.ToRankedPlaylists(request, sharedElementViewRefs))
    }

    /**
     * Same pattern as onPlaylistImageClick, but it logs and opens the charts collection instead.
     */
    override fun onCollectionImageClick(request: EntityImageRequest?, sharedElementViewRefs: List<TransitionViewRef>) {
        sendClickLog(ClickFactorContent.TrendsLanmerixCharts).subscribeWithoutError()
        events.dispatchValue(TrendsNavigation.ToLanmerixCharts(request, sharedElementViewRefs))
    }

    /**
     * Logs the tag's position and id, then opens that tag's detail screen by id and display name.
     */
    override fun onAlbumClick(tagId: String, tagName: String, index: Int) {
        sendClickLog(
            ClickFactorContent.TrendsHotTagTags(index, tagId)
        ).subscribeWithoutError()
        events.dispatchValue(TrendsNavigation.ToTagDetail(tagId, tagName))
    }

    override fun onArtistClick(playlistId: String, trackId: String, index: Int) {
        // One LogId instance is passed both to the click log and to the playback request, which
        // links the two records.
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(
            ClickFactorContent.TrendsHotChartTracks(index, playlistId, trackId),
            logId
        )
            .subscribeWithoutError()
        // Plays the hot chart as a RealtimeRankedPlaylist, starting at the tapped index and track;
        // the false flag and the shared logId are passed unchanged.
        playPlaylistById.playMediaPlaylist(
            playlistId,
            index,
            trackId,
            MediaPlaylistType.RealtimeRankedPlaylist,
            false,
            logId
        ).subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * Like onArtistClick, this handler creates one LogId and shares it between the click log and
     * the play request.
     */
    override fun onPlayPauseClick(index: Int, playlistId: String, state: PlayPauseButton.PlayState) {
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(
            ClickFactorContent.TrendsRankingPlaylistsPlayback(index, playlistId),
            logId
        )
            .subscribeWithoutError()

        // The when is used as an expression, so whichever branch runs, its result is subscribed
        // once with the error handler at the end.
        when (state) {
            PlayPauseButton.PlayState.TO_PLAY -> {
                playRankingPlaylistById.play(
                    playlistId,
                    null,
                    null,
                    logId
                )
            }
            else -> {
                // Any state other than TO_PLAY toggles resume or pause on the current playback
                // instead of starting the tapped playlist.
                toggleResumePause()
            }
        }.subscribeWithHandler(errorHandlerViewModel)
    }
}
