/*
 * Supplies a read-only property delegate that builds a PlaylistSortPresenter from the owning view
 * model on first read and caches it.
 */
package app.myplaylist.list

import androidx.lifecycle.ViewModel
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <T> provideViewModelProperty()
        : ReadOnlyProperty<T, MyPlaylistsController> where T : ViewModel, T : MyPlaylistViewDependencies {
    return object : ReadOnlyProperty<T, MyPlaylistsController> {
        private var instance: MyPlaylistsController? = null

        override fun getValue(thisRef: T, property: KProperty<*>): MyPlaylistsController {
            // Built once; every later read returns the same instance.
            return instance ?: PlaylistSortPresenter(thisRef).also { instance = it }
        }
    }
}
