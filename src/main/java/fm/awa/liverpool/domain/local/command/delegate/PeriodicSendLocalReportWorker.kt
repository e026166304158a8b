/*
 * Sends the local report in the background on a weekly schedule: WorkManager runs the worker,
 * which takes its dependency from the application's injector and blocks until the send finishes.
 */
package fm.awa.liverpool.domain.local.command.delegate

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.injection3.WorkerInjectorProvider
import app.local.commands.LocalReportSendSource
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PeriodicSendLocalReportWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    @Inject
    lateinit var sendLocalReport: LocalReportSendSource

    override fun doWork(): Result {
        // The application context must implement WorkerInjectorProvider or this cast throws, and
        // injection has to happen before sendLocalReport is read, since the lateinit property
        // throws until then.
        val injectorProvider = applicationContext as WorkerInjectorProvider
        injectorProvider.injector.injectPeriodicSendLocalReportWorker(this)

        // A failed send is only logged; the work still reports success.
        try {
            sendLocalReport().blockingAwait()
        } catch (ignore: Throwable) {
            timber.log.Timber.e(ignore)
        }
        return Result.success()
    }

    companion object {
        /**
         * Repeats every 7 days and runs only while a network connection is available.
         */
        fun createRequest(): PeriodicWorkRequest = PeriodicWorkRequest.Builder(PeriodicSendLocalReportWorker::class.java, 7, TimeUnit.DAYS)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
    }
}
