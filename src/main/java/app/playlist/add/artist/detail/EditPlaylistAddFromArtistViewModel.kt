/*
 * Drives the screen for adding an artist's tracks to a playlist. Once setBundle supplies the
 * artist id, onStart starts sync requests for the artist, its tracks and its albums, and
 * subscribes to local item streams whose first element fills the observable fields the view binds
 * to. Preview state and download status are copied into fields in the same way. The listener
 * callbacks toggle, stop or seek the preview, dispatch navigation events, or pass a selected track
 * to the shared EditPlaylistAddViewModel. setBundle must be called before onStart, or nothing
 * loads.
 */
package app.playlist.add.artist.detail

import android.graphics.Rect
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.extension.orFalse
import app.discovery.model.ArtistCoverEntity
import app.discovery.model.ArtistEntity
import fm.awa.data.entity_image.dto.EntityImageRequest
import app.playback.track.PlaybackTrack
import fm.awa.data.preview_player.dto.PreviewPlayerInfo
import app.artist.query.ArtistAlbumItemsSource
import app.artist.query.ArtistItemsSource
import app.artist.query.ArtistTrackItemsSource
import app.artist.source.ArtistAlbumsSource
import app.artist.source.ArtistSource
import app.artist.source.ArtistTracksSource
import app.content.DownloadedContentChecker
import app.download.track.query.DownloadedContentCheckerSource
import app.preview.playback.command.PreviewByIdStarter
import app.preview.playback.command.PreviewStarter
import app.preview.playback.command.PreviewStopper
import app.preview.info.PreviewInfoProvider
import app.events.DistinctStringLiveData
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import fm.awa.liverpool.ui.edit_playlist.add.artist.detail.EditPlaylistAddFromArtistDetailBundle
import app.error.ErrorViewModel
import app.player.preview.isCurrentTrack
import app.ui.player.trackline.EditPlaylistAddViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.realm.RealmList

class EditPlaylistAddFromArtistViewModel(
    val editPlaylistAddViewModel: EditPlaylistAddViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val syncArtistById: ArtistSource,
    private val syncArtistTracksById: ArtistTracksSource,
    private val syncArtistAlbumsById: ArtistAlbumsSource,
    private val observeArtistById: ArtistItemsSource,
    private val observeArtistTracksById: ArtistTrackItemsSource,
    private val observeArtistAlbumsById: ArtistAlbumItemsSource,
    private val observePreviewPlayerInfo: PreviewInfoProvider,
    private val observeDownloadedContentChecker: DownloadedContentCheckerSource,
    private val playByTrackIdForPreview: PreviewStarter,
    private val stopPlayingForPreview: PreviewStopper,
    private val seekToPositionForPreview: PreviewByIdStarter
) : ViewModel(), LifecycleAware, ArtistDetailListener {

    /**
     * Provided by the disposables() delegate to satisfy LifecycleAware.
     */
    override val disposableObserver: LifecycleDisposable by disposables()

    /**
     * Stays null until setBundle is called, and every method that needs the artist id returns
     * early while it is null.
     */
    private var bundle: EditPlaylistAddFromArtistDetailBundle? = null

    /**
     * Set from the artist stream on each emission, and set to null when that emission holds no
     * artist.
     */
    val artistName = DistinctStringLiveData()
    val artist = ObservableField<ArtistEntity>()
    val tracks = ObservableField<RealmList<PlaybackTrack>>()
    val albums = ObservableField<RealmList<ArtistCoverEntity>>()
    val previewPlayerInfo = ObservableField<PreviewPlayerInfo>()
    val downloadedContent = ObservableField<DownloadedContentChecker>()

    /**
     * Receives the navigation targets dispatched by the listener callbacks below.
     */
    val navigationEvent = SingleLiveEvent<EditPlaylistAddFromArtistDetailNavigation>()
    val dialogEvent = SingleLiveEvent<EditPlaylistAddFromArtistDetailDialogEvent>()

    fun setBundle(bundle: EditPlaylistAddFromArtistDetailBundle) {
        this.bundle = bundle
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        // Without a bundle, onStart subscribes to nothing and every field keeps its current value.
        val id = bundle?.artistId ?: return // Must set bundle

        // These sync results are not read here; fields change only through the observe streams
        // subscribed below.
        subscribeWithHandler(syncArtistById.getArtist(id), errorHandlerViewModel)
        subscribeWithHandler(syncArtistTracksById.getArtistTracks(id), errorHandlerViewModel)
        subscribeWithHandler(syncArtistAlbumsById.getArtistAlbums(id), errorHandlerViewModel)

        // Each emission is a list and only its first element is used, so an empty list sets both
        // artist and artistName to null. Errors on this stream only go to Timber's debug log and
        // are not passed to the error view model.
        disposables.addAll(observeArtistById.getArtistItems(id).subscribe({
            val mappedArtist = it.firstOrNull()

            artist.set(mappedArtist)
            artistName.set(mappedArtist?.getName())
        }, timber.log.Timber::d))
        // An empty list clears tracks, and the album stream below clears albums the same way.
        disposables.addAll(observeArtistTracksById.getArtistTrackItems(id).subscribe({
            tracks.set(it.firstOrNull()?.getMedia())
        }, errorHandlerViewModel::notifyError))
        disposables.addAll(observeArtistAlbumsById.getArtistAlbumItems(id).subscribe({
            albums.set(it.firstOrNull()?.getItems())
        }, errorHandlerViewModel::notifyError))
        // These two subscriptions do not depend on the artist id. Download-status errors go
        // through notifyErrorAsBackground instead of notifyError.
        disposables.addAll(observePreviewPlayerInfo().subscribe(previewPlayerInfo::set, errorHandlerViewModel::notifyError))
        disposables.addAll(observeDownloadedContentChecker().subscribe(downloadedContent::set, errorHandlerViewModel::notifyErrorAsBackground))
    }

    override fun onPause() {
        super.onPause()
        // Stops any running preview when the screen pauses.
        subscribeWithHandler(stopPlayingForPreview(), errorHandlerViewModel)
    }

    /**
     * Does nothing before setBundle; otherwise dispatches a TrackList navigation with the artist
     * id.
     */
    override fun playArtist() {
        val id = bundle?.artistId ?: return
        navigationEvent.dispatchValue(EditPlaylistAddFromArtistDetailNavigation.TrackList(id))
    }

    /**
     * Does nothing before setBundle; otherwise dispatches an AlbumList navigation with the artist
     * id.
     */
    override fun shuffleArtist() {
        val id = bundle?.artistId ?: return
        navigationEvent.dispatchValue(EditPlaylistAddFromArtistDetailNavigation.AlbumList(id))
    }

    override fun openAlbum(albumId: String) {
        navigationEvent.dispatchValue(EditPlaylistAddFromArtistDetailNavigation.AlbumDetail(albumId))
    }

    override fun playPreview(trackId: String, newPlaybackPosition: Int) {
        // If no preview info has arrived yet, this is false and the tap starts a preview. When
        // isCurrentTrack reports true for this id and position, the same tap stops the preview, so
        // the call acts as a toggle.
        val isCurrentTrack = previewPlayerInfo.get()?.isCurrentTrack(trackId, newPlaybackPosition).orFalse()

        val disposable = if (isCurrentTrack) {
            stopPlayingForPreview()
        } else {
            playByTrackIdForPreview.startPreview(trackId, false, newPlaybackPosition, null)
        }

        subscribeWithHandler(disposable, errorHandlerViewModel)
    }

    /**
     * Stops whatever preview is playing; trackId and newPlaybackPosition are ignored.
     */
    override fun stopPreview(trackId: String, newPlaybackPosition: Int) {
        subscribeWithHandler(stopPlayingForPreview(), errorHandlerViewModel)
    }

    override fun seekPreview(progress: Int, fromUser: Boolean) {
        // Only seeks made by the user are forwarded, and progress is widened to Long for the call.
        if (!fromUser) return

        subscribeWithHandler(seekToPositionForPreview.startPreviewById(progress.toLong()), errorHandlerViewModel)
    }

    /**
     * The playback position is not used here; only trackId, artworkRect and request are passed to
     * the shared view model.
     */
    override fun selectTrack(trackId: String, newPlaybackPosition: Int, artworkRect: Rect, request: EntityImageRequest?) {
        editPlaylistAddViewModel.selectTrackWithAnimation(trackId, artworkRect, request)
    }
}
