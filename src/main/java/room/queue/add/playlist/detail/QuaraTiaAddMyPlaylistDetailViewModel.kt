/*
 * Holds the state of the playlist detail screen. In onStart it observes the playlist detail for
 * the bundle's id and puts the first entry into the title and selectedItem. It also observes a
 * DownloadedContentChecker into downloadedContent and runs a sync stream for the same id.
 * Presenter clicks become a click log followed by an add on QuaraTiaAddViewModel, and toolbar back
 * and close go to QuaraTiaAddToolbarViewModel.
 */
package room.queue.add.playlist.detail

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.playlist.model.PlaylistDetail
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.logging.dto.ScreenLogContent
import app.analytics.factory.SendClickLog
import app.content.DownloadedContentChecker
import app.download.track.query.DownloadedContentCheckerSource
import app.playlist.source.MyPlaylistSource
import app.playlist.source2.MyPlaylistDetailSource
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.room.queue.add.QuaraTiaAddToolbarViewModel
import app.room.queue.add.QuaraTiaAddViewModel
import fm.awa.liverpool.ui.room.queue.add.my_playlist.detail.QuaraTiaAddMyPlaylistDetailBundle
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView
import fm.awa.liverpool.util.StringResource
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable

class QuaraTiaAddMyPlaylistDetailViewModel(
    private val toolbarViewModel: QuaraTiaAddToolbarViewModel,
    private val queueAddViewModel: QuaraTiaAddViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeDownloadedContentChecker: DownloadedContentCheckerSource,
    private val observeMyPlaylistById: MyPlaylistDetailSource,
    private val syncMyPlaylistById: MyPlaylistSource,
    private val sendClickLog: SendClickLog
) : ViewModel(), SubTitleWithCloseToolbarView.SubTitleWithCloseViewData, SubTitleWithCloseToolbarView.SubTitleWithCloseListener, LifecycleAware, QuaraTiaAddListener {

    override val title = ObservableField<StringResource>()
    override val subTitle: ObservableField<StringResource> = ObservableField()
    /**
     * Starts false and nothing here changes it.
     */
    override val isCloseVisible = ObservableBoolean(false)
    override val isEnabled = ObservableBoolean(true)
    val selectedItem = ObservableField<PlaylistDetail>()
    val downloadedContent: ObservableField<DownloadedContentChecker> = ObservableField()

    override val disposableObserver: LifecycleDisposable by disposables()

    /**
     * Set only by initialize, and read by myPlaylistId and therefore by onStart and
     * screenLogContent.
     */
    lateinit var bundle: QuaraTiaAddMyPlaylistDetailBundle
    val myPlaylistId: String get() = bundle.playlistId
    val screenLogContent: ScreenLogContent
        get() = ScreenLogContent.ForRoomAdd(
            queueAddViewModel.roomId,
            playlistId = myPlaylistId
        )

    fun initialize(bundle: QuaraTiaAddMyPlaylistDetailBundle) {
        this.bundle = bundle
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        // The source emits a list. An empty list passes null to the title and clears selectedItem.
        disposables.add(observeMyPlaylistById.getMyPlaylistDetail(myPlaylistId)
            .subscribe({ detail ->
                title.set(StringResource.forString(detail.firstOrNull()?.title))
                selectedItem.set(detail.firstOrNull())
            }, {
                // Errors from the detail stream go to notifyError, while errors from the checker
                // stream go to notifyErrorAsBackground.
                errorHandlerViewModel.notifyError(it)
            }))

        disposables.add(observeDownloadedContentChecker()
            .subscribe({ downloadedContent.set(it) }, { errorHandlerViewModel.notifyErrorAsBackground(it) }))

        // The sync stream is not added to disposables. It is passed to subscribeWithHandler along
        // with errorHandlerViewModel.
        subscribeWithHandler(syncMyPlaylistById.observeMyPlaylist(myPlaylistId), errorHandlerViewModel)
    }

    override fun onBackClicked() {
        toolbarViewModel.onBackClicked()
    }

    override fun onClose() {
        toolbarViewModel.onClose()
    }

    // Tapping the playlist itself does nothing on this screen.
    override fun onFirstClick(playlistId: String, artworkPosition: Int) {
    }

    override fun onSecondClick(playlistId: String, artworkPosition: Int) {
        // Sends the log with the playlist id, then asks queueAddViewModel to add the whole
        // playlist. artworkPosition is not used.
        sendClickLog(
            ClickFactorContent.QuaraTiaAddMyPlaylistDetailAdd(playlistId)
        ).subscribeWithoutError()
        queueAddViewModel.addMyPlaylist(playlistId)
    }

    override fun selectRecommendedTrack(trackId: String, artworkPosition: Int) {
        // This handler and addRecommendedTrack both end in addTrack. They differ only in the log
        // type, and artworkPosition goes into the log alone.
        sendClickLog(
            ClickFactorContent.QuaraTiaAddMyPlaylistDetailTracks(artworkPosition, trackId)
        ).subscribeWithoutError()
        queueAddViewModel.addTrack(trackId)
    }

    override fun addRecommendedTrack(trackId: String, artworkPosition: Int) {
        sendClickLog(
            ClickFactorContent.QuaraTiaAddMyPlaylistDetailTracksAdd(artworkPosition, trackId)
        ).subscribeWithoutError()
        queueAddViewModel.addTrack(trackId)
    }
}
