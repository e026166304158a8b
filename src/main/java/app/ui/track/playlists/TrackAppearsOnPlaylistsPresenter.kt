/*
 * Drives the screen listing the playlists a given track appears on, exposing state to the view
 * through observable fields and single-shot events. The track id must be stored through
 * applyBundle before onStart; onStart then starts fire-and-forget sync requests and subscribes to
 * queries for mini player state, playing state, the track and its playlists, each result going
 * into a field. Listener callbacks from the playlist rows send a click log, then dispatch a
 * navigation event or start or toggle playback, with playback errors routed to the error view
 * model. On detach a second sync source is asked for the same track's playlists.
 */
package app.ui.track.playlists

import app.playlist.model.Playlist
import app.playlist.model.TrackPlaylists
import app.playback.track.PlaybackTrack
import app.analytics.factory.ClickFactorAction
import app.analytics.factory.SendClickLog
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.miniplayer.query.MiniPlayerStateSource
import app.player.queue.PlaybackStart
import app.player.queue.TrackPlayCommand
import app.track.detail.TrackDetailProvider
import app.track.query.TrackQueryProvider
import app.playlist.source.TrackPlaylistsSource
import app.playlist.source.TrackPlaylistsV2Source
import app.playlist.source2.TrackPlaylistsSource as TrackPlaylistsQuerySource
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import fm.awa.liverpool.ui.common.disposables
import app.ui.transition.TransitionViewRef
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.player.toolbar.subtitle.SubTitleToolbarViewModel
import fm.awa.common.R
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.track.playlist.TrackPlaylistsBundle
import fm.awa.logging.constant.ClickFactorContent

class TrackAppearsOnPlaylistsPresenter(

    val subTitleToolbarViewModel: SubTitleToolbarViewModel,

    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeCurrentMediaPlayingState: MediaPlayingStateSource,
    private val syncTrackById: TrackDetailProvider,
    private val observeTrackById: TrackQueryProvider,
    private val syncTrackPlaylistsById: TrackPlaylistsV2Source,
    private val syncMoreTrackPlaylistsById: TrackPlaylistsSource,
    private val observeTrackPlaylistsById: TrackPlaylistsQuerySource,
    private val playTrackPlaylistsById: TrackPlayCommand,
    private val toggleResumePause: PlaybackStart,
    private val sendClickLog: SendClickLog,
    private val sendPlaybackClickLog: ClickFactorAction

) : androidx.lifecycle.ViewModel(),
  LifecycleAware,
  TrackPlaylistsListener {

    /**
     * Subtitle and back button are fixed at construction; the title is filled in later by
     * onTrackLoaded.
     */
    init {
        subTitleToolbarViewModel.setSubTitle(R.string.track_appears_on_playlists_title)
        subTitleToolbarViewModel.setBackVisible(true)
    }

    /**
     * Empty until applyBundle; while null, onStart, onDetached, playlist navigation and the
     * TO_PLAY branch all return without doing anything.
     */
    val trackId = androidx.databinding.ObservableField<String>()

    val miniPlayerState = androidx.databinding.ObservableField<MiniPlayerState>()
    val mediaPlayingState = androidx.databinding.ObservableField<MediaPlayingState>()

    /**
     * Holds null when the playlists query returns no rows.
     */
    val trackPlaylistsState = androidx.databinding.ObservableField<io.realm.RealmList<Playlist>>()

    val playlistEvents = SingleLiveEvent<NavigationEvent>()
    val navigationEvents = SingleLiveEvent<TrackPlaylistsDialogEvent>()

    override val disposableObserver: LifecycleDisposable by disposables()

    private fun onTrackLoaded(
        tracks: io.realm.RealmResults<PlaybackTrack>,
    ) {
        // Only the first result is used; an empty result leaves the title as it was.
        tracks.firstOrNull()?.let { track ->
            subTitleToolbarViewModel.setTitle(track.title)
        }
    }

    private fun onTrackPlaylistsStateLoaded(
        trackPlaylists: io.realm.RealmResults<TrackPlaylists>,
    ) {
        trackPlaylistsState.set(trackPlaylists.firstOrNull()?.playlists)
    }

    /**
     * The click log is sent without waiting and its errors are dropped; navigation to the user's
     * profile is dispatched regardless.
     */
    override fun onPlaylistUserSelected(playlistId: String, position: Int, userId: String) {
        sendClickLog(ClickFactorContent.TrackAppearesOnPlaylistPlaylistsUser(position, playlistId, userId))
          .subscribeWithoutError()
        playlistEvents.dispatchValue(NavigationEvent.UserProfileNavigation(userId))
    }

    override fun onPlayPauseStateChanged(playlistId: String, position: Int, state: PlayPauseButton.PlayState) {

        // The same LogId goes to the click log and to the play command, so both carry one id.
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(
            ClickFactorContent.TrackAppearesOnPlaylistPlaylistsPlayback(position, playlistId),
            logId
        ).subscribeWithoutError()

        // Both branches yield the value that subscribeWithHandler subscribes to, routing failures
        // to errorHandlerViewModel; the return inside TO_PLAY leaves the method, so nothing is
        // subscribed when the track id is missing.
        when (state) {
            PlayPauseButton.PlayState.TO_PLAY -> {
                val currentTrackId = trackId.get() ?: return
                // Plays in the queue at the tapped row's position within this playlist, for the
                // current track.
                playTrackPlaylistsById.playTrackInQueue(currentTrackId, position, playlistId, null, null, logId)
            }
            else              -> toggleResumePause()
        }.subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onStart(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {
        super.onStart(disposables)

        // Without a track id no subscription is added, not even the player-state ones.
        val currentTrackId = trackId.get() ?: return

        // Added to the disposables passed in, so the caller's lifecycle owns them; errors are
        // logged at debug level.
        disposables.addAll(observeMiniPlayerState().subscribe(
            { miniPlayerState.set(it) },
            timber.log.Timber::d
        ))

        disposables.addAll(observeCurrentMediaPlayingState().subscribe(
            { mediaPlayingState.set(it) },
            timber.log.Timber::d
        ))

        // Fire-and-forget: errors are dropped and the subscription is not added to disposables.
        syncTrackById.loadTrackDetail(currentTrackId).subscribeWithoutError()

        // Each emission replaces the toolbar title through onTrackLoaded.
        disposables.addAll(observeTrackById.loadTrackQuery(currentTrackId).subscribe(
            { onTrackLoaded(it) },
            timber.log.Timber::d
        ))

        // Started without waiting and not added to disposables, like the track sync above.
        syncTrackPlaylistsById.observeTrackPlaylistsV2(currentTrackId)
          .subscribeWithoutError()

        // Each emission replaces trackPlaylistsState through onTrackPlaylistsStateLoaded.
        disposables.addAll(observeTrackPlaylistsById.getTrackPlaylists(currentTrackId).subscribe(
            { onTrackPlaylistsStateLoaded(it) },
            timber.log.Timber::d
        ))

    }

    /**
     * Only stores the id; it takes effect at the next onStart or callback that reads it.
     */
    fun applyBundle(bundle: TrackPlaylistsBundle) {
        trackId.set(bundle.trackId)
    }

    override fun onPlaylistTransition(
        playlistId: String,
        position: Int,
        playlist: EntityImageRequest.ForPlaylist?,
        sharedElementViewRefs: List<TransitionViewRef>,
    ) {
        // The log is sent before the track id check, so a tap is logged even when navigation is
        // skipped.
        sendClickLog(ClickFactorContent.TrackAppearesOnPlaylistPlaylists(position, playlistId))
          .subscribeWithoutError()

        val currentTrackId = trackId.get() ?: return

        // The track id appears in both the media playlist type and the playback bundle, the bundle
        // also carrying the tapped position and playlist id for playback started from the playlist
        // screen.
        playlistEvents.dispatchValue(
            NavigationEvent.PlaylistNavigation(
                playlistId = playlistId,
                mediaPlaylistType = MediaPlaylistType.TrackAppearedPlaylist(currentTrackId),
                playbackUseCaseBundle = PlaybackUseCaseBundle.ForTrackPlaylists(currentTrackId, position, playlistId),
                imageRequest = playlist,
                sharedElementViewRefs = sharedElementViewRefs
            )
        )
    }

    /**
     * Needs a track id; otherwise returns without a request.
     */
    override fun onDetached() {

        val currentTrackId = trackId.get() ?: return

        // Uses the other sync source, started without waiting, with errors dropped and nothing
        // added to disposables.
        syncMoreTrackPlaylistsById.observeTrackPlaylists(currentTrackId)
          .subscribeWithoutError()

    }
}
