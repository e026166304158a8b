/*
 * Backs the charts screen: it sets the toolbar title at zero alpha, chooses a header image request
 * from the bundle, and while started keeps mini-player state and the first featured shelf's ranked
 * users in observable fields. Clicks from the section rows are sent as click logs and then turned
 * into navigation events for the fragment, while scroll offsets drive the toolbar alpha.
 * Subscriptions are made in onStart and added to the disposables it receives, and every start also
 * triggers a content sync.
 */
package app.lanmerix.charts

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.mini_player.dto.MiniPlayerState
import app.library.model2.PlaylistGenre
import app.library.model2.FeaturedShelf
import f.a.e.i3.user.model.UserRankItem
import app.analytics.factory.SendClickLog
import app.miniplayer.query.MiniPlayerStateSource
import app.chart.content.LanmerixChartContentSupplier
import app.chart.content2.LanmerixChartContentSource
import app.events.DistinctMutableLiveData
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleDisposables
import app.ui.lifecycle.disposables
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import fm.awa.liverpool.ui.lanmerix_charts.detail.LanmerixChartsBundle
import app.player.toolbar.title.TitleToolbarViewModel
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.realm.RealmResults

class LanmerixChartsViewModel
constructor(
    val titleToolbarViewModel: TitleToolbarViewModel,
    internal val observeMiniPlayerState: MiniPlayerStateSource,
    internal val observeLanmerixChartContent: LanmerixChartContentSource,
    internal val syncLanmerixChartContent: LanmerixChartContentSupplier,
    private val sendClickLog: SendClickLog
) : ViewModel(), LifecycleAware, LanmerixChartsListener {

    val imageRequest = DistinctMutableLiveData<EntityImageRequest>()

    init {
        titleToolbarViewModel.setTitle(R.string.lanmerix_charts_title)
        // The toolbar starts fully transparent; onChartsSizeChanged raises its alpha as the list
        // scrolls.
        titleToolbarViewModel.setAlpha(0f)
    }

    fun applyBundle(bundle: LanmerixChartsBundle?) {
        // A null bundle or a missing header request falls back to the lanmerix_charts drawable.
        imageRequest.set(bundle?.headerImageRequest ?: EntityImageRequest.from(R.drawable.lanmerix_charts))
    }

    val contentLiveData = ObservableField<List<UserRankItem>?>()

    private fun updateContent(it: RealmResults<FeaturedShelf>) {
        // Only the first shelf is used; an empty result stores null, which setContent treats the
        // same as an empty list.
        contentLiveData.set(it.firstOrNull()?.items)
    }

    val miniPlayerLiveData = ObservableField<MiniPlayerState?>()

    val navigationEvents = SingleLiveEvent<LanmerixChartsNavigation>()

    //region lifecycle
    override val disposableObserver: LifecycleDisposables by disposables()

    // Runs on every start, so both streams are subscribed again and a fresh sync is requested each
    // time the screen returns.
    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        // Both subscriptions join the disposables passed to onStart and are ended with them. Each
        // one has an error callback, so a failure reaches timber.log.Timber.e.
        disposables.addAll(observeMiniPlayerState()
            .subscribe({
                miniPlayerLiveData.set(it)
            }, { timber.log.Timber.e(it) }))

        disposables.addAll(observeLanmerixChartContent().subscribe(
            { updateContent(it) }, { timber.log.Timber.e(it) }
        ))

        // Fires a content sync whose result is not read here; errors from it are not reported.
        syncLanmerixChartContent().subscribeWithoutError()
    }

    // These overrides only delegate to the LifecycleAware defaults.
    override fun onCreate(disposables: CompositeDisposable) = super.onCreate(disposables)
    override fun onResume(disposables: CompositeDisposable) = super.onResume(disposables)
    override fun onPause() = super.onPause()
    override fun onStop() = super.onStop()
    override fun onDestroy() = super.onDestroy()
    //endregion lifecycle

    override fun onChartsSizeChanged(scrollOffset: Int, itemHeight: Int) {
        titleToolbarViewModel.updateAlpha(scrollOffset, itemHeight)
    }

    override fun onGenreSelected(genreId: GenreId, position: Int) {
        // The click log is started before navigating and its completion is not awaited, so
        // navigation does not wait on logging.
        sendClickLog(ClickFactorContent.LanmerixChartsGenres(position, genreId.id)).subscribeWithoutError()
        // Converts the selected genre id into the PlaylistGenre the detail screen needs.
        val playlistGenre = PlaylistGenre.findByGenreId(genreId)
        navigationEvents.dispatchValue(LanmerixChartsNavigation.ToLanmerixChartsDetail(playlistGenre))
    }

    override fun onItemClick(userId: String, position: Int) {
        // Logs the carousel position with the user id, then opens that user's profile.
        sendClickLog(ClickFactorContent.LanmerixChartsPlaylisters(position, userId)).subscribeWithoutError()
        navigationEvents.dispatchValue(LanmerixChartsNavigation.ToUserProfile(userId))
    }

    override fun onSeeAllClicked() {
        sendClickLog(ClickFactorContent.LanmerixChartsLanmerixSeeAll).subscribeWithoutError()
        // See-all opens the same detail screen as a genre pick, but with GENRE_ALL instead of a
        // specific genre.
        navigationEvents.dispatchValue(LanmerixChartsNavigation.ToLanmerixChartsDetail(PlaylistGenre.GENRE_ALL))
    }
}
