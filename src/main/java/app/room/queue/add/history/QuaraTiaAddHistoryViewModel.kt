/*
 * Backs the add-from-history screen. It feeds the toolbar fields, streams the playback history and
 * the download checker into observable fields while started, and turns row taps into queue
 * additions. Both tap callbacks log a click with the row position and the track id, then call
 * addTrack on the shared add view model; they differ only in the logged content. Back and close
 * are passed to the shared toolbar view model.
 */
package app.room.queue.add.history

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.logging.dto.ScreenLogContent
import playback.history.TrackPlaybackHistory
import app.content.DownloadedContentChecker
import app.download.track.query.DownloadedContentCheckerSource
import app.analytics.factory.SendClickLog
import playback.history.query.TrackPlaybackHistoryListProvider
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.error.ErrorViewModel
import app.room.queue.add.QuaraTiaAddToolbarViewModel
import app.room.queue.add.QuaraTiaAddViewModel
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView
import fm.awa.liverpool.util.StringResource
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.realm.RealmResults

class QuaraTiaAddHistoryViewModel(
        private val quaraTiaAddToolbarViewModel: QuaraTiaAddToolbarViewModel,
        private val quaraTiaAddViewModel: QuaraTiaAddViewModel,
        private val errorHandlerViewModel: ErrorViewModel,
        private val observeTrackPlaybackHistories: TrackPlaybackHistoryListProvider,
        private val observeDownloadedContentChecker: DownloadedContentCheckerSource,
        private val sendClickLog: SendClickLog
) : ViewModel(),
        LifecycleAware,
        SubTitleWithCloseToolbarView.SubTitleWithCloseListener,
        SubTitleWithCloseToolbarView.SubTitleWithCloseViewData,
        QuaraTiaAddListener {

    /**
     * Computed on each read, so it always carries the current room id of the shared add view
     * model.
     */
    val screenLogContent: ScreenLogContent
        get() = ScreenLogContent.ForRoomAdd(quaraTiaAddViewModel.roomId)

    override val title = ObservableField<StringResource>(StringResource.forResId(R.string.room_queue_add_track_playback_history))

    override val subTitle = ObservableField<StringResource>()

    override val isCloseVisible = ObservableBoolean()

    /**
     * A getter, so it reads toolbarVisible at call time even though that field is declared below
     * it. Nothing in this class changes toolbarVisible from true.
     */
    override val isEnabled: ObservableBoolean get() {
        return toolbarVisible
    }

    private val toolbarVisible = ObservableBoolean(true)

    /**
     * Set from the checker stream started in onStart; it stays empty until the first emission.
     */
    val downloadedContentCheckerState = ObservableField<DownloadedContentChecker>()

    /**
     * Holds the latest history results from onStart; it stays empty until the first emission.
     */
    val tracksState = ObservableField<RealmResults<TrackPlaybackHistory>>()

    override val disposableObserver by disposables()

    // QuaraTiaAddListener
    override fun onAddTrack(trackId: String, position: Int) {
        // The stream returned by the log call is subscribed here with its errors ignored, and
        // addTrack is called right after it.
        sendClickLog(ClickFactorContent.QuaraTiaAddHistoryTrackTracksAdd(position, trackId)).subscribeWithoutError()
        quaraTiaAddViewModel.addTrack(trackId)
    }

    override fun onTrackSelected(trackId: String, position: Int) {
        sendClickLog(ClickFactorContent.QuaraTiaAddHistoryTrackTracks(position, trackId)).subscribeWithoutError()
        quaraTiaAddViewModel.addTrack(trackId)
    }

    // LifecycleAware
    override fun onStart(compositeDisposable: CompositeDisposable) {
        super.onStart(compositeDisposable)

        // Each subscription goes into the container passed in, so it lasts only as long as that
        // container. History errors go to notifyError, while checker errors go to
        // notifyErrorAsBackground.
        compositeDisposable.addAll(
                observeTrackPlaybackHistories()
                        .subscribe(
                                { t -> tracksState.set(t) },
                                { t -> errorHandlerViewModel.notifyError(t) }
                        )
        )

        compositeDisposable.addAll(
                observeDownloadedContentChecker()
                        .subscribe(
                                { t -> downloadedContentCheckerState.set(t) },
                                { t -> errorHandlerViewModel.notifyErrorAsBackground(t) }
                        )
        )
    }

    override fun onResume(compositeDisposable: CompositeDisposable) {
        super.onResume(compositeDisposable)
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

    override fun onBackClicked() {
        quaraTiaAddToolbarViewModel.onBackClicked()
    }

    override fun onClose() {
        quaraTiaAddToolbarViewModel.onClose()
    }

}
