/*
 * Backs the screen listing an artist's albums that are not yet downloaded, exposing stream results
 * as ObservableFields and one-shot SingleLiveEvents for the view. setArtistId must be called
 * before onStart, because onStart subscribes every stream (mini player, artist, albums, pending
 * track downloads, playing state, download progress) with that id and each error goes to
 * errorHandlerViewModel. Track taps, status taps and delete or download-all requests come in
 * through the listener methods and become actions or dialog events. An empty album result
 * navigates back rather than showing an empty list.
 */
package app.download.artist.detail2

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.artist.query.ArtistItemsSource
import app.core.ValueHolder
import app.discovery.model.ArtistEntity
import app.download.content.ArtistDownloadAction
import app.download.content.TrackCancel
import app.download.content.TrackDownloadGate
import app.download.model.DownloadTarget
import app.download.query2.DownloadTrackProgressSource
import app.download.query2.PendingDownloadByContentTypeSource
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.miniplayer.query.MiniPlayerStateSource
import app.notdownloaded.source.NotDownloadedTrackSource
import app.offline.model.NotDownloadedAlbum
import app.offline.notdownloaded.NotDownloadedArtistAlbumsSource
import app.player.queue.PlaylistTrackPlayback
import app.player.toolbar.title.TitleToolbarViewModel
import app.ui.util.subscribeWithHandler
import fm.awa.data.download.dto.DownloadContentType
import fm.awa.data.download.dto.DownloadTrackProgress
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import fm.awa.liverpool.ui.download.DownloadStatusView
import fm.awa.liverpool.ui.download.not_downloaded.artist.detail.NotDownloadedArtistDetailBundle
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.realm.RealmResults

internal class NotDownloadedArtistDetailViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    internal val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeArtistById: ArtistItemsSource,
    private val observeNotDownloadedArtistAlbumsByArtistId: NotDownloadedArtistAlbumsSource,
    private val observeCurrentMediaPlayingState: MediaPlayingStateSource,
    private val observeDownloadTrackProgress: DownloadTrackProgressSource,
    private val downloadNotDownloadedArtistById: ArtistDownloadAction,
    private val playNotDownloadedArtistById: PlaylistTrackPlayback,
    private val cancelDownloadTrackById: TrackCancel,
    private val downloadTrackById: TrackDownloadGate,
    private val observePendingDownloadByContentType: PendingDownloadByContentTypeSource,
    private val deleteNotDownloadedTrackById: NotDownloadedTrackSource
) : ViewModel(), LifecycleAware, NotDownloadedArtistDetailListener {

    /**
     * Taken from the disposables() delegate to satisfy LifecycleAware; the streams themselves are
     * added to the CompositeDisposable handed to onStart.
     */
    override val disposableObserver by disposables()

    /**
     * Latest pending downloads for DownloadContentType.TRACK, set from the stream started in
     * onStart.
     */
    val trackDownloadStatus = ObservableField<ValueHolder<DownloadTarget>>()
    /**
     * Only ever set to a non-empty result; an empty one triggers Back navigation instead.
     */
    val albumListLiveData = ObservableField<RealmResults<NotDownloadedAlbum>>()
    val downloadTrackProgress = ObservableField<DownloadTrackProgress>()
    val mediaPlayingState = ObservableField<MediaPlayingState>()
    val miniPlayerState = ObservableField<MiniPlayerState>()
    internal val navigationEvents = SingleLiveEvent<NotDownloadedArtistDetailNavigation>()
    internal val uiEvents = SingleLiveEvent<NotDownloadedArtistDetailDialogEvent>()

    /**
     * Null until setArtistId runs; while null, onStart subscribes nothing and track taps and
     * download-all do nothing.
     */
    private var artistId: String? = null

    /**
     * super.onStart runs before the artistId check, so the base lifecycle handling happens even
     * when no artist is set. Each subscription is added to the given disposable so it shares that
     * disposable's lifetime.
     */
    override fun onStart(disposable: CompositeDisposable) {
        super.onStart(disposable)
        // The local val shadows the property so that each call below gets a non-null id.
        val artistId = this.artistId ?: return

        disposable.addAll(observeMiniPlayerState()
                .subscribe(
                        { miniPlayerState.set(it) },
                        { errorHandlerViewModel.notifyError(it) }
                )
        )

        disposable.addAll(observeArtistById.getArtistItems(artistId)
                .subscribe(
                        { onArtistLoaded(it) },
                        { errorHandlerViewModel.notifyError(it) }
                )
        )

        disposable.addAll(observeNotDownloadedArtistAlbumsByArtistId(artistId)
                .subscribe(
                        { onNotDownloadedAlbumsLoaded(it) },
                        { errorHandlerViewModel.notifyError(it) }
                )
        )

        disposable.addAll(observePendingDownloadByContentType.observePendingDownloadsByContentType(DownloadContentType.TRACK)
                .subscribe(
                        { trackDownloadStatus.set(it) },
                        { errorHandlerViewModel.notifyError(it) }
                )
        )

        disposable.addAll(observeCurrentMediaPlayingState()
                .subscribe(
                        { mediaPlayingState.set(it) },
                        { errorHandlerViewModel.notifyError(it) }
                )
        )

        disposable.addAll(observeDownloadTrackProgress()
                .subscribe(
                        { downloadTrackProgress.set(it) },
                        { errorHandlerViewModel.notifyError(it) }
                )
        )
    }

    /**
     * Only shows the confirmation dialog; the download itself starts when downloadAllTracks is
     * called.
     */
    override fun onDownloadAllRequested() {
        uiEvents.dispatchValue(NotDownloadedArtistDetailDialogEvent.DownloadAllRequest)
    }

    fun deleteTrack(trackId: String) {
        deleteNotDownloadedTrackById.forTrack(trackId).subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * Does nothing while artistId is null; otherwise it starts the artist-wide download and hands
     * the result to subscribeWithHandler with the error view model.
     */
    internal fun downloadAllTracks() {
        artistId?.let { downloadNotDownloadedArtistById.downloadArtist(it).subscribeWithHandler(errorHandlerViewModel) }
    }

    /**
     * Availability is checked first, so an unavailable track shows the NotAvailableTrack dialog
     * even when no artist is set. For an available track, the album and track positions and ids
     * are passed straight to playback, with null as the final argument.
     */
    override fun onTrackClicked(trackId: String, albumId: String, isAvailable: Boolean, albumPosition: Int, trackPosition: Int) {
        if (!isAvailable) {
            uiEvents.dispatchValue(NotDownloadedArtistDetailDialogEvent.NotAvailableTrack(trackId))
            return
        }
        val artistId = this.artistId ?: return

        playNotDownloadedArtistById.playPlaylistTrack(artistId, albumPosition, albumId, trackPosition, trackId, null)
                .subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * Only DOWNLOADING maps to cancel; every other status, including null, goes to checkTrack. For
     * example, a tap on a track with no status asks for its download rather than cancelling. Both
     * branches share the one subscribeWithHandler call.
     */
    override fun onTrackStatusChanged(trackId: String, isAvailable: Boolean, status: DownloadStatusView.DownloadStatus?) {
        if (!isAvailable) {
            uiEvents.dispatchValue(NotDownloadedArtistDetailDialogEvent.NotAvailableTrack(trackId))
            return
        }
        when(status) {
            DownloadStatusView.DownloadStatus.DOWNLOADING -> cancelDownloadTrackById.cancel(trackId)
            else -> downloadTrackById.checkTrack(trackId)
        }.subscribeWithHandler(errorHandlerViewModel)
    }

    internal fun setArtistId(bundle: NotDownloadedArtistDetailBundle) {
        artistId = bundle.artistId
    }

    /**
     * The title comes from the first result, and an empty result sets a null title.
     */
    private fun onArtistLoaded(artists: RealmResults<ArtistEntity>) {
        titleToolbarViewModel.setTitle(artists.firstOrNull()?.getName())
    }

    /**
     * An empty list, such as a result that arrives with no albums, dispatches Back.
     * albumListLiveData keeps its previous value in that case.
     */
    private fun onNotDownloadedAlbumsLoaded(albums: RealmResults<NotDownloadedAlbum>) {
        if (albums.isEmpty()) {
            navigationEvents.dispatchValue(NotDownloadedArtistDetailNavigation.Back)
        } else {
            albumListLiveData.set(albums)
        }
    }
}
