/*
 * Creates a property delegate that builds a FavoriteArtistsPresenter from the owning view model on
 * first read and caches it, so later reads through the same delegate return that one instance.
 */
package app.player.binder.a

import androidx.lifecycle.ViewModel
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <T> presenterDelegate(): ReadOnlyProperty<T, FavoriteArtistsController>
        where T : ViewModel,
              T : FavoriteArtistsDependencies {
    return object : ReadOnlyProperty<T, FavoriteArtistsController> {

        private var controller: FavoriteArtistsController? = null

        override fun getValue(thisRef: T, property: KProperty<*>): FavoriteArtistsController {
            return controller ?: FavoriteArtistsPresenter(thisRef).also { presenter ->
                controller = presenter
            }
        }
    }
}
