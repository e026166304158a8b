/*
 * Supplies a property delegate that builds the fragment's menu delegate on the first read and
 * hands back that same instance on every later read.
 */
package app.user.profile.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import fm.awa.liverpool.ui.user.profile.menu.UserProfileMenuDelegateImpl
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <T> userProfileMenuDelegate(lazyViewModelFactory: () -> ViewModelProvider.Factory): ReadOnlyProperty<T, MenuDelegate>
        where T : Fragment, T : UserProfileMenuHost {
    return object : ReadOnlyProperty<T, MenuDelegate> {

        private var cachedDelegate: MenuDelegate? = null

        override fun getValue(thisRef: T, property: KProperty<*>): MenuDelegate {
            // The factory lambda runs only on the first read, while nothing is cached; later reads
            // return the cached delegate and ignore thisRef.
            return cachedDelegate ?: UserProfileMenuDelegateImpl(thisRef, lazyViewModelFactory()).also { cachedDelegate = it }
        }
    }
}
