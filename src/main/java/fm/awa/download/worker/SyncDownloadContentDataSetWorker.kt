/*
 * WorkManager coroutine worker that syncs the download content data set while showing a
 * notification. doWork first builds a notification whose tap opens the library deep link, then
 * passes it with a fixed notification id and an SDK-dependent type value to g. Only after that
 * does it call syncDownloadContentDataSet. Start, end and failure are each logged, and any
 * exception from the sync is caught, so the worker returns r_2() instead of throwing, and u_2.a()
 * on success.
 */
package fm.awa.download.worker

import Y3.m_2
import Y3.r_2
import Y3.u_2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.app.PendingIntent
import android.os.Build

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import fm.awa.common.constants.PendingIntentFlag
import fm.awa.data.notification.dto.NotificationGroup
import fm.awa.data.notification.dto.setGroup
import fm.awa.data.notification_channel.dto.Channel
import fm.awa.data.notification_id.dto.NotificationId

import jC.c_2

import sync.SyncDownloadContentDataSet

import u1.x_2
import u1.z_2

class SyncDownloadContentDataSetWorker(
    private val context: Context,
    params: WorkerParameters,
    private val syncDownloadContentDataSet: SyncDownloadContentDataSet,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // Chosen by SDK level: 1 on Android Q and later, 0 before.
        val foregroundServiceType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) 1 else 0
        val notificationId = NotificationId.SYNC_DOWNLOAD_CONTENT_DATA_SET.id

        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a notification,
        // not from inside an existing activity task.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("fmawa://library"),
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // Request code 0 and an equal intent on every run make Android match the same
        // PendingIntent instead of creating another one.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntentFlag.FLAG_UPDATE_CURRENT_OR_IMMUTABLE,
        )

        // The same short message is set on the builder and on the style below.
        val shortMessage = context.getString(2132085829)
        val builder = z_2(
            context,
            Channel.DOWNLOAD_CONTENT.id(applicationContext),
        )
        builder.g = pendingIntent
        builder.u.icon = 2131231545
        builder.e = z_2.c(context.getString(2132085830))
        builder.f = z_2.c(shortMessage)
        val style = x_2()
        style.e = z_2.c(shortMessage)
        builder.f(style)
        // setGroup returns a builder, and the settings that follow and the build call use that
        // returned builder.
        val groupedBuilder = builder.setGroup(NotificationGroup.DOWNLOAD_CONTENT)
        groupedBuilder.j = 2
        groupedBuilder.k = false
        groupedBuilder.d(16, false)
        groupedBuilder.d(8, false)
        val notification = groupedBuilder.b()

        // Called before the sync starts, so the notification is already handed over for the whole
        // run.
        g(m_2(notificationId, foregroundServiceType, notification))
        c_2.a.g("sync download content dataset start.")
        // runCatching catches any Throwable from the sync, so a failure is logged and returned as
        // a result instead of escaping doWork.
        return runCatching {
            syncDownloadContentDataSet()
            c_2.a.g("sync download content dataset end.")
            u_2.a()
        }.getOrElse {
            c_2.a.g("sync download content dataset failed.")
            r_2()
        }
    }
}
