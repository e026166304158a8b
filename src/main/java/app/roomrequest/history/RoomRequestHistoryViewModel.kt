/*
 * Lists the device's track playback history for the room-request flow. On each start it subscribes
 * to the history list and to the download checker, putting each emission into an observable field
 * that the layout binds. A tap on a row and a tap on its add button both request the track from
 * the shared RoomRequestViewModel. Toolbar back and close go to the shared toolbar view model.
 */
package app.roomrequest.history

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.content.DownloadedContentChecker
import app.download.track.query.DownloadedContentCheckerSource
import app.error.ErrorViewModel
import app.room.queue.add.history.QuaraTiaAddListener
import app.search.track.RoomRequestViewModel
import app.search.track.ToolbarViewModel
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import fm.awa.common.R
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView
import fm.awa.liverpool.util.StringResource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.realm.RealmResults
import playback.history.TrackPlaybackHistory
import playback.history.query.TrackPlaybackHistoryListProvider

/**
 * Playback history list of the room request screen: a tapped track, or its add button, is
 * requested to the room through the shared RoomRequestViewModel.
 */
class RoomRequestHistoryViewModel(
    private val roomRequestViewModel: RoomRequestViewModel,
    private val roomRequestToolbarViewModel: ToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeTrackPlaybackHistories: TrackPlaybackHistoryListProvider,
    private val observeDownloadedContentChecker: DownloadedContentCheckerSource
) : ViewModel(),
    LifecycleAware,
    SubTitleWithCloseToolbarView.SubTitleWithCloseListener,
    SubTitleWithCloseToolbarView.SubTitleWithCloseViewData,
    QuaraTiaAddListener {

    /**
     * The title is fixed at construction from a resource and the subtitle stays empty.
     */
    override val title = ObservableField<StringResource>(StringResource.forResId(R.string.room_request_top_title_playback_history))
    override val subTitle = ObservableField<StringResource>()
    override val isCloseVisible = ObservableBoolean(false)
    override val isEnabled = ObservableBoolean(true)

    /**
     * Replaced with each emission from the history provider; null until the first one.
     */
    val trackPlaybackHistories = ObservableField<RealmResults<TrackPlaybackHistory>>()
    val downloadedContent = ObservableField<DownloadedContentChecker>()

    override val disposableObserver by disposables()

    /**
     * Null while no room is set on the shared view model.
     */
    val screenLogContent: ScreenLogContent?
        get() = roomRequestViewModel.getRequestRoomId()?.let { ScreenLogContent.ForRoomRequest(it) }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        // Both subscriptions go into the disposables given to onStart, so their lifetime follows
        // the lifecycle owner of those disposables.
        disposables.addAll(
            observeTrackPlaybackHistories()
                .subscribe(
                    { trackPlaybackHistories.set(it) },
                    { errorHandlerViewModel.notifyError(it) }
                ),
            observeDownloadedContentChecker()
                .subscribe(
                    { downloadedContent.set(it) },
                    { errorHandlerViewModel.notifyErrorAsBackground(it) }
                )
        )
    }

    /**
     * The position is ignored; the add button and a row tap make the same request.
     */
    override fun onAddTrack(trackId: String, position: Int) {
        roomRequestViewModel.requestTrack(trackId)
    }

    override fun onTrackSelected(trackId: String, position: Int) {
        roomRequestViewModel.requestTrack(trackId)
    }

    /**
     * Back and close go to the toolbar view model shared by the room-request screens.
     */
    override fun onBackClicked() {
        roomRequestToolbarViewModel.onBackClicked()
    }

    override fun onClose() {
        roomRequestToolbarViewModel.onClose()
    }
}
