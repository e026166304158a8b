/*
 * Loads one playlist by the id in its bundle and exposes it through observable fields for data
 * binding, together with preview player state and a download checker. On start it subscribes to a
 * sync stream, the playlist, its owner entry, preview info and the download checker; the last four
 * are added to the given CompositeDisposable. A sync not-found error, a hidden playlist and the
 * owner flags all funnel into handleNotAvailable, which forwards at most one status to
 * editPlaylistAddViewModel. As a PreviewEventListener it turns list taps, long presses and seeks
 * into preview start, stop and seek commands. setPlaylistBundle must run before onStart, or
 * nothing is loaded.
 */
package app.playlist.addpreview

import fm.awa.liverpool.ui.edit_playlist.add.playlist.detail.EditPlaylistAddFromPlaylistDetailBundle
import android.graphics.Rect
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.content.DownloadedContentChecker
import app.download.track.query.DownloadedContentCheckerSource
import app.ui.player.trackline.EditPlaylistAddViewModel
import app.error.ErrorViewModel
import app.events.DistinctStringLiveData
import app.events.SingleLiveEvent
import app.playlist.card.PlaylistStatus as NotAvailablePlaylistType
import app.playlist.model.Playlist
import app.playlist.model.PlaylistOwnerEntry
import app.playlist.source.PlaylistDetailSource
import app.playlist.source2.PlaylistDetailSource as PlaylistDetailSource2
import app.playlist.source2.PlaylistSource
import app.preview.info.PreviewInfoProvider
import app.preview.playback.command.PreviewByIdStarter
import app.preview.playback.command.PreviewStarter
import app.preview.playback.command.PreviewStopper
import app.player.preview.isCurrentTrack
import app.ui.util.subscribeWithHandler
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.dontDispose
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.exception.ApiException
import fm.awa.data.preview_player.dto.PreviewPlayerInfo
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import fm.awa.liverpool.ui.common.lifecycleDisposable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.realm.RealmResults
import java.util.concurrent.atomic.AtomicBoolean

class PlaylistAddDetailViewModel(
    val editPlaylistAddViewModel: EditPlaylistAddViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val syncPlaylistById: PlaylistDetailSource,
    private val observePlaylistById: PlaylistSource,
    private val observePlaylistDetailById: PlaylistDetailSource2,
    private val observePreviewPlayerInfo: PreviewInfoProvider,
    private val observeDownloadedContentChecker: DownloadedContentCheckerSource,
    private val playByTrackIdForPreview: PreviewStarter,
    private val stopPlayingForPreview: PreviewStopper,
    private val seekToPositionForPreview: PreviewByIdStarter
) : ViewModel(), LifecycleAware, PreviewEventListener {

    private var playlistBundle: EditPlaylistAddFromPlaylistDetailBundle? = null
    fun setPlaylistBundle(bundle: EditPlaylistAddFromPlaylistDetailBundle) {
        playlistBundle = bundle
    }

    /**
     * Holds the title of the first loaded playlist, or null when the results are empty.
     */
    val disposableHolder = DistinctStringLiveData()
    val playlistItemLiveData = ObservableField<Playlist>()

    /**
     * Latest preview player info; onTrackPlayRequested reads it to choose between starting and
     * stopping a preview.
     */
    val previewPlayerInfoLiveData = ObservableField<PreviewPlayerInfo>()
    val artworkLiveData = ObservableField<DownloadedContentChecker>()

    val dialogEvents = SingleLiveEvent<EditPlaylistAddFromPlaylistDetailDialogEvent>()
    /**
     * Set by the first handleNotAvailable call that has a playlist id, and never reset in this
     * class.
     */
    private val navigationHandled = AtomicBoolean(false)

    override val disposableObserver: LifecycleDisposable by lifecycleDisposable()

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        val playlistId = playlistBundle?.playlistId
            ?: return
        // Only failures matter here: success is ignored and errors go to onSyncError. This
        // subscription is passed to dontDispose instead of being added to disposables.
        val syncDisposable = syncPlaylistById.observePlaylistDetail(playlistId)
            .subscribe(
                {},
                ::onSyncError
            )
        syncDisposable.dontDispose()

        disposables.add(
            observePlaylistById.getPlaylist(playlistId)
                .subscribe(
                    ::onPlaylistItemsLoaded,
                    errorHandlerViewModel::notifyError
                )
        )
        disposables.add(
            observePlaylistDetailById.getPlaylistDetail(playlistId)
                .subscribe(
                    ::onPlaylistDetailLoaded,
                    errorHandlerViewModel::notifyError
                )
        )
        disposables.add(
            observePreviewPlayerInfo.invoke()
                .subscribe(
                    previewPlayerInfoLiveData::set,
                    errorHandlerViewModel::notifyError
                )
        )
        // Errors from the download checker stream go to notifyErrorAsBackground, unlike the other
        // streams, which use notifyError.
        disposables.add(
            observeDownloadedContentChecker.invoke()
                .subscribe(
                    artworkLiveData::set,
                    errorHandlerViewModel::notifyErrorAsBackground
                )
        )
    }

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Pausing the screen issues a preview stop command, with any error routed to the error
        // view model.
        stopPlayingForPreview()
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onStop() {
        super.onStop()
    }

    // Only the first unavailability is forwarded
    fun handleNotAvailable(status: NotAvailablePlaylistType) {
        val playlistId = playlistBundle?.playlistId
            ?: return
        // getAndSet reads and sets the flag in one atomic step, so two callbacks arriving together
        // cannot both pass. The id check comes first, so a call made without an id leaves the flag
        // unset.
        if (navigationHandled.getAndSet(true)) return
        editPlaylistAddViewModel.openPlaylist(playlistId, status)
    }

    private fun onSyncError(e: Throwable) {
        // Anything that is not an ApiException casts to null, and orFalse turns that into false.
        // As a result, only an API not-found result counts as a deleted playlist, and every other
        // error is reported.
        if ((e as? ApiException)?.isNotFound.orFalse()) {
            handleNotAvailable(NotAvailablePlaylistType.DELETED)
        } else {
            errorHandlerViewModel.notifyError(e)
        }
    }

    private fun onPlaylistItemsLoaded(items: RealmResults<Playlist>) {
        // Only the first result is used. A hidden playlist is reported as DELETED and both fields
        // keep their old values. Empty results set both the title and the item to null.
        if (items.firstOrNull()?.isHidden.orFalse()) {
            handleNotAvailable(NotAvailablePlaylistType.DELETED)
            return
        }
        disposableHolder.set(items.firstOrNull()?.title)
        playlistItemLiveData.set(items.firstOrNull())
    }

    private fun onPlaylistDetailLoaded(item: RealmResults<PlaylistOwnerEntry>) {
        val status = item.firstOrNull()
            ?.let {
                // isOwnerEnabled is checked first, so an entry with both flags true yields
                // BLOCKED. With neither flag set, or with no entry, the method returns without any
                // action.
                when {
                    it.isOwnerEnabled -> NotAvailablePlaylistType.BLOCKED
                    it.isOwnerSubscribed -> NotAvailablePlaylistType.BLOCKING
                    else -> null
                }
            }
            ?: return
        handleNotAvailable(status)
    }

    override fun onTrackPlayRequested(trackId: String, position: Int) {
        val currentInfo = previewPlayerInfoLiveData.get()
        val isCurrent = currentInfo?.isCurrentTrack(trackId, position)
        // Acts as a toggle. With null info, or info that isCurrentTrack does not match for this
        // track and position, a preview starts for that track at that position. When it matches,
        // playback stops instead.
        val nextAction = if (!isCurrent.orFalse())
            playByTrackIdForPreview.startPreview(trackId, false, position, null)
        else
            stopPlayingForPreview()
        nextAction.subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onSeekPositionChanged(position: Int, fromUser: Boolean) {
        // Changes with fromUser false are ignored; the position is widened to Long for the seek
        // call.
        if (!fromUser) return
        seekToPositionForPreview
            .startPreviewById(position.toLong())
            .subscribeWithHandler(errorHandlerViewModel)
    }


    override fun onPreviewStopRequested(trackId: String, position: Int) {
        // Stops preview whatever track id and position are passed.
        stopPlayingForPreview()
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onArtworkClicked(
        trackId: String,
        position: Int,
        artworkRect: Rect,
        request: EntityImageRequest?
    ) {
        // The position is dropped; only the track id, artwork bounds and image request are
        // forwarded.
        editPlaylistAddViewModel.selectTrackWithAnimation(trackId, artworkRect, request)
    }

}
