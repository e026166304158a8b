/*
 * Fetches the EmergencyEntryViewModel scoped to the given activity, so callers within that
 * activity share one instance.
 */
package app.emergency2

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

abstract class EmergencyEntryProvider {
    companion object Factory {
        fun obtain(activity: AppCompatActivity, viewModelFactory: ViewModelProvider.Factory) = ViewModelProvider(activity, viewModelFactory)
            .get(EmergencyEntryViewModel::class.java)
    }
}
