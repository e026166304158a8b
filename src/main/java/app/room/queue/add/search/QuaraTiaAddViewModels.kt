/*
 * Gets the search view model scoped to the given fragment, built through the supplied factory, so
 * repeated calls share one instance.
 */
package app.room.queue.add.search

import androidx.lifecycle.ViewModelProvider

abstract class QuaraTiaAddViewModels {

    companion object {
        fun createViewModel(
            fragment: QuaraTiaAddSearchFragment,
            viewModelFactory: ViewModelProvider.Factory
        ): QuaraTiaAddSearchViewModel {
            return ViewModelProvider(fragment, viewModelFactory).get(QuaraTiaAddSearchViewModel::class.java)
        }
    }
}
