/*
 * Drives a screen for adding tracks from one album to a playlist, exposing album, preview and
 * download state as observable fields for the view. setBundle must run before onStart: onStart
 * reads the album id from the bundle, starts a sync fetch, then subscribes to several reactive
 * sources whose emissions are copied into those fields. The preview callbacks read the latest
 * preview info to decide whether to start or stop playback, and every preview action is subscribed
 * with the shared error handler. onPause stops any running preview.
 */
package fm.awa.liverpool.ui.edit_playlist.add.album.detail.view

import android.graphics.Rect
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.extension.orFalse
import app.album.detail.cache.AlbumAppearedPlaylistsCache
import app.album.detail.cache.AlbumDetailCache
import app.track.sortrecord.SortFilterRecord
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.preview_player.dto.PreviewPlayerInfo
import app.album.detail.command.AlbumDetailFetcher
import app.album.detail.query.AlbumDetailFetcherQuery
import app.album.detail.query.AlbumFetcher
import app.content.DownloadedContentChecker
import app.download.track.query.DownloadedContentCheckerSource
import app.download.track.query.DownloadedTracksSource
import app.preview.playback.command.PreviewByIdStarter
import app.preview.playback.command.PreviewStarter
import app.preview.playback.command.PreviewStopper
import app.preview.info.PreviewInfoProvider
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.ui.player.trackline.EditPlaylistAddViewModel
import fm.awa.liverpool.ui.edit_playlist.add.album.detail.EditPlaylistAddFromAlbumDetailBundle
import app.error.ErrorViewModel
import app.player.preview.isCurrentTrack
import app.events.DistinctStringLiveData
import app.events.SingleLiveEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.realm.RealmResults

class EditPlaylistAddFromAlbumViewModel(
    val editPlaylistAddViewModel: EditPlaylistAddViewModel,
    private val syncAlbumById: AlbumDetailFetcher,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeAlbumById: AlbumFetcher,
    private val observeAlbumDetailById: AlbumDetailFetcherQuery,
    private val observePreviewPlayerInfo: PreviewInfoProvider,
    private val observeDownloadedAlbums: DownloadedTracksSource,
    private val observeDownloadedContentChecker: DownloadedContentCheckerSource,
    private val playByTrackIdForPreview: PreviewStarter,
    private val stopPlayingForPreview: PreviewStopper,
    private val seekToPositionForPreview: PreviewByIdStarter
) : ViewModel(), LifecycleAware, PlayerEventListener {

    /**
     * Null until setBundle is called; onStart does nothing while it is null.
     */
    private var bundle: EditPlaylistAddFromAlbumDetailBundle? = null
    val selectedAlbumIdLiveData = DistinctStringLiveData()
    val albumLiveData = ObservableField<AlbumDetailCache>()
    val albumDetailLiveData = ObservableField<AlbumAppearedPlaylistsCache>()
    val previewPlayerInfoLiveData = ObservableField<PreviewPlayerInfo>()
    val downloadedAlbumIdsLiveData = ObservableField<List<String>>()
    val downloadedContentLiveData = ObservableField<DownloadedContentChecker>()
    val events = SingleLiveEvent<EditPlaylistAddFromAlbumDetailNavigation>()
    val actionEvents = SingleLiveEvent<EditPlaylistAddFromAlbumDetailDialogEvent>()
    override val disposableObserver: LifecycleDisposable by disposables()

    fun setBundle(bundle: EditPlaylistAddFromAlbumDetailBundle) {
        this.bundle = bundle
    }

    /**
     * The Realm results can be empty, in which case firstOrNull clears both fields to null. The
     * selected-id field is given the first result's title.
     */
    private fun onAlbumLoaded(albumList: RealmResults<AlbumDetailCache>) {
        selectedAlbumIdLiveData.set(albumList.firstOrNull()?.title)
        albumLiveData.set(albumList.firstOrNull())
    }

    private fun onAlbumDetailLoaded(albumList: RealmResults<AlbumAppearedPlaylistsCache>) {
        albumDetailLiveData.set(albumList.firstOrNull())
    }

    private fun onDownloadedAlbumsLoaded(albumList: RealmResults<SortFilterRecord>) {
        // Keeps only each record's id; empty results publish an empty list rather than null.
        val imdList = albumList.map { it.id }
        downloadedAlbumIdsLiveData.set(imdList)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        // Without a bundle, no sync runs and no subscriptions are made for this start.
        val albumId = bundle?.albumId ?: return

        // sync album
        syncAlbumById.fetchAlbumDetail(albumId).subscribeWithHandler(errorHandlerViewModel)

        // Listen for observable changes
        disposables.addAll(observeAlbumById.getAlbum(albumId).subscribe(
            { onAlbumLoaded(it) },
            { errorHandlerViewModel.notifyError(it) }
        ))

        // Each subscription is added to the lifecycle-supplied disposables, so its lifetime is
        // bound to that container.
        disposables.addAll(observeAlbumDetailById.getAlbumDetail(albumId).subscribe(
            { onAlbumDetailLoaded(it) },
            { errorHandlerViewModel.notifyError(it) }
        ))

        // Until the first emission this field is null, which makes onTrackPreview treat every
        // track as not current and start a preview.
        disposables.addAll(observePreviewPlayerInfo().subscribe(
            { previewPlayerInfoLiveData.set(it) },
            { errorHandlerViewModel.notifyError(it) }
        ))

        // Download-related failures go through notifyErrorAsBackground, unlike the album and
        // preview streams, which use notifyError.
        disposables.addAll(observeDownloadedAlbums().subscribe(
                { onDownloadedAlbumsLoaded(it) },
                { errorHandlerViewModel.notifyErrorAsBackground(it) }
        ))

        disposables.addAll(observeDownloadedContentChecker().subscribe(
            { downloadedContentLiveData.set(it) },
            { errorHandlerViewModel.notifyErrorAsBackground(it) }
        ))
    }

    // Stops the preview if this track is the one playing, otherwise starts it
    override fun onTrackPreview(trackId: String, position: Int) {
        val previewPlayerInfo = previewPlayerInfoLiveData.get()
        // A null preview info maps to false through orFalse, so the start branch is chosen.
        val isCurrent = previewPlayerInfo?.let { it.isCurrentTrack(trackId, position) }.orFalse()
        val starter = if (!isCurrent) {
            playByTrackIdForPreview.startPreview(trackId, false, position, null)
        } else {
            stopPlayingForPreview.invoke()
        }
        // Subscribing here is what runs whichever action was chosen; its errors go to the shared
        // error handler.
        starter.subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onItemToggled(position: Int, isSelected: Boolean) {
        // Deselection is ignored. On selection, the row position is converted to a Long and passed
        // as the id to startPreviewById.
        if (!isSelected) return
        seekToPositionForPreview
                .startPreviewById(position.toLong())
                .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onTrackSelect(trackId: String, position: Int) {
        // Selecting a track stops any running preview; trackId and position are not used.
        stopPlayingForPreview()
                .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onArtworkClick(trackId: String, position: Int, artworkRect: Rect, imageRequest: EntityImageRequest?) {
        // Only the track id and artwork bounds are forwarded; position and imageRequest are not
        // used.
        editPlaylistAddViewModel.selectTrackWithAnimation(trackId, artworkRect, null)
    }

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Stops preview playback whenever the screen pauses, so audio does not carry on while the
        // screen is not in the foreground.
        stopPlayingForPreview()
                .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onStop() {
        super.onStop()
    }
}
