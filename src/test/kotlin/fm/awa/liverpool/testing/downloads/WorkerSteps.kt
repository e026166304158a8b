package fm.awa.liverpool.testing.downloads

import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import org.junit.Assert.assertTrue
import java.util.UUID
import java.util.concurrent.Executors

/**
 * Runs a worker as WorkManager runs it (WorkManager's own test helpers aren't served): built by the app's worker
 * factory with its parameters, started on a background thread while the main looper keeps running.
 */
object WorkerSteps {

    /** Runs worker [type], waiting with [idle] (over the full player: [fm.awa.liverpool.testing.player.PlayerSteps.idleTasksUntil]). */
    fun run(type: Class<out ListenableWorker>, idle: (() -> Boolean) -> Boolean = { JobsAHarness.idleUntil(done = it) }): ListenableWorker.Result {
        val app = JobsAHarness.app
        val executor = Executors.newSingleThreadExecutor()
        try {
            val factory = (app as Configuration.Provider).workManagerConfiguration.workerFactory
            val params = WorkerParameters(
                UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
                WorkManagerTaskExecutor(executor), factory,
                { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } },
                { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } })
            val result = factory.createWorkerWithDefaultFallback(app, type.name, params)!!.startWork()
            assertTrue("${type.simpleName} never ended", idle { result.isDone })
            return result.get()
        } finally {
            executor.shutdown()
        }
    }
}
