/*
 * Presenter for a room walkthrough screen: it sets up a close-style toolbar, sends a click log for
 * each page action or back press, and turns page actions into one-shot events that the screen
 * observes. The walkthrough is marked as shown on every onStart, with failures passed to the error
 * view model. Back presses are forwarded to the toolbar view model after logging.
 */
package app.room.walkthrough

import app.analytics.factory.SendClickLog
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.player.toolbar.title.TitleToolbarViewModel
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.tutorial.TutorialWriter
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.logging.dto.LogId
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable

class RoomWalkthroughPresenter(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val setRoomWalkThroughShown: TutorialWriter,
    private val sendClickLog: SendClickLog
) : ViewModel(), TitleToolbarView.TitleToolbarListener, LifecycleAware, RoomWalkThroughHandler {

    val nextEvents = SingleLiveEvent<RoomWalkThroughActionEvent>()

    val closeEvents = SingleLiveEvent<RoomWalkThroughNavigation>()

    init {
        // The title starts fully transparent, and the toolbar shows a close control rather than
        // back navigation.
        titleToolbarViewModel.setTitleAlpha(0f)
        titleToolbarViewModel.setNavigationType(TitleToolbarViewModel.NavigationType.CLOSE)
        titleToolbarViewModel.setTitle(R.string.room_walk_through_title)
    }

    override val disposableObserver by disposables()

    override fun onPagesNext(index: Int) {
        // The page index goes into the log; the log call is subscribed but not awaited, so the
        // event is dispatched right away.
        sendClickLog(ClickFactorContent.RoomWalkthroughPagesNext(index), LogId()).subscribeWithoutError()
        nextEvents.dispatchValue(RoomWalkThroughActionEvent.Close)
    }

    override fun onPagesClose(index: Int) {
        sendClickLog(ClickFactorContent.RoomWalkthroughPagesClose(index), LogId()).subscribeWithoutError()
        // Finish goes on closeEvents, separate from nextEvents, so the screen can handle finishing
        // apart from page actions.
        closeEvents.dispatchValue(RoomWalkThroughNavigation.Finish)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        // This runs on each start, so the shown flag is written again whenever onStart is called.
        setRoomWalkThroughShown.setRoomWalkThroughShown(true).subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onBackClicked() {
        sendClickLog(ClickFactorContent.RoomWalkthroughClose, LogId())
            .subscribeWithoutError()
        // Navigation for back or close is left to the toolbar view model, so this presenter only
        // adds the log.
        titleToolbarViewModel.onBackClicked()
    }
}
