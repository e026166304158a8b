/*
 * Loads one artist for the biography screen and turns user actions into one-off events. On start
 * it observes the mini-player state, fires a sync of the artist that is kept out of the screen's
 * disposables, and observes the stored artist items to fill the artist field and the toolbar
 * title. A not-found sync error, or a first item whose isSaved is true, raises the
 * unavailable-artist dialog instead.
 */
package app.artist.biography

import androidx.lifecycle.ViewModel
import app.artist.query.ArtistItemsSource
import app.artist.source.ArtistSource
import app.discovery.model.ArtistEntity
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.miniplayer.query.MiniPlayerStateSource
import app.player.toolbar.title.TitleToolbarViewModel
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import androidx.databinding.ObservableField
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.dontDispose
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.exception.ApiException
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.ui.artist.biography.ArtistBiographyBundle
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ArtistBiographyViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeArtistById: ArtistItemsSource,
    private val syncArtistById: ArtistSource
) : ViewModel(), LifecycleAware, ArtistBiographyListener {

    /**
     * Set by initializeFromBundle, which must run before onStart reads it.
     */
    lateinit var artistId: String

    /**
     * Holds only the first artist item, or null when the list is empty.
     */
    val artists = ObservableField<ArtistEntity>()

    val miniPlayerState = ObservableField<MiniPlayerState>()

    val navigationEvents = SingleLiveEvent<ArtistBiographyNavigation>()

    val dialogEvents = SingleLiveEvent<ArtistBiographyDialogEvent>()

    override val disposableObserver by disposables()

    fun initializeFromBundle(bundle: ArtistBiographyBundle) {
        this.artistId = bundle.artistId
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        // Subscriptions added here are owned by the passed disposables.
        disposables.addAll(
            observeMiniPlayerState()
                .subscribe(miniPlayerState::set, errorHandlerViewModel::notifyError)
        )

        // 同期の結果は画面の破棄後も待つ
        syncArtistById.getArtist(artistId)
            .subscribe(
                {},
                { error ->
                    val apiException = error as? ApiException
                    // orFalse turns a null here into false, so non-API errors and API errors other
                    // than not found go to the error handler.
                    if (apiException?.isNotFound.orFalse()) {
                        handleNotAvailable()
                    } else {
                        errorHandlerViewModel.notifyError(error)
                    }
                }
            ).dontDispose()

        disposables.addAll(
            observeArtistById.getArtistItems(artistId)
                .subscribe({ artists ->
                    if (artists.firstOrNull()?.isSaved().orFalse()) {
                        handleNotAvailable()
                    } else {
                        this.artists.set(artists.firstOrNull())
                        titleToolbarViewModel.setTitle(artists.firstOrNull()?.getName())
                    }
                }, errorHandlerViewModel::notifyError)
        )
    }

    /**
     * Reached from both the sync error path and the items observer; this event is added with
     * addValueOnce, unlike the dispatchValue calls below.
     */
    fun handleNotAvailable() {
        dialogEvents.addValueOnce(ArtistBiographyDialogEvent.NotAvailable(artistId))
    }

    override fun onFullScreenImageRequested(request: EntityImageRequest?) {
        // A null request is ignored and sends no event.
        request?.let {
            dialogEvents.dispatchValue(
                ArtistBiographyDialogEvent.FullScreenImage(artistId, request)
            )
        }
    }

    override fun onLinkClick(url: String) {
        navigationEvents.dispatchValue(ArtistBiographyNavigation.OpenUrl(url))
    }
}
