/*
 * Gets the update-required view model scoped to the given activity. Repeated calls for the same
 * activity return the same instance, which the given factory creates on the first call.
 */
package app.update.required

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

abstract class UpdateRequiredViewModels {
    companion object {
        fun create(activity: AppCompatActivity, viewModelFactory: ViewModelProvider.Factory): UpdateRequiredViewModel {
            return ViewModelProvider(activity, viewModelFactory).get(UpdateRequiredViewModel::class.java)
        }
    }

}
