/*
 * Turns maintenance navigation events into a start of the maintenance activity, then kills the
 * current process.
 */
package f.a.g.p.maintenance

import android.os.Process
import androidx.appcompat.app.AppCompatActivity
import fm.awa.liverpool.ui.maintenance.MaintenanceActivity

class MaintenanceNavigator(private val activity: AppCompatActivity) {
    fun onEvent(event: MaintenanceNavigationEvent) {
        when (event) {
            is MaintenanceNavigationEvent.ToMaintenance -> {
                activity.startActivity(MaintenanceActivity.createIntent(activity, event.info))
                // Runs right after startActivity is called, so this app process ends once the
                // maintenance screen launch has been requested.
                Process.killProcess(Process.myPid())
            }
        }
    }
}
