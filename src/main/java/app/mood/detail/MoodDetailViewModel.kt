package app.mood.detail

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.genre.dto.GenreMoodEssentialsPlaylistsId
import fm.awa.data.genre.entity.GenreMoodEssentialsPlaylists
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.data.mood.dto.MoodId
import fm.awa.data.mood.entity.Mood
import app.playlist.model.Playlist
import fm.awa.liverpool.domain.genre.command.SyncGenreMoodEssentialsPlaylistsById
import fm.awa.liverpool.domain.genre.command.SyncMoreGenreMoodEssentialsPlaylistsById
import fm.awa.liverpool.domain.genre.query.ObserveGenreMoodEssentialsPlaylistsById
import app.analytics.factory.SendClickLog
import app.analytics.factory.SendInViewLog
import fm.awa.liverpool.domain.logging.command.SendPlaybackClickLog
import fm.awa.liverpool.domain.media_player.command.PlayGenreMoodEssentialsPlaylistsById
import fm.awa.liverpool.domain.media_player.command.PlayMoodOfficialPlaylistsById
import fm.awa.liverpool.domain.media_player.command.PlayMoodPopularPlaylistsById
import fm.awa.liverpool.domain.media_player.command.ToggleResumePause
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import fm.awa.liverpool.domain.media_queue.query.ObserveCurrentMediaPlayingState
import fm.awa.liverpool.domain.mini_player.query.ObserveMiniPlayerState
import fm.awa.liverpool.domain.mood.query.ObserveMoodById
import app.mood.resource.MoodResource
import fm.awa.liverpool.domain.mood_content.usecase.command.SyncMoodContentById
import fm.awa.liverpool.domain.mood_content.usecase.query.ObserveMoodContentById
import fm.awa.liverpool.ui.common.LifecycleDisposable
import fm.awa.liverpool.ui.common.LifecycleViewModel
import fm.awa.liverpool.ui.common.lifecycleDisposable
import fm.awa.liverpool.ui.common.rx.subscribeWithErrorHandler
import fm.awa.liverpool.ui.common.transition.SharedElementViewRef
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.error.ErrorHandlerViewModel
import app.inview.InViewSink
import fm.awa.liverpool.ui.logging.InViewObserver
import fm.awa.liverpool.ui.logging.createInViewLogSender
import fm.awa.liverpool.ui.mood.MoodDetailBundle
import app.player.toolbar.title.TitleToolbarViewModel
import app.events.SingleLiveEvent
import fm.awa.logging.constant.ClickFactorContent
import fm.awa.logging.constant.ViewFactorContent
import io.realm.RealmList

/**
 * Screen state for one mood. It observes the mood, its official and popular playlists, and paged
 * essentials playlists. It turns list clicks into navigation events, playback calls and logs.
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
     * Null until setUp. Every handler that needs it returns early while it is null.
     */
    private var moodId: MoodId? = null

    val navigationEvent = SingleLiveEvent<MoodDetailNavigation>()
    val officialPlaylists = ObservableField<RealmList<Playlist>>()
    val popularPlaylists = ObservableField<RealmList<Playlist>>()
    val genreMoodEssentialsPlaylists = ObservableField<GenreMoodEssentialsPlaylists>()
    val mood = ObservableField<Mood>()
    val mediaPlayingState = ObservableField<MediaPlayingState>()
    val miniPlayerState = ObservableField<MiniPlayerState>()

    override val disposableObserver: LifecycleDisposable by lifecycleDisposable()
    val inViewLogSender: InViewSink by createInViewLogSender(this, sendInViewLog)

    // Each emission requests the next page of recommended playlists
    private val loadMoreRequestProcessor = io.reactivex.rxjava3.processors.PublishProcessor.create<Unit>()

    init {
        // The toolbar title starts fully transparent. onScroll forwards scroll progress to the
        // toolbar.
        titleToolbarViewModel.setTitleAlpha(0f)
    }

    fun setUp(context: Context, bundle: MoodDetailBundle) {
        moodId = bundle.moodId
        // The title comes from the mood's resource entry, so it is available before any data
        // loads.
        val title = context.getString(MoodResource.from(bundle.moodId).titleResId)
        titleToolbarViewModel.setTitle(title)
    }

    override fun onCreate(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {
        super.onCreate(disposables)
        // Returns before syncing when setUp has not run yet, so setUp must be called before
        // onCreate. This sync happens once per onCreate, while content sync runs on every onStart.
        val moodEssentialsPlaylistsId = moodId?.let { GenreMoodEssentialsPlaylistsId.from(it) } ?: return
        syncGenreMoodEssentialsPlaylistsById.sync(moodEssentialsPlaylistsId)
            .subscribeWithErrorHandler(errorHandlerViewModel)
    }

    override fun onStart(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {
        super.onStart(disposables)
        disposables.addAll(
            observeMiniPlayerState().subscribe(
                { miniPlayerState.set(it) },
                { errorHandlerViewModel.onError(it) }
            )
        )
        disposables.addAll(
            observeCurrentMediaPlayingState().subscribe(
                { mediaPlayingState.set(it) },
                { errorHandlerViewModel.onError(it) }
            )
        )
        // The mini player and playing state above are observed even without a mood id. Everything
        // below needs setUp to have run first.
        val id = moodId ?: return
        disposables.addAll(
            observeMoodContentById.observe(id).subscribe(
                { moodContents ->
                    val moodContent = moodContents.firstOrNull()
                    // With no mood content, both lists receive null rather than keeping the
                    // previous playlists.
                    officialPlaylists.set(moodContent?.officialPlaylists?.playlists)
                    popularPlaylists.set(moodContent?.popularPlaylists?.playlists)
                },
                { errorHandlerViewModel.onError(it) }
            )
        )
        disposables.addAll(
            observeMoodById.observe(id).subscribe(
                { mood.set(it.firstOrNull()) },
                { errorHandlerViewModel.onError(it) }
            )
        )
        // Runs on every onStart, so mood content is refreshed each time the screen starts, not
        // only when it is first created.
        syncMoodContentById.sync(id).subscribeWithErrorHandler(errorHandlerViewModel)
        val moodEssentialsPlaylistsId = GenreMoodEssentialsPlaylistsId.from(id)
        disposables.addAll(
            observeGenreMoodEssentialsPlaylistsById.observe(moodEssentialsPlaylistsId).subscribe(
                { genreMoodEssentialsPlaylists.set(it.firstOrNull()) },
                { errorHandlerViewModel.onError(it) }
            )
        )
        // Every load-more request syncs more essentials playlists for the same id built above.
        // Requests are only acted on while onStart's subscriptions are alive.
        disposables.addAll(
            loadMoreRequestProcessor.onBackpressureLatest()
                .a0 { syncMoreGenreMoodEssentialsPlaylistsById.sync(moodEssentialsPlaylistsId) }
                .subscribeWithErrorHandler(errorHandlerViewModel)
        )
    }

    override fun onOfficialPlaylistClicked(
        playlistId: String,
        index: Int,
        playlist: EntityImageRequest.ForPlaylist?,
        sharedElementViewRefs: List<SharedElementViewRef>
    ) {
        // Logged before the mood id check, so the click is recorded even when no navigation
        // follows.
        sendClickLog(ClickFactorContent.MoodDetailOfficialPlaylists(index, playlistId)).subscribeWithoutError()
        val id = moodId ?: return
        navigationEvent.setValue(
            MoodDetailNavigation.ToPlaylistDetail(
                playlistId,
                MediaPlaylistType.MoodOfficialPlaylist(id),
                PlaybackUseCaseBundle.ForMoodOfficialPlaylist(id, playlistId),
                playlist,
                sharedElementViewRefs
            )
        )
    }

    override fun onPopularPlaylistClicked(
        playlistId: String,
        index: Int,
        playlist: EntityImageRequest.ForPlaylist?,
        sharedElementViewRefs: List<SharedElementViewRef>
    ) {
        sendClickLog(ClickFactorContent.MoodDetailPopularPlaylists(index, playlistId)).subscribeWithoutError()
        val id = moodId ?: return
        navigationEvent.setValue(
            MoodDetailNavigation.ToPlaylistDetail(
                playlistId,
                MediaPlaylistType.MoodPopularPlaylist(id),
                PlaybackUseCaseBundle.ForMoodPopularPlaylist(id, playlistId),
                playlist,
                sharedElementViewRefs
            )
        )
    }

    override fun onRecommendedPlaylistClicked(
        playlistId: String,
        index: Int,
        playlist: EntityImageRequest.ForPlaylist?,
        sharedElementViewRefs: List<SharedElementViewRef>
    ) {
        sendClickLog(ClickFactorContent.MoodDetailRecommendedPlaylists(index, playlistId)).subscribeWithoutError()
        // Recommended playlists are keyed by the essentials id derived from the mood, not the mood
        // id. The list index is also carried into the playback bundle.
        val id = moodId?.let { GenreMoodEssentialsPlaylistsId.from(it) } ?: return
        navigationEvent.setValue(
            MoodDetailNavigation.ToPlaylistDetail(
                playlistId,
                MediaPlaylistType.GenreMoodEssentialsPlaylist(id),
                PlaybackUseCaseBundle.ForGenreMoodEssentialsPlaylist(id, index, playlistId),
                playlist,
                sharedElementViewRefs
            )
        )
    }

    override fun onOfficialPlaylistSeeAllClicked() {
        sendClickLog(ClickFactorContent.MoodDetailOfficialPlaylistSeeAll).subscribeWithoutError()
        val id = moodId ?: return
        navigationEvent.setValue(MoodDetailNavigation.ToOfficialPlaylists(id))
    }

    override fun onOfficialPlaylistPlayButtonClicked(playlistId: String, index: Int, state: PlayPauseButton.State) {
        // The same LogId goes to the click log and to the play call, so the click can be linked to
        // the playback it started.
        val logId = LogId()
        sendPlaybackClickLog.send(
            ClickFactorContent.MoodDetailOfficialPlaylistsPlayback(index, playlistId),
            logId
        ).subscribeWithoutError()
        val id = moodId ?: return
        // TO_PLAY starts the tapped playlist. Any other button state only toggles resume/pause of
        // current playback, whatever playlist it is.
        val completable = when (state) {
            PlayPauseButton.State.TO_PLAY -> playMoodOfficialPlaylistsById.play(id, playlistId, null, null, logId)
            else -> toggleResumePause()
        }
        completable.subscribeWithErrorHandler(errorHandlerViewModel)
    }

    override fun onPopularPlaylistPlayButtonClicked(playlistId: String, index: Int, state: PlayPauseButton.State) {
        val logId = LogId()
        sendPlaybackClickLog.send(
            ClickFactorContent.MoodDetailPopularPlaylistsPlayback(index, playlistId),
            logId
        ).subscribeWithoutError()
        val id = moodId ?: return
        val completable = when (state) {
            PlayPauseButton.State.TO_PLAY -> playMoodPopularPlaylistsById.play(id, playlistId, null, null, logId)
            else -> toggleResumePause()
        }
        completable.subscribeWithErrorHandler(errorHandlerViewModel)
    }

    override fun onRecommendedPlaylistPlayButtonClicked(playlistId: String, index: Int, state: PlayPauseButton.State) {
        val logId = LogId()
        sendPlaybackClickLog.send(
            ClickFactorContent.MoodDetailRecommendedPlaylistsPlayback(index, playlistId),
            logId
        ).subscribeWithoutError()
        val id = moodId ?: return
        val completable = when (state) {
            // The index is passed along with the playlist id, matching the bundle built in
            // onRecommendedPlaylistClicked.
            PlayPauseButton.State.TO_PLAY -> playGenreMoodEssentialsPlaylistsById.play(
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

    override fun onOfficialPlaylistInView(playlistId: String, index: Int, state: InViewObserver.State) {
        inViewLogSender.onViewStateChanged(ViewFactorContent.MoodDetailOfficialPlaylists(index, playlistId), state)
    }

    override fun onPopularPlaylistInView(playlistId: String, index: Int, state: InViewObserver.State) {
        inViewLogSender.onViewStateChanged(ViewFactorContent.MoodDetailPopularPlaylists(index, playlistId), state)
    }

    override fun onRecommendedPlaylistInView(playlistId: String, index: Int, state: InViewObserver.State) {
        inViewLogSender.onViewStateChanged(ViewFactorContent.MoodDetailRecommendedPlaylists(index, playlistId), state)
    }

    override fun onOfficialPlaylistSeeAllInView(state: InViewObserver.State) {
        inViewLogSender.onViewStateChanged(ViewFactorContent.MoodDetailOfficialPlaylistSeeAll, state)
    }

    override fun onLoadMore() {
        loadMoreRequestProcessor.onNext(Unit)
    }

    override fun onScroll(offset: Int, range: Int) {
        titleToolbarViewModel.onScroll(offset, range)
    }
}
