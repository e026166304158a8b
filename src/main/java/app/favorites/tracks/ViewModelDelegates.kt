/*
 * Gives each delegate instance one FavoriteTracksPresenterImpl, built from the owning ViewModel on
 * first read and returned from its cache on every later read.
 */
package app.favorites.tracks

import androidx.lifecycle.ViewModel
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal fun <T> viewModelProperty(): ReadOnlyProperty<T, FavoriteTracksPresenter> where T : ViewModel, T : FavoriteTracksDependencies =
    object : ReadOnlyProperty<T, FavoriteTracksPresenter> {
        var presenter: FavoriteTracksPresenter? = null

        override fun getValue(thisRef: T, property: KProperty<*>): FavoriteTracksPresenter {
            return presenter ?: FavoriteTracksPresenterImpl(thisRef).apply {
                presenter = this
            }
        }
    }
