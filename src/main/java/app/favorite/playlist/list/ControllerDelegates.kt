/*
 * Supplies a read-only delegate that builds a FavoritePlaylistSortPresenterImpl from the owning
 * view model on first read and returns that cached instance on every later read.
 */
package app.favorite.playlist.list

import androidx.lifecycle.ViewModel
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <T> controllerDelegate(): ReadOnlyProperty<T, FavoritePlaylistSortPresenter> where T : ViewModel, T : FavoritePlaylistsDependencies =
    object : ReadOnlyProperty<T, FavoritePlaylistSortPresenter> {
        var controller: FavoritePlaylistSortPresenter? = null

        override fun getValue(thisRef: T, property: KProperty<*>): FavoritePlaylistSortPresenter =
            controller ?: FavoritePlaylistSortPresenterImpl(thisRef).also { controller = it }
    }
