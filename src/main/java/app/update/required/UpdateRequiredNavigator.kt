/*
 * Turns update-required events into navigation. For ShowUpdateRequired it builds the
 * update-required activity's intent from the held activity and starts that activity.
 */
package app.update.required

import androidx.appcompat.app.AppCompatActivity
import fm.awa.liverpool.ui.update_required.UpdateRequiredActivity

class UpdateRequiredNavigator(val activity: AppCompatActivity) {
    fun handleEvent(event: UpdateRequiredEvent) {
        when (event) {
            is UpdateRequiredEvent.ShowUpdateRequired -> {
                val intent = UpdateRequiredActivity.createIntent(activity)
                activity.startActivity(intent)
            }
        }
    }

}
