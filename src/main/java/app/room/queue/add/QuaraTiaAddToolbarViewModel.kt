/*
 * Routes the add screen's toolbar callbacks: a back click is handed on to the shared toolbar view
 * model, while a close click becomes a Close value on navigationEvent for the screen to act on.
 */
package app.room.queue.add

import app.events.SingleLiveEvent
import app.player.binder.z1.ToolbarBackListener
import app.player.binder.z1.ToolbarViewModel
import androidx.lifecycle.ViewModel
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView

class QuaraTiaAddToolbarViewModel(
    private val toolbarViewModel: ToolbarViewModel
) : ViewModel(), ToolbarBackListener,
    SubTitleWithCloseToolbarView.SubTitleWithCloseListener {

    val navigationEvent = SingleLiveEvent<QuaraTiaAddToolbarNavigation>()

    override fun onBackClicked() {
        toolbarViewModel.onBackClicked()
    }

    override fun onClose() {
        navigationEvent.dispatchValue(QuaraTiaAddToolbarNavigation.Close)
    }
}
