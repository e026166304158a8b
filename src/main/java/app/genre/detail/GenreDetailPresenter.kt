/*
 * Drives a genre detail screen. bindBundle stores a genre id, and onStart then subscribes to the
 * mini player, playing-state and download-checker streams, starts a content sync, and copies the
 * first genre and the first content row into observable fields that the layout reads. Each
 * MediaListView callback sends a click or in-view log, then does one of three things: dispatches a
 * NavigationDestination or MenuAction through the two SingleLiveEvent fields, subscribes a
 * playback Completable whose errors go to the error view model, or does nothing more. Many
 * callbacks read the stored genreId and return early while it is null, so bindBundle has to run
 * before onStart and before user interaction.
 */
package app.genre.detail

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import fm.awa.common.R
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.comment.dto.CommentTarget
import app.library.model.ContentItem
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.genre.dto.GenreMoodEssentialsPlaylistsId
import app.genre.comment.model.CommentThread
import app.genre.comment.model.GenreCommentSummariesRealm
import app.genre.comment.model.GenreCommentsRealm
import app.genre.comment.model.GenreContentDecorationsRealm
import app.genre.comment.model.GenrePlaylistRef
import app.genre.comment.model.LinkList
import app.genre.comment.model.OwnerList
import app.genre.comment.model.PlaybackState
import app.genre.comment.model.TrackGroup
import app.library.model2.ListState
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.media_queue.dto.PlayingFrom
import fm.awa.data.mini_player.dto.MiniPlayerState
import app.comment.sources.ReplyDetailSource
import app.comment.sources.CommentSource
import app.comment.sources.ReplyLikesSource
import app.comment.sources.CommentActionSource
import app.content.DownloadedContentChecker
import app.download.track.query.DownloadedContentCheckerSource
import app.genre.sync.GenreContentSync
import app.browse.content.GenreContentSource
import app.genre.query.GenreQuerySource
import app.analytics.factory.SendClickLog
import app.analytics.factory.SendInViewLog
import app.analytics.factory.ClickFactorAction
import app.player.queue.GenrePlayback
import app.player.queue.GenrePlayer4
import app.player.queue.GenrePlayer2
import app.player.queue.GenrePlayCommand as PlayGenreFocusPlaylists
import app.player.queue.GenrePlayer3
import app.player.queue.GenreAlbumPlayer
import app.player.queue.MediaPlaylistPlayer as PlayPlaylistById
import app.player.queue.TrackPlayer as PlayRadioByGenreStationId
import app.player.queue.PlaybackStart
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.miniplayer.query.MiniPlayerStateSource
import app.artist.query.ArtistPopularityChecker
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import fm.awa.liverpool.ui.common.lifecycleDisposable
import app.ui.util.subscribeWithHandler
import app.ui.transition.TransitionViewRef
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import app.error.ErrorViewModel
import fm.awa.liverpool.ui.genre.GenreTitleStringResource
import fm.awa.liverpool.ui.genre.detail.GenreDetailBundle
import app.loading.LoadingViewModel
import app.inview.InViewSink
import app.inview.inViewLogger
import app.inview.InViewDetector.ViewState
import fm.awa.liverpool.ui.radio.StationPlayingStateView
import app.feedback.FeedbackViewModel
import app.player.toolbar.title.TitleToolbarViewModel
import app.events.SingleLiveEvent
import fm.awa.logging.constant.ClickFactorContent
import fm.awa.logging.constant.ViewFactorContent

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Presenter for the genre detail screen. The injected sources and players are called per callback,
 * and their Completables or streams are subscribed here. Stream subscriptions from onStart go into
 * the lifecycle's CompositeDisposable. One-off actions go through subscribeWithHandler or
 * subscribeWithoutError.
 */
class GenreDetailPresenter(
  private val titleToolbarViewModel: TitleToolbarViewModel,
  private val snackbarViewModel: FeedbackViewModel,
  private val loadingSpinnerViewModel: LoadingViewModel,
  private val errorHandlerViewModel: ErrorViewModel,
  private val observeMiniPlayerState: MiniPlayerStateSource,
  private val syncGenreContentById: GenreContentSync,
  private val observeGenreContentById: GenreContentSource,
  private val observeGenreById: GenreQuerySource,
  private val observeCurrentMediaPlayingState: MediaPlayingStateSource,
  private val observeDownloadedContentChecker: DownloadedContentCheckerSource,
  private val likeCommentById: CommentSource,
  private val unlikeCommentById: CommentActionSource,
  private val dislikeCommentById: ReplyDetailSource,
  private val undislikeCommentById: ReplyLikesSource,
  private val playGenreContentDecorationsFromTop: GenrePlayer4,
  private val playGenreNewAlbumsFromTop: GenrePlayer3,
  private val playGenreFocusPlaylists: PlayGenreFocusPlaylists,
  private val playGenrePopularPlaylistsById: GenreAlbumPlayer,
  private val playGenreEssentialsPlaylistsFromTop: GenrePlayer2,
  private val playGenreCommentsFromTop: GenrePlayback,
  private val playRadioByGenreStationId: PlayRadioByGenreStationId,
  private val playPlaylistById: PlayPlaylistById,
  private val toggleResumePause: PlaybackStart,
  private val shouldShowPlayLimitArtistTrackAlert: ArtistPopularityChecker,
  private val sendClickLog: SendClickLog,
  private val sendPlaybackClickLog: ClickFactorAction,
  sendInViewLog: SendInViewLog
) : ViewModel(), LifecycleAware, MediaListView {

  // Null until bindBundle runs. Every path that needs a genre checks this first and returns
  // silently while it is unset.
  private var genreId: GenreId? = null

  // Holds the first element of the genre query result. It is null when that list is empty.
  val genre = ObservableField<GenrePlaylistRef>()
  // These eight section fields are always written together by onGenreContentRetrieved. Each takes
  // a differently named property of the first PlaybackState (session, queue, source, meta, track,
  // owner, link, header), so that method is where the mapping lives.
  val newContentDecorations = ObservableField<GenreCommentsRealm>()
  val newAlbums = ObservableField<GenreCommentSummariesRealm>()
  val focusPlaylists = ObservableField<TrackGroup>()
  val popularPlaylists = ObservableField<GenreContentDecorationsRealm>()
  val essentialsPlaylists = ObservableField<ListState>()
  val rankedTracksList = ObservableField<OwnerList>()
  val genreStations = ObservableField<LinkList>()
  val comments = ObservableField<CommentThread>()
  // These three fields are fed by streams that onStart subscribes to before the genreId check, so
  // they update even without a bound genre.
  val currentMediaPlayingState = ObservableField<MediaPlayingState>()
  val downloadedContentChecker = ObservableField<DownloadedContentChecker>()
  val miniPlayerState = ObservableField<MiniPlayerState>()
  // Carries screen navigation requests as one-shot events, so a destination is consumed once
  // rather than replayed.
  val navigationSubject = SingleLiveEvent<NavigationDestination>()
  // Carries menu requests (TrackMenu from chart tracks, CommentMenu from comment options) as
  // one-shot events.
  val playbackEventSubject = SingleLiveEvent<MenuAction>()

  override val disposableObserver: LifecycleDisposable by lifecycleDisposable()
  // Built from the injected SendInViewLog. Each on...Viewed callback forwards a ViewFactorContent
  // and its ViewState here, and onStop notifies it.
  val inViewLogSender: InViewSink by inViewLogger(sendInViewLog)

  init {
    // The toolbar starts fully transparent. onScrolled later passes the scroll position to
    // updateAlpha.
    titleToolbarViewModel.setAlpha(0F)
  }

  fun getToolbarViewData(): TitleToolbarViewModel = titleToolbarViewModel

  // Subscribes in a fixed order: the global state streams first, then, only if a genre is bound,
  // the sync and the two genre-specific streams.
  override fun onStart(disposables: CompositeDisposable) {
    super.onStart(disposables)

    // Mini player failures are reported through notifyError, the same foreground path as the
    // playing-state stream.
    disposables.add(
      observeMiniPlayerState()
        .subscribe(
          miniPlayerState::set,
          errorHandlerViewModel::notifyError
        )
    )

    disposables.add(
      observeCurrentMediaPlayingState
        .invoke()
        .subscribe(
          currentMediaPlayingState::set,
          errorHandlerViewModel::notifyError
        )
    )

    // Unlike the other streams, failures of the downloaded-content checker go to
    // notifyErrorAsBackground.
    disposables.add(
      observeDownloadedContentChecker()
        .subscribe(
          downloadedContentChecker::set,
          errorHandlerViewModel::notifyErrorAsBackground
        )
    )

    // Without a bound genre, no sync runs and no genre data is observed. If bindBundle is called
    // after onStart, these subscriptions only start on the next onStart.
    val genreId = this.genreId ?: return

    // The sync Completable is not added to the disposables set. Its outcome is handled only
    // through subscribeWithHandler.
    syncGenreContentById.syncContent(genreId)
      .subscribeWithHandler(errorHandlerViewModel)

    // Each emission replaces the genre field with the first result.
    disposables.add(
      observeGenreById.observeGenre(genreId)
        .subscribe(
          { onGenreRetrieved(it) },
          errorHandlerViewModel::notifyError
        )
    )

    // Each emission rewrites all section fields from the first PlaybackState.
    disposables.add(
      observeGenreContentById.getContentsByGenre(genreId)
        .subscribe(
          { onGenreContentRetrieved(it) },
          errorHandlerViewModel::notifyError
        )
    )
  }

  // An empty list sets the field to null rather than keeping the previous genre.
  private fun onGenreRetrieved(results: List<GenrePlaylistRef>) {
    genre.set(results.firstOrNull())
  }

  // With an empty list, content is null, so the safe calls set every section field to null instead
  // of leaving stale values from an earlier emission.
  private fun onGenreContentRetrieved(results: List<PlaybackState>) {
    val content = results.firstOrNull()
    newContentDecorations.set(content?.session)
    newAlbums.set(content?.queue)
    focusPlaylists.set(content?.source)
    popularPlaylists.set(content?.meta)
    essentialsPlaylists.set(content?.track)
    rankedTracksList.set(content?.owner)
    genreStations.set(content?.link)
    comments.set(content?.header)
  }

  // Handles a play button on a popular playlist. The playback click log is sent before the genreId
  // check, so it goes out even when no genre is bound. For example, index 3 and playlist "p1" with
  // TO_PLAY log GenreDetailPopularPlaylistsPlayback(3, "p1"), then call
  // playGenreAlbumTrack(genreId, "p1", null, null, id). Any other state calls toggleResumePause
  // instead.
  override fun setPlayButtonState(
    playlistId: String,
    itemIndex: Int,
    state: PlayPauseButton.PlayState
  ) {
    // The same LogId is passed to both the click log and the playback call, which ties the two
    // together.
    val id = LogId()
    sendPlaybackClickLog.logClickFactor(
      ClickFactorContent.GenreDetailPopularPlaylistsPlayback(
        itemIndex,
        playlistId
      ), id
    ).subscribeWithoutError()

    val genreId = this.genreId ?: return
    // Both branches produce a Completable, so the when result is subscribed once with the error
    // handler.
    when (state) {
      PlayPauseButton.PlayState.TO_PLAY -> playGenrePopularPlaylistsById.playGenreAlbumTrack(
        genreId,
        playlistId,
        null,
        null,
        id
      )
      else -> toggleResumePause()
    }.subscribeWithHandler(errorHandlerViewModel)
  }

  // The genreId check comes before the click log here, so nothing is logged while unbound. The
  // same GenreRankingPlaylist type is used for the destination and for the playback bundle.
  override fun onTitleClicked(playlistId: String, itemIndex: Int) {
    val genreId = this.genreId ?: return
    val comments = ClickFactorContent.GenreDetailChartPlaylistsSeeAll(
      itemIndex,
      playlistId
    )
    sendClickLog(comments).subscribeWithoutError()

    val playlistType = MediaPlaylistType.GenreRankingPlaylist(genreId)
    navigationSubject.dispatchValue(
      NavigationDestination.PlaylistDetailDestination(
        playlistId,
        playlistType,
        PlaybackUseCaseBundle.ForSinglePlaylist(
          playlistId,
          playlistType
        )
      )
    )
  }

  // A null userId ends the call before any log or navigation.
  override fun onTextClicked(commentId: String, userId: String?, itemIndex: Int) {
    if (userId == null) {
      return
    }
    val contentItem = ClickFactorContent.GenreDetailCommentsCommentUser(
      itemIndex,
      commentId,
      userId
    )
    sendClickLog(contentItem).subscribeWithoutError()
    navigationSubject.dispatchValue(
      NavigationDestination.UserProfileDestination(userId)
    )
  }

  // Reports view-state changes of popular playlist items to the in-view logger.
  override fun onPlaylistViewed(
    playlistId: String,
    itemIndex: Int,
    state: ViewState
  ) {
    val sheet = ViewFactorContent.GenreDetailPopularPlaylists(
      itemIndex,
      playlistId
    )
    inViewLogSender.onViewStateChanged(sheet, state)
  }

  // Logs before checking genreId. The destination uses GenreObroVoPlaylist keyed by genre and
  // decoration. Its bundle plays the decoration from the top with content type PLAYLIST, and the
  // image request and shared element refs are passed along.
  override fun onSectionPlaylistClicked(
    decorationId: String,
    playlistId: String,
    popId: String,
    itemIndex: Int,
    playlist: EntityImageRequest.ForPlaylist?,
    sharedElementViewRefs: List<TransitionViewRef>
  ) {
    sendClickLog(
      ClickFactorContent.GenreDetailPopcontentsPlaylist(itemIndex, popId, playlistId)
    ).subscribeWithoutError()

    val genreId = this.genreId ?: return
    navigationSubject.dispatchValue(
      NavigationDestination.PlaylistDetailDestination(
        playlistId,
        MediaPlaylistType.GenreObroVoPlaylist(genreId, decorationId),
        PlaybackUseCaseBundle.ForGenreContentDecorationsFromTop(
          genreId,
          playlistId,
          ContentItem.ContentType.PLAYLIST,
          decorationId
        ),
        playlist,
        sharedElementViewRefs
      )
    )
  }

  // Reports view-state changes of tracks in a pop-content section.
  override fun onSectionTrackViewed(
    trackId: String,
    popId: String,
    itemIndex: Int,
    state: ViewState
  ) {
    inViewLogSender.onViewStateChanged(
      ViewFactorContent.GenreDetailPopcontentsTrack(itemIndex, popId, trackId),
      state
    )
  }

  // Needs no genreId. The artist destination gets the image request and shared element refs along
  // with the id.
  override fun onSectionArtistClicked(
    artistId: String,
    popId: String,
    itemIndex: Int,
    artist: EntityImageRequest.ForArtist?,
    sharedElementViewRefs: List<TransitionViewRef>
  ) {
    sendClickLog(
      ClickFactorContent.GenreDetailPopcontentsArtist(itemIndex, popId, artistId)
    ).subscribeWithoutError()
    navigationSubject.dispatchValue(
      NavigationDestination.ArtistDetailDestination(artistId, artist, sharedElementViewRefs)
    )
  }

  // Reports view-state changes of albums in a pop-content section.
  override fun onSectionAlbumViewed(
    albumId: String,
    popId: String,
    itemIndex: Int,
    state: ViewState
  ) {
    inViewLogSender.onViewStateChanged(
      ViewFactorContent.GenreDetailPopcontentsAlbum(itemIndex, popId, albumId),
      state
    )
  }

  // Logs first, then, when a genre is bound, opens the playlist with the GenrePopularPlaylist type
  // and the matching popular-playlists bundle.
  override fun onPlaylistClicked(
    playlistId: String,
    itemIndex: Int,
    playlist: EntityImageRequest.ForPlaylist?,
    sharedElementViewRefs: List<TransitionViewRef>
  ) {
    val playlists = ClickFactorContent.GenreDetailPopularPlaylists(
      itemIndex,
      playlistId
    )
    sendClickLog(playlists).subscribeWithoutError()

    val genreId = this.genreId ?: return
    navigationSubject.dispatchValue(
      NavigationDestination.PlaylistDetailDestination(
        playlistId,
        MediaPlaylistType.GenrePopularPlaylist(genreId),
        PlaybackUseCaseBundle.ForGenrePopularPlaylists(
          genreId,
          playlistId
        ),
        playlist,
        sharedElementViewRefs
      )
    )
  }

  // When a genre is bound, logs the new-album see-all click and navigates to the genre's new
  // albums list. Nothing happens while unbound.
  override fun clearSelection() {
    val genreId = this.genreId ?: return
    sendClickLog(ClickFactorContent.GenreDetailNewAlbumSeeAll)
      .subscribeWithoutError()

    navigationSubject.dispatchValue(
      NavigationDestination.GenreNewAlbumsDestination(genreId)
    )
  }

  // Reports view-state changes of playlists in a pop-content section.
  override fun onSectionPlaylistViewed(
    playlistId: String,
    popId: String,
    itemIndex: Int,
    state: ViewState
  ) {
    inViewLogSender.onViewStateChanged(
      ViewFactorContent.GenreDetailPopcontentsPlaylist(itemIndex, popId, playlistId),
      state
    )
  }

  // When a genre is bound, logs the comment see-all click and navigates to the genre's comments
  // list.
  override fun checkLogin() {
    val genreId = this.genreId ?: return
    val contentAll = ClickFactorContent.GenreDetailCommentSeeAll
    sendClickLog(contentAll).subscribeWithoutError()
    navigationSubject.dispatchValue(
      NavigationDestination.GenreCommentsDestination(genreId)
    )
  }

  // The genre check comes before the log here, unlike setPlayButtonState. TO_PLAY plays the
  // decoration from the top with content type ALBUM and the given decorationId. Other states
  // toggle resume or pause.
  override fun setAlbumPlayState(
    decorationId: String,
    albumId: String,
    popId: String,
    itemIndex: Int,
    state: PlayPauseButton.PlayState
  ) {
    val genreId = this.genreId ?: return
    val logId = LogId()
    sendPlaybackClickLog.logClickFactor(
      ClickFactorContent.GenreDetailPopcontentsAlbumPlayback(
        itemIndex,
        popId,
        albumId
      ), logId
    ).subscribeWithoutError()

    when (state) {
      PlayPauseButton.PlayState.TO_PLAY -> playGenreContentDecorationsFromTop.playGenre(
        genreId,
        albumId,
        ContentItem.ContentType.ALBUM,
        null,
        null,
        decorationId,
        logId
      )
      else -> toggleResumePause()
    }.subscribeWithHandler(errorHandlerViewModel)
  }

  // The essentials playlist type is keyed by a GenreMoodEssentialsPlaylistsId derived from the
  // genre id. The bundle takes the plain genre id.
  override fun onEssentialsPlaylistClicked(
    playlistId: String,
    itemIndex: Int,
    playlist: EntityImageRequest.ForPlaylist?,
    sharedElementViewRefs: List<TransitionViewRef>
  ) {
    sendClickLog(
      ClickFactorContent.GenreDetailRecommendedPlaylists(itemIndex, playlistId)
    ).subscribeWithoutError()

    val genreId = this.genreId ?: return
    navigationSubject.dispatchValue(
      NavigationDestination.PlaylistDetailDestination(
        playlistId,
        MediaPlaylistType.GenreMoodEssentialsPlaylist(GenreMoodEssentialsPlaylistsId.from(genreId)),
        PlaybackUseCaseBundle.ForGenreEssentialsPlaylist(genreId, playlistId),
        playlist,
        sharedElementViewRefs
      )
    )
  }

  // Logs visibility of the recommended playlists see-all entry.
  override fun onEssentialsViewed(state: ViewState) {
    val sheet = ViewFactorContent.GenreDetailRecommendedPlaylistSeeAll
    inViewLogSender.onViewStateChanged(sheet, state)
  }

  // Needs no genreId. It opens the track menu through playbackEventSubject, with the ranking
  // playlist as the playing-from source.
  override fun onTrackClicked(
    playlistId: String,
    playlistIndex: Int,
    trackId: String,
    trackIndex: Int
  ) {
    val subscribe = ClickFactorContent.GenreDetailChartPlaylistsTracksMenu(
      playlistIndex,
      trackIndex,
      playlistId,
      trackId
    )
    sendClickLog(subscribe).subscribeWithoutError()

    val playingFrom = PlayingFrom.Playlist.Ranking(playlistId)
    playbackEventSubject.dispatchValue(
      MenuAction.TrackMenu(
        trackId,
        playingFrom
      )
    )
  }

  // Reports view-state changes of station items.
  override fun onStationViewed(stationId: String, itemIndex: Int, state: ViewState) {
    inViewLogSender.onViewStateChanged(ViewFactorContent.GenreDetailStations(itemIndex, stationId), state)
  }

  // Navigates to the artist using only artistId. albumId only feeds the click log.
  override fun onSectionAlbumMenuClicked(
    albumId: String,
    artistId: String,
    popId: String,
    itemIndex: Int
  ) {
    sendClickLog(
      ClickFactorContent.GenreDetailPopcontentsAlbumArtist(itemIndex, popId, albumId, artistId)
    ).subscribeWithoutError()
    navigationSubject.dispatchValue(
      NavigationDestination.ArtistDetailDestination(artistId)
    )
  }

  // Same flow as setAlbumPlayState, with content type TRACK and the trackId as the item to play.
  override fun setTrackPlayState(
    decorationId: String,
    trackId: String,
    popId: String,
    itemIndex: Int,
    state: PlayPauseButton.PlayState
  ) {
    val genreId = this.genreId ?: return
    val logId = LogId()
    sendPlaybackClickLog.logClickFactor(
      ClickFactorContent.GenreDetailPopcontentsTrackPlayback(
        itemIndex,
        popId,
        trackId
      ), logId
    ).subscribeWithoutError()

    when (state) {
      PlayPauseButton.PlayState.TO_PLAY -> playGenreContentDecorationsFromTop.playGenre(
        genreId,
        trackId,
        ContentItem.ContentType.TRACK,
        null,
        null,
        decorationId,
        logId
      )
      else -> toggleResumePause()
    }.subscribeWithHandler(errorHandlerViewModel)
  }

  // Must run before onStart. It stores the genre id that the stream subscriptions and most
  // callbacks depend on, and sets the toolbar title from it.
  fun bindBundle(bundle: GenreDetailBundle) {
    genreId = bundle.genreId
    titleToolbarViewModel.setTitle(
      GenreTitleStringResource(
        bundle.genreId
      )
    )
  }

  // Logs the comment menu click and opens the comment menu for that comment and target through
  // playbackEventSubject.
  override fun onOptionsClicked(
    commentId: String,
    target: CommentTarget,
    itemIndex: Int
  ) {
    sendClickLog(
      ClickFactorContent.GenreDetailCommentsMenu(itemIndex, commentId)
    ).subscribeWithoutError()
    playbackEventSubject.dispatchValue(
      MenuAction.CommentMenu(commentId, target)
    )
  }

  // Reports view-state changes of recommended playlist items.
  override fun onAlbumViewed(playlistId: String, itemIndex: Int, state: ViewState) {
    inViewLogSender.onViewStateChanged(
      ViewFactorContent.GenreDetailRecommendedPlaylists(itemIndex, playlistId),
      state
    )
  }

  // Same flow as setAlbumPlayState, with content type PLAYLIST and the playlistId as the item to
  // play.
  override fun setPlaylistPlayState(
    decorationId: String,
    playlistId: String,
    popId: String,
    itemIndex: Int,
    state: PlayPauseButton.PlayState
  ) {
    val genreId = this.genreId ?: return
    val logId = LogId()
    sendPlaybackClickLog.logClickFactor(
      ClickFactorContent.GenreDetailPopcontentsPlaylistPlayback(
        itemIndex,
        popId,
        playlistId
      ), logId
    ).subscribeWithoutError()

    when (state) {
      PlayPauseButton.PlayState.TO_PLAY -> playGenreContentDecorationsFromTop.playGenre(
        genreId,
        playlistId,
        ContentItem.ContentType.PLAYLIST,
        null,
        null,
        decorationId,
        logId
      )
      else -> toggleResumePause()
    }.subscribeWithHandler(errorHandlerViewModel)
  }

  // Two when blocks over the same target pick the click log and the destination. A target outside
  // the four listed subtypes yields null for both, so neither a log nor a navigation happens. For
  // example, ForAlbum("a9") with comment "c1" at index 2 logs GenreDetailCommentsAlbum(2, "c1",
  // "a9"), then opens album "a9" typed GenreCommentedAlbum(genreId, "c1").
  override fun onUserClicked(
    commentId: String,
    target: CommentTarget,
    itemIndex: Int
  ) {
    val genreId = this.genreId ?: return
    val content: ClickFactorContent? = when (target) {
      is CommentTarget.ForPlaylist -> ClickFactorContent.GenreDetailCommentsPlaylist(
        itemIndex,
        commentId,
        target.playlistId
      )
      is CommentTarget.ForArtist -> ClickFactorContent.GenreDetailCommentsArtist(
        itemIndex,
        commentId,
        target.artistId
      )
      is CommentTarget.ForAlbum -> ClickFactorContent.GenreDetailCommentsAlbum(
        itemIndex,
        commentId,
        target.albumId
      )
      is CommentTarget.ForTrack -> ClickFactorContent.GenreDetailCommentsTrack(
        itemIndex,
        commentId,
        target.trackId
      )
      else -> null
    }
    content?.let {
      sendClickLog(it).subscribeWithoutError()
    }

    // The bundle is built once for every target. The artist destination does not take it.
    val bundle = PlaybackUseCaseBundle.ForGenreCommentsFromTop(genreId, commentId, target)
    val destination: NavigationDestination? = when (target) {
      is CommentTarget.ForPlaylist -> NavigationDestination.PlaylistDetailDestination(
        target.playlistId,
        MediaPlaylistType.GenreCommentedPlaylist(genreId, commentId),
        bundle
      )
      is CommentTarget.ForArtist -> NavigationDestination.ArtistDetailDestination(target.artistId)
      is CommentTarget.ForAlbum -> NavigationDestination.AlbumDetailDestination(
        target.albumId,
        MediaPlaylistType.GenreCommentedAlbum(genreId, commentId),
        bundle
      )
      is CommentTarget.ForTrack -> NavigationDestination.TrackDetailDestination(
        target.trackId,
        MediaPlaylistType.GenreCommentedTrack(genreId, commentId),
        bundle
      )
      else -> null
    }
    destination?.let {
      navigationSubject.dispatchValue(it)
    }
  }

  // TO_PLAY plays the playlist within its package through the focus-playlist player, passing
  // genreId, packageId and playlistId. Other states toggle resume or pause.
  override fun onNestedPlaylistPlayButtonClicked(
    packageId: String,
    packageIndex: Int,
    playlistId: String,
    playlistIndex: Int,
    state: PlayPauseButton.PlayState
  ) {
    val genreId = this.genreId ?: return
    val logId = LogId()
    sendPlaybackClickLog.logClickFactor(
      ClickFactorContent.GenreDetailPackagesPlaylistsPlayback(
        packageIndex,
        playlistIndex,
        packageId,
        playlistId
      ), logId
    ).subscribeWithoutError()

    when (state) {
      PlayPauseButton.PlayState.TO_PLAY -> playGenreFocusPlaylists.playGenre(
        genreId,
        packageId,
        playlistId,
        null,
        null,
        logId
      )
      else -> toggleResumePause()
    }.subscribeWithHandler(errorHandlerViewModel)
  }

  // Passes the scroll position and size straight to the toolbar, which recomputes its alpha from
  // them.
  override fun onScrolled(
    pos: Int,
    size: Int
  ) {
    titleToolbarViewModel.updateAlpha(pos, size)
  }

  // Logs before the genre check. The playlist type is keyed only by packageId, while the bundle
  // also carries genreId.
  override fun onNestedPlaylistClicked(
    packageId: String,
    packageIndex: Int,
    playlistId: String,
    playlistIndex: Int,
    playlist: EntityImageRequest.ForPlaylist?,
    sharedElementViewRefs: List<TransitionViewRef>
  ) {
    val items = ClickFactorContent.GenreDetailPackagesPlaylists(
      packageIndex,
      playlistIndex,
      packageId,
      playlistId
    )
    sendClickLog(items).subscribeWithoutError()

    val genreId = this.genreId ?: return
    val playlistType = MediaPlaylistType.GenreFocusPlaylist(packageId)
    navigationSubject.dispatchValue(
      NavigationDestination.PlaylistDetailDestination(
        playlistId,
        playlistType,
        PlaybackUseCaseBundle.ForGenreFocusPlaylist(
          genreId,
          packageId,
          playlistId
        ),
        playlist,
        sharedElementViewRefs
      )
    )
  }

  // Reports view-state changes of chart playlists.
  override fun onTrackStateChanged(playlistId: String, itemIndex: Int, state: ViewState) {
    inViewLogSender.onViewStateChanged(ViewFactorContent.GenreDetailChartPlaylists(itemIndex, playlistId), state)
  }

  // Opens the comment detail with the flag set to true. onHeaderClicked opens the same destination
  // with false.
  override fun onReplyClicked(commentId: String, itemIndex: Int) {
    val factorContent = ClickFactorContent.GenreDetailCommentsReply(
      itemIndex,
      commentId
    )
    sendClickLog(factorContent).subscribeWithoutError()
    navigationSubject.dispatchValue(
      NavigationDestination.CommentDetailDestination(commentId, true)
    )
  }

  // A click log is sent only for the four known target subtypes, but TO_PLAY playback runs for any
  // target. The same LogId links the log to the playback.
  override fun onPlayPauseClicked(
    commentId: String,
    target: CommentTarget,
    itemIndex: Int,
    state: PlayPauseButton.PlayState
  ) {
    val genreId = this.genreId ?: return
    val logID = LogId()
    val contentFactor: ClickFactorContent? = when (target) {
      is CommentTarget.ForPlaylist -> ClickFactorContent.GenreDetailCommentsPlaylistPlayback(
        itemIndex,
        commentId,
        target.playlistId
      )
      is CommentTarget.ForArtist -> ClickFactorContent.GenreDetailCommentsArtistPlayback(
        itemIndex,
        commentId,
        target.artistId
      )
      is CommentTarget.ForAlbum -> ClickFactorContent.GenreDetailCommentsAlbumPlayback(
        itemIndex,
        commentId,
        target.albumId
      )
      is CommentTarget.ForTrack -> ClickFactorContent.GenreDetailCommentsTrackPlayback(
        itemIndex,
        commentId,
        target.trackId
      )
      else -> null
    }
    contentFactor?.let {
      sendPlaybackClickLog.logClickFactor(it, logID).subscribeWithoutError()
    }

    when (state) {
      // The lambda given to andLazy supplies the follow-up Completable for after playback. Artist
      // targets get a popular-tracks check, and all other targets an immediately completing one.
      PlayPauseButton.PlayState.TO_PLAY -> playGenreCommentsFromTop.playGenre(
        genreId,
        commentId,
        target,
        null,
        null,
        logID
      ).andLazy {
        if (target is CommentTarget.ForArtist) {
          // If hasPopularTracks emits true, a snackbar with the top-5 artist playback alert is
          // shown. False completes with no message. An error from the check reaches the error
          // handler through the outer subscription.
          shouldShowPlayLimitArtistTrackAlert.hasPopularTracks(target.artistId).flatMapCompletable { alertShown ->
            Completable.fromAction {
              if (alertShown) {
                snackbarViewModel.showNotification(R.string.playback_alert_play_artist_top_5)
              }
            }
          }
        } else {
          Completable.complete()
        }
      }
      else -> toggleResumePause()
    }.subscribeWithHandler(errorHandlerViewModel)
  }

  // Opens the comment detail with the flag set to false, compared with true in onReplyClicked.
  override fun onHeaderClicked(commentId: String, itemIndex: Int) {
    val factorContent = ClickFactorContent.GenreDetailComments(
      itemIndex,
      commentId
    )
    sendClickLog(factorContent).subscribeWithoutError()
    navigationSubject.dispatchValue(
      NavigationDestination.CommentDetailDestination(commentId, false)
    )
  }

  // Despite its name, this plays from the new albums section. TO_PLAY calls the new-albums player
  // with genreId and albumId, and other states toggle resume or pause.
  override fun setArtistPlayState(albumId: String, newAlbumIndex: Int, state: PlayPauseButton.PlayState) {
    val genreId = this.genreId ?: return
    val logId = LogId()
    sendPlaybackClickLog.logClickFactor(
      ClickFactorContent.GenreDetailNewAlbumsPlayback(
        newAlbumIndex,
        albumId
      ), logId
    ).subscribeWithoutError()

    val prevStateEvaluation = when (state) {
      PlayPauseButton.PlayState.TO_PLAY -> playGenreNewAlbumsFromTop.playGenre(genreId, albumId, null, null, logId)
      else -> toggleResumePause()
    }
    prevStateEvaluation.subscribeWithHandler(errorHandlerViewModel)
  }

  // Logs visibility of the comment see-all entry.
  override fun onCommentsViewed(state: ViewState) {
    val content = ViewFactorContent.GenreDetailCommentSeeAll
    inViewLogSender.onViewStateChanged(content, state)
  }

  // Reports view-state changes of individual comments.
  override fun onTrackViewed(commentId: String, commentIndex: Int, state: ViewState) {
    val contentFactor = ViewFactorContent.GenreDetailComments(
      commentIndex,
      commentId
    )
    inViewLogSender.onViewStateChanged(contentFactor, state)
  }

  // The log and the action branch on the same isSelected flag, so they stay paired. True sends the
  // DislikeOff log and calls dislikeCommentById.load. False sends DislikeOn and calls
  // undislikeCommentById.loadReplyLikes.
  override fun onDislikeClicked(commentId: String, commentIndex: Int, isSelected: Boolean) {
    val trackFactorContent = if (isSelected) {
      ClickFactorContent.GenreDetailCommentsDislikeOff(
        commentIndex,
        commentId
      )
    } else {
      ClickFactorContent.GenreDetailCommentsDislikeOn(
        commentIndex,
        commentId
      )
    }
    sendClickLog(trackFactorContent).subscribeWithoutError()

    val action = when (isSelected) {
      true -> dislikeCommentById.load(commentId)
      else -> undislikeCommentById.loadReplyLikes(commentId)
    }
    action.subscribeWithHandler(errorHandlerViewModel)
  }

  // Reports view-state changes of artists in a pop-content section.
  override fun onSectionArtistViewed(
    artistId: String,
    popId: String,
    itemIndex: Int,
    state: ViewState
  ) {
    val itemContent = ViewFactorContent.GenreDetailPopcontentsArtist(
      itemIndex,
      popId,
      artistId
    )
    inViewLogSender.onViewStateChanged(itemContent, state)
  }

  // Needs no genreId. A station that is current (playing or pausing) is toggled, and errors from
  // that toggle are not reported.
  override fun setStationPlayingState(
    stationId: String,
    itemIndex: Int,
    playingState: StationPlayingStateView.State
  ) {
    val logId = LogId()
    sendPlaybackClickLog.logClickFactor(
      ClickFactorContent.GenreDetailStations(
        itemIndex,
        stationId
      ), logId
    ).subscribeWithoutError()

    when (playingState) {
      StationPlayingStateView.State.CURRENT_PAUSING,
      StationPlayingStateView.State.CURRENT_PLAYING -> toggleResumePause()
        .subscribeWithoutError()
      else -> playRadioByGenreStationId.playTrack(stationId, logId)
        .doOnSubscribe { loadingSpinnerViewModel.showLoading() }
        .doFinally { loadingSpinnerViewModel.hideLoading() }
        .subscribeWithHandler(errorHandlerViewModel)
    }
  }

  // Plays the ranking playlist starting at the tapped track, passing both trackIndex and trackId,
  // with the GenreRankingPlaylist type for the genre. The same LogId links the log to the
  // playback.
  override fun onTrackPlayed(
    playlistId: String,
    playlistIndex: Int,
    trackId: String,
    trackIndex: Int
  ) {
    val genreId = this.genreId ?: return
    val trackLogId = LogId()

    sendPlaybackClickLog.logClickFactor(
      ClickFactorContent.GenreDetailChartPlaylistsTracks(
        playlistIndex,
        trackIndex,
        playlistId,
        trackId
      ), trackLogId
    ).subscribeWithoutError()

    playPlaylistById.playMediaPlaylist(
      playlistId,
      trackIndex,
      trackId,
      MediaPlaylistType.GenreRankingPlaylist(genreId),
      false,
      trackLogId
    ).subscribeWithHandler(errorHandlerViewModel)
  }

  // After the lifecycle stop, the in-view logger is notified so it can end its tracking of visible
  // items.
  override fun onStop() {
    super.onStop()
    inViewLogSender.onStop()
  }

  // A null userId stops the call before logging. Otherwise it logs the playlist user click and
  // opens that user's profile.
  override fun onSectionTrackMenuClicked(
    playlistId: String,
    userId: String?,
    popId: String,
    itemIndex: Int
  ) {
    if (userId == null) {
      return
    }
    sendClickLog(
      ClickFactorContent.GenreDetailPopcontentsPlaylistUser(itemIndex, popId, playlistId, userId)
    ).subscribeWithoutError()
    navigationSubject.dispatchValue(
      NavigationDestination.UserProfileDestination(userId)
    )
  }

  // Logs visibility of the pop-content see-all entry.
  override fun showOptionsSheet(state: ViewState) {
    inViewLogSender.onViewStateChanged(ViewFactorContent.GenreDetailPopContentSeeAll, state)
  }

  // Same pairing rule as onDislikeClicked. True sends LikeOff and calls
  // likeCommentById.fetchComment. False sends LikeOn and calls unlikeCommentById.perform.
  override fun onLikeClicked(commentId: String, commentIndex: Int, isSelected: Boolean) {
    val factorContent = if (isSelected) {
      ClickFactorContent.GenreDetailCommentsLikeOff(
        commentIndex,
        commentId
      )
    } else {
      ClickFactorContent.GenreDetailCommentsLikeOn(
        commentIndex,
        commentId
      )
    }
    sendClickLog(factorContent).subscribeWithoutError()

    val action = when (isSelected) {
      true -> likeCommentById.fetchComment(commentId)
      else -> unlikeCommentById.perform(commentId)
    }
    action.subscribeWithHandler(errorHandlerViewModel)
  }

  // Reports view-state changes of new album items.
  override fun showMoreOptions(albumId: String, newAlbumIndex: Int, state: ViewState) {
    val newAlbum = ViewFactorContent.GenreDetailNewAlbums(
      newAlbumIndex,
      albumId
    )
    inViewLogSender.onViewStateChanged(newAlbum, state)
  }

  // The genre check comes before the click log. The log is sent even when the new albums section
  // turns out not to be loaded.
  override fun onAlbumClicked(
    albumId: String,
    itemIndex: Int,
    imageRequest: EntityImageRequest.ForAlbum,
    sharedElementViewRefs: List<TransitionViewRef>
  ) {
    val genreId = this.genreId ?: return
    val albumDetail = ClickFactorContent.GenreDetailNewAlbums(
      itemIndex,
      albumId
    )
    sendClickLog(albumDetail).subscribeWithoutError()

    // Only opens the album while the new albums section has been loaded
    val albumIds = newAlbums.get()?.comments?.map { it.albumId } ?: return
    navigationSubject.dispatchValue(
      NavigationDestination.AlbumDetailDestination(
        albumId,
        MediaPlaylistType.GenreNewAlbums(genreId),
        PlaybackUseCaseBundle.ForGenreNewAlbumsFromTop(
          genreId,
          albumId
        ),
        imageRequest,
        sharedElementViewRefs
      )
    )
  }

  // Requires a bound genre before logging. It opens the track with the GenreObroVoTrack type and a
  // decorations bundle of content type TRACK.
  override fun onSectionTrackClicked(
    decorationId: String,
    trackId: String,
    popId: String,
    itemIndex: Int,
    request: EntityImageRequest?,
    sharedElementViewRefs: List<TransitionViewRef>
  ) {
    val genreId = this.genreId ?: return
    sendClickLog(
      ClickFactorContent.GenreDetailPopcontentsTrack(itemIndex, popId, trackId)
    ).subscribeWithoutError()
    navigationSubject.dispatchValue(
      NavigationDestination.TrackDetailDestination(
        trackId,
        MediaPlaylistType.GenreObroVoTrack(genreId, decorationId),
        PlaybackUseCaseBundle.ForGenreContentDecorationsFromTop(
          genreId,
          trackId,
          ContentItem.ContentType.TRACK,
          decorationId
        ),
        request,
        sharedElementViewRefs
      )
    )
  }

  // Mirrors onSectionTrackClicked for albums, using GenreObroVoAlbum and content type ALBUM.
  override fun onSectionAlbumClicked(
    decorationId: String,
    albumId: String,
    popId: String,
    itemIndex: Int,
    albumImageForAnimation: EntityImageRequest.ForAlbum,
    sharedElementViewRefs: List<TransitionViewRef>
  ) {
    val genreId = this.genreId ?: return
    sendClickLog(
      ClickFactorContent.GenreDetailPopcontentsAlbum(itemIndex, popId, albumId)
    ).subscribeWithoutError()
    navigationSubject.dispatchValue(
      NavigationDestination.AlbumDetailDestination(
        albumId,
        MediaPlaylistType.GenreObroVoAlbum(genreId, decorationId),
        PlaybackUseCaseBundle.ForGenreContentDecorationsFromTop(
          genreId,
          albumId,
          ContentItem.ContentType.ALBUM,
          decorationId
        ),
        albumImageForAnimation,
        sharedElementViewRefs
      )
    )
  }

  // Logs before the genre check. TO_PLAY plays the essentials playlist from the top, and other
  // states toggle resume or pause.
  override fun setTrackPlayingState(playlistId: String, itemIndex: Int, state: PlayPauseButton.PlayState) {
    val logId = LogId()
    sendPlaybackClickLog.logClickFactor(
      ClickFactorContent.GenreDetailRecommendedPlaylistsPlayback(
        itemIndex,
        playlistId
      ), logId
    ).subscribeWithoutError()

    val genreId = this.genreId ?: return
    val prevStateEvaluation = when (state) {
      PlayPauseButton.PlayState.TO_PLAY -> playGenreEssentialsPlaylistsFromTop.playGenre(
        genreId,
        playlistId,
        null,
        null,
        logId
      )
      else -> toggleResumePause()
    }
    prevStateEvaluation.subscribeWithHandler(errorHandlerViewModel)
  }

  // Logs visibility of the new-album see-all entry.
  override fun onNewAlbumsViewed(state: ViewState) {
    inViewLogSender.onViewStateChanged(ViewFactorContent.GenreDetailNewAlbumSeeAll, state)
  }

  // When a genre is bound, logs the pop-content see-all click and navigates to the genre's content
  // decorations list.
  override fun refreshList() {
    val genreId = this.genreId ?: return
    sendClickLog(ClickFactorContent.GenreDetailPopContentSeeAll).subscribeWithoutError()
    navigationSubject.dispatchValue(
      NavigationDestination.GenreContentDecorationsDestination(genreId)
    )
  }

  // Reports view-state changes of playlists nested in a package.
  override fun onNestedPlaylistViewed(
    packageId: String,
    packageIndex: Int,
    playlistId: String,
    playlistIndex: Int,
    state: ViewState
  ) {
    inViewLogSender.onViewStateChanged(
      ViewFactorContent.GenreDetailPackagesPlaylists(packageIndex, playlistIndex, packageId, playlistId),
      state
    )
  }

  // Plays an artist from a content decoration with content type ARTIST. After playback, the same
  // popular-tracks check as onPlayPauseClicked may show the top-5 alert. The LogId is held in
  // artistID.
  override fun setStationPlayState(
    decorationId: String,
    artistId: String,
    popId: String,
    itemIndex: Int,
    state: PlayPauseButton.PlayState
  ) {
    val genreId = this.genreId ?: return
    val artistID = LogId()
    sendPlaybackClickLog.logClickFactor(
      ClickFactorContent.GenreDetailPopcontentsArtistPlayback(
        itemIndex,
        popId,
        artistId
      ), artistID
    ).subscribeWithoutError()

    when (state) {
      PlayPauseButton.PlayState.TO_PLAY -> playGenreContentDecorationsFromTop.playGenre(
        genreId,
        artistId,
        ContentItem.ContentType.ARTIST,
        null,
        null,
        decorationId,
        artistID
      ).andLazy {
        shouldShowPlayLimitArtistTrackAlert.hasPopularTracks(artistId).flatMapCompletable { alertShown ->
          Completable.fromAction {
            if (alertShown) {
              snackbarViewModel.showNotification(R.string.playback_alert_play_artist_top_5)
            }
          }
        }
      }
      else -> toggleResumePause()
    }.subscribeWithHandler(errorHandlerViewModel)
  }

  // The click log is sent before the genre check. Navigation needs a
  // GenreMoodEssentialsPlaylistsId derived from genreId, so nothing is dispatched while no genre
  // is bound.
  override fun finishView() {
    val log = ClickFactorContent.GenreDetailRecommendedPlaylistSeeAll
    sendClickLog(log).subscribeWithoutError()

    val moodEssentialsPlaylistsId = genreId?.let { GenreMoodEssentialsPlaylistsId.from(it) } ?: return
    navigationSubject.dispatchValue(
      NavigationDestination.GenreEssentialsPlaylistsDestination(moodEssentialsPlaylistsId)
    )
  }
}
