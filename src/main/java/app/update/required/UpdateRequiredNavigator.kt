package app.update.required

import c.b.k.c_2
import fm.awa.liverpool.ui.update_required.UpdateRequiredActivity

class UpdateRequiredNavigator(val activity: c_2) {
    /**
     * Every ShowUpdateRequired starts the update screen. Repeated events are not filtered here.
     */
    fun handleEvent(event: UpdateRequiredEvent) {
        when (event) {
            is UpdateRequiredEvent.ShowUpdateRequired -> {
                val intent = UpdateRequiredActivity.createIntent(activity)
                activity.startActivity(intent)
            }
        }
    }

}
