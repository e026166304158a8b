/*
 * Obtains the ToolbarViewModel scoped to the activity, so callers passing the same activity share
 * one instance and one events stream.
 */
package app.player.binder.z1

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

abstract class ToolbarViewModelProvider {
    companion object {
        fun getViewModel(activity: AppCompatActivity, viewModelFactory: ViewModelProvider.Factory): ToolbarViewModel {
            // The factory is used only when the activity's store has no ToolbarViewModel yet;
            // later calls return the stored one.
            return ViewModelProvider(activity, viewModelFactory).get(ToolbarViewModel::class.java)
        }
    }
}
