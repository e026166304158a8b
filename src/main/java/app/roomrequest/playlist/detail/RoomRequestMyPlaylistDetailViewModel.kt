/*
 * Drives the my-playlist detail screen of the room request flow and also serves as its toolbar
 * data, toolbar listener and track click listener. setBundle must run before start. onStart then
 * feeds the playlist detail and the download checker into observable fields and starts a sync of
 * the same playlist. Track taps log a click and request the track, and toolbar actions go to the
 * shared toolbar view model.
 */
package app.roomrequest.playlist.detail

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.analytics.factory.SendClickLog
import app.content.DownloadedContentChecker
import app.download.track.query.DownloadedContentCheckerSource
import app.error.ErrorViewModel
import app.playlist.model.PlaylistDetail
import app.playlist.source.MyPlaylistSource
import app.playlist.source2.MyPlaylistDetailSource
import app.search.track.RoomRequestViewModel
import app.search.track.ToolbarViewModel
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.room.request.my_playlist.detail.RoomRequestMyPlaylistDetailBundle
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView
import fm.awa.liverpool.util.StringResource
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class RoomRequestMyPlaylistDetailViewModel @Inject constructor(
    private val roomRequestViewModel: RoomRequestViewModel,
    private val roomRequestToolbarViewModel: ToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeDownloadedContentChecker: DownloadedContentCheckerSource,
    private val observeMyPlaylistById: MyPlaylistDetailSource,
    private val syncMyPlaylistById: MyPlaylistSource,
    private val sendClickLog: SendClickLog,
) : ViewModel(), LifecycleAware, SubTitleWithCloseToolbarView.SubTitleWithCloseListener, SubTitleWithCloseToolbarView.SubTitleWithCloseViewData, TrackClickListener {

    /**
     * Null until setBundle is called; while it is null, onStart subscribes to nothing.
     */
    private var bundle: RoomRequestMyPlaylistDetailBundle? = null
    private val titleField = ObservableField<StringResource>()
    private val subTitleField = ObservableField<StringResource>()
    private val closeVisible = ObservableBoolean(false)
    private val enabled = ObservableBoolean(true)

    /**
     * Holds the first item of the observed list, or null when that list is empty.
     */
    val playlistDetail = ObservableField<PlaylistDetail>()
    val downloadedContentChecker = ObservableField<DownloadedContentChecker>()

    override val disposableObserver by disposables()

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        // The let block ends with the Boolean from add, so the elvis return fires only when the
        // bundle or its playlist id is null, and that also skips the checker and sync below.
        bundle?.playlistId?.let {
            val disposable = observeMyPlaylistById.getMyPlaylistDetail(it).subscribe({ list ->
                titleField.set(StringResource.forString(list.firstOrNull()?.title))
                playlistDetail.set(list.firstOrNull())
            }, { t ->
                errorHandlerViewModel.notifyError(t)
            })
            disposables.add(disposable)
        } ?: return

        // Checker failures are reported as background errors, unlike detail failures above.
        disposables.add(observeDownloadedContentChecker()
            .subscribe({
                downloadedContentChecker.set(it)
            }, {
                errorHandlerViewModel.notifyErrorAsBackground(it)
            })
        )

        bundle?.playlistId?.let {
            // Unlike the two subscriptions above, this one is not added to disposables.
            syncMyPlaylistById.observeMyPlaylist(it).subscribeWithHandler(errorHandlerViewModel).dontDispose()
        }
    }

    fun setBundle(bundle: RoomRequestMyPlaylistDetailBundle) {
        this.bundle = bundle
    }

    /**
     * Null when no room id is available; playlistId may still be null.
     */
    fun createScreenLogContent(): ScreenLogContent.ForRoomRequest? = roomRequestViewModel.getRequestRoomId()?.let { roomId ->
        ScreenLogContent.ForRoomRequest(
            roomId = roomId,
            playlistId = bundle?.playlistId,
        )
    }

    override val isEnabled: ObservableBoolean
        get() {
        return enabled
    }

    override val title: ObservableField<StringResource>
        get() {
        return titleField
    }

    override val subTitle: ObservableField<StringResource>
        get() {
        return subTitleField
    }

    override val isCloseVisible: ObservableBoolean
        get() {
        return closeVisible
    }

    /**
     * Back and close are both passed to the shared toolbar view model.
     */
    override fun onBackClicked() {
        roomRequestToolbarViewModel.onBackClicked()
    }

    override fun onClose() {
        roomRequestToolbarViewModel.onClose()
    }

    /**
     * The track request does not depend on the outcome of the click log.
     */
    override fun onTrackClick(trackId: String, index: Int) {
        sendClickLog(ClickFactorContent.RoomRequestMyPlaylistDetailTracks(index, trackId))
            .subscribeWithoutError()

        roomRequestViewModel.requestTrack(trackId)
    }
}
