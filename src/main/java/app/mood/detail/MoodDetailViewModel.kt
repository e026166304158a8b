/*
 * Backs a mood detail screen. setUp stores the mood id and toolbar title. onCreate and onStart
 * then start fetches and subscribe observable sources into ObservableFields the view reads.
 * onCreate, onStart and every click handler that needs the id stop early while it is null, so
 * setUp must run first. Click handlers send a log, then dispatch a navigation event or start
 * playback. In-view callbacks go to the in-view logger. Load-more requests pass through a
 * processor that runs one fetch at a time.
 */
package app.mood.detail

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.genre.dto.GenreMoodEssentialsPlaylistsId
import app.genre.comment.model.FeedItem as GenreMoodEssentialsPlaylists
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.data.mood.dto.MoodId
import app.genre.mood.model.ImageVersion as Mood
import app.playlist.model.Playlist
import app.genre.mood.essentials.playlists.command.GenreMoodEssentialsPlaylistsFetcher as SyncGenreMoodEssentialsPlaylistsById
import app.genre.mood.essentials.playlists.command.GenreMoodEssentialsPlaylistsProvider as SyncMoreGenreMoodEssentialsPlaylistsById
import app.genre.mood.essentials.playlists.query.GenreMoodEssentialsPlaylistsQueryFetcher as ObserveGenreMoodEssentialsPlaylistsById
import app.analytics.factory.SendClickLog
import app.analytics.factory.SendInViewLog
import app.analytics.factory.ClickFactorAction as SendPlaybackClickLog
import app.player.queue.GenreMoodEssentialsPlayer as PlayGenreMoodEssentialsPlaylistsById
import app.player.queue.MoodPlayCommand as PlayMoodOfficialPlaylistsById
import app.player.queue.MoodPlayer as PlayMoodPopularPlaylistsById
import app.player.queue.PlaybackStart as ToggleResumePause
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import app.resources.mediaplayer.queue.MediaPlayingStateSource as ObserveCurrentMediaPlayingState
import app.miniplayer.query.MiniPlayerStateSource as ObserveMiniPlayerState
import app.mood.track.query.MoodTrackListFactory as ObserveMoodById
import app.mood.resource.MoodResource
import app.genre.sync.syncer.MoodContentSyncer as SyncMoodContentById
import app.browse.content.MoodContentSource as ObserveMoodContentById
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.LifecycleAware as LifecycleViewModel
import app.ui.lifecycle.disposables as lifecycleDisposable
import app.ui.util.subscribeWithHandler as subscribeWithErrorHandler
import app.ui.transition.TransitionViewRef as SharedElementViewRef
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import app.error.ErrorViewModel as ErrorHandlerViewModel
import app.inview.InViewSink
import app.inview.InViewDetector as InViewObserver
import app.inview.inViewLogger
import fm.awa.liverpool.ui.mood.MoodDetailBundle
import app.player.toolbar.title.TitleToolbarViewModel
import app.events.SingleLiveEvent
import fm.awa.logging.constant.ClickFactorContent
import fm.awa.logging.constant.ViewFactorContent
import io.realm.RealmList

/**
 * Implements MoodDetailListener, so the view's item, play button, in-view, scroll and load-more
 * callbacks all land here, and every click handler reads the single moodId field.
 */
class MoodDetailViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorHandlerViewModel,
    private val observeMiniPlayerState: ObserveMiniPlayerState,
    private val syncMoodContentById: SyncMoodContentById,
    private val observeMoodContentById: ObserveMoodContentById,
    private val observeMoodById: ObserveMoodById,
    private val observeCurrentMediaPlayingState: ObserveCurrentMediaPlayingState,
    private val observeGenreMoodEssentialsPlaylistsById: ObserveGenreMoodEssentialsPlaylistsById,
    private val syncGenreMoodEssentialsPlaylistsById: SyncGenreMoodEssentialsPlaylistsById,
    private val syncMoreGenreMoodEssentialsPlaylistsById: SyncMoreGenreMoodEssentialsPlaylistsById,
    private val playMoodOfficialPlaylistsById: PlayMoodOfficialPlaylistsById,
    private val playMoodPopularPlaylistsById: PlayMoodPopularPlaylistsById,
    private val playGenreMoodEssentialsPlaylistsById: PlayGenreMoodEssentialsPlaylistsById,
    private val toggleResumePause: ToggleResumePause,
    private val sendClickLog: SendClickLog,
    private val sendPlaybackClickLog: SendPlaybackClickLog,
    sendInViewLog: SendInViewLog
) : ViewModel(), LifecycleViewModel, MoodDetailListener {

    /**
     * Stays null until setUp. Each click handler sends its log before checking it, so a click
     * before setUp is still logged but causes no navigation or playback.
     */
    private var moodId: MoodId? = null

    /**
     * Navigation is sent as a single event, so each navigation is meant to be handled once rather
     * than replayed like the ObservableFields.
     */
    val navigationEvent = SingleLiveEvent<MoodDetailNavigation>()
    /**
     * The official and popular lists come from the first item of each mood contents emission; both
     * become null when that emission is empty.
     */
    val officialPlaylistsLiveData = ObservableField<RealmList<Playlist>>()
    val popularPlaylistsLiveData = ObservableField<RealmList<Playlist>>()
    /**
     * Holds the first element of each recommended-playlists emission, or null when an emission is
     * empty.
     */
    val genreMoodEssentialsLiveData = ObservableField<GenreMoodEssentialsPlaylists>()
    val moodLiveData = ObservableField<Mood>()
    val mediaPlayingStateLiveData = ObservableField<MediaPlayingState>()
    val miniPlayerStateLiveData = ObservableField<MiniPlayerState>()

    /**
     * Disposable holder supplied by the lifecycleDisposable delegate for the LifecycleViewModel
     * contract.
     */
    override val disposableObserver: LifecycleDisposable by lifecycleDisposable()
    /**
     * Built from the constructor's sendInViewLog, which is not kept as a field; all in-view
     * callbacks below report through this sender.
     */
    val inViewLogSender: InViewSink by inViewLogger(sendInViewLog)

    // Each emission requests the next page of recommended playlists
    private val loadMoreRequestProcessor = io.reactivex.rxjava3.processors.PublishProcessor.create<Unit>()

    /**
     * The toolbar title starts fully transparent, and onScroll later sets its alpha from the
     * scroll position.
     */
    init {
        titleToolbarViewModel.setTitleAlpha(0f)
    }

    /**
     * The title string is looked up through MoodResource for the bundle's mood id and needs a
     * Context to resolve the resource id.
     */
    fun setUp(context: Context, bundle: MoodDetailBundle) {
        moodId = bundle.moodId
        val title = context.getString(MoodResource.from(bundle.moodId).titleResId)
        titleToolbarViewModel.setTitle(title)
    }

    /**
     * Converts the mood id into the recommended-playlists id and starts one fetch, with errors
     * reported through errorHandlerViewModel. Nothing is fetched if setUp has not set the id.
     */
    override fun onCreate(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {
        super.onCreate(disposables)
        val moodEssentialsPlaylistsId = moodId?.let { GenreMoodEssentialsPlaylistsId.from(it) } ?: return
        syncGenreMoodEssentialsPlaylistsById.fetch(moodEssentialsPlaylistsId)
            .subscribeWithErrorHandler(errorHandlerViewModel)
    }

    /**
     * Every subscription made here is added to the disposables passed in by the lifecycle caller.
     * Any stream error is forwarded to errorHandlerViewModel.
     */
    override fun onStart(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {
        super.onStart(disposables)
        // The mini player and media playing state subscriptions come before the id check, so they
        // run even with no mood id.
        disposables.addAll(
            observeMiniPlayerState().subscribe(
                { miniPlayerStateLiveData.set(it) },
                { errorHandlerViewModel.notifyError(it) }
            )
        )
        disposables.addAll(
            observeCurrentMediaPlayingState().subscribe(
                { mediaPlayingStateLiveData.set(it) },
                { errorHandlerViewModel.notifyError(it) }
            )
        )
        // Everything below needs the mood id and is skipped when it is null.
        val id = moodId ?: return
        disposables.addAll(
            observeMoodContentById.getMoodContents(id).subscribe(
                { moodContents ->
                    val moodContent = moodContents.firstOrNull()
                    officialPlaylistsLiveData.set(moodContent?.officialPlaylists?.playlists)
                    popularPlaylistsLiveData.set(moodContent?.popularPlaylists?.playlists)
                },
                { errorHandlerViewModel.notifyError(it) }
            )
        )
        disposables.addAll(
            observeMoodById.create(id).subscribe(
                { moodLiveData.set(it.firstOrNull()) },
                { errorHandlerViewModel.notifyError(it) }
            )
        )
        // Starts a sync of the mood content on each onStart, alongside the observers subscribed
        // above; its errors go to the error handler.
        syncMoodContentById.sync(id).subscribeWithErrorHandler(errorHandlerViewModel)
        val moodEssentialsPlaylistsId = GenreMoodEssentialsPlaylistsId.from(id)
        disposables.addAll(
            observeGenreMoodEssentialsPlaylistsById.fetch(moodEssentialsPlaylistsId).subscribe(
                { genreMoodEssentialsLiveData.set(it.firstOrNull()) },
                { errorHandlerViewModel.notifyError(it) }
            )
        )
        // onBackpressureLatest keeps only the newest pending request, and maxConcurrency 1 lets
        // one fetch run at a time. For example, three onLoadMore calls during a running fetch
        // produce exactly one further fetch after it completes. delayErrors is false.
        disposables.addAll(
            loadMoreRequestProcessor.onBackpressureLatest()
                .flatMapCompletable({
                    // Each fetch reports its error and then completes through onErrorComplete. A
                    // failed page therefore does not end the outer stream, and later load-more
                    // requests still work.
                    syncMoreGenreMoodEssentialsPlaylistsById.fetch(moodEssentialsPlaylistsId)
                        .doOnError { errorHandlerViewModel.notifyError(it) }
                        .onErrorComplete()
                }, false, 1)
                .subscribeWithErrorHandler(errorHandlerViewModel)
        )
    }

    /**
     * Sends a click log with the item index and playlist id. It then navigates to the playlist
     * detail with a playlist type and playback bundle tied to this mood's official playlists,
     * passing on the image request and shared-element views.
     */
    override fun onOfficialPlaylistClicked(
        playlistId: String,
        index: Int,
        playlist: EntityImageRequest.ForPlaylist?,
        sharedElementViewRefs: List<SharedElementViewRef>
    ) {
        sendClickLog(ClickFactorContent.MoodDetailOfficialPlaylists(index, playlistId)).subscribeWithoutError()
        val id = moodId ?: return
        navigationEvent.dispatchValue(
            MoodDetailNavigation.ToPlaylistDetail(
                playlistId,
                MediaPlaylistType.MoodOfficialPlaylist(id),
                PlaybackUseCaseBundle.ForMoodOfficialPlaylist(id, playlistId),
                playlist,
                sharedElementViewRefs
            )
        )
    }

    /**
     * Same flow as the official click, but the log, playlist type and playback bundle refer to the
     * popular playlists.
     */
    override fun onPopularPlaylistClicked(
        playlistId: String,
        index: Int,
        playlist: EntityImageRequest.ForPlaylist?,
        sharedElementViewRefs: List<SharedElementViewRef>
    ) {
        sendClickLog(ClickFactorContent.MoodDetailPopularPlaylists(index, playlistId)).subscribeWithoutError()
        val id = moodId ?: return
        navigationEvent.dispatchValue(
            MoodDetailNavigation.ToPlaylistDetail(
                playlistId,
                MediaPlaylistType.MoodPopularPlaylist(id),
                PlaybackUseCaseBundle.ForMoodPopularPlaylist(id, playlistId),
                playlist,
                sharedElementViewRefs
            )
        )
    }

    /**
     * Uses the recommended-playlists id derived from the mood id instead of the mood id itself.
     * The playback bundle also carries the item index, unlike the official and popular bundles.
     */
    override fun onRecommendedPlaylistClicked(
        playlistId: String,
        index: Int,
        playlist: EntityImageRequest.ForPlaylist?,
        sharedElementViewRefs: List<SharedElementViewRef>
    ) {
        sendClickLog(ClickFactorContent.MoodDetailRecommendedPlaylists(index, playlistId)).subscribeWithoutError()
        val id = moodId?.let { GenreMoodEssentialsPlaylistsId.from(it) } ?: return
        navigationEvent.dispatchValue(
            MoodDetailNavigation.ToPlaylistDetail(
                playlistId,
                MediaPlaylistType.GenreMoodEssentialsPlaylist(id),
                PlaybackUseCaseBundle.ForGenreMoodEssentialsPlaylist(id, index, playlistId),
                playlist,
                sharedElementViewRefs
            )
        )
    }

    /**
     * Logs the see-all click, then navigates to the official playlists list for this mood.
     */
    override fun onOfficialPlaylistSeeAllClicked() {
        sendClickLog(ClickFactorContent.MoodDetailOfficialPlaylistSeeAll).subscribeWithoutError()
        val id = moodId ?: return
        navigationEvent.dispatchValue(MoodDetailNavigation.ToOfficalPlaylists(id))
    }

    /**
     * One LogId is created and passed to both the click log and the play call, linking the two.
     * TO_PLAY starts this playlist; any other button state just toggles resume or pause of current
     * playback.
     */
    override fun onOfficialPlaylistPlayButtonClicked(playlistId: String, index: Int, state: PlayPauseButton.PlayState) {
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(
            ClickFactorContent.MoodDetailOfficialPlaylistsPlayback(index, playlistId),
            logId
        ).subscribeWithoutError()
        val id = moodId ?: return
        val completable = when (state) {
            PlayPauseButton.PlayState.TO_PLAY -> playMoodOfficialPlaylistsById.playMood(id, playlistId, null, null, logId)
            else -> toggleResumePause()
        }
        completable.subscribeWithErrorHandler(errorHandlerViewModel)
    }

    /**
     * Same flow as the official play button, using the popular-playlist player and log content.
     */
    override fun onPopularPlaylistPlayButtonClicked(playlistId: String, index: Int, state: PlayPauseButton.PlayState) {
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(
            ClickFactorContent.MoodDetailPopularPlaylistsPlayback(index, playlistId),
            logId
        ).subscribeWithoutError()
        val id = moodId ?: return
        val completable = when (state) {
            PlayPauseButton.PlayState.TO_PLAY -> playMoodPopularPlaylistsById.playMood(id, playlistId, null, null, logId)
            else -> toggleResumePause()
        }
        completable.subscribeWithErrorHandler(errorHandlerViewModel)
    }

    /**
     * The recommended player receives the derived recommended-playlists id plus the item index,
     * alongside the playlist id and shared LogId.
     */
    override fun onRecommendedPlaylistPlayButtonClicked(playlistId: String, index: Int, state: PlayPauseButton.PlayState) {
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(
            ClickFactorContent.MoodDetailRecommendedPlaylistsPlayback(index, playlistId),
            logId
        ).subscribeWithoutError()
        val id = moodId ?: return
        // As with the other play buttons, only TO_PLAY starts new playback; every other state
        // toggles resume or pause.
        val completable = when (state) {
            PlayPauseButton.PlayState.TO_PLAY -> playGenreMoodEssentialsPlaylistsById.playGenreMoodEssentials(
                GenreMoodEssentialsPlaylistsId.from(id),
                index,
                playlistId,
                null,
                null,
                logId
            )
            else -> toggleResumePause()
        }
        completable.subscribeWithErrorHandler(errorHandlerViewModel)
    }

    /**
     * In-view callbacks only map the item to its view-factor content and pass the view state to
     * the sender; no mood id is needed.
     */
    override fun onOfficialPlaylistInView(playlistId: String, index: Int, state: InViewObserver.ViewState) {
        inViewLogSender.onViewStateChanged(ViewFactorContent.MoodDetailOfficialPlaylists(index, playlistId), state)
    }

    override fun onPopularPlaylistInView(playlistId: String, index: Int, state: InViewObserver.ViewState) {
        inViewLogSender.onViewStateChanged(ViewFactorContent.MoodDetailPopularPlaylists(index, playlistId), state)
    }

    override fun onRecommendedPlaylistInView(playlistId: String, index: Int, state: InViewObserver.ViewState) {
        inViewLogSender.onViewStateChanged(ViewFactorContent.MoodDetailRecommendedPlaylists(index, playlistId), state)
    }

    override fun onOfficialPlaylistSeeAllInView(state: InViewObserver.ViewState) {
        inViewLogSender.onViewStateChanged(ViewFactorContent.MoodDetailOfficialPlaylistSeeAll, state)
    }

    /**
     * PublishProcessor does not buffer for absent subscribers, so requests made before onStart
     * subscribes the load-more chain are dropped.
     */
    override fun onLoadMore() {
        loadMoreRequestProcessor.onNext(Unit)
    }

    /**
     * Hands the scroll offset and range to the toolbar, which updates the title alpha set to zero
     * at construction.
     */
    override fun onScroll(offset: Int, range: Int) {
        titleToolbarViewModel.updateTitleAlpha(offset, range)
    }
}
