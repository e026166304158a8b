/*
 * Backs the artist detail screen inside the room request flow. Once it has a bundle, onCreate
 * starts three sync calls for the artist, its tracks and its albums. It also subscribes to local
 * queries whose emissions fill the title, the popular track list, the album list and the
 * downloaded-content observable. Each tap first sends a click log, then either dispatches a
 * one-shot navigation event or hands a track request to the shared room request view model.
 * setBundle must run before onCreate, or nothing is loaded.
 */
package app.room.request.artist.detail

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.search.track.RoomRequestViewModel
import app.search.track.ToolbarViewModel
import app.analytics.factory.SendClickLog
import app.artist.query.ArtistAlbumItemsSource
import app.artist.query.ArtistItemsSource
import app.artist.query.ArtistTrackItemsSource
import app.artist.source.ArtistAlbumsSource
import app.artist.source.ArtistSource
import app.artist.source.ArtistTracksSource
import app.content.DownloadedContentChecker
import app.download.track.query.DownloadedContentCheckerSource
import app.discovery.model.ArtistCoverEntity
import app.playback.track.PlaybackTrack
import app.events.SingleLiveEvent
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.room.request.artist.detail.RoomRequestArtistDetailBundle
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView
import fm.awa.liverpool.util.StringResource
import fm.awa.logging.constant.ClickFactorContent
import io.realm.RealmList
import io.reactivex.rxjava3.disposables.CompositeDisposable

internal class RoomRequestArtistDetailViewModel(
    private val roomRequestViewModel: RoomRequestViewModel,
    private val roomRequestToolbarViewModel: ToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val syncArtistById: ArtistSource,
    private val syncArtistTracksById: ArtistTracksSource,
    private val syncArtistAlbumsById: ArtistAlbumsSource,
    private val observeArtistById: ArtistItemsSource,
    private val observeArtistTracksById: ArtistTrackItemsSource,
    private val observeArtistAlbumsById: ArtistAlbumItemsSource,
    private val observeDownloadedContentChecker: DownloadedContentCheckerSource,
    private val sendClickLog: SendClickLog
) : ViewModel(),
    LifecycleAware,
    SubTitleWithCloseToolbarView.SubTitleWithCloseListener,
    SubTitleWithCloseToolbarView.SubTitleWithCloseViewData,
    ArtistDetailListener {

    /**
     * Set through setBundle and null until then; while it is null, onCreate loads nothing and the
     * see-all taps send only their click log.
     */
    private var bundle: RoomRequestArtistDetailBundle? = null

    /**
     * One-shot navigation events for the view; album and see-all taps are routed here, but track
     * taps are not.
     */
    val events = SingleLiveEvent<RoomRequestArtistDetailEvent>()

    override val title = ObservableField<StringResource>()
    override val subTitle = ObservableField<StringResource>()

    /**
     * Starts hidden, and isEnabled starts true; nothing in this class changes either value
     * afterwards.
     */
    override val isCloseVisible = ObservableBoolean(false)

    override val isEnabled = ObservableBoolean(true)

    /**
     * Each holds the inner list of the first row emitted by the matching query, or null when that
     * query emits an empty result.
     */
    val popularTracksState = ObservableField<RealmList<PlaybackTrack>>()
    val albumsState = ObservableField<RealmList<ArtistCoverEntity>>()
    val downloadedContent = ObservableField<DownloadedContentChecker>()

    override val disposableObserver by disposables()

    /**
     * Returns null when the shared room request view model has no request room id; otherwise pairs
     * that id with the artist id, which is itself null if no bundle was set.
     */
    fun getScreenLogContent(): ScreenLogContent? {
        val requestRoomId = roomRequestViewModel.getRequestRoomId()
        return if (requestRoomId != null) {
            ScreenLogContent.ForRoomRequest(requestRoomId, artistId = bundle?.artistId)
        } else {
            null
        }
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        val bundle = this.bundle
        val artistId = bundle?.artistId
        if (artistId == null) {
            return
        }
        // These sync calls are subscribed with the error handler and not added to disposables; the
        // screen state in this class is filled only by the query subscriptions below.
        syncArtistById.getArtist(artistId).subscribeWithHandler(errorHandlerViewModel)
        syncArtistTracksById.getArtistTracks(artistId).subscribeWithHandler(errorHandlerViewModel)
        syncArtistAlbumsById.getArtistAlbums(artistId).subscribeWithHandler(errorHandlerViewModel)

        // Only the first emitted artist's name is used; an empty result sets the title from a null
        // string.
        disposables.add(
            observeArtistById.getArtistItems(artistId).subscribe({ artist ->
                title.set(StringResource.forString(artist.firstOrNull()?.getName()))
            }, { error ->
                errorHandlerViewModel.notifyError(error)
            })
        )
        disposables.add(
            observeArtistTracksById.getArtistTrackItems(artistId).subscribe({ popularTracks ->
                popularTracksState.set(popularTracks.firstOrNull()?.getMedia())
            }, { error ->
                errorHandlerViewModel.notifyError(error)
            })
        )
        disposables.add(
            observeArtistAlbumsById.getArtistAlbumItems(artistId).subscribe({ albums ->
                albumsState.set(albums.firstOrNull()?.getItems())
            }, { error ->
                errorHandlerViewModel.notifyError(error)
            })
        )
        // Download state errors are reported as background errors, unlike the three query
        // subscriptions above, which report through notifyError.
        disposables.add(
            observeDownloadedContentChecker().subscribe({
                downloadedContent.set(it)
            }, {
                errorHandlerViewModel.notifyErrorAsBackground(it)
            })
        )
    }

    override fun onBackClicked() {
        roomRequestToolbarViewModel.onBackClicked()
    }

    override fun onClose() {
        roomRequestToolbarViewModel.onClose()
    }

    /**
     * The click log is sent before the artist id check, so it goes out even when no bundle was set
     * and no event follows.
     */
    override fun onAlbumsSeeAll() {
        sendClickLog(ClickFactorContent.RoomRequestArtistDetailAlbumSeeAll).subscribeWithoutError()
        val artistId = bundle?.artistId ?: return
        events.dispatchValue(RoomRequestArtistDetailEvent.AlbumsSeeAll(artistId))
    }

    override fun onTracksSeeAll() {
        sendClickLog(ClickFactorContent.RoomRequestArtistDetailPopularTrackSeeAll).subscribeWithoutError()
        val artistId = bundle?.artistId ?: return
        events.dispatchValue(RoomRequestArtistDetailEvent.TracksSeeAll(artistId))
    }

    /**
     * Both position and album id go into the log, but only the album id is carried in the event.
     */
    override fun onAlbumClicked(albumId: String, position: Int) {
        sendClickLog(ClickFactorContent.RoomRequestArtistDetailAlbums(position, albumId)).subscribeWithoutError()
        events.dispatchValue(RoomRequestArtistDetailEvent.AlbumClicked(albumId))
    }

    /**
     * Track taps emit no event; the request is handed to the shared room request view model
     * instead.
     */
    override fun onTrackClicked(trackId: String, position: Int) {
        sendClickLog(ClickFactorContent.RoomRequestArtistDetailPopularTracks(position, trackId)).subscribeWithoutError()
        roomRequestViewModel.requestTrack(trackId)
    }

    /**
     * Must be called before onCreate; a later call changes the id used by see-all events and the
     * screen log but does not reload any data.
     */
    fun setBundle(bundle: RoomRequestArtistDetailBundle) {
        this.bundle = bundle
    }
}
