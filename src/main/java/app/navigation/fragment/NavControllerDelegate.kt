package app.navigation.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.NavController
import androidx.navigation.Navigation
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Retrieve a NavController from within Fragments that are set up for Navigation.
 */
class NavControllerDelegate private constructor(): ReadOnlyProperty<Fragment, NavController> {

    @IdRes
    private var navHostFragmentId: Int = android.view.View.NO_ID

    /**
     * Holds a value only between the host's ON_CREATE and ON_DESTROY, and is null outside that
     * window.
     */
    private var navController: NavController? = null

    companion object {
        fun Fragment.getNavController(@IdRes navHostFragmentId: Int): NavControllerDelegate =
            NavControllerDelegate().apply {
                // NO_ID is rejected here, so a missing id fails when the delegate is created
                // rather than at the first read.
                require(navHostFragmentId != android.view.View.NO_ID) { "navHostFragmentId must not NO_ID!" }
                this.navHostFragmentId = navHostFragmentId
            }.also { it.bind(this) }

        /**
         * Binds the registered NavDelegate to a Fragment. The delegate is set up by supplying a navHostFragmentId which
         * identifies the NavHostFragment for that Fragment instance.
         *
         * A view with the ID [navHostFragmentId] has to exist at this point.
         */
        fun NavControllerDelegate.bind(fragment: Fragment) {
            fragment.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
                fun onCreate() {
                    // The id is resolved against the activity, so the NavHost view must be in the
                    // activity's view hierarchy by ON_CREATE.
                    navController = Navigation.findNavController(fragment.requireActivity(), navHostFragmentId)
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    // Cleared so the controller is not kept after the fragment is destroyed.
                    navController = null
                }
            })
        }
    }

    /**
     * Throws NullPointerException if read before ON_CREATE or after ON_DESTROY.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): NavController =
        navController!!

}
