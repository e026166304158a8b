/*
 * Fetches view models scoped to the given activity through the supplied factory, so repeated calls
 * with one activity return the instance already held by that activity's store.
 */
package app.deeplink

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

abstract class ViewModels {
    companion object {
        fun provideVolumeFadeViewModel(activity: AppCompatActivity, viewModelFactory: ViewModelProvider.Factory): VolumeFadeViewModel {
            return ViewModelProvider(activity, viewModelFactory).get(VolumeFadeViewModel::class.java)
        }

        fun provideMainViewModel(activity: AppCompatActivity, viewModelFactory: ViewModelProvider.Factory): MainViewModel {
            return ViewModelProvider(activity, viewModelFactory).get(MainViewModel::class.java)
        }
    }
}
