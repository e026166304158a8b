/*
 * Backs the album detail screen of the queue-add flow: it keeps the album id from setBundle and,
 * on lifecycle start, triggers a fetch and subscribes to two album streams whose first items fill
 * observable fields for binding. Track and album clicks each send a click log and then forward the
 * id to the shared add view model, while toolbar back and close go to the shared toolbar view
 * model. The stream subscriptions are collected in the CompositeDisposable passed to onStart; the
 * fetch subscription is not added to it. setBundle must come before start, or nothing is loaded.
 */
package app.favorite.album.list

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.album.detail.cache.AlbumAppearedPlaylistsCache
import app.album.detail.cache.AlbumDetailCache
import app.album.detail.command.AlbumDetailFetcher
import app.album.detail.query.AlbumDetailFetcherQuery
import app.album.detail.query.AlbumFetcher
import app.analytics.factory.SendClickLog
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.player.toolbar.title.TitleToolbarViewModel
import app.room.queue.add.QuaraTiaAddToolbarViewModel
import app.room.queue.add.QuaraTiaAddViewModel
import app.ui.util.subscribeWithHandler
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.logging.dto.ScreenLogContent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import fm.awa.liverpool.ui.room.queue.add.album.detail.QuaraTiaAddAlbumDetailBundle
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView
import fm.awa.liverpool.util.StringResource
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

class QuaraTiaAddAlbumDetailViewModel @Inject constructor(
    private val toolbarViewModel: QuaraTiaAddToolbarViewModel,
    private val addViewModel: QuaraTiaAddViewModel,
    private val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val syncAlbumById: AlbumDetailFetcher,
    private val observeAlbumById: AlbumFetcher,
    private val observeAlbumDetailById: AlbumDetailFetcherQuery,
    private val sendClickLog: SendClickLog,
) : ViewModel(),
    LifecycleAware,
    QuaraTiaAddCallbacks,
    SubTitleWithCloseToolbarView.SubTitleWithCloseListener,
    SubTitleWithCloseToolbarView.SubTitleWithCloseViewData {

    /**
     * The fragment registers this on its lifecycle; it drives onStart and supplies the
     * CompositeDisposable used there.
     */
    override val disposableObserver by disposables()

    val events = SingleLiveEvent<Any>()

    /**
     * Null until setBundle; onStart and getScreenLogContent both accept the null case.
     */
    private var bundle: QuaraTiaAddAlbumDetailBundle? = null
    override val title = ObservableField<StringResource>()
    override val subTitle = ObservableField<StringResource>()
    /**
     * The close button starts hidden while the toolbar starts enabled.
     */
    override val isCloseVisible = ObservableBoolean(false)
    override val isEnabled = ObservableBoolean(true)

    /**
     * Each stream emission sets these two fields to its first element, so an empty list sets them
     * to null.
     */
    val albumResult = ObservableField<AlbumDetailCache>()
    val albumDetailResult = ObservableField<AlbumAppearedPlaylistsCache>()

    /**
     * Differs from selectRecommendedTrack only in the click log it sends; both add the same track,
     * and index goes only into the log.
     */
    override fun addRecommendedTrack(trackId: String, index: Int) {
        sendClickLog(ClickFactorContent.QuaraTiaAddAlbumDetailTracksAdd(index, trackId))
            .subscribeWithoutError()
        addViewModel.addTrack(trackId)
    }

    override fun selectRecommendedTrack(trackId: String, index: Int) {
        sendClickLog(ClickFactorContent.QuaraTiaAddAlbumDetailTracks(index, trackId))
            .subscribeWithoutError()
        addViewModel.addTrack(trackId)
    }

    override fun onAlbumClick(albumId: String, index: Int) {
        // Only the album id is logged, so index is not used.
        sendClickLog(ClickFactorContent.QuaraTiaAddAlbumDetailAdd(albumId))
            .subscribeWithoutError()
        addViewModel.addAlbum(albumId)
    }

    override fun onBackClicked() {
        toolbarViewModel.onBackClicked()
    }

    override fun onClose() {
        toolbarViewModel.onClose()
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        // Without a bundle this returns before making any subscription, so the screen stays empty.
        val id = bundle?.albumId ?: return

        // Refresh the album remotely, then observe the locally stored album and its detail
        syncAlbumById.fetchAlbumDetail(id)
            .subscribeWithHandler(errorHandlerViewModel)

        observeAlbumById.getAlbum(id)
            .subscribeBy(
                onError = { errorHandlerViewModel.notifyError(it) },
                onNext = {
                    val album = it.firstOrNull()
                    title.set(StringResource.forString(album?.title))
                    albumResult.set(album)
                }
            )
            .addTo(disposables)

        // Populates albumDetailResult, which holds the playlists the album appears in, separately
        // from the album stream above.
        observeAlbumDetailById.getAlbumDetail(id)
            .subscribeBy(
                onError = { errorHandlerViewModel.notifyError(it) },
                onNext = {
                    albumDetailResult.set(it.firstOrNull())
                }
            )
            .addTo(disposables)
    }

    /**
     * The room id comes from the shared add view model; albumId is null when no bundle has been
     * set.
     */
    fun getScreenLogContent(): ScreenLogContent =
        ScreenLogContent.ForRoomAdd(
            addViewModel.roomId,
            albumId = bundle?.albumId
        )

    /**
     * Call before the lifecycle reaches start, since onStart reads this only at that point.
     */
    fun setBundle(bundle: QuaraTiaAddAlbumDetailBundle) {
        this.bundle = bundle
    }

}
