/*
 * Provides the megaphone store by creating a new DiscoveryMegaphoneStore on each call to the
 * factory.
 */
package app.di.discovery

import app.data.discovery.DiscoveryMegaphoneStore
import app.data.discovery.MegaphoneStore

abstract class DiscoveryModule {

    companion object {

        fun createMegaphoneRepository(): MegaphoneStore =
            DiscoveryMegaphoneStore()
    }
}
