/*
 * Backs a screen of genre/mood essentials playlists selected by an id that applyBundle stores.
 * onCreate starts a single sync and onStart subscribes to mini-player state, playing state, the
 * playlists query and a load-more pipeline. Each id-dependent step returns early while the id is
 * unset, so applyBundle must run before those lifecycle calls. The click callbacks log first, then
 * start playback, toggle resume/pause, or emit a navigation event to the playlist detail screen.
 */
package app.essentials.playlists

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import app.analytics.factory.ClickFactorAction
import app.analytics.factory.SendClickLog
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.genre.comment.model.FeedItem
import app.genre.mood.essentials.playlists.command.GenreMoodEssentialsPlaylistsFetcher
import app.genre.mood.essentials.playlists.command.GenreMoodEssentialsPlaylistsProvider
import app.genre.mood.essentials.playlists.query.GenreMoodEssentialsPlaylistsQueryFetcher
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.miniplayer.query.MiniPlayerStateSource
import app.player.queue.GenreMoodEssentialsPlayer
import app.player.queue.PlaybackStart
import app.player.toolbar.title.TitleToolbarViewModel
import app.ui.lifecycle.disposables
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.transition.TransitionViewRef
import app.ui.util.subscribeWithHandler

import fm.awa.common.R
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.genre.dto.GenreMoodEssentialsPlaylistsId
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.essentials_playlists.GenreMoodEssentialsPlaylistsBundle
import fm.awa.logging.constant.ClickFactorContent

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.processors.PublishProcessor

class GenreMoodEssentialsPlaylistsViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeGenreMoodEssentialsPlaylistsById: GenreMoodEssentialsPlaylistsQueryFetcher,
    private val syncGenreMoodEssentialsPlaylistsById: GenreMoodEssentialsPlaylistsFetcher,
    private val syncMoreGenreMoodEssentialsPlaylistsById: GenreMoodEssentialsPlaylistsProvider,
    private val observeCurrentMediaPlayingState: MediaPlayingStateSource,
    private val playGenreMoodEssentialsPlaylistsById: GenreMoodEssentialsPlayer,
    private val toggleResumePause: PlaybackStart,
    private val sendClickLog: SendClickLog,
    private val sendPlaybackClickLog: ClickFactorAction
) : ViewModel(), LifecycleAware, PlaylistActionListener {

    /**
     * Null until applyBundle runs, and while it is null every path below that needs the id returns
     * early.
     */
    val genreMoodEssentialsPlaylistsId = ObservableField<GenreMoodEssentialsPlaylistsId>()
    /**
     * Holds the first element of the query result, or null when the result is empty.
     */
    val titleRelay = ObservableField<FeedItem>()
    val mediaPlayingState = ObservableField<MediaPlayingState>()
    val miniPlayerState = ObservableField<MiniPlayerState>()
    val navigationEvents = SingleLiveEvent<NavigationEvent>()
    override val disposableObserver by disposables()
    /**
     * Carries load-more signals from release() into the pipeline that onStart subscribes.
     */
    private val loadMoreRequest = PublishProcessor.create<Unit>()

    init {
        titleToolbarViewModel.setTitle(R.string.genre_essentials_playlists_title)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        // These two subscriptions come before the id check, so they run even when no id has been
        // set.
        disposables.addAll(
            observeMiniPlayerState()
                .subscribe(miniPlayerState::set, errorHandlerViewModel::notifyError)
        )

        disposables.addAll(
            observeCurrentMediaPlayingState()
                .subscribe(mediaPlayingState::set, errorHandlerViewModel::notifyError)
        )

        // Returning here skips both the query and the load-more subscriptions when the id is
        // missing.
        val id = genreMoodEssentialsPlaylistsId.get() ?: return
        disposables.addAll(
            observeGenreMoodEssentialsPlaylistsById.fetch(id)
                .subscribe({ titleRelay.set(it.firstOrNull()) }, errorHandlerViewModel::notifyError)
        )

        disposables.addAll(
            loadMoreRequest.onBackpressureLatest()
                .flatMapCompletable({ syncMoreGenreMoodEssentialsPlaylistsById.fetch(id) }, false, 1)
                .subscribeWithHandler(errorHandlerViewModel)
        )
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)

        // Sync subscription is not added to the disposables, so it is not cancelled with the
        // lifecycle.
        val id = genreMoodEssentialsPlaylistsId.get() ?: return
        syncGenreMoodEssentialsPlaylistsById.fetch(id).subscribeWithoutError()
    }

    fun applyBundle(bundle: GenreMoodEssentialsPlaylistsBundle) {
        // Must be called before onCreate and onStart, because both read this field and do nothing
        // while it is unset.
        genreMoodEssentialsPlaylistsId.set(bundle.id)
    }

    override fun onPlayStateChanged(playlistId: String, position: Int, state: PlayPauseButton.PlayState) {
        // The same LogId goes to the click log and to the playback request, which ties the two
        // together.
        val logId = LogId()
        // Logging happens before the id check, so the click is logged even when playback cannot
        // start.
        sendPlaybackClickLog.logClickFactor(
            ClickFactorContent.RecommendedByEditorPlaylistsPlayback(position, playlistId),
            logId
        ).subscribeWithoutError()
        val id = genreMoodEssentialsPlaylistsId.get() ?: return
        // Used as an expression so that whichever Completable is chosen gets subscribed: TO_PLAY
        // starts playback at the given position, and any other state toggles resume/pause.
        when (state) {
            PlayPauseButton.PlayState.TO_PLAY -> {
                playGenreMoodEssentialsPlaylistsById.playGenreMoodEssentials(
                    id,
                    position,
                    playlistId,
                    null,
                    null,
                    logId
                )
            }

            else -> toggleResumePause()
        }.subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onPlaylistClicked(
        playlistId: String,
        position: Int,
        playlist: EntityImageRequest.ForPlaylist?,
        sharedElementViewRefs: List<TransitionViewRef>
    ) {
        // Logged before the id check, so the click is recorded even when no navigation follows.
        sendClickLog(ClickFactorContent.RecommendedByEditorPlaylists(position, playlistId))
            .subscribeWithoutError()
        val id = genreMoodEssentialsPlaylistsId.get() ?: return
        // The id goes into both the playlist type and the playback bundle, so playback from the
        // detail screen keeps this list's position.
        navigationEvents.dispatchValue(
            NavigationEvent.ToPlaylistDetail(
                playlistId = playlistId,
                mediaPlaylistType = MediaPlaylistType.GenreMoodEssentialsPlaylist(id),
                playbackUseCaseBundle = PlaybackUseCaseBundle.ForGenreMoodEssentialsPlaylist(
                    id,
                    position,
                    playlistId
                ),
                imageRequest = playlist,
                sharedElementViewRefs = sharedElementViewRefs
            )
        )
    }

    // Requests loading of the next page of playlists.
    override fun release() {
        // PublishProcessor drops this signal if onStart has not yet subscribed the load-more
        // pipeline.
        loadMoreRequest.onNext(Unit)
    }
}
