/*
 * Returns the activity-scoped DataClearViewModel, so calls for one activity share an instance; the
 * factory supplies its constructor arguments.
 */
package data.clear

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

abstract class DataClearViewModelProvider {
    companion object {
        fun obtainViewModel(activity: AppCompatActivity, viewModelFactory: ViewModelProvider.Factory): DataClearViewModel =
            ViewModelProvider(activity, viewModelFactory).get(DataClearViewModel::class.java)
    }
}
