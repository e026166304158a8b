/*
 * Backs a screen listing ranked playlists, copying mini-player state, playback state and the first
 * ranked-playlists result into observable fields while started, and firing a sync of the rankings.
 * A highlighted playlist is scrolled to only once both the sync has ended and content has been
 * emitted, and only if applyBundle armed the scroll. The flag is read when the combined stream
 * emits, so a bundle applied after both signals have arrived only takes effect on a later
 * emission. Item callbacks send a click log, then dispatch a navigation event or start or toggle
 * playback.
 */
package app.playlist.list

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.rx.combineLatest
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.mini_player.dto.MiniPlayerState
import app.ranking.model.TrackStats
import app.analytics.factory.ClickFactorAction
import app.analytics.factory.SendClickLog
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.miniplayer.query.MiniPlayerStateSource
import app.player.queue.IndexedPlaybackStarter
import app.player.queue.PlaybackStart
import app.ranked.commands.RankedPlaylistsCommandSource
import app.ranked.queries.RankedPlaylistsQuerySource
import app.events.DistinctMutableLiveData
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.ui.transition.TransitionViewRef
import app.ui.util.subscribeWithHandler
import fm.awa.liverpool.ui.common.view.PlayPauseButton.PlayState
import app.error.ErrorViewModel
import fm.awa.liverpool.ui.ranking.playlist.RankedPlaylistsBundle
import app.player.toolbar.title.TitleToolbarViewModel
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class RankedPlaylistsViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeCurrentMediaPlayingState: MediaPlayingStateSource,
    private val observeRankedPlaylists: RankedPlaylistsQuerySource,
    private val syncRankedPlaylists: RankedPlaylistsCommandSource,
    private val playRankedPlaylists: IndexedPlaybackStarter,
    private val toggleResumePause: PlaybackStart,
    private val sendClickLog: SendClickLog,
    private val sendPlaybackClickLog: ClickFactorAction
) : ViewModel(), LifecycleAware, PlaylistScroller.Listener {

    override val disposableObserver: LifecycleDisposable by disposables()

    /**
     * The toolbar starts fully transparent; onScrolled later adjusts its alpha from scroll deltas.
     */
    init {
        titleToolbarViewModel.setTitle(R.string.ranked_playlists_title)
        titleToolbarViewModel.setAlpha(0f)
    }

    val imageRequest: DistinctMutableLiveData<EntityImageRequest> = DistinctMutableLiveData()
    val playlists: ObservableField<TrackStats> = ObservableField()
    val miniPlayerState: ObservableField<MiniPlayerState> = ObservableField()
    val mediaPlayingState: ObservableField<MediaPlayingState> = ObservableField()
    val navigationEvents: SingleLiveEvent<RankedPlaylistsNavigation> = SingleLiveEvent()
    val uiEvents: SingleLiveEvent<PlaylistItemBase> = SingleLiveEvent()

    /**
     * Neither processor replays, so the combined stream in onStart is subscribed before the query
     * and the sync that feed these two.
     */
    private val syncEndProcessor: PublishProcessor<Unit> = PublishProcessor.create()
    private val contentEmittedProcessor: PublishProcessor<Unit> = PublishProcessor.create()
    /**
     * Armed by applyBundle and consumed by compareAndSet, so one arming yields at most one scroll.
     */
    private val scrollPending = AtomicBoolean(false)
    /**
     * Matched against each track summary's key to find the row to scroll to.
     */
    private var selectedPlaylistId: String? = null

    /**
     * The subscriptions added here are collected in the given disposables, except the sync below.
     */
    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        // Scroll to the highlighted playlist once the sync has ended and content has been emitted
        disposables.add(
            combineLatest(syncEndProcessor.onBackpressureLatest(), contentEmittedProcessor.onBackpressureLatest())
                .map { }
                .filter { scrollPending.get() }
                .delay(CONTENT_READY_DELAY_MILLIS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { scrollToSelectedPlaylist() },
                    { errorHandlerViewModel.notifyErrorAsBackground(it) }
                )
        )

        // Errors from these screen-state streams go to notifyError, while a failure in the scroll
        // stream above is reported with notifyErrorAsBackground.
        disposables.add(
            observeMiniPlayerState()
                .subscribe(
                    { miniPlayerState.set(it) },
                    { errorHandlerViewModel.notifyError(it) }
                )
        )

        disposables.add(
            observeCurrentMediaPlayingState()
                .subscribe(
                    { mediaPlayingState.set(it) },
                    { errorHandlerViewModel.notifyError(it) }
                )
        )

        disposables.add(
            observeRankedPlaylists()
                .subscribe(
                    {
                        // Only the first element of each emission is shown; an empty list sets the
                        // field to null, which still signals content emitted.
                        playlists.set(it.firstOrNull())
                        contentEmittedProcessor.onNext(Unit)
                    },
                    { errorHandlerViewModel.notifyError(it) }
                )
        )

        // The sync is not added to disposables, unlike the other subscriptions; its completion is
        // what releases the pending scroll.
        syncRankedPlaylists()
            .subscribe({ syncEndProcessor.onNext(Unit) }) { errorHandlerViewModel.notifyError(it) }
            .dontDispose()
    }

    /**
     * Called with the screen's bundle; shouldScroll only takes effect when a highlight id is
     * present.
     */
    fun applyBundle(bundle: RankedPlaylistsBundle, shouldScroll: Boolean) {
        imageRequest.set(
            bundle.headerImageRequest
                ?: EntityImageRequest.from(R.drawable.playlist_top_100)
        )
        selectedPlaylistId = bundle.highlightPlaylistId
        // For example shouldScroll true with a highlight id of null or "  " leaves the scroll
        // disarmed.
        scrollPending.set(shouldScroll && !bundle.highlightPlaylistId.isNullOrBlank())
    }

    private fun scrollToSelectedPlaylist() {
        // The flag is cleared here even when the lookup below finds no match, so a missing
        // playlist does not retry on later emissions.
        if (!scrollPending.compareAndSet(true, false)) return
        // For tracks keyed a, b, c and a selected id of b this yields 1; a miss gives -1, which
        // takeIf turns into an early return with no event.
        val selectedIndex = playlists.get()?.tracks
            ?.indexOfFirst { summary -> summary.key == selectedPlaylistId }
            ?.takeIf { it >= 0 }
            ?: return
        navigationEvents.dispatchValue(RankedPlaylistsNavigation.ScrollToPlaylist(selectedIndex))
    }

    /**
     * Forwards raw scroll deltas so the toolbar title fades with the list.
     */
    override fun onScrolled(dx: Int, dy: Int) {
        titleToolbarViewModel.updateAlpha(dx, dy)
    }

    /**
     * The click log is subscribed without waiting, so navigation to the owner's profile is
     * dispatched immediately after.
     */
    override fun onPlaylistSelected(playlistId: String, position: Int, userId: String) {
        sendClickLog(
                ClickFactorContent.Top100PlaylistPlaylistsUser(
                    position = position,
                    playlistId = playlistId,
                    userId = userId
                )
            )
        .subscribeWithoutError()
        navigationEvents.dispatchValue(RankedPlaylistsNavigation.ToUserProfile(userId = userId))
    }

    /**
     * Opens the playlist detail as a ranked playlist, passing the row position so playback there
     * can start from it, plus the views used for the shared-element transition.
     */
    override fun onPlaylistImageSelected(
        playlistId: String,
        position: Int,
        imageRequest: EntityImageRequest.ForPlaylist?,
        sharedElementViewRefs: List<TransitionViewRef>
    ) {
        sendClickLog(
                ClickFactorContent.Top100PlaylistPlaylists(
                    position = position,
                    playlistId = playlistId
                )
            )
        .subscribeWithoutError()
        navigationEvents.dispatchValue(
            RankedPlaylistsNavigation.ToPlaylistDetail(
                playlistId = playlistId,
                mediaPlaylistType = MediaPlaylistType.RankedPlaylist,
                playbackUseCaseBundle = PlaybackUseCaseBundle.ForRankedPlaylists(
                    position = position,
                    playlistId = playlistId
                ),
                imageRequest = imageRequest,
                sharedElementViewRefs = sharedElementViewRefs
            )
        )
    }

    override fun onPlayPauseClicked(position: Int, playlistId: String, playState: PlayState) {
        // The same LogId goes to both the click log and playAtIndex, tying the log entry to the
        // playback it started.
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(
                ClickFactorContent.Top100PlaylistPlaylistsPlayback(
                    position = position,
                    playlistId = playlistId
                ),
                logId
            )
        .subscribeWithoutError()
        // TO_PLAY starts the ranked playlist at the tapped position; every other state toggles
        // resume or pause of current playback.
        when (playState) {
            PlayState.TO_PLAY ->
                playRankedPlaylists.playAtIndex(position, playlistId, null, null, logId)
            else -> toggleResumePause()
        }.subscribeWithHandler(errorHandlerViewModel)
    }

    companion object {
        /**
         * Added after both signals have arrived and before the scroll runs on the main thread.
         */
        private const val CONTENT_READY_DELAY_MILLIS = 10L
    }
}
