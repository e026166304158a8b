/*
 * Backs the room-request album detail once the fragment has set a bundle. Each onStart with an
 * album id starts a fetch of the album detail, then observes the album, its detail and the
 * download checker, writing each into an observable field that the layout reads. Toolbar back and
 * close clicks go to the shared toolbar view model. A track tap sends a click log and requests the
 * track through the shared RoomRequestViewModel.
 */
package app.room.request.album.line

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.album.detail.cache.AlbumAppearedPlaylistsCache
import app.album.detail.cache.AlbumDetailCache
import app.album.detail.command.AlbumDetailFetcher
import app.album.detail.query.AlbumDetailFetcherQuery
import app.album.detail.query.AlbumFetcher
import app.analytics.factory.SendClickLog
import app.content.DownloadedContentChecker
import app.download.track.query.DownloadedContentCheckerSource
import app.error.ErrorViewModel
import app.roomrequest.playlist.detail.TrackClickListener
import app.search.track.RoomRequestViewModel
import app.search.track.ToolbarViewModel
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.room.request.album.detail.RoomRequestAlbumDetailBundle
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView
import fm.awa.liverpool.util.StringResource
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

/**
 * Backs the room-request album detail: loads one album and its tracks, and a tapped track is
 * requested for the room.
 */
class RoomRequestAlbumDetailViewModel @Inject constructor(
    private val roomRequestViewModel: RoomRequestViewModel,
    private val roomRequestToolbarViewModel: ToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val syncAlbumById: AlbumDetailFetcher,
    private val observeAlbumById: AlbumFetcher,
    private val observeAlbumDetailById: AlbumDetailFetcherQuery,
    private val observeDownloadedContentChecker: DownloadedContentCheckerSource,
    private val sendClickLog: SendClickLog,
) : ViewModel(),
    LifecycleAware,
    SubTitleWithCloseToolbarView.SubTitleWithCloseListener,
    SubTitleWithCloseToolbarView.SubTitleWithCloseViewData,
    TrackClickListener {

    /**
     * Supplies the lifecycle observer the fragment registers; the CompositeDisposable handed to
     * onStart comes from it.
     */
    override val disposableObserver by disposables()

    /**
     * Null until setBundle runs; onStart loads nothing while it is null.
     */
    private var bundle: RoomRequestAlbumDetailBundle? = null

    override val title = ObservableField<StringResource>()
    override val subTitle = ObservableField<StringResource>()
    override val isCloseVisible = ObservableBoolean(false)
    override val isEnabled = ObservableBoolean(true)

    val trackIds = ObservableField<List<String>>()
    val albumDetail = ObservableField<AlbumAppearedPlaylistsCache>()
    val album = ObservableField<AlbumDetailCache>()
    val downloadState = ObservableField<DownloadedContentChecker>()

    fun setBundle(bundle: RoomRequestAlbumDetailBundle) {
        this.bundle = bundle
    }

    /**
     * Loading starts on each start, not on create, so coming back to the screen subscribes again
     * and fetches again.
     */
    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        // The early return comes after super.onStart, so the lifecycle base still runs when there
        // is no album id.
        val id = bundle?.albumId ?: return

        // This fetch is not added to disposables, so stopping the screen does not cancel it.
        syncAlbumById.fetchAlbumDetail(id)
            .subscribeWithHandler(errorHandlerViewModel)

        // Only the first entry of each emission is used; an empty list clears the title and album.
        observeAlbumById.getAlbum(id)
            .subscribeBy(
                onError = { errorHandlerViewModel.notifyError(it) },
                onNext = {
                    val first = it.firstOrNull()
                    title.set(StringResource.forString(first?.title))
                    album.set(first)
                }
            )
            .addTo(disposables)

        // Only the first detail of each emission is kept; an empty emission sets the field to
        // null.
        observeAlbumDetailById.getAlbumDetail(id)
            .subscribeBy(
                onError = { errorHandlerViewModel.notifyError(it) },
                onNext = { albumDetail.set(it.firstOrNull()) }
            )
            .addTo(disposables)

        // Errors from this checker go to notifyErrorAsBackground, while the album streams above
        // use notifyError.
        observeDownloadedContentChecker()
            .subscribeBy(
                onError = { errorHandlerViewModel.notifyErrorAsBackground(it) },
                onNext = { downloadState.set(it) }
            )
            .addTo(disposables)
    }

    /**
     * Null when there is no request room id.
     */
    fun createScreenLogContent(): ScreenLogContent? = roomRequestViewModel.getRequestRoomId()?.let { roomId ->
        ScreenLogContent.ForRoomRequest(roomId = roomId, albumId = bundle?.albumId)
    }

    /**
     * Back and close go to the toolbar view model shared with the rest of the room-request flow.
     */
    override fun onBackClicked() {
        roomRequestToolbarViewModel.onBackClicked()
    }

    override fun onClose() {
        roomRequestToolbarViewModel.onClose()
    }

    /**
     * The click log is fire-and-forget; the track is requested either way.
     */
    override fun onTrackClick(trackId: String, index: Int) {
        // The index from the track row is logged together with the track id.
        sendClickLog(ClickFactorContent.RoomRequestAlbumDetailTracks(index, trackId))
            .subscribeWithoutError()
        // The request goes through the RoomRequestViewModel shared by the room-request screens.
        roomRequestViewModel.requestTrack(trackId)
    }
}
