/*
 * Fetches the MenuViewModel scoped to the given activity through the supplied factory, so callers
 * using the same activity share one instance. The class holds nothing but this companion function.
 */
package app.menu

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import fm.awa.liverpool.ui.menu.MenuViewModel

abstract class MenuViewModelProvider {

    companion object {

        fun obtainViewModel(activity: AppCompatActivity, viewModelFactory: ViewModelProvider.Factory): MenuViewModel {
            return ViewModelProvider(activity, viewModelFactory).get(MenuViewModel::class.java)
        }
    }
}
