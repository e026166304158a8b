/*
 * Returns the HomeViewModel scoped to the given home fragment, created through the supplied
 * factory or reused if it already exists.
 */
package app.feed.ui

import androidx.lifecycle.ViewModelProvider

abstract class HomeViewModelProvider {

    companion object {
        fun createViewModel(
            fragment: HomeFragment,
            viewModelFactory: ViewModelProvider.Factory,
        ): HomeViewModel {
            return ViewModelProvider(fragment, viewModelFactory).get(HomeViewModel::class.java)
        }
    }
}
