/*
 * Backs an album menu dialog. It stores the album id and a downloaded-origin flag from a bundle.
 * On start it subscribes to the album, its detail, its favorite state and the media queue, and
 * folds those streams into observable fields the dialog binds to. setAlbumMenu must run before
 * onStart, or no stream is subscribed. Dialog callbacks start one-off operations on the same album
 * id, reporting errors through the error view model and success through a toast, a snackbar or a
 * single-shot dialog event.
 */
package app.album.menu

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.album.detail.query.AlbumDetailFetcherQuery
import app.album.detail.query.AlbumFetcher
import app.tutorial.achievement2.AlbumArtistPlanDialogChecker
import app.download.content.AlbumDownloadChecker
import app.download.cleanup.AlbumDownloadDeleter
import app.favorite.sync2.FavoriteAlbumSyncTrigger
import app.favorite.sync2.FavoriteTargetSource
import favorite.repository.FavoriteAlbumFlowChecker
import app.resources.mediaplayer.queue.MediaQueueSource2
import app.player.queue.AlbumPlayback
import app.player.queue.AlbumPlayer
import app.player.queue.AlbumPlayer4
import app.player.queue.OfflineAlbumPlayer
import app.events.SingleLiveEvent
import app.album.menu.AlbumMenuAction as AlbumMenuDialogEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.player.binder.d.FavoriteToastViewModel
import app.feedback.FeedbackViewModel
import app.playlist.trackline.countEligibleTracks
import app.playlist.trackline.countVisibleTracks
import app.album.detail.cache.AlbumAppearedPlaylistsCache
import app.album.detail.cache.AlbumDetailCache
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.andLazySingle
import fm.awa.common.rx.dontDispose
import fm.awa.data.media_queue.dto.MediaQueue
import fm.awa.data.share.dto.ShareType
import fm.awa.liverpool.ui.album.menu.AlbumMenuDialogBundle
import io.reactivex.rxjava3.disposables.CompositeDisposable

class AlbumMenuViewModel internal constructor(
  private val errorHandlerViewModel: ErrorViewModel,
  private val snackbarViewModel: FeedbackViewModel,
  private val favoriteToastViewModel: FavoriteToastViewModel,
  private val observeAlbumById: AlbumFetcher,
  private val observeAlbumDetailById: AlbumDetailFetcherQuery,
  private val observeFavoriteByAlbumId: FavoriteAlbumFlowChecker,
  private val addFavoriteByAlbumId: FavoriteTargetSource,
  private val deleteFavoriteByAlbumId: FavoriteAlbumSyncTrigger,
  private val downloadAlbumById: AlbumDownloadChecker,
  private val shouldShowAlbumContainsNotArtistPlansTrackDialog: AlbumArtistPlanDialogChecker,
  private val deleteDownloadedAlbumById: AlbumDownloadDeleter,
  private val addAlbumToNextTrack: AlbumPlayer4,
  private val addAlbumToLastTrack: AlbumPlayback,
  private val addDownloadedAlbumToNextTrack: AlbumPlayer,
  private val addDownloadedAlbumToLastTrack: OfflineAlbumPlayer,
  private val observeMediaQueue: MediaQueueSource2,
) : ViewModel(), LifecycleAware, AlbumMenuDialog.Listener {

  override val disposableObserver by disposables()

  private var albumId: String? = null
  /**
   * Chooses the downloaded-album players in onDelete and onUnlike instead of the online ones.
   */
  private var fromDownloaded = false
  /**
   * Set from the album's isOfflineAlbum. Together with nextFlagSet and lastFlagSet it lets either
   * stream recompute both enabled fields, so the final state does not depend on which stream emits
   * first.
   */
  private var allTracksInQueue = false
  private var nextFlagSet = false
  private var lastFlagSet = false

  /**
   * Null until the album stream delivers a non-empty list; onCopyLink returns early while it is
   * null.
   */
  val currentAlbum = ObservableField<AlbumDetailCache>()

  val favoriteState = ObservableBoolean()
  val nextTrackEnabled = ObservableBoolean()
  val lastTrackEnabled = ObservableBoolean()
  val canAddToQueue = ObservableBoolean()
  val dialogEvent: SingleLiveEvent<AlbumMenuDialogEvent> = SingleLiveEvent()

  fun setAlbumMenu(bundle: AlbumMenuDialogBundle) {
    albumId = bundle.albumId
    fromDownloaded = bundle.fromDownloaded
  }

  override fun onStart(disposables: CompositeDisposable) {
    super.onStart(disposables)

    val albumInfo = albumId
      ?: return

    // Each subscription goes into the caller's CompositeDisposable, so clearing it ends all four,
    // and an error from any of them goes to notifyError.
    disposables.add(observeAlbumById.getAlbum(albumInfo).subscribe(this::onGetAlbum, errorHandlerViewModel::notifyError))

    disposables.add(observeAlbumDetailById.getAlbumDetail(albumInfo).subscribe(this::onGetAlbumDetail, errorHandlerViewModel::notifyError))

    disposables.add(observeFavoriteByAlbumId.invoke(albumInfo).subscribe(this::onGetIsFavorite, errorHandlerViewModel::notifyError))

    disposables.add(observeMediaQueue.invoke().subscribe(this::onGetMediaQueue, errorHandlerViewModel::notifyError))
  }

  private fun onGetAlbum(dto: List<AlbumDetailCache>) {
    // An empty list clears currentAlbum and counts as not offline.
    val favorite = dto.firstOrNull()
    currentAlbum.set(favorite)
    updateTrackFlags(isAlbumAFavorite = favorite?.isOfflineAlbum.orFalse())
  }

  private fun onGetAlbumDetail(data: List<AlbumAppearedPlaylistsCache>) {
    val caches = data.firstOrNull()
    // With no detail both counts fall to 0, so nextFlagSet becomes true (0 == 0) and lastFlagSet
    // false. Example: 3 eligible of 5 visible tracks gives nextFlagSet false and lastFlagSet true.
    val countEligibleTracks = caches?.playlists?.countEligibleTracks() ?: 0
    val countVisibleTracks = caches?.playlists?.countVisibleTracks() ?: 0
    updateNextEnabled(count = countEligibleTracks == countVisibleTracks)
    updateLastEnabled(count = countEligibleTracks > 0)
  }

  private fun onGetIsFavorite(favorite: Boolean) {
    favoriteState.set(favorite)
  }

  private fun updateTrackFlags(isAlbumAFavorite: Boolean) {
    allTracksInQueue = isAlbumAFavorite
    // Example: an offline album with nextFlagSet true disables next. Otherwise next stays enabled.
    // Last is enabled whenever the album is offline or lastFlagSet holds.
    nextTrackEnabled.set(!allTracksInQueue || !nextFlagSet)
    lastTrackEnabled.set(allTracksInQueue || lastFlagSet)
  }

  private fun updateNextEnabled(count: Boolean) {
    nextFlagSet = count
    nextTrackEnabled.set(!allTracksInQueue || !count)
  }

  private fun updateLastEnabled(count: Boolean) {
    lastFlagSet = count
    lastTrackEnabled.set(allTracksInQueue || count)
  }

  private fun onGetMediaQueue(dto: MediaQueue) {
    // True only for a non-empty queue whose current track is neither radio nor local.
    val isRadioOrLocal = dto.isNotEmpty && !dto.isCurrentMediaTrackRadio && !dto.isCurrentMediaTrackLocal
    canAddToQueue.set(isRadioOrLocal)
  }

  /**
   * Removes the album from favorites; the toast with isFavorite false is posted only once the sync
   * completes.
   */
  override fun onEdit() {
    val albumId = albumId ?: return
    deleteFavoriteByAlbumId.syncById(albumId)
      .doOnComplete { favoriteToastViewModel.postFavorite(isFavorite = false) }
      .subscribeWithHandler(errorHandlerViewModel)
  }

  /**
   * Adds the album to favorites, posting the isFavorite true toast only on completion.
   */
  override fun onShareMenu() {
    val albumId = albumId ?: return
    addFavoriteByAlbumId(albumId)
      .doOnComplete { favoriteToastViewModel.postFavorite(isFavorite = true) }
      .subscribeWithHandler(errorHandlerViewModel)
  }

  /**
   * Queues the album to play next. The if expression yields the chosen player's result, and the
   * snackbar and error handling are chained onto whichever branch ran.
   */
  override fun onDelete() {
    val albumId = albumId ?: return
    if (fromDownloaded) {
      addDownloadedAlbumToNextTrack.playAlbum(albumId, null)
    } else {
      addAlbumToNextTrack.playAlbum(albumId, null)
    }
      .doOnComplete { snackbarViewModel.showNotification(R.string.action_menu_dialog_play_next) }
      .subscribeWithHandler(errorHandlerViewModel)
  }

  /**
   * Runs the download check, then asks shouldShowDialog2 through andLazySingle. Only a true result
   * dispatches the Empty dialog event. The subscription is handed to dontDispose rather than to
   * the lifecycle disposables.
   */
  override fun onReport() {
    val albumId = albumId ?: return
    downloadAlbumById.checkAlbum(albumId)
      .andLazySingle { shouldShowAlbumContainsNotArtistPlansTrackDialog.shouldShowDialog2(albumId) }
      .subscribe(
        { success: Boolean ->
          if (success) {
            dialogEvent.dispatchValue(AlbumMenuDialogEvent.Empty)
          }
        },
        errorHandlerViewModel::notifyError,
      )
      .dontDispose()
  }

  /**
   * Appends the album to the end of the queue, with the same downloaded or online choice as
   * onDelete and a different snackbar message.
   */
  override fun onUnlike() {
    val albumId = albumId ?: return
    if (fromDownloaded) {
      addDownloadedAlbumToLastTrack.playOfflineAlbum(albumId, null)
    } else {
      addAlbumToLastTrack.playAlbum(albumId, null)
    }
      .doOnComplete { snackbarViewModel.showNotification(R.string.action_menu_dialog_add_to_queue) }
      .subscribeWithHandler(errorHandlerViewModel)
  }

  /**
   * Deletes the downloaded copy of the album. Only failures give feedback, through the error
   * handler.
   */
  override fun onDismiss() {
    val albumId = albumId ?: return
    deleteDownloadedAlbumById.deleteAlbum(albumId)
      .subscribeWithHandler(errorHandlerViewModel)
  }

  /**
   * Dispatches a share event whose ShareType is built from the current album, so nothing happens
   * before the album stream has delivered.
   */
  override fun onCopyLink() {
    val album = currentAlbum.get() ?: return
    dialogEvent.dispatchValue(
      AlbumMenuDialogEvent.Share(
        shareType = ShareType.from(album),
      ),
    )
  }
}
