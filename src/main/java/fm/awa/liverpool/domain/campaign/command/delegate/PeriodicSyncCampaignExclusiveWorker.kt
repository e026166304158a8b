/*
 * Keeps campaign exclusive data synchronized by running SyncCampaignExclusiveCommand from a
 * periodic WorkManager job. buildPeriodicRequest describes an hourly schedule with no constraints,
 * and doWork injects the command from the app component before blocking on it.
 */
package fm.awa.liverpool.domain.campaign.command.delegate

import android.content.Context
import androidx.work.PeriodicWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import fm.awa.liverpool.App
import fm.awa.liverpool.domain.campaign.command.SyncCampaignExclusiveCommand
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PeriodicSyncCampaignExclusiveWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    @Inject
    lateinit var syncCampaignExclusive: SyncCampaignExclusiveCommand

    override fun doWork(): Result {
        App.get(applicationContext).component.inject(this)

        try {
            // An Exception is only logged and the run still reports success, so a failed sync
            // waits for the next period instead of being retried.
            syncCampaignExclusive().blockingAwait()
        } catch (e: Exception) {
            Timber.e(e)
        }

        return Result.success()
    }

    companion object {
        // 60 分間隔
        val repeatIntervalMinutes = 60L

        fun buildPeriodicRequest(): PeriodicWorkRequest {
            return PeriodicWorkRequest.Builder(PeriodicSyncCampaignExclusiveWorker::class.java, repeatIntervalMinutes, TimeUnit.MINUTES)
                .build()
        }
    }
}
