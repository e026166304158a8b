/*
 * Obtains this screen's view models through the given factory, scoped to a QuaraTiaAddFragment.
 */
package app.room.queue.add

import androidx.lifecycle.ViewModelProvider

internal interface QuaraTiaAddViewModels {
    companion object Factory {
        /**
         * Because ViewModelProvider scopes to the fragment, repeated calls for the same fragment
         * return the same instance, which also survives configuration changes.
         */
        fun createViewModel(fragment: QuaraTiaAddFragment, viewModelFactory: ViewModelProvider.Factory): QuaraTiaAddViewModel {
            return ViewModelProvider(fragment, viewModelFactory).get(QuaraTiaAddViewModel::class.java)
        }

        fun createToolbarViewModel(fragment: QuaraTiaAddFragment, viewModelFactory: ViewModelProvider.Factory): QuaraTiaAddToolbarViewModel {
            return ViewModelProvider(fragment, viewModelFactory).get(QuaraTiaAddToolbarViewModel::class.java)
        }
    }
}
