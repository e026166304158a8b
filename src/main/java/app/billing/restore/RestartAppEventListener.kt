/*
 * Reacts to restore completion by starting LaunchActivity and then killing the current process, so
 * the app comes back up from a fresh start.
 */
package app.billing.restore

import android.os.Process.killProcess
import android.os.Process.myPid
import androidx.appcompat.app.AppCompatActivity
import app.launch.v1.LaunchActivity

class RestartAppEventListener(private val activity: AppCompatActivity) : RestoreEventListener {

    override fun handleEvent(event: RestoreEvent) {
        // Any other RestoreEvent is ignored.
        if (event == RestoreEvent.RestoreCompletedEvent) {
            val intent = LaunchActivity.createIntent(activity)
            // The launch intent has to be sent before killProcess, because nothing after that call
            // runs.
            activity.startActivity(intent)
            // Restart the app so the restored account is loaded from scratch
            killProcess(myPid())
        }
    }
}
