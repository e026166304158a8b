/*
 * Turns screen and reboot events into UI actions for one activity. The user-deleted event queues a
 * dialog through the pop-up manager, and the reboot event relaunches the launch screen and kills
 * the process.
 */
package app.ui.screenevent

import android.os.Process
import androidx.appcompat.app.AppCompatActivity
import app.launch.v1.LaunchActivity
import ui.popup.PopUpManager
import app.ui.screenevent.userdeleted.UserDeletedDialog

class ScreenEventHandler(
    private val activity: AppCompatActivity,
    private val popUpNavigator: PopUpManager,
) : ScreenEventListener {

    override fun onScreenEvent(event: ScreenEvent) {
        // A new ScreenEvent subtype needs its own branch here to be handled.
        when (event) {
            is ScreenEvent.ShowUserDeletedDialogEvent -> showUserDeletedDialog()
        }
    }

    override fun onRebootEvent(event: RebootEvent) {
        when (event) {
            is RebootEvent.Reboot -> restartApp()
        }
    }

    // Starts the launch screen again and ends the current process.
    private fun restartApp() {
        val intent = LaunchActivity.createIntent(activity)
        activity.startActivity(intent)
        Process.killProcess(Process.myPid())
    }

    private fun showUserDeletedDialog() {
        popUpNavigator.enqueuePopUp(UserDeletedDialog.create())
    }
}
