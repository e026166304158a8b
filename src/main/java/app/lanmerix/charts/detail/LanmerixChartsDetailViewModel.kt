/*
 * Drives the charts detail screen. load() records the chart and the target user from the bundle.
 * onStart then subscribes to mini player state, sets the toolbar titles, streams chart contents
 * into playlisters and starts a sync of the chart. A one-off scroll to the target user is sent
 * through navigation only after the sync has ended and contents have been emitted, and only while
 * pendingScroll is set. load() must run before onStart, or no chart work is started.
 */
package app.lanmerix.charts.detail

import fm.awa.liverpool.ui.lanmerix_charts.detail.LanmerixChartsDetailBundle
import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.combineLatest
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.mini_player.dto.MiniPlayerState
import app.library.model2.PlaylistGenre
import f.a.e.i3.user.model.UserRankItem
import app.genre.resource.GenreResource
import app.analytics.factory.SendClickLog
import app.miniplayer.query.MiniPlayerStateSource
import app.chart.content.LanmerixChartSupplier
import app.chart.content2.LanmerixChartSource
import app.events.SingleLiveEvent
import app.ui.lifecycle.disposables
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.player.toolbar.subtitle.SubTitleToolbarViewModel
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.processors.PublishProcessor
import java.util.concurrent.TimeUnit

class LanmerixChartsDetailViewModel(
        private val context: Context,
        val subTitleToolbarViewModel: SubTitleToolbarViewModel,
        private val observeMiniPlayerState: MiniPlayerStateSource,
        private val observeLanmerixChart: LanmerixChartSource,
        private val syncLanmerixChart: LanmerixChartSupplier,
        private val sendClickLog: SendClickLog
):  ViewModel(),
    LifecycleAware,
    LanmerixChartsDetailCallback{
    /**
     * Items of the first chart content; the scroll index is looked up in this list.
     */
    val playlisters = ObservableField<List<UserRankItem>>()

    val miniPlayerState = ObservableField<MiniPlayerState>()

    /**
     * Holds the PlaylistGenre taken from bundle.lanmerixChartId; null until load() runs.
     */
    private var lanmerixChart: PlaylistGenre? = null
    /**
     * Holds bundle.targetLanmerixId, the user id the list should scroll to.
     */
    private var lanmerixChartId: String? = null
    /**
     * True only when load was asked to scroll and the target id is non-empty. The first
     * scrollToChartLanmerix clears it, so each load scrolls at most once.
     */
    private var pendingScroll: Boolean = false

    override val disposableObserver: LifecycleDisposable by disposables()

    /**
     * Each fires Unit; the two are combined in onStart so the scroll waits for both signals.
     */
    private val syncEndProcessor = PublishProcessor.create<Unit>()
    private val contentEmittedProcessor = PublishProcessor.create<Unit>()

    val navigation = SingleLiveEvent<LanmerixChartsDetailNavigation>()

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        disposables.addAll(observeMiniPlayerState()
            .subscribe(miniPlayerState::set, { timber.log.Timber.e(it) }))

        // Skipped entirely while load has not set the chart. In the scroll pipeline, map discards
        // the combined pair because only arrival matters. filter drops signals once pendingScroll
        // is cleared. debounce collapses a burst of content emissions into one scroll request, and
        // the result is delivered on the main thread.
        lanmerixChart?.let { playlistGenre ->
            applyToolbarTitle(playlistGenre)

            // Scroll once the sync has ended and the chart content has been emitted
            disposables.addAll(syncEndProcessor.onBackpressureLatest()
                .combineLatest(contentEmittedProcessor.onBackpressureLatest())
                .map{  }
                .filter { pendingScroll }
                .debounce(10, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ scrollToChartLanmerix() }, { timber.log.Timber.e(it) }))

            // Each emission replaces playlisters with the first content's items, or null when
            // contents is empty, then signals the scroll pipeline.
            disposables.addAll(observeLanmerixChart.loadChart(playlistGenre)
                .subscribe({ contents ->
                    playlisters.set(contents.firstOrNull()?.items)
                    contentEmittedProcessor.onNext(Unit)
                }, { timber.log.Timber.e(it) }))

            // doOnTerminate fires on success or error, so a failed sync still lets the scroll use
            // whatever contents were emitted.
            syncLanmerixChart.getLanmerixChartContents(playlistGenre)
                .doOnTerminate { syncEndProcessor.onNext(Unit) }
                .subscribeWithoutError()
        }
    }

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)
    }

    private fun applyToolbarTitle(playlistGenre: PlaylistGenre) {
        // Falls back to the all-genres string when genreId is null or has no GenreResource entry.
        val titleResId = playlistGenre.genreId?.let { genreId ->
            GenreResource.forGenre(genreId)?.titleResId
        } ?: R.string.genre_all

        subTitleToolbarViewModel.setTitle(R.string.genre_detail_lanmerix_ranking_title)
        subTitleToolbarViewModel.setSubTitle(context.getString(titleResId))
    }

    override fun onUserClick(userId: String, position: Int) {
        // The clicked row position is logged together with the user id before navigating.
        sendClickLog(ClickFactorContent.LanmerixChartsDetailPlaylisters(position, userId))
            .subscribeWithoutError()

        navigation.dispatchValue(LanmerixChartsDetailNavigation.ToUserProfile(userId))
    }

    fun load(bundle: LanmerixChartsDetailBundle, shouldScroll: Boolean) {
        lanmerixChart = bundle.lanmerixChartId
        lanmerixChartId = bundle.targetLanmerixId

        // For example, shouldScroll true with a target of "" gives false, and a null target also
        // gives false through orFalse.
        pendingScroll = shouldScroll && lanmerixChartId?.isNotEmpty().orFalse()
    }

    fun scrollToChartLanmerix() {
        // Clearing the flag before dispatching makes later pipeline emissions return here without
        // effect.
        if (pendingScroll) pendingScroll = false
        else return

        // For example, a target id matching the third item gives 2. A null target, a null list or
        // no match gives -1.
        val index = lanmerixChartId?.let {
            playlisters.get()?.indexOfFirst { playlist -> playlist.userId == it }
        } ?: -1

        navigation.dispatchValue(LanmerixChartsDetailNavigation.ScrollToLanmerix(index))
    }

    companion object
}
