/*
 * Returns the RestrictionViewModel scoped to the given activity. It reuses the stored instance if
 * there is one, and otherwise builds one through the factory.
 */
package f.a.g.p.restriction

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

abstract class RestrictionViewModelProvider {
    internal companion object {
        fun createViewModel(activity: AppCompatActivity, viewModelFactory: ViewModelProvider.Factory): RestrictionViewModel {
            return ViewModelProvider(activity, viewModelFactory).get(RestrictionViewModel::class.java)
        }
    }
}
