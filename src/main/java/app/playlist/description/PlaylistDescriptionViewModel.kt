/*
 * Backs the playlist description screen. onStart observes mini-player state and starts a one-off
 * detail sync. It also observes the playlist and its detail, all by bundle.playlistId, so bundle
 * must be set before then. Playlist updates fill playlistLiveData and the toolbar title. A
 * not-found sync error, a hidden playlist and owner block flags all end in handleNotAvailable,
 * which sends one NotAvailable dialog event. View callbacks become navigation or dialog events.
 */
package app.playlist.description

import app.analytics.factory.SendClickLog
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.miniplayer.query.MiniPlayerStateSource
import app.player.toolbar.title.TitleToolbarViewModel
import app.playlist.card.PlaylistStatus
import app.playlist.model.Playlist
import app.playlist.model.PlaylistOwnerEntry
import app.playlist.source2.PlaylistDetailSource
import app.playlist.source2.PlaylistSource
import app.myplaylist.sync.PlaylistDetailSyncer
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.exception.ApiException
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.ui.playlist.description.PlaylistDescriptionBundle
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.realm.RealmResults
import java.util.concurrent.atomic.AtomicBoolean

class PlaylistDescriptionViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observePlaylistById: PlaylistSource,
    private val observePlaylistDetailById: PlaylistDetailSource,
    private val syncPlaylistById: PlaylistDetailSyncer,
    private val sendClickLog: SendClickLog
) : ViewModel(), LifecycleAware, PlaylistDescriptionView {

    lateinit var bundle: PlaylistDescriptionBundle

    val playlistLiveData = ObservableField<Playlist>()
    val miniPlayerState = ObservableField<MiniPlayerState>()
    val navigationEvents = SingleLiveEvent<PlaylistDescriptionNavigation>()
    val viewActions = SingleLiveEvent<PlaylistDescriptionDialogEvent>()

    /**
     * Makes sure the NotAvailable event goes out at most once per ViewModel, even when several
     * sources report at once.
     */
    private var notAvailableHandled = AtomicBoolean(false)

    override val disposableObserver by disposables()

    private fun handleNotAvailable(playlistStatus: PlaylistStatus) {
        // The user's own playlists never get the dialog; getAndSet marks it handled while
        // checking.
        if (!bundle.isMyPlaylist && !notAvailableHandled.getAndSet(true)) {
            viewActions.dispatchValue(PlaylistDescriptionDialogEvent.NotAvailable(bundle.playlistId, playlistStatus))
        }
    }

    private fun handleSyncError(error: Throwable) {
        // Only an ApiException flagged not-found counts as deleted; every other error goes to the
        // shared error handler.
        val isPlaylistDeleted = (error as? ApiException)?.isNotFound.orFalse()
        if (isPlaylistDeleted) {
            handleNotAvailable(PlaylistStatus.DELETED)
        } else {
            errorHandlerViewModel.notifyError(error)
        }
    }

    private fun handleBlockStatus(albums: RealmResults<PlaylistOwnerEntry>) {
        // Only the first entry decides; isOwnerEnabled is checked first, so an entry with both
        // flags yields BLOCKED, and neither flag yields no event.
        val playlistStatus = albums.firstOrNull()?.let {
            when {
                it.isOwnerEnabled -> PlaylistStatus.BLOCKED
                it.isOwnerSubscribed -> PlaylistStatus.BLOCKING
                else -> null
            }
        }
        playlistStatus?.let { handleNotAvailable(it) }
    }

    private fun handlePlaylistUpdate(albums: RealmResults<Playlist>) {
        // A hidden playlist is reported as deleted and never published. An empty result publishes
        // null and clears the title.
        if (albums.firstOrNull()?.isHidden.orFalse()) {
            handleNotAvailable(PlaylistStatus.DELETED)
        } else {
            playlistLiveData.set(albums.firstOrNull())
            titleToolbarViewModel.setTitle(albums.firstOrNull()?.title)
        }
    }

    private fun onSyncSuccess() {
        // no-op
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        disposables.addAll(
            observeMiniPlayerState()
                .subscribe(miniPlayerState::set, errorHandlerViewModel::notifyError)
        )

        // The sync is not added to the lifecycle disposables. Success needs no action because the
        // observed playlist and detail streams pick up the stored result, while failures go
        // through handleSyncError.
        syncPlaylistById.syncDetailById(bundle.playlistId)
            .subscribe(::onSyncSuccess, ::handleSyncError)
            .dontDispose()

        disposables.addAll(
            observePlaylistById.getPlaylist(bundle.playlistId)
                .subscribe(::handlePlaylistUpdate, errorHandlerViewModel::notifyError)
        )

        disposables.addAll(
            observePlaylistDetailById.getPlaylistDetail(bundle.playlistId)
                .subscribe(::handleBlockStatus, errorHandlerViewModel::notifyError)
        )
    }

    override fun onCloseRequested() {
        // Without a creator id nothing happens; otherwise a click log is sent and navigation to
        // that user is dispatched.
        playlistLiveData.get()?.creator?.id?.let {
            sendClickLog(ClickFactorContent.PlaylistDetailFullTextUser(it)).subscribeWithoutError()
            navigationEvents.dispatchValue(PlaylistDescriptionNavigation.ShowFragment(it))
        }
    }

    override fun onImageClicked(imageRequest: EntityImageRequest.ForPlaylist?) {
        // A missing image request gives no full-screen event.
        imageRequest ?: return
        viewActions.dispatchValue(PlaylistDescriptionDialogEvent.FullScreenImage(bundle.playlistId, imageRequest))
    }

    override fun onLinkClick(link: String) {
        navigationEvents.dispatchValue(PlaylistDescriptionNavigation.ShowExternal(link))
    }
}
