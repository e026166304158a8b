/*
 * Scoping to the fragment means repeat calls for the same fragment return the instance its
 * ViewModelStore already holds.
 */
package app.favorites

import androidx.lifecycle.ViewModelProvider

// FavoritesFragment 用の FavoritesPagerViewModel を生成する
abstract class FavoritesViewModels {
    companion object {
        fun createViewModel(
            fragment: FavoritesFragment,
            viewModelFactory: ViewModelProvider.Factory
        ): FavoritesPagerViewModel =
            ViewModelProvider(fragment, viewModelFactory)[FavoritesPagerViewModel::class.java]
        }
}
