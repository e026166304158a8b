/*
 * Backs a music chart screen whose title is set once at construction. onStart subscribes to
 * mini-player state, chart content and the current playing state, and pushes each into an
 * ObservableField for binding. It then starts a chart sync. Playlist-card callbacks send a click
 * log first, then either start or toggle playback or dispatch a navigation event on
 * navigationEvents. Stream errors go to errorHandlerViewModel, while click-log failures are
 * dropped.
 */
package app.teltaza.ui

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import app.library.model2.AlbumState
import app.playlist.model.Playlist
import app.analytics.factory.ClickFactorAction
import app.analytics.factory.SendClickLog
import app.chart.content2.ChartContentSource
import app.chart.content.MusicChartContentSupplier
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.miniplayer.query.MiniPlayerStateSource
import app.player.queue.PlayPlaylist
import app.player.queue.PlaybackStart
import app.events.SingleLiveEvent
import app.ui.lifecycle.disposables
import app.ui.lifecycle.LifecycleAware
import app.ui.transition.TransitionViewRef
import app.ui.util.subscribeWithHandler
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import app.error.ErrorViewModel
import app.player.toolbar.title.TitleToolbarViewModel
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.realm.RealmResults
import io.realm.RealmList
import javax.inject.Inject

class TeltaZaViewModel @Inject constructor(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeMusicChartContent: ChartContentSource,
    private val syncMusicChartContent: MusicChartContentSupplier,
    private val observeCurrentMediaPlayingState: MediaPlayingStateSource,
    private val playTopSongPlaylistById: PlayPlaylist,
    private val toggleResumePause: PlaybackStart,
    private val sendClickLog: SendClickLog,
    private val sendPlaybackClickLog: ClickFactorAction
) : ViewModel(), LifecycleAware, PlaylistCardActions {
    val topPlaylistLiveData: ObservableField<RealmList<Playlist>> = ObservableField()
    val mediaPlayingStateLiveData: ObservableField<MediaPlayingState> = ObservableField()
    val miniPlayerStateLiveData: ObservableField<MiniPlayerState> = ObservableField()
    val navigationEvents = SingleLiveEvent<TeltaZaNavigation>()

    override val disposableObserver by disposables()

    init {
        titleToolbarViewModel.setTitle(R.string.music_charts_title)
    }

    private fun handleChartPlaylists(chartContent: RealmResults<AlbumState>) {
        // Only the first AlbumState's items are shown. With empty results, firstOrNull gives null
        // and the field is set to null, which clears the list.
        val topPlayList = chartContent.firstOrNull()

        topPlaylistLiveData.set(topPlayList?.items)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        // Each stream is added to the composite passed in, so it is released together with that
        // composite.
        disposables.addAll(
            this.observeMiniPlayerState()
                .subscribe(miniPlayerStateLiveData::set, errorHandlerViewModel::notifyError)
        )

        disposables.addAll(
            this.observeMusicChartContent()
                .subscribe(this::handleChartPlaylists, errorHandlerViewModel::notifyError)
        )

        disposables.addAll(
            this.observeCurrentMediaPlayingState()
                .subscribe(mediaPlayingStateLiveData::set, errorHandlerViewModel::notifyError)
        )

        // The chart sync starts only after the three observers are attached. Its errors go to
        // errorHandlerViewModel.
        syncMusicChartContent().subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onPlaybackStateChanged(playlistId: String, position: Int, state: PlayPauseButton.PlayState) {
        // One LogId is shared by the click log and the playback call, so both records carry the
        // same id.
        val logId = LogId()

        sendPlaybackClickLog.logClickFactor(
            ClickFactorContent.TeltaZaPlaylistsPlayback(position, playlistId),
            logId
        ).subscribeWithoutError()

        (when (state) {
            // TO_PLAY starts the tapped playlist by id. Any other state toggles resume or pause of
            // the current playback and ignores playlistId.
            PlayPauseButton.PlayState.TO_PLAY -> this.playTopSongPlaylistById.playPlaylist(playlistId, logId)

            else -> this.toggleResumePause()
        }).subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onUserClick(playlistId: String, position: Int, userId: String) {
        sendClickLog(ClickFactorContent.TeltaZaPlaylistsUser(position, playlistId, userId))
            .subscribeWithoutError()

        // The user profile is opened by userId alone; position and playlistId only feed the click
        // log.
        navigationEvents.dispatchValue(
            TeltaZaNavigation.ToUserProfile(userId)
        )
    }

    override fun onPlaylistImageClick(
        playlistId: String,
        position: Int,
        playlist: EntityImageRequest.ForPlaylist?,
        sharedElementViewRefs: List<TransitionViewRef>
    ) {
        sendClickLog(ClickFactorContent.TeltaZaPlaylists(position, playlistId))
            .subscribeWithoutError()
        // The image request may be null and is passed on unchanged, together with the
        // shared-element views for the transition.
        navigationEvents.dispatchValue(
            TeltaZaNavigation.ToPlaylistDetail(playlistId, playlist, sharedElementViewRefs)
        )
    }
}
