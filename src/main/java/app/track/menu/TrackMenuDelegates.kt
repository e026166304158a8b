/*
 * Provides a property delegate for fragments that are also TrackMenuListeners. It builds a
 * TrackMenuDelegateImpl on the first read and returns that cached instance on every later read.
 */
package app.track.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import fm.awa.liverpool.ui.track.menu.TrackMenuDelegateImpl
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <T> trackMenuViewModel(lazyViewModelFactory: () -> ViewModelProvider.Factory): ReadOnlyProperty<T, TrackMenuLauncher> where T: Fragment, T: TrackMenuListener {
  return object : ReadOnlyProperty<T, TrackMenuLauncher> {
    var trackMenuLauncher: TrackMenuLauncher? = null

    override fun getValue(thisRef: T, property: KProperty<*>): TrackMenuLauncher {
      var launcher = trackMenuLauncher
      if (launcher == null) {
        // The factory lambda is invoked only here, so the factory is not needed until the property
        // is first read.
        launcher = TrackMenuDelegateImpl(thisRef, lazyViewModelFactory.invoke())
        trackMenuLauncher = launcher
      }

      return launcher!!
    }
  }
}
