package fm.awa.liverpool.testing

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import timber.log.Timber

/**
 * The app plants its log trees in onCreate, once per process on a device; Robolectric creates the
 * app again for every test in one JVM, so the trees (and the old apps they hold) would pile up.
 * Before each test's app is set up, the earlier tests' trees are uprooted.
 */
class TimberReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() = Timber.uprootAll()
}
