/*
 * Backs a screen that shows one artist's name, popular tracks and albums while the user is adding
 * content to a room queue. On start it subscribes to local observable sources keyed by the
 * bundle's artist id and pushes each emission into observable fields for data binding. It also
 * fires one-off sync calls for the same id. Clicks send an analytics log and then either add a
 * track or album through the shared add view model or dispatch a navigation event. Toolbar back
 * and close are forwarded to the toolbar view model. The bundle must be assigned before onStart or
 * any member that reads the artist id.
 */
package app.room.queue.add.artist.detail

import androidx.databinding.ObservableBoolean
import app.analytics.factory.SendClickLog
import app.artist.query.ArtistAlbumItemsSource
import app.artist.query.ArtistItemsSource
import app.artist.query.ArtistTrackItemsSource
import app.artist.source.ArtistAlbumsSource
import app.artist.source.ArtistSource
import app.artist.source.ArtistTracksSource
import app.discovery.model.ArtistCollectionEntity
import app.discovery.model.ArtistCoverEntity
import app.discovery.model.ArtistEntity
import app.discovery.model.ArtistMediaEntity
import app.content.DownloadedContentChecker
import app.download.track.query.DownloadedContentCheckerSource
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.playback.track.PlaybackTrack
import app.room.queue.add.QuaraTiaAddToolbarViewModel
import app.room.queue.add.QuaraTiaAddViewModel
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.room.queue.add.artist.detail.QuaraTiaAddArtistDetailBundle
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView
import fm.awa.liverpool.util.StringResource
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.realm.RealmResults
import io.realm.RealmList

class QuaraTiaAddArtistDetailViewModel(
    private val quaraTiaAddToolbarViewModel: QuaraTiaAddToolbarViewModel,
    private val quaraTiaAddViewModel: QuaraTiaAddViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeArtistById: ArtistItemsSource,
    private val observeArtistTracksById: ArtistTrackItemsSource,
    private val observeArtistAlbumsById: ArtistAlbumItemsSource,
    private val observeDownloadedContentChecker: DownloadedContentCheckerSource,
    private val syncArtistById: ArtistSource,
    private val syncArtistTracksById: ArtistTracksSource,
    private val syncArtistAlbumsById: ArtistAlbumsSource,
    private val sendClickLog: SendClickLog
) : ViewModel(), LifecycleAware, SubTitleWithCloseToolbarView.SubTitleWithCloseListener,
    SubTitleWithCloseToolbarView.SubTitleWithCloseViewData, ArtistDetailActions {

    override val disposableObserver by disposables()

    /**
     * Must be set by the owner before use; reading artistId or screenLogContent earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bundle: QuaraTiaAddArtistDetailBundle

    override val title = ObservableField<StringResource>()
    override val subTitle = ObservableField<StringResource>()

    /**
     * The primary flag starts false, so the toolbar close button is hidden, and the secondary flag
     * starts true, so the toolbar is enabled; nothing in this class changes either.
     */
    private val isPrimaryEnabled = ObservableBoolean(false)
    private val isSecondaryEnabled = ObservableBoolean(true)
    override val isCloseVisible get() = isPrimaryEnabled
    override val isEnabled get() = isSecondaryEnabled

    /**
     * Each holds the Realm list taken from the first entity of its query result, or null when that
     * result is empty.
     */
    val albums = ObservableField<RealmList<ArtistCoverEntity>>()
    val tracks = ObservableField<RealmList<PlaybackTrack>>()
    val downloadedContentChecker = ObservableField<DownloadedContentChecker>()

    val events = SingleLiveEvent<QuaraTiaAddArtistDetailEvent>()

    val artistId: String
        get() = bundle.artistId

    /**
     * Tags screen logs with both the room being edited and the artist shown, so it needs the
     * bundle and the add view model's room id.
     */
    val screenLogContent: ScreenLogContent
        get() = ScreenLogContent.ForRoomAdd(roomId = quaraTiaAddViewModel.roomId, artistId = bundle.artistId)

    // region LifecycleAware

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        // All four observers go into the lifecycle's disposables so they end with it; errors from
        // the three artist queries go to notifyError, while download-checker errors use
        // notifyErrorAsBackground.
        disposables.addAll(
            observeArtistById.getArtistItems(artistId)
                .subscribe({ onArtistLoaded(it) }, { errorHandlerViewModel.notifyError(it) })
        )
        disposables.addAll(
            observeArtistTracksById.getArtistTrackItems(artistId)
                .subscribe({ onTracksLoaded(it) }, { errorHandlerViewModel.notifyError(it) })
        )
        disposables.addAll(
            observeArtistAlbumsById.getArtistAlbumItems(artistId)
                .subscribe({ onAlbumsLoaded(it) }, { errorHandlerViewModel.notifyError(it) })
        )
        disposables.addAll(
            observeDownloadedContentChecker()
                .subscribe({ onDownloadedContentChanged(it) }, { errorHandlerViewModel.notifyErrorAsBackground(it) })
        )

        // These sync calls are not added to the disposables and their results are not read here;
        // the view updates only through the observers subscribed above.
        syncArtistById.getArtist(artistId).subscribeWithHandler(errorHandlerViewModel)
        syncArtistTracksById.getArtistTracks(artistId).subscribeWithHandler(errorHandlerViewModel)
        syncArtistAlbumsById.getArtistAlbums(artistId).subscribeWithHandler(errorHandlerViewModel)
    }

    // endregion

    private fun onArtistLoaded(list: RealmResults<ArtistEntity>) {
        // An empty result gives a null artist, so a null name is passed to forString.
        val artistEntity = list.firstOrNull<ArtistEntity>()
        title.set(StringResource.forString(artistEntity?.getName()))
    }

    private fun onAlbumsLoaded(list: RealmResults<ArtistCollectionEntity>) {
        // Only the first collection entity's items are shown; later entities in the result are
        // ignored.
        albums.set(list.firstOrNull<ArtistCollectionEntity>()?.getItems())
    }

    private fun onTracksLoaded(list: RealmResults<ArtistMediaEntity>) {
        tracks.set(list.firstOrNull<ArtistMediaEntity>()?.getMedia())
    }

    private fun onDownloadedContentChanged(source: DownloadedContentChecker) {
        downloadedContentChecker.set(source)
    }

    /**
     * Same outcome as selectRecommendedTrack, adding the track to the room; only the click factor
     * sent to analytics differs.
     */
    override fun addRecommendedTrack(trackId: String, position: Int) {
        // The log call is subscribed on its own, and the add below does not depend on its result.
        sendClickLog(ClickFactorContent.QuaraTiaAddArtistDetailPopularTracksAdd(position = position, id = trackId)).subscribeWithoutError()
        quaraTiaAddViewModel.addTrack(trackId)
    }

    override fun onSeeAllAlbumsClicked() {
        sendClickLog(ClickFactorContent.QuaraTiaAddArtistDetailAlbumSeeAll).subscribeWithoutError()
        // The artist id travels in the event so the observer can open the full album list for this
        // artist.
        events.dispatchValue(QuaraTiaAddArtistDetailEvent.SeeAllAlbums(artistId))
    }

    override fun selectRecommendedTrack(trackId: String, position: Int) {
        sendClickLog(ClickFactorContent.QuaraTiaAddArtistDetailPopularTracks(position = position, id = trackId)).subscribeWithoutError()
        quaraTiaAddViewModel.addTrack(trackId)
    }

    override fun onSeeAllTracksClicked() {
        sendClickLog(ClickFactorContent.QuaraTiaAddArtistDetailPopularTrackSeeAll).subscribeWithoutError()
        // The artist id is carried in the event so the full track list can be opened for the same
        // artist.
        events.dispatchValue(QuaraTiaAddArtistDetailEvent.SeeAllTracks(artistId))
    }

    /**
     * Tapping an album adds the whole album to the room, while onAlbumAction below opens its
     * detail instead.
     */
    override fun onAlbumClick(albumId: String, position: Int) {
        sendClickLog(ClickFactorContent.QuaraTiaAddArtistDetailAlbumAlbumsAdd(position = position, id = albumId)).subscribeWithoutError()
        quaraTiaAddViewModel.addAlbum(albumId)
    }

    override fun onAlbumAction(albumId: String, position: Int) {
        sendClickLog(ClickFactorContent.QuaraTiaAddArtistDetailAlbums(position = position, id = albumId)).subscribeWithoutError()
        // The album id goes in the event so the observer can open that album's detail.
        events.dispatchValue(QuaraTiaAddArtistDetailEvent.OpenAlbum(albumId))
    }

    /**
     * Back and close are handled by the shared toolbar view model so navigation stays consistent
     * across the add screens.
     */
    override fun onBackClicked() {
        quaraTiaAddToolbarViewModel.onBackClicked()
    }

    override fun onClose() {
        quaraTiaAddToolbarViewModel.onClose()
    }
}
