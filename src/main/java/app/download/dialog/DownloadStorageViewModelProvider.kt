/*
 * Fetches the activity-scoped DownloadStorageViewModel, so callers in the same activity share one
 * instance built by the given factory.
 */
package app.download.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

interface DownloadStorageViewModelProvider {
    companion object {
        fun provide(activity: AppCompatActivity, viewModelFactory: ViewModelProvider.Factory) =
                ViewModelProvider(activity, viewModelFactory).get(DownloadStorageViewModel::class.java)
    }
}
