package fm.awa.liverpool.testing

import io.reactivex.rxjava3.schedulers.Schedulers
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * The work a test's program runs on RxJava's threads outlives the test, as the JVM does: a playing track's position
 * ticks go on, and so does a deletion that the test did not wait out. What they post to the main looper after
 * Robolectric cleared it at the test's end ran in the next test, on the earlier program's players and views. Before
 * each test's set-up, those threads are ended (their periodic work with them) and waited for, then started anew; the
 * set-up clears the main looper after this, so nothing they posted reaches the next test.
 */
class EarlierTestsWorkEnd : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        Schedulers.shutdown()
        val end = System.currentTimeMillis() + 10_000
        // Only this sandbox's threads: another sandbox's RxJava (another configuration's tests) keeps its own, which never end here.
        Thread.getAllStackTraces().keys
            .filter { thread -> thread.contextClassLoader === Schedulers::class.java.classLoader && RX_POOLS.any { thread.name.startsWith(it) } }
            .forEach { it.join(maxOf(1, end - System.currentTimeMillis())) }
        Schedulers.start()
    }

    private companion object {
        /** The threads of the schedulers that [Schedulers.shutdown] ends. */
        val RX_POOLS = listOf("RxComputationThreadPool", "RxCachedThreadScheduler", "RxCachedWorkerPoolEvictor", "RxSingleScheduler")
    }
}
