/*
 * Returns the MaintenanceViewModel scoped to the given activity. It reuses the stored instance if
 * there is one, and otherwise builds one through the factory.
 */
package f.a.g.p.maintenance

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

abstract class MaintenanceViewModelProvider {
    internal companion object {
        fun createViewModel(activity: AppCompatActivity, viewModelFactory: ViewModelProvider.Factory): MaintenanceViewModel {
            return ViewModelProvider(activity, viewModelFactory).get(MaintenanceViewModel::class.java)
        }
    }
}
