/*
 * Backs the artist menu by keeping the artist and its favorite flag current for the layout and by
 * turning each menu action into a call on an injected source. Share uses the artist loaded in
 * onStart, while the other three actions use the artist id from the bundle. Adding or removing a
 * favorite posts a toast only on completion, playing radio shows a spinner while subscribed, and
 * errors from these three go to the error view model.
 */
package app.artist.menu.dialog

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.artist.query.ArtistItemsSource
import app.favorite.sync2.FavoriteArtistSource
import app.favorite.sync2.FavoriteArtistSyncer
import favorite.repository.FavoriteArtistFlowChecker
import app.player.queue.PlaylistPlayCommand
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.player.binder.d.FavoriteToastViewModel
import app.loading.LoadingViewModel
import app.discovery.model.ArtistEntity
import fm.awa.data.share.dto.ShareType
import fm.awa.liverpool.ui.artist.menu.ArtistMenuDialogBundle
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

class ArtistMenuViewModel(
    private val errorHandlerViewModel: ErrorViewModel,
    private val loadingSpinnerViewModel: LoadingViewModel,
    private val favoriteToastViewModel: FavoriteToastViewModel,
    private val observeArtistById: ArtistItemsSource,
    private val observeFavoriteByArtistId: FavoriteArtistFlowChecker,
    private val addFavoriteByArtistId: FavoriteArtistSyncer,
    private val deleteFavoriteByArtistId: FavoriteArtistSource,
    private val playRadioByArtistId: PlaylistPlayCommand
) : ViewModel(), LifecycleAware, ArtistMenuDialog.Listener {

    /**
     * Null until setBundle runs. While it is null, onStart subscribes to nothing and the favorite
     * and radio actions return early, so the bundle must be set before start.
     */
    private var menuBundle: ArtistMenuDialogBundle? = null

    val artistLiveData = ObservableField<ArtistEntity>()

    val favoriteState = ObservableBoolean(false)

    val shareEvents = SingleLiveEvent<ShareEvent>()

    override val disposableObserver by disposables()

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        // Both subscriptions go into the passed CompositeDisposable, and their errors are only
        // logged at debug level.
        val artistId = menuBundle?.artistId ?: return

        disposables.add(
            observeArtistById.getArtistItems(artistId)
                .subscribe({ items -> artistLiveData.set(items.firstOrNull()) }, Timber::d)
        )

        disposables.add(
            observeFavoriteByArtistId.invoke(artistId)
                .subscribe({ isFavorite -> favoriteState.set(isFavorite) }, Timber::d)
        )
    }

    fun setBundle(bundle: ArtistMenuDialogBundle) {
        this.menuBundle = bundle
    }

    override fun onRemoveFavorite() {
        val artistId = menuBundle?.artistId ?: return
        deleteFavoriteByArtistId(artistId)
            .doOnComplete { favoriteToastViewModel.postFavorite(isFavorite = false) }
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onShare() {
        val artist = artistLiveData.get() ?: return
        shareEvents.dispatchValue(ShareEvent.Share(ShareType.from(artist)))
    }

    override fun onAddFavorite() {
        val artistId = menuBundle?.artistId ?: return
        addFavoriteByArtistId.syncById(artistId)
            .doOnComplete { favoriteToastViewModel.postFavorite(isFavorite = true) }
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onPlayRadio() {
        val artistId = menuBundle?.artistId ?: return
        // doFinally hides the spinner on completion, error or disposal alike, pairing with
        // doOnSubscribe.
        playRadioByArtistId.playPlaylist(artistId, null)
            .doOnSubscribe { loadingSpinnerViewModel.showLoading() }
            .doFinally { loadingSpinnerViewModel.hideLoading() }
            .subscribeWithHandler(errorHandlerViewModel)
    }
}
