/*
 * Drives the room request playlist detail screen from the playlist id in its bundle. On create it
 * starts a playlist sync that matters only through its error path. It also subscribes to the
 * stored playlist, its owner detail and the downloaded content checker, and publishes their
 * results into observable fields for data binding. Deleted, hidden or blocked playlists are
 * reported to the shared RoomRequestViewModel through handleNotAvailable, which an atomic flag
 * guards. Track clicks send a click log and then request the track, while toolbar back and close
 * go to the toolbar view model.
 */
package app.room.request.playlist.detail

import androidx.databinding.ObservableBoolean
import app.ui.lifecycle.disposables
import androidx.lifecycle.ViewModel
import androidx.databinding.ObservableField
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.exception.ApiException
import fm.awa.data.logging.dto.ScreenLogContent
import app.playlist.model.Playlist
import app.playlist.model.PlaylistOwnerEntry
import app.content.DownloadedContentChecker
import app.download.track.query.DownloadedContentCheckerSource
import app.analytics.factory.SendClickLog
import app.playlist.source.PlaylistDetailSource
import app.playlist.source2.PlaylistDetailSource as PlaylistDetailByIdSource
import app.playlist.source2.PlaylistSource
import app.ui.lifecycle.LifecycleAware
import app.error.ErrorViewModel
import app.playlist.card.PlaylistStatus
import app.search.track.RoomRequestViewModel
import app.search.track.ToolbarViewModel
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView
import fm.awa.liverpool.util.StringResource
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.atomic.AtomicBoolean
import fm.awa.liverpool.ui.room.request.playlist.detail.RoomRequestPlaylistDetailBundle

class RoomRequestPlaylistDetailViewModel(
    val roomRequestViewModel: RoomRequestViewModel,
    val roomRequestToolbarViewModel: ToolbarViewModel,
    val errorHandlerViewModel: ErrorViewModel,
    private val syncPlaylistById: PlaylistDetailSource,
    private val observePlaylistById: PlaylistSource,
    private val observePlaylistDetailById: PlaylistDetailByIdSource,
    private val observeDownloadedContentChecker: DownloadedContentCheckerSource,
    private val sendClickLog: SendClickLog,
) : ViewModel(), LifecycleAware,
    SubTitleWithCloseToolbarView.SubTitleWithCloseListener,
    SubTitleWithCloseToolbarView.SubTitleWithCloseViewData,
    OnTrackClickListener {


    /**
     * Null until setBundle runs, and onCreate and handleNotAvailable both return early without it.
     * So setBundle must come before the lifecycle create.
     */
    private var bundle: RoomRequestPlaylistDetailBundle? = null
    private val titleField = ObservableField<StringResource>()
    private val subTitleField = ObservableField<StringResource>()
    private val closeVisible = ObservableBoolean(false)
    private val enabled = ObservableBoolean(true)

    val playlist = ObservableField<Playlist>()
    val downloadedContentChecker = ObservableField<DownloadedContentChecker>()

    /**
     * Set by the first handleNotAvailable call that has a playlist id. Later calls from any of the
     * three streams see true and post nothing.
     */
    private val notAvailableShown = AtomicBoolean(false)

    override val title: ObservableField<StringResource> get() {
        return titleField
    }

    override val subTitle: ObservableField<StringResource> get() {
        return subTitleField
    }

    override val isCloseVisible: ObservableBoolean get() {
        return closeVisible
    }

    override val isEnabled: ObservableBoolean get() {
        return enabled
    }

    override val disposableObserver by disposables()

    fun setBundle(bundle: RoomRequestPlaylistDetailBundle) {
        this.bundle = bundle
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)

        // Without a bundle or playlist id, no stream is subscribed and the fields keep their
        // initial empty values.
        val playlistId: String = bundle?.playlistId ?: return

        // The success callback does nothing. A not-found ApiException becomes DELETED, and any
        // other error goes to the error handler. Unlike the three subscriptions below, this one is
        // not added to disposables.
        syncPlaylistById.observePlaylistDetail(playlistId)
            .subscribe(
                {

                },
                { error ->
                    val apiException = error as? ApiException
                    if (apiException?.isNotFound.orFalse()) {
                        handleNotAvailable(PlaylistStatus.DELETED)
                    } else {
                        errorHandlerViewModel.notifyError(error)
                    }
                }
            )
            .dontDispose()

        observePlaylistById.getPlaylist(playlistId)
            .subscribe(
                { playlists ->
                    val playlist: Playlist? = playlists.firstOrNull()
                    // A hidden playlist is treated like a deleted one. An empty list passes null
                    // on to the title and the playlist field.
                    if (playlist?.isHidden.orFalse()) {
                        handleNotAvailable(PlaylistStatus.DELETED)
                    } else {
                        title.set(StringResource.forString(playlist?.title))
                        this.playlist.set(playlist)
                    }
                },
                { error ->
                    errorHandlerViewModel.notifyError(error)
                }
            ).run {
                disposables.addAll(this)
            }


        observePlaylistDetailById.getPlaylistDetail(playlistId)
            .subscribe(
                { detailList ->
                    val detail: PlaylistOwnerEntry? = detailList.firstOrNull()
                    // Blocked is checked before blocking, so an owner with both flags reports
                    // BLOCKED. A missing detail or owner yields null, and nothing is reported.
                    val status = when {
                        detail?.owner?.isBlocked.orFalse() -> PlaylistStatus.BLOCKED
                        detail?.owner?.isBlocking.orFalse() -> PlaylistStatus.BLOCKING
                        else -> null
                    }

                    if (status != null) {
                        handleNotAvailable(status)
                    }
                },
                { error ->
                    errorHandlerViewModel.notifyError(error)
                }
            ).run {
                disposables.addAll(this)
            }


        // Errors here go to notifyErrorAsBackground rather than notifyError, unlike the other
        // streams.
        observeDownloadedContentChecker()
            .subscribe(
                { checker ->
                    downloadedContentChecker.set(checker)
                },
                { error ->
                    errorHandlerViewModel.notifyErrorAsBackground(error)
                }
            )
            .run {
                disposables.addAll(this)
            }

    }

    fun getScreenLogContent(): ScreenLogContent? {
        // Null when getRequestRoomId returns null. The playlistId may still be null if no bundle
        // was set.
        return roomRequestViewModel.getRequestRoomId()?.let { roomId ->
            return ScreenLogContent.ForRoomRequest(
                roomId = roomId,
                playlistId = bundle?.playlistId
            )
        }
    }

    // Reports the unavailable playlist to the room request screen only once.
    private fun handleNotAvailable(status: PlaylistStatus) {
        val playlistId = bundle?.playlistId ?: return
        // The id check comes first, so a call without a bundle leaves the flag false. getAndSet
        // checks and sets in one atomic step, so a hidden playlist followed by a blocked owner
        // posts only DELETED.
        if (notAvailableShown.getAndSet(true)) return
        roomRequestViewModel.postNotAvailablePlaylist(playlistId, status)
    }

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)

    }

    override fun onTrackClick(trackId: String, position: Int) {
        // The click log is subscribed without error handling and is not tracked in disposables.
        // requestTrack runs right after, without waiting for the log.
        sendClickLog(
            ClickFactorContent.RoomRequestPlaylistDetailTracks(position, trackId)
        ).subscribeWithoutError()
        roomRequestViewModel.requestTrack(trackId)
    }


    /**
     * Back and close both forward to the shared toolbar view model.
     */
    override fun onBackClicked() {
        roomRequestToolbarViewModel.onBackClicked()
    }

    override fun onClose() {
        roomRequestToolbarViewModel.onClose()
    }

}
