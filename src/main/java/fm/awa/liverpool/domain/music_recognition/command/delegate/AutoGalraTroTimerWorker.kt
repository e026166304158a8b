/*
 * Turns the AutoGalraTroTimer off after a delay: createRequest builds a one-time work request, and
 * when it runs the worker injects its state writer and saves a disabled timer state.
 */
package fm.awa.liverpool.domain.music_recognition.command.delegate

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.music.recognition.AutoTimerStateWriter
import app.injection3.WorkerInjectorProvider
import fm.awa.data.music_recognition.dto.AutoGalraTroTimerState
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AutoGalraTroTimerWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    @Inject
    internal lateinit var autoGalraTroTimerStateCommand: AutoTimerStateWriter

    override fun doWork(): Result {
        val injectorProvider = applicationContext as WorkerInjectorProvider
        injectorProvider.injector.injectAutoGalraTroTimerWorker(this)

        // The write blocks until it completes, and an error from it is not caught, so it
        // propagates out of doWork instead of reaching Result.success().
        disableTimer()

        return Result.success()
    }

    fun disableTimer() {
        autoGalraTroTimerStateCommand
            .saveTimerState(
                AutoGalraTroTimerState(false)
            )
            .blockingAwait()
    }

    companion object {
        /**
         * 6 hours, which is 21,600,000 ms, later passed to setInitialDelay in milliseconds.
         */
        private val delayMillis = TimeUnit.HOURS.toMillis(6)
        fun createRequest() = OneTimeWorkRequest.Builder(AutoGalraTroTimerWorker::class.java)
            .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
            .build()
    }
}
