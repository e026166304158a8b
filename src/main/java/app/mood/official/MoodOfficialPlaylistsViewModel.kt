/*
 * A view model for a mood's official playlists screen that exposes the mood id, its loaded
 * playlists and the mini player and playback states as observable fields for binding. setBundle
 * must run before onStart, because onStart reads the mood id and skips the playlist query and the
 * load-more chain while it is null. onStart feeds each field from its source stream and reports
 * stream errors to the error view model. Playlist clicks send a click log, then either dispatch a
 * navigation event to the playlist detail or start or toggle playback. Each release call pushes a
 * request into a processor that drives one sync of more playlists.
 */
package app.mood.official

import app.mood.official.MoodPlaylistsCallback
import app.genre.mood.model.OfficialPlaylists
import app.playlist.model.Playlist
import app.analytics.factory.ClickFactorAction
import app.analytics.factory.SendClickLog
import app.miniplayer.query.MiniPlayerStateSource
import app.mood.track.query.MoodAlbumListFactory
import app.mood.resource.MoodResource
import app.mood.playlist.command.MoodPlaylistFactory
import app.player.queue.MoodPlayCommand
import app.player.queue.PlaybackStart
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.ui.transition.TransitionViewRef
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.player.toolbar.title.TitleToolbarViewModel

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.data.mood.dto.MoodId
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import fm.awa.liverpool.ui.common.view.PlayPauseButton.PlayState
import fm.awa.liverpool.ui.mood.official.MoodOfficialPlaylistsBundle
import fm.awa.logging.constant.ClickFactorContent

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.processors.PublishProcessor

import io.realm.RealmResults
import io.realm.RealmList

class MoodOfficialPlaylistsViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeCurrentMediaPlayingState: MediaPlayingStateSource,
    private val observeMoodOfficialPlaylistsById: MoodAlbumListFactory,
    private val syncMoreMoodOfficialPlaylistsById: MoodPlaylistFactory,
    private val playMoodOfficialPlaylistsById: MoodPlayCommand,
    private val toggleResumePause: PlaybackStart,
    private val sendClickLog: SendClickLog,
    private val sendPlaybackClickLog: ClickFactorAction
) : ViewModel(), LifecycleAware, MoodPlaylistsCallback {
    /**
     * Set by setBundle; onStart and both click handlers return early while it is still null.
     */
    val moodId: ObservableField<MoodId> = ObservableField()

    /**
     * Holds the playlist list of the first OfficialPlaylists result; set to null when the query
     * returns no rows.
     */
    val playlists: ObservableField<RealmList<Playlist>> = ObservableField()
    val mediaPlayingState: ObservableField<MediaPlayingState> = ObservableField()
    val miniPlayerState: ObservableField<MiniPlayerState> = ObservableField()

    /**
     * Carries navigation requests from the click handlers to the view.
     */
    val playlistNavigationEvents: SingleLiveEvent<MoodOfficialPlaylistsNavigation> = SingleLiveEvent()
    val messageEvents: SingleLiveEvent<MoodOfficialPlaylistsDialogEvent> = SingleLiveEvent()

    override val disposableObserver: LifecycleDisposable by disposables()

    /**
     * Emits Unit signals from release into the sync chain built in onStart.
     */
    private val loadMoreRequestProcessor: PublishProcessor<Unit> = PublishProcessor.create()

    /**
     * Only the first result row is used, and an empty result clears any list shown before.
     */
    private fun onPlaylistsLoaded(playlists: RealmResults<OfficialPlaylists>) {
        val playlist = playlists.firstOrNull()
        this.playlists.set(playlist?.playlists)
    }

    /**
     * The Unit parameter only matches the item the processor emits and is not read.
     */
    private fun syncMoreOfficialPlaylists(moodId: MoodId, ignore: Unit): io.reactivex.rxjava3.core.Completable {
        return syncMoreMoodOfficialPlaylistsById.create(moodId)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        // Errors from this stream go to the error view model instead of ending the app; the
        // playing-state stream below is handled the same way.
        disposables.addAll(
            observeMiniPlayerState()
                .subscribe(Consumer { this.miniPlayerState.set(it) }, Consumer { errorHandlerViewModel.notifyError(it) })
        )

        disposables.addAll(
            observeCurrentMediaPlayingState()
                .subscribe(Consumer { this.mediaPlayingState.set(it) }, Consumer { errorHandlerViewModel.notifyError(it) })
        )

        // Returning here leaves the playlist query and the load-more chain unsubscribed for this
        // start, so a mood must be set beforehand.
        val moodId: MoodId = this.moodId.get() ?: return

        disposables.addAll(
            observeMoodOfficialPlaylistsById.create(
                moodId = moodId,
            )
                .subscribe(Consumer { playlists -> onPlaylistsLoaded(playlists) }, Consumer { errorHandlerViewModel.notifyError(it) })
        )

        // Each load-more request syncs the next official playlists; only the latest pending request is kept.
        disposables.addAll(
            loadMoreRequestProcessor
                .onBackpressureLatest()
                .flatMapCompletable({
                    // A failed sync is reported and then completed, so the outer chain stays
                    // subscribed and later requests still run; the max concurrency of 1 keeps
                    // syncs one at a time.
                    syncMoreOfficialPlaylists(moodId, it)
                        .doOnError { e -> errorHandlerViewModel.notifyError(e) }
                        .onErrorComplete()
                }, false, 1)
                .subscribeWithHandler(errorHandlerViewModel)
        )
    }

    /**
     * These lifecycle overrides only call the LifecycleAware defaults.
     */
    override fun onCreate(disposable: CompositeDisposable) {
        super.onCreate(disposable)
    }

    override fun onResume(disposable: CompositeDisposable) {
        super.onResume(disposable)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onSharedElementsClick(playlistId: String, index: Int, sharedElementViewRefs: List<TransitionViewRef>, playlistImageRequest: EntityImageRequest.ForPlaylist?) {
        // The click log is sent before the checks below, so it is logged even when the navigation
        // is skipped.
        sendClickLog(ClickFactorContent.MoodDetailOfficialPlaylistPlaylists(index, playlistId)).subscribeWithoutError()

        val moodId: MoodId = this.moodId.get() ?: return
        // Navigation is skipped until the playlist list has been loaded.
        val mediaPlaylistIds = playlists.get()?.map { it.id } ?: return

        // Both the playlist type and the playback bundle carry the mood id and playlist id, so the
        // detail screen works in this mood's context.
        val playlistNavigation =
            MoodOfficialPlaylistsNavigation.ToPlaylistDetail(
                playlistId,
                MediaPlaylistType.MoodOfficialPlaylist(moodId),
                PlaybackUseCaseBundle.ForMoodOfficialPlaylist(moodId, playlistId),
                playlistImageRequest,
                sharedElementViewRefs
            )

        playlistNavigationEvents.dispatchValue(playlistNavigation)
    }

    override fun onPlayPauseClick(playlistId: String, index: Int, state: PlayState) {
        // The same LogId goes to the click log and to playMood, which lets the two records be
        // matched; only the TO_PLAY path passes it on.
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(ClickFactorContent.MoodDetailOfficialPlaylistPlaylistsPlayback(index, playlistId), logId).subscribeWithoutError()

        val moodId: MoodId = this.moodId.get() ?: return

        // TO_PLAY starts the clicked playlist for this mood; any other state, such as a button
        // already playing, toggles resume or pause of the current playback without using
        // playlistId.
        when (state) {
            PlayState.TO_PLAY -> playMoodOfficialPlaylistsById.playMood(moodId, playlistId, null, null, logId)
            else -> toggleResumePause()
        }.subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * Stores the mood id read by onStart and sets the toolbar title from the mood's resource.
     */
    fun setBundle(bundle: MoodOfficialPlaylistsBundle) {
        moodId.set(bundle.moodId)

        val moodResource = MoodResource.from(bundle.moodId)
        titleToolbarViewModel.setTitle(moodResource.titleResId)
    }

    /**
     * Each call asks for one more sync for the current mood; while a sync runs, only the latest
     * request waits. It reaches the sync only after onStart has subscribed to the requests.
     */
    override fun release() {
        loadMoreRequestProcessor.onNext(Unit)
    }
}
