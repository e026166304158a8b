/*
 * Drives an album description screen: applyBundle must set the album id before onStart, because
 * the lateinit albumId is read there and by the event handlers. On every start it fires a one-off
 * fetch of the album detail and subscribes to mini-player state, the album and its
 * appeared-playlists detail, pushing each result into an observable field the view binds to. A
 * not-found fetch failure or a deleted album becomes a NotAvailable navigation event; other errors
 * go to the error view model. Click callbacks turn user actions into link or navigation events.
 */
package app.album.description

import app.album.detail.cache.AlbumAppearedPlaylistsCache
import app.album.detail.cache.AlbumDetailCache
import app.album.detail.command.AlbumDetailFetcher
import app.album.detail.query.AlbumFetcher
import app.album.detail.query.AlbumDetailFetcherQuery
import app.analytics.factory.SendClickLog
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.miniplayer.query.MiniPlayerStateSource
import app.player.toolbar.subtitle.SubTitleToolbarViewModel
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.exception.ApiException
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.ui.album.description.AlbumDescriptionBundle
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable

class AlbumDescriptionViewModel(
    val subTitleToolbarViewModel: SubTitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val syncAlbumById: AlbumDetailFetcher,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeAlbumById: AlbumFetcher,
    private val observeAlbumDetailById: AlbumDetailFetcherQuery,
    private val sendClickLog: SendClickLog
) : ViewModel(), LifecycleAware, AlbumDescriptionClickListener {
    /**
     * Set only by applyBundle; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var albumId: String
    val albumLiveData: ObservableField<AlbumDetailCache?> = ObservableField()
    val albumDetailLiveData: ObservableField<AlbumAppearedPlaylistsCache?> = ObservableField()
    val miniPlayerState: ObservableField<MiniPlayerState?> = ObservableField()

    val linkEvents = SingleLiveEvent<AlbumDescriptionLink>()
    val navigationEvents = SingleLiveEvent<AlbumDescriptionDialogEvent>()

    override val disposableObserver by disposables()

    init {
        // Only the title is fixed here; the subtitle follows the album title once it is observed.
        subTitleToolbarViewModel.setTitle(R.string.album_description_title)
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        // Success is ignored because data reaches the screen through the observed streams below;
        // unlike them, this call is not added to the passed disposables.
        syncAlbumById.fetchAlbumDetail(albumId)
            .subscribe(
                {},
                {
                    // A non-ApiException error makes the cast yield null, so the not-found branch
                    // is skipped and the error is reported instead.
                    val apiException = it as? ApiException
                    when {
                        apiException?.isNotFound.orFalse() -> {
                            handleNotAvailable()
                        }

                        else -> errorHandlerViewModel.notifyError(it)
                    }
                }
            )
            .dontDispose()

        disposables.addAll(
            observeMiniPlayerState()
                .subscribe({ miniPlayerState.set(it) }, { errorHandlerViewModel.notifyError(it) })
        )

        disposables.addAll(
            observeAlbumById.getAlbum(albumId)
                .subscribe(
                    {
                        // An empty list gives null, which skips the deleted check below and clears
                        // the field and subtitle.
                        val albumCache = it.firstOrNull()

                        // Matches the existing comment: a cached album marked deleted leaves the
                        // shown data as it was and raises NotAvailable.
                        if (albumCache?.deleted.orFalse()) {
                            // 既に削除されているアルバムの場合は情報を更新しない
                            handleNotAvailable()
                        } else {
                            albumLiveData.set(albumCache)
                            subTitleToolbarViewModel.setSubTitle(albumCache?.title)
                        }
                    },
                    { errorHandlerViewModel.notifyError(it) }
                )
        )

        disposables.addAll(
            observeAlbumDetailById.getAlbumDetail(albumId)
                .subscribe({
                    // An empty list stores null here too, clearing any earlier detail.
                    val albumDetailCache = it.firstOrNull()
                    albumDetailLiveData.set(albumDetailCache)
                }, { errorHandlerViewModel.notifyError(it) })
        )
    }

    fun handleNotAvailable() {
        // Reached from both the fetch failure and the deleted-album check, so one start can
        // request it twice; this call uses addValueOnce, unlike the other events.
        navigationEvents.addValueOnce(AlbumDescriptionDialogEvent.NotAvailable(albumId))
    }

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)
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

    override fun onLinkClick(url: String) {
        linkEvents.dispatchValue(AlbumDescriptionLink.OpenUrl(url))
    }

    override fun showFullScreenImage(request: EntityImageRequest?) {
        // A null request is dropped with no event.
        request ?: return
        navigationEvents.dispatchValue(AlbumDescriptionDialogEvent.FullScreenImage(albumId, request))
    }

    override fun dismiss() {
        // Without an owner id, neither the click log nor the artist link is sent.
        val artistId = albumLiveData.get()?.ownerInfo?.getId() ?: return
        sendClickLog(ClickFactorContent.AlbumDetailFullTextArtist(artistId)).subscribeWithoutError()

        linkEvents.dispatchValue(AlbumDescriptionLink.ShowArtist(artistId))
    }

    /**
     * Must run before onStart, which reads albumId.
     */
    fun applyBundle(bundle: AlbumDescriptionBundle) {
        albumId = bundle.albumId
    }
}
