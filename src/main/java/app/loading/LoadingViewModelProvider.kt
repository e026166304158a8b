/*
 * Returns the activity-scoped LoadingViewModel, so every caller using the same activity shares one
 * loading flag.
 */
package app.loading

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

abstract class LoadingViewModelProvider {

    companion object {

        fun provideViewModel(activity: AppCompatActivity, viewModelFactory: ViewModelProvider.Factory): LoadingViewModel {
            return ViewModelProvider(activity, viewModelFactory).get(LoadingViewModel::class.java)
        }
    }
}
