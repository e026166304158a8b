/*
 * Holds at most one current guide and moves it through show, completion and dismissal. Requests go
 * out as GuideViewRequest values on requestEvent. They take effect only when fed back into
 * showGuide, tryShowGuide or dismissGuide, as GuideEventHandler.handleEvent does, and those calls
 * mutate currentGuide and guideShown and publish GuideStatusEvent values. guideShown becomes true
 * only on completion, so a completed guide ignores progress updates and only a forced Dismiss
 * clears it. Taps and markCompleted also record the guide as done through GuideCommandSource, and
 * shows, completions and taps send analytics logs.
 */
package app.guide2

import androidx.core.math.MathUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.lifecycle.ViewModel
import androidx.databinding.ObservableField
import app.analytics.screen.NoticeType
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.guide.dto.GuideType
import app.analytics.factory.SendClickLog
import app.analytics.factory.SendInViewLog
import guide.command.GuideCommandSource
import guide.visibility.BottomMenuShouldShow
import guide.visibility.GuideTrigger
import guide.visibility.PlaylistDetailShouldShow
import guide.visibility.SwipeShouldShow
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import fm.awa.liverpool.ui.guide.GuideView
import fm.awa.logging.constant.ClickFactorContent
import fm.awa.logging.constant.ViewFactorContent
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import timber.log.Timber

class GuideViewModel(
    private val markGuideAsCompleteByType: GuideCommandSource,
    private val shouldShowHomeSwipeGuide: SwipeShouldShow,
    private val shouldShowHomeBottomMenuGuide: BottomMenuShouldShow,
    private val shouldShowPlayerFavoriteGuide: GuideTrigger,
    private val shouldShowPlaylistDetailTrackMenuGuide: PlaylistDetailShouldShow,
    private val sendInViewLog: SendInViewLog,
    private val sendClickLog: SendClickLog
) : ViewModel(), LifecycleAware, GuideView.GuideListener {

    override val disposableObserver: LifecycleDisposable by disposables()

    /**
     * Emitting here never changes state by itself; the receiver must route the request back into
     * showGuide, tryShowGuide or dismissGuide.
     */
    val requestEvent = SingleLiveEvent<GuideViewRequest>()
    /**
     * A PublishProcessor replays nothing, so a subscriber to statusEvents sees only the events
     * published after it subscribes.
     */
    private val statusEventProcessor: PublishProcessor<GuideStatusEvent> = PublishProcessor.create()

    /**
     * Null means no guide is current; showGuide refuses a new guide until this is cleared by
     * dismissGuide or onDestroy.
     */
    val currentGuide = ObservableField<GuideType>()
    /**
     * True only between a successful tryShowGuide and the next showGuide or onDestroy, that is,
     * while a completed guide waits for its forced dismissal.
     */
    val guideShown = ObservableBoolean(false)

    /**
     * Overlay opacity written only by updateProgress and reset to 0 in onDestroy; showGuide does
     * not reset it.
     */
    private val guideAlpha = ObservableFloat()

    val alpha: ObservableFloat get() = guideAlpha

    /**
     * Pending auto-dismiss after completion; replaced on every successful tryShowGuide, so at most
     * one is live.
     */
    private var timerDisposable: Disposable? = null

    /**
     * The when is an expression over GuideType, so adding a guide type stops compilation here and
     * in checkShouldShow until it is mapped.
     */
    fun getFeedbackType(type: GuideType): NoticeType {
        val feedbackType = when (type) {
            GuideType.HOME_SWIPE -> NoticeType.GUIDE_AND_FEEDBACK_HOME_SWIPE
            GuideType.HOME_BOTTOM_MENU -> NoticeType.GUIDE_AND_FEEDBACK_BOTTOM_APP_BAR_MENU
            GuideType.PLAYER_FAVORITE -> NoticeType.GUIDE_AND_FEEDBACK_FAVORITE
            GuideType.PLAYLIST_DETAIL_TRACK_MENU -> NoticeType.GUIDE_AND_FEEDBACK_PLAYLIST_DETAIL_MENU
        }
        return feedbackType
    }

    /**
     * Each source returns a Maybe that emits when its guide should appear; an empty result means
     * it should not.
     */
    fun checkShouldShow(type: GuideType): Maybe<Unit> = when (type) {
        GuideType.HOME_SWIPE -> shouldShowHomeSwipeGuide()
        GuideType.HOME_BOTTOM_MENU -> shouldShowHomeBottomMenuGuide()
        GuideType.PLAYER_FAVORITE -> shouldShowPlayerFavoriteGuide()
        GuideType.PLAYLIST_DETAIL_TRACK_MENU -> shouldShowPlaylistDetailTrackMenuGuide()
    }

    /**
     * OnShown is published before currentGuide is set, so a subscriber reacting synchronously
     * still sees hasCurrentGuide() as false.
     */
    fun showGuide(guideType: GuideType): Boolean {
        if (!hasCurrentGuide()) {
            sendInViewLog(ViewFactorContent.GuideAndFeedbackGuide(getFeedbackType(guideType).value)).subscribeWithoutError()
            statusEventProcessor.onNext(GuideStatusEvent.OnShown(guideType))
            guideShown.set(false)
            currentGuide.set(guideType)

            return true
        } else {
            return false
        }
    }

    /**
     * The guideShown check lets a guide complete only once, so a second Complete neither logs
     * again nor restarts the timer; a Complete at 0 ms leads to a forced Dismiss at 3000 ms.
     */
    fun tryShowGuide(guideType: GuideType): Boolean {
        if (isCurrentGuide(guideType) && !guideShown.get()) {
            sendInViewLog(ViewFactorContent.GuideAndFeedbackFeedback(getFeedbackType(guideType).value)).subscribeWithoutError()
            statusEventProcessor.onNext(GuideStatusEvent.OnCompleted(guideType))
            guideShown.set(true)

            // Disposing the previous timer keeps a dismissal meant for an earlier completion from
            // firing against the new one.
            timerDisposable?.dispose()
            timerDisposable = Completable.timer(3000, TimeUnit.MILLISECONDS).subscribe({
                requestEvent.dispatchValue(GuideViewRequest.Dismiss(guideType, true))
            }, Timber::e)

            return true
        } else {
            return false
        }
    }

    fun dismissGuide(guideType: GuideType, force: Boolean): Boolean {
        // Before completion any Dismiss clears the guide; after completion only force=true does,
        // for example the timer's Dismiss(type, true).
        if (isCurrentGuide(guideType) && (force || !guideShown.get())) {
            statusEventProcessor.onNext(GuideStatusEvent.OnDismissed(guideType))
            // guideShown is left as it was here; the next successful showGuide sets it back to
            // false.
            currentGuide.set(null)

            return true
        } else {
            return false
        }
    }

    fun isCurrentGuide(guideType: GuideType) = currentGuide.get() == guideType

    fun hasCurrentGuide() = currentGuide.get() != null

    fun statusEvents(guideType: GuideType): Flowable<GuideStatusEvent> {
        // onBackpressureLatest keeps only the newest event for a slow subscriber, so intermediate
        // statuses can be dropped.
        return statusEventProcessor.onBackpressureLatest().filter { event -> event.guideType == guideType }
    }

    /**
     * The completion command runs even when the guide is not current; a Complete request is sent
     * only for the current guide.
     */
    fun markCompleted(guideType: GuideType) {
        markGuideAsCompleteByType.getCommand(guideType).subscribeWithoutError()

        if (isCurrentGuide(guideType)) {
            requestEvent.dispatchValue(GuideViewRequest.Complete(guideType))
        }
    }

    fun requestDismiss(guideType: GuideType, force: Boolean = false) {
        if (isCurrentGuide(guideType)) {
            requestEvent.dispatchValue(GuideViewRequest.Dismiss(guideType, force))
        }
    }

    /**
     * Nothing is requested while a guide is current. Show is dispatched only if checkShouldShow
     * emits, so an empty result never shows a guide.
     */
    fun requestShow(guideType: GuideType) {
        if (hasCurrentGuide()) {
            return
        }

        // hasCurrentGuide is checked only before the Maybe runs; if another guide becomes current
        // before it emits, showGuide later returns false for this one.
        checkShouldShow(guideType).subscribe({
            requestEvent.dispatchValue(GuideViewRequest.Show(guideType))
        }, Timber::e).dontDispose()
    }

    fun updateProgress(guideType: GuideType, progress: Float) {
        // Ignored for other guide types or once completed; for example, progress 1.4 becomes 1.0
        // and -0.2 becomes 0.0.
        if (currentGuide.get() == guideType && !guideShown.get()) {
            guideAlpha.set(MathUtils.clamp(progress, 0f, 1f))
        }
    }

    /**
     * A tap on a guide that is not yet completed records it as done, publishes OnSkipped and
     * clears it through a non-forced Dismiss. On a completed guide that Dismiss is refused, and
     * the pending timer's forced Dismiss clears it instead.
     */
    override fun onGuideTapped() {
        currentGuide.get()?.let { guideType ->
            sendClickLog(ClickFactorContent.GuideAndFeedbackGuideClose(getFeedbackType(guideType).value)).subscribeWithoutError()
            markGuideAsCompleteByType.getCommand(guideType).subscribeWithoutError()
            statusEventProcessor.onNext(GuideStatusEvent.OnSkipped(guideType))
            requestEvent.dispatchValue(GuideViewRequest.Dismiss(guideType, false))
        }
    }

    /**
     * Cancels the pending auto-dismiss and clears the guide, completion flag and opacity, so no
     * guide stays current after destruction.
     */
    override fun onDestroy() {
        timerDisposable?.dispose()
        timerDisposable = null
        guideShown.set(false)
        currentGuide.set(null)
        guideAlpha.set(0f)
        super.onDestroy()
    }
}
