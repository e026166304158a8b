/*
 * Swaps the screen shown in the start discovery fragment's fragmentContent container through that
 * fragment's child fragment manager. Each swap is a replace tagged with this navigator's class
 * name, a colon and the shown fragment's class name. Two of the methods skip the swap when the
 * container already holds a fragment.
 */
package app.startdiscovery.ui

import androidx.fragment.app.Fragment
import app.launch.FragmentNavigator
import app.startdiscovery.artists.StartDiscoveryArtistsFragment
import app.startdiscovery.failure.StartDiscoveryFailureFragment
import app.startdiscovery.pickup.StartDiscoveryPickupFragment
import fm.awa.liverpool.R

class StartDiscoveryNavigator(
    private val fragment: StartDiscoveryFragment,
    private val contentNavigator: FragmentNavigator) {

    /**
     * Read fresh on each access, so it reflects whatever fragment currently occupies the
     * container.
     */
    private val contentFragment: Fragment?
        get() = fragment.childFragmentManager.findFragmentById(R.id.fragmentContent)

    fun showDefaultContent() {
        // Never replaces existing content, so a Skip after another screen is shown leaves that
        // screen in place.
        if (contentFragment != null) return

        fragment.childFragmentManager.beginTransaction().replace(R.id.fragmentContent,
            StartDiscoveryArtistsFragment.newInstance(),
            StartDiscoveryNavigator::class.java.name + ":" + StartDiscoveryArtistsFragment::class.java.name).commit()
    }

    fun showContentScreen() {
        fragment.childFragmentManager.beginTransaction().replace(R.id.fragmentContent,
            StartDiscoveryFailureFragment.newInstance(),
            StartDiscoveryNavigator::class.java.name + ":" + StartDiscoveryFailureFragment::class.java.name).commit()

    }

    /**
     * When the container is empty this shows the failure screen, not the artists screen.
     */
    fun showDefaultContentIfEmpty() {
        if (contentFragment != null) return

        showContentScreen()
    }

    fun showDetailContent() {
        fragment.childFragmentManager.beginTransaction().replace(R.id.fragmentContent,
            StartDiscoveryPickupFragment.newInstance(),
            StartDiscoveryNavigator::class.java.name + ":" + StartDiscoveryPickupFragment::class.java.name).commit()
    }
}
