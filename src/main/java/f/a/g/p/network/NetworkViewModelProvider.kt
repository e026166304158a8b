/*
 * Gets the activity-scoped OfflineExpiryViewModel through the given factory, so repeated calls for
 * the same activity return the same instance while its ViewModel store lives.
 */
package f.a.g.p.network

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

abstract class NetworkViewModelProvider {
    companion object {
        fun obtainViewModel(activity: AppCompatActivity, viewModelFactory: ViewModelProvider.Factory): OfflineExpiryViewModel =
            ViewModelProvider(activity, viewModelFactory).get(OfflineExpiryViewModel::class.java)
    }
}
