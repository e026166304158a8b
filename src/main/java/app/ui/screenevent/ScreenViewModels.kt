/*
 * Returns the activity-scoped ScreenViewModel, so callers on the same activity share one instance,
 * built by the given factory on first request.
 */
package app.ui.screenevent

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

abstract class ScreenViewModels {

    companion object {
        fun obtainScreenViewModel(activity: AppCompatActivity, viewModelFactory: ViewModelProvider.Factory): ScreenViewModel {
            return ViewModelProvider(activity, viewModelFactory)[ScreenViewModel::class.java]
        }
    }
}
