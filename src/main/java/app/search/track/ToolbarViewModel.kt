package app.search.track

import androidx.lifecycle.ViewModel
import app.analytics.factory.SendClickLog
import app.events.SingleLiveEvent
import app.player.binder.z1.ToolbarBackListener
import app.player.binder.z1.ToolbarViewModel as PlayerToolbarViewModel
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView
import fm.awa.logging.constant.ClickFactorContent

class ToolbarViewModel(private val toolbarViewModel: PlayerToolbarViewModel, private val sendClickLog: SendClickLog) : ViewModel(), SubTitleWithCloseToolbarView.SubTitleWithCloseListener, ToolbarBackListener {
    val events: SingleLiveEvent<ToolbarEvent> = SingleLiveEvent()

    override fun onClose() {
        // Fire-and-forget: the close event is emitted without waiting, and logging errors are
        // ignored.
        sendClickLog.invoke(ClickFactorContent.RoomRequestClose).subscribeWithoutError()
        emitCloseEvent()
    }

    /**
     * Delegates to the shared toolbar model; this does not emit BackEvent itself.
     */
    override fun onBackClicked() {
        toolbarViewModel.onBackClicked()
    }

    fun emitCloseEvent() {
        events.dispatchValue(ToolbarEvent.CloseEvent)
    }

    fun emitBackEvent() {
        events.dispatchValue(ToolbarEvent.BackEvent)
    }
}
