/*
 * Property delegate that gives a share launcher to a host that provides pop-ups and app-store
 * navigation.
 */
package app.share.dialog

import app.launch.AppStoreNavigatorProvider
import ui.popup.PopUpProvider
import androidx.lifecycle.ViewModelProvider
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// Creates the presenter on first access and reuses it afterwards.
fun <T> lazyShareLauncher(
    lazyViewModelFactory: () -> ViewModelProvider.Factory
): ReadOnlyProperty<T, ShareLauncher> where T : PopUpProvider, T : AppStoreNavigatorProvider {
    return object : ReadOnlyProperty<T, ShareLauncher> {
        private var shareLauncher: ShareLauncher? = null

        /**
         * The factory lambda runs only on first access, so it may read fields injected later. The
         * cache belongs to this delegate instance.
         */
        override fun getValue(thisRef: T, property: KProperty<*>): ShareLauncher =
            shareLauncher ?: ShareDialogPresenter(thisRef, lazyViewModelFactory()).also {
                shareLauncher = it
            }
    }
}
