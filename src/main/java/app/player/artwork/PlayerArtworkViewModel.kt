/*
 * Drives one artwork (jacket) page in the player detail screen for the media track bound through
 * bindJacketBundle, writing everything it observes into viewData. onStart subscribes to the queue,
 * lyrics mode and the live-mode flag; onResume adds jacket mode, text and live lyrics, playback
 * position, player state and track metadata for the bound track. The JacketView callbacks send
 * click logs, fire the lyrics trigger and write jacket or lyrics mode back to the player. The
 * fields mediaTrack, currentTrack and jacketMode are shared by these paths to decide page
 * alignment, the loading flag and whether shared-element transitions are forwarded.
 * bindJacketBundle must run before onStart and onResume, because both read mediaTrack and skip
 * their track-specific work while it is null.
 */
package app.player.artwork

import androidx.lifecycle.ViewModel
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.logging.dto.LogId
import fm.awa.data.lyric.dto.LyricsId
import f.a.e.m1.lyricsmodel.LyricsLive
import f.a.e.m1.lyricsmodel.TimedLyrics
import fm.awa.data.media_player.dto.LyricsMode
import fm.awa.data.media_player.dto.PlayerJacketMode
import fm.awa.data.media_player.dto.PlayerState
import fm.awa.data.media_queue.dto.MediaQueue
import fm.awa.data.media_queue.dto.MediaTrack
import app.playback.track.PlaybackTrack
import app.analytics.factory.SendClickLog
import app.lyrics.trigger.LyricsModeCommand
import app.lyrics.trigger.MediaTrackLyricsCommand
import app.lyrics.trigger.LiveLyricsCommand
import app.player.lyrics.TrackLyricsSource
import app.player.lyrics.TrackLiveLyricsSource
import app.resources.mediaplayer.queue.MediaQueueSource2
import app.player.queue.PlayerJacketModeSetter
import app.player.queue.LyricsModeSetter
import app.playback.cause.PlayerPosition
import app.playback.provider.ObservableFlagProvider
import app.playback.provider.LyricsModeProvider
import app.playback.provider.PlayerPositionProvider
import app.playback.provider.JacketModeSource
import app.playback.provider.PlayerStateSource
import app.track.query.TrackQueryProvider
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.ui.transition.TransitionViewRef
import app.error.ErrorViewModel
import app.lyrics.card.LyricsErrorType
import app.lyrics.card.lse.LSEData
import app.player.navigation.PlayerDetailEvent
import fm.awa.liverpool.ui.player.detail.PlayerDetailViewModel
import fm.awa.liverpool.ui.player.detail.jacket.PlayerDetailJacketBundle
import fm.awa.logging.constant.ClickFactorContent
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Receives lifecycle hooks through LifecycleAware and user callbacks through JacketView; all reads
 * and writes go through the injected sources and setters.
 */
class PlayerArtworkViewModel internal constructor(
    private val playerDetailViewModel: PlayerDetailViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMediaQueue: MediaQueueSource2,
    private val observePlayerJacketMode: JacketModeSource,
    private val observeLyricsMode: LyricsModeProvider,
    private val canUseLyricsLiveMode: ObservableFlagProvider,
    private val observeLyricsByMediaTrack: TrackLyricsSource,
    private val observeLyricsLiveByMediaTrack: TrackLiveLyricsSource,
    private val observePlayerCurrentPosition: PlayerPositionProvider,
    private val observePlayerState: PlayerStateSource,
    private val observeTrackById: TrackQueryProvider,
    private val syncLyricsByMediaTrack: MediaTrackLyricsCommand,
    private val syncLyricsLiveByMediaTrack: LiveLyricsCommand,
    private val setPlayerJacketMode: PlayerJacketModeSetter,
    private val setLyricsMode: LyricsModeSetter,
    private val setPlayerLyricsTrigger: LyricsModeCommand,
    private val sendClickLog: SendClickLog
) : ViewModel(),
    LifecycleAware,
    JacketView {

    /**
     * Track shown on this page, set only by bindJacketBundle; while null, onResume subscribes
     * nothing and syncLyricsIfNeeded does nothing.
     */
    private var mediaTrack: MediaTrack? = null
    /**
     * Queue's playing track, replaced on every queue emission and compared with mediaTrack by id.
     */
    private var currentTrack: MediaTrack? = null
    /**
     * Latest jacket mode; stays null until onResume subscribes and the first value arrives.
     */
    private var jacketMode: PlayerJacketMode? = null
    /**
     * Becomes true once the text lyrics sync completes so later mode changes skip that load;
     * nothing in this class sets it back to false.
     */
    private var isLyricsSynced: Boolean = false

    val viewData = JacketViewModel()

    override val disposableObserver: LifecycleDisposable by disposables()

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        // Runs before the queue subscription below and reads mediaTrack, so a track bound after
        // onStart is not followed to its synced copy.
        subscribeToSyncedTrack(disposables)

        disposables.add(
            observeMediaQueue()
                .subscribe(
                    ::onMediaQueueChanged,
                    errorHandlerViewModel::notifyError
                )
        )

        disposables.add(
            observeLyricsMode()
                .subscribe(
                    ::onLyricsModeChanged,
                    errorHandlerViewModel::notifyError
                )
        )

        disposables.add(
            canUseLyricsLiveMode()
                .subscribe(
                    ::onCanUseLiveModeChanged,
                    errorHandlerViewModel::notifyError
                )
        )
    }

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)
        // Without a bound track none of the subscriptions below are added.
        val localMediaTrack = mediaTrack ?: return

        disposables.add(
            observePlayerJacketMode()
                .subscribe(
                    ::onJacketModeChanged,
                    errorHandlerViewModel::notifyError
                )
        )

        disposables.add(
            observeLyricsByMediaTrack
                .loadLyrics(localMediaTrack)
                .subscribe(
                    ::onCurrentLyricsChanged,
                    errorHandlerViewModel::notifyError
                )
        )

        disposables.add(
            observeLyricsLiveByMediaTrack
                .loadLiveLyrics(localMediaTrack)
                .subscribe(
                    ::onLiveLyricsChanged,
                    errorHandlerViewModel::notifyError
                )
        )

        disposables.add(
            observePlayerCurrentPosition()
                .subscribe(
                    ::onPlayerPositionChanged,
                    errorHandlerViewModel::notifyError
                )
        )

        disposables.add(
            observePlayerState()
                .subscribe(
                    ::onPlayerStateChanged,
                    errorHandlerViewModel::notifyError
                )
        )

        // Local tracks skip the track query, so lyricsTrackState keeps whatever value it already
        // had.
        if (localMediaTrack.isLocal.not()) {
            disposables.add(
                observeTrackById.loadTrackQuery(localMediaTrack.trackId)
                    .subscribe(
                        ::onLyricsListLoaded,
                        errorHandlerViewModel::notifyError
                    )
            )
        }
    }

    override fun onPaused() {
        // The same LogId goes to the click log and to the lyrics trigger.
        val logId = LogId()
        sendClickLog(ClickFactorContent.PlayerArtworkNormal, logId)
            .subscribeWithoutError()

        // The trigger fires only when a lyrics mode has already been stored in viewData.
        viewData.lyricsModeState.get()?.let { lyricsMode ->
            setPlayerLyricsTrigger.trigger(lyricsMode, logId)
                .subscribeWithoutError()
        }

        playerDetailViewModel.lyricsLogSender.reportCurrentLyrics()
        // Leaving the page sets jacket mode to LYRICS, the opposite of onLyricsRequested and
        // onBackPressed.
        setPlayerJacketMode.setJacketMode(PlayerJacketMode.LYRICS)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun setSharedViews(sharedElementViewRefs: List<TransitionViewRef>) {
        sendClickLog(ClickFactorContent.PlayerArtworkFullLyrics)
            .subscribeWithoutError()

        // Hands the views to the detail screen as an event instead of acting on them here.
        with(playerDetailViewModel.navigationEvent) {
            dispatchValue(
                PlayerDetailEvent.SharedElementsTransition(
                    sharedElementViewRefs = sharedElementViewRefs
                )
            )
        }
    }

    override fun setControlsVisible(visible: Boolean, userInteraction: Boolean) {
        // Visibility changes not caused by the user change no mode and send no log.
        if (userInteraction.not()) {
            return
        }

        val logId = LogId()

        // Visible controls map to LIVE and hidden controls to TEXT; the same mode then goes to
        // both the trigger and the mode setter.
        val lyricsMode = if (visible) {
            sendClickLog(ClickFactorContent.PlayerArtworkLiveOff)
                .subscribeWithoutError()
            LyricsMode.LIVE
        } else {
            sendClickLog(ClickFactorContent.PlayerArtworkLiveOn)
                .subscribeWithoutError()
            LyricsMode.TEXT
        }

        setPlayerLyricsTrigger.trigger(lyricsMode, logId)
            .subscribeWithoutError()

        setLyricsMode.setLyricsMode(lyricsMode)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun handleDisplayMode(data: LSEData) {
        playerDetailViewModel.lyricsLogSender.onLiveLyricsReceived(data)
    }

    override fun showLyrics(lyricsId: LyricsId, fullscreen: Boolean) {
        playerDetailViewModel.lyricsLogSender.onTextLyricsDisplayed(lyricsId, fullscreen)
    }

    override fun onLyricsRequested() {
        sendClickLog(ClickFactorContent.PlayerArtworkLyrics)
            .subscribeWithoutError()
        playerDetailViewModel.lyricsLogSender.reportCurrentLyrics()

        setPlayerJacketMode.setJacketMode(PlayerJacketMode.THUMBNAIL)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * Same steps as onLyricsRequested except for the click factor sent.
     */
    override fun onBackPressed() {
        sendClickLog(ClickFactorContent.PlayerArtworkLiveLyric)
            .subscribeWithoutError()
        playerDetailViewModel.lyricsLogSender.reportCurrentLyrics()

        setPlayerJacketMode.setJacketMode(PlayerJacketMode.THUMBNAIL)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    fun bindJacketBundle(bundle: PlayerDetailJacketBundle) {
        mediaTrack = bundle.mediaTrack
        // viewData gets the bound track at once; subscribeToSyncedTrack may later replace it with
        // the queue's synced copy.
        viewData.updateMediaTrack(bundle.mediaTrack)
    }

    fun onSharedElementsPrepared(sharedElementViewRefs: List<TransitionViewRef>) {
        // Forwards only when this page shows the playing track; ids "a" and "b" return early, and
        // two null ids compare equal, so they forward.
        if (mediaTrack?.id != currentTrack?.id) {
            return
        }
        playerDetailViewModel.onSharedElementsReady(
            sharedElementViewRefs = sharedElementViewRefs
        )
    }

    fun getPlayerDetailViewModel(): PlayerDetailViewModel = playerDetailViewModel

    // Follows the queue's synced copy of a track that was bound before it was synced
    private fun subscribeToSyncedTrack(disposables: CompositeDisposable) {
        // Returns when mediaTrack is null or already synced, because takeUnless yields null in
        // both cases; otherwise keeps its id.
        val trackId = mediaTrack.takeUnless { it?.isSynced == true }?.id ?: return

        disposables.add(
            observeMediaQueue()
                .flatMapMaybe { queue -> findSyncedTrackSingle(trackId, queue) }
                .subscribe(
                    viewData::updateMediaTrack,
                    errorHandlerViewModel::notifyError
                )
        )
    }

    private fun onLyricsModeChanged(mode: LyricsMode) {
        viewData.lyricsModeState.set(mode)
        // Each mode change reruns the sync, which is how switching to LIVE loads live lyrics.
        syncLyricsIfNeeded()
    }

    private fun onJacketModeChanged(mode: PlayerJacketMode) {
        jacketMode = mode
        updateLyricsVisibility()
    }

    private fun onCanUseLiveModeChanged(canUseLiveMode: Boolean) {
        viewData.fullscreen.set(canUseLiveMode)
    }

    private fun syncLyricsIfNeeded() {
        val mediaTrack = mediaTrack ?: return

        // Text lyrics load at most once per successful sync; a failed load leaves the flag false
        // so the next call retries.
        val syncTextLyrics = if (!isLyricsSynced) {
            syncLyricsByMediaTrack.load(mediaTrack)
                .doOnComplete { isLyricsSynced = true }
        } else {
            Completable.complete()
        }

        // The block reads lyricsModeState when it is built, so the live load happens only while
        // the stored mode is LIVE.
        syncTextLyrics.andLazy {
            if (viewData.lyricsModeState.get() == LyricsMode.LIVE) {
                syncLyricsLiveByMediaTrack.load(mediaTrack)
            } else {
                Completable.complete()
            }
        }
            .subscribe(
                {},
                {
                    // Failures of either load become a LyricsErrorType in lyricsProcessState
                    // instead of going to errorHandlerViewModel.
                    viewData.lyricsProcessState.set(LyricsErrorType.fromThrowable(it))
                }
            )
            .dontDispose()
    }

    private fun onMediaQueueChanged(mediaQueue: MediaQueue) {
        // Position of this jacket relative to the track that is playing
        val alignment = when (mediaTrack?.id) {
            mediaQueue.currentMediaTrack?.id -> Alignment.CENTER
            getPreviousTrackId(mediaQueue) -> Alignment.LEFT
            getNextTrackId(mediaQueue) -> Alignment.RIGHT
            else -> null
        }

        viewData.alignmentState.set(alignment)
        if (alignment != Alignment.CENTER) {
            // Pages off the centre drop live lyrics, which onLiveLyricsChanged also writes into
            // sharedViewsState.
            viewData.sharedViewsState.set(null)
        }

        viewData.visible.set(mediaQueue.isCurrentMediaTrackRadio)
        currentTrack = mediaQueue.currentMediaTrack
        // Must follow the currentTrack update, since the loading flag compares it with mediaTrack.
        updateLyricsVisibility()
    }

    private fun updateLyricsVisibility() {
        // True only in LYRICS jacket mode on the page of the playing track; a null jacketMode
        // gives false.
        val isJacketLyrics = PlayerJacketMode.LYRICS == jacketMode &&
            currentTrack?.id == mediaTrack?.id

        viewData.loading.set(isJacketLyrics)
    }

    private fun onCurrentLyricsChanged(lyrics: RealmResults<TimedLyrics>) {
        // An empty result stores null.
        viewData.lyricsState.set(lyrics.firstOrNull())
    }

    private fun onPlayerStateChanged(playerState: PlayerState) {
        viewData.playerState.set(playerState)
    }

    private fun onPlayerPositionChanged(playerPosition: PlayerPosition) {
        // Only the actual position is kept from PlayerPosition.
        viewData.positionState.set(playerPosition.actual)
    }

    private fun onLiveLyricsChanged(lyricsLive: LyricsLive) {
        viewData.sharedViewsState.set(lyricsLive)
    }

    private fun onLyricsListLoaded(trackList: RealmResults<PlaybackTrack>) {
        viewData.lyricsTrackState.set(trackList.firstOrNull()?.metadata)
    }

    /**
     * indexOf returns -1 when the current track is not in the list, so this then yields the first
     * track's id; for [a, b, c] playing c it yields null.
     */
    fun getNextTrackId(mediaQueue: MediaQueue): String? {
        val currentIndex = mediaQueue.allMediaTracks.indexOf(mediaQueue.currentMediaTrack)
        return mediaQueue.allMediaTracks.getOrNull(currentIndex + 1)?.id
    }

    /**
     * Playing a in [a, b, c] gives index -1 and null; a current track absent from the list gives
     * index -2 and null.
     */
    fun getPreviousTrackId(mediaQueue: MediaQueue): String? {
        val currentIndex = mediaQueue.allMediaTracks.indexOf(mediaQueue.currentMediaTrack)
        return mediaQueue.allMediaTracks.getOrNull(currentIndex - 1)?.id
    }

    companion object {
        /**
         * Maybe.fromCallable completes empty when the lookup returns null, which is what lets
         * flatMapMaybe skip unmatched queues.
         */
        private fun findSyncedTrackSingle(
            trackId: String,
            queue: MediaQueue
        ): Maybe<MediaTrack> = Maybe.fromCallable { queue.findSyncedTrack(trackId) }

        /**
         * Takes the first track that has the same id and is marked synced; an unsynced track with
         * that id does not match.
         */
        private fun MediaQueue.findSyncedTrack(
            trackId: String
        ): MediaTrack? = allMediaTracks.firstOrNull { mediaTrack ->
            (mediaTrack.id == trackId) && mediaTrack.isSynced
        }
    }
}
