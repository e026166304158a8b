/*
 * Backs the genre and mood screen with observable fields and one-shot navigation events. onStart
 * ties three streams to the given CompositeDisposable: mini-player state, the stored genre and
 * mood content, and home appeal events. It also starts a content sync. Content from the store goes
 * through updateContentLists into genres and moods. Click callbacks first send an analytics log
 * and then dispatch a GenreMoodNavigation event. Appeal callbacks log their action and hand off to
 * homeViewModel.
 */
package app.home.genremood

import androidx.databinding.ObservableBoolean
import app.genre.sync.syncer.GenreMoodSyncer
import app.browse.content.GenreMoodContentSupplier
import app.analytics.factory.SendClickLog
import app.analytics.factory.SendInViewLog
import app.miniplayer.query.MiniPlayerStateSource
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.lifecycleDisposable
import app.ui.util.subscribeWithHandler
import app.ui.transition.TransitionViewRef
import app.error.ErrorViewModel
import app.feed.ui.HomeViewModel
import app.inview.InViewDetector
import app.inview.inViewLogger
import app.genre.comment.model.ChartEntry
import app.genre.comment.model.GenrePlaylistRef
import app.genre.mood.model.ImageVersion
import app.analytics.screen.NoticeType
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.data.mood.dto.MoodId
import fm.awa.logging.constant.ClickFactorContent
import fm.awa.logging.constant.ViewFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.realm.RealmResults

class GenreMoodViewModel(
    private val homeViewModel: HomeViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val syncGenreMoodContent: GenreMoodSyncer,
    private val observeGenreMoodContent: GenreMoodContentSupplier,
    private val sendClickLog: SendClickLog,
    sendInViewLog: SendInViewLog
) : ViewModel(), LifecycleAware, GenreMoodListener {
    override val disposableObserver by lifecycleDisposable()

    val inViewLogSender by inViewLogger(sendInViewLog)

    val genres = ObservableField<List<GenrePlaylistRef>?>()
    val moods = ObservableField<List<ImageVersion>?>()
    val loadingState = ObservableBoolean()
    val miniPlayerState = ObservableField<MiniPlayerState>()
    val events = SingleLiveEvent<GenreMoodNavigation>()

    override fun onMoodClick(moodId: MoodId, position: Int, sharedElementViewRef: List<TransitionViewRef>) {
        // The log is fire-and-forget with errors ignored, so navigation is dispatched even if
        // logging fails.
        sendClickLog(ClickFactorContent.GenreMoodMoods(position, moodId.id)).subscribeWithoutError()
        events.dispatchValue(GenreMoodNavigation.ToMoodDetail(moodId, sharedElementViewRef))
    }

    override fun onAppealDismissed() {
        // Dismissing and subscribing both end in showFreeWelcome. They differ only in the click
        // log sent, and both tag it with the same notice type.
        sendClickLog(ClickFactorContent.GenreMoodAppealArea(NoticeType.HOME_APPEAL_GENRE_MOOD_TIME_LEFT.value)).subscribeWithoutError()

        homeViewModel.showFreeWelcome()
    }

    override fun onAppealSubscribe() {
        sendClickLog(ClickFactorContent.GenreMoodAppealAreaRegister(NoticeType.HOME_APPEAL_GENRE_MOOD_TIME_LEFT.value)).subscribeWithoutError()

        homeViewModel.showFreeWelcome()
    }

    /**
     * Visibility changes are passed to inViewLogSender under the appeal's notice type.
     * inViewLogSender is flushed by onStop.
     */
    override fun onAppealStateChanged(state: InViewDetector.ViewState) {
        inViewLogSender.onViewStateChanged(
            ViewFactorContent.GenreMoodAppeal(NoticeType.HOME_APPEAL_GENRE_MOOD_TIME_LEFT.value),
            state
        )
    }

    override fun onGenreClick(genreId: GenreId, position: Int, sharedElementViewRefs: List<TransitionViewRef>) {
        sendClickLog(ClickFactorContent.GenreMoodGenres(position, genreId.id)).subscribeWithoutError()
        events.dispatchValue(GenreMoodNavigation.ToGenreDetail(genreId, sharedElementViewRefs))
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        // Errors from these streams go to errorHandlerViewModel. Because they are added to the
        // disposables passed in, their lifetime follows the caller's composite.
        disposables.addAll(observeMiniPlayerState().subscribe(miniPlayerState::set, errorHandlerViewModel::notifyError))

        disposables.addAll(observeGenreMoodContent().subscribe(this::updateContentLists, errorHandlerViewModel::notifyError))

        // The sync is not added to disposables. Its failures reach the user only through
        // errorHandlerViewModel, and the new data arrives through the content stream above.
        syncGenreMoodContent().subscribeWithHandler(errorHandlerViewModel)

        // Each appeal event sets loadingState. Errors here are reported as background errors
        // instead of ordinary ones.
        disposables.addAll(homeViewModel.subscriptionAppealEvents.subscribe(loadingState::set, errorHandlerViewModel::notifyErrorAsBackground))
    }

    override fun onStop() {
        super.onStop()
        // Called after super.onStop so the in-view logger also stops when the screen stops.
        inViewLogSender.onStop()
    }

    private fun updateContentLists(genreMoodContent: RealmResults<ChartEntry>) {
        // Only the first ChartEntry is read. An empty result sets both genres and moods to null,
        // which empties the lists bound to them.
        genres.set(genreMoodContent.firstOrNull()?.owner?.artists)
        moods.set(genreMoodContent.firstOrNull()?.track?.versions)
    }
}
