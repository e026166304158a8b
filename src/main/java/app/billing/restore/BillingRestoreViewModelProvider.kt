/*
 * Returns the activity-scoped BillingRestoreViewModel, so every call with the same activity gets
 * one shared instance built by the factory.
 */
package app.billing.restore

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

abstract class BillingRestoreViewModelProvider {

    companion object {

        fun provideViewModel(activity: AppCompatActivity, viewModelFactory: ViewModelProvider.Factory): BillingRestoreViewModel {
            return ViewModelProvider(activity, viewModelFactory).get(BillingRestoreViewModel::class.java)
        }
    }
}
