/*
 * Backs the playlist detail screen and its toolbar, and turns taps into queue additions. On start
 * it fires a playlist sync whose not-found error marks the playlist deleted. It also watches three
 * streams: the playlist itself, its owner's block status and the downloaded-content checker.
 * Hidden, deleted, blocked or blocking states all funnel into handleNotAvailable. A one-shot flag
 * there makes the queue view model hear about unavailability at most once. Toolbar and item
 * callbacks forward to the toolbar and queue view models, sending a click log before each add.
 */
package room.queue.add.detail

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.analytics.factory.SendClickLog
import app.error.ErrorViewModel
import app.playlist.card.PlaylistStatus
import app.playlist.model.Playlist
import app.playlist.model.PlaylistOwnerEntry
import app.playlist.source2.PlaylistDetailSource
import app.playlist.source2.PlaylistSource
import app.playlist.source.PlaylistDetailSource as SyncPlaylistById
import app.room.queue.add.QuaraTiaAddToolbarViewModel
import app.room.queue.add.QuaraTiaAddViewModel
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.download.track.query.DownloadedContentCheckerSource
import app.content.DownloadedContentChecker
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.exception.ApiException
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.common.LifecycleDisposable
import fm.awa.liverpool.ui.room.queue.add.playlist.detail.QuaraTiaAddPlaylistDetailBundle
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView
import fm.awa.liverpool.util.StringResource
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.atomic.AtomicBoolean

class QuaraTiaAddPlaylistDetailViewModel(private val toolbarViewModel: QuaraTiaAddToolbarViewModel, private val queueViewModel: QuaraTiaAddViewModel, private val errorHandlerViewModel: ErrorViewModel, private val syncPlaylistById: SyncPlaylistById, private val observePlaylistById: PlaylistSource, private val observePlaylistDetailById: PlaylistDetailSource, private val observeDownloadedContentChecker: DownloadedContentCheckerSource, private val sendClickLog: SendClickLog) : ViewModel(), LifecycleAware, SubTitleWithCloseToolbarView.SubTitleWithCloseListener, SubTitleWithCloseToolbarView.SubTitleWithCloseViewData, QueueAddListener {

    /**
     * Assigned by the fragment in onCreate; playlistId and createScreenLogContent read it, so
     * touching either earlier throws for an uninitialized lateinit property.
     */
    lateinit var bundle: QuaraTiaAddPlaylistDetailBundle

    private val titleField = ObservableField<StringResource>()
    private val subtitle = ObservableField<StringResource>()
    private val closeVisible = ObservableBoolean(false)
    private val enabled = ObservableBoolean(true)
    val playlistDetail = ObservableField<Playlist>()

    private val playlistId: String
        get() = bundle.playlistId

    override val disposableObserver: LifecycleDisposable by disposables()

    val actionResult = ObservableField<DownloadedContentChecker>()

    /**
     * One-shot guard for handleNotAvailable: if sync fails with not-found and a BLOCKED status
     * arrives later, only DELETED is reported and the second call returns early.
     */
    private var handled: AtomicBoolean = AtomicBoolean(false)

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        // The sync is deliberately kept out of disposables, so it is not cancelled with the
        // observed streams. Each onStart starts a fresh sync, and only its error path does
        // anything.
        syncPlaylistById.observePlaylistDetail(playlistId).subscribe(this::onSyncSuccess, this::onSyncError).dontDispose()

        // Errors from this stream and the next one go to the error view model, while checker
        // errors below are reported as background errors.
        disposables.add(observePlaylistById.getPlaylist(playlistId).subscribe(this::onPlaylistLoaded, errorHandlerViewModel::notifyError))

        disposables.add(observePlaylistDetailById.getPlaylistDetail(playlistId).subscribe(this::onBlockStatusLoaded, errorHandlerViewModel::notifyError))

        disposables.add(observeDownloadedContentChecker().subscribe(actionResult::set, errorHandlerViewModel::notifyErrorAsBackground))
    }

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)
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

    override val title: ObservableField<StringResource> get() = titleField
    override val subTitle: ObservableField<StringResource> get() = subtitle
    override val isCloseVisible: ObservableBoolean get() = closeVisible


    override val isEnabled: ObservableBoolean get() = enabled

    override fun onClose() {
        toolbarViewModel.onClose()
    }

    override fun onBackClicked() {
        toolbarViewModel.onBackClicked()
    }

    /**
     * Intentionally empty; on this screen only the secondary action adds the playlist.
     */
    override fun onPrimaryAction(playlistId: String, position: Int) {}

    /**
     * Logs the add click for the playlist, then asks the queue view model to add the whole
     * playlist.
     */
    override fun onSecondaryAction(playlistId: String, position: Int) {
        sendClickLog(ClickFactorContent.QuaraTiaAddPlaylistDetailAdd(playlistId)).subscribeWithoutError()
        queueViewModel.addPlaylist(playlistId)
    }

    /**
     * Both this and addRecommendedTrack add the same track to the queue; they differ only in which
     * click factor they log.
     */
    override fun selectRecommendedTrack(trackId: String, sectionOrder: Int) {
        sendClickLog(ClickFactorContent.QuaraTiaAddPlaylistDetailTracks(sectionOrder, trackId)).subscribeWithoutError()
        queueViewModel.addTrack(trackId)
    }

    override fun addRecommendedTrack(trackId: String, sectionOrder: Int) {
        sendClickLog(ClickFactorContent.QuaraTiaAddPlaylistDetailTracksAdd(sectionOrder, trackId)).subscribeWithoutError()
        queueViewModel.addTrack(trackId)
    }

    private fun onSyncSuccess() {
        // Do nothing
    }

    /**
     * Only an ApiException flagged not-found maps to DELETED. Any other failure, including non-API
     * exceptions, goes to the error view model.
     */
    private fun onSyncError(e: Throwable) {
        if ((e as? ApiException)?.isNotFound.orFalse()) handleNotAvailable(PlaylistStatus.DELETED)
        else errorHandlerViewModel.notifyError(e)
    }

    /**
     * An empty list yields a null playlist whose isHidden falls back to false, so the else branch
     * runs with a null title and clears playlistDetail.
     */
    private fun onPlaylistLoaded(response: List<Playlist>) {
        val playlist = response.firstOrNull()

        if (playlist?.isHidden.orFalse()) {
            handleNotAvailable(PlaylistStatus.DELETED)
        } else {
            title.set(StringResource.forString(playlist?.title))
            playlistDetail.set(response.firstOrNull())
        }
    }

    /**
     * Only the first entry counts, and BLOCKED wins over BLOCKING when both flags are set; an
     * empty list or an owner with neither flag reports nothing.
     */
    private fun onBlockStatusLoaded(model: List<PlaylistOwnerEntry>) {
        model.firstOrNull()?.let { entry ->
            when {
                entry.owner?.isBlocked.orFalse() -> PlaylistStatus.BLOCKED
                entry.owner?.isBlocking.orFalse() -> PlaylistStatus.BLOCKING
                else -> null
            }?.let { handleNotAvailable(it) }
        }
    }

    fun createScreenLogContent(): ScreenLogContent {
        val roomId = queueViewModel.roomId
        // Only the room id and playlist id are filled in; every other slot is null.
        return ScreenLogContent.ForRoomAdd(roomId, null, null, bundle.playlistId, null, null, null, null)
    }

    private fun handleNotAvailable(status: PlaylistStatus) {
        if (handled.getAndSet(true)) return
        queueViewModel.onPlaylistNotAvailable(playlistId, status)
    }
}
