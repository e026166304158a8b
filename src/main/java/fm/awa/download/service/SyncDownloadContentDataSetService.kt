/*
 * A foreground service that runs one dataset sync job as soon as it is created and then stops
 * itself. onCreate first puts the service in the foreground with a notification, then subscribes
 * to the injected job. Completion and failure are only logged. doFinally leaves the foreground and
 * stops the service on either outcome.
 */
package fm.awa.download.service

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.IBinder

import androidx.core.app.NotificationCompat

import dagger.android.DaggerService

import app.core.download.R
import app.download.refresh.SupportKeyJob

import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.notification.dto.NotificationGroup
import fm.awa.data.notification.dto.setGroup
import fm.awa.data.notification_channel.dto.Channel
import fm.awa.data.notification_id.dto.NotificationId

import javax.inject.Inject

import timber.log.Timber

class SyncDownloadContentDataSetService : DaggerService() {

    @Inject
    lateinit var syncDownloadContentDataSet: SupportKeyJob

    override fun onBind(intent: Intent): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        startForeground(NotificationId.SYNC_DOWNLOAD_CONTENT_DATA_SET.id, createNotification())
        Timber.i("sync download content dataset start.")
        syncDownloadContentDataSet()
            .doOnComplete { logSyncEnd() }
            .doOnError(::logSyncFailure)
            .doFinally { stopSyncService() }
            .subscribeWithoutError()
    }

    /**
     * Start requests carry no work, because the sync begins in onCreate, so further starts while
     * it runs do not launch a second sync.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int) = Service.START_NOT_STICKY

    /**
     * Builds the sync notification. Tapping it opens a VIEW intent for the app's library URI in a
     * new task. It has maximum priority, shows no timestamp and stays when tapped.
     */
    private fun createNotification(): Notification {
        val uriString = "fmawa://library"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uriString)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // With request code 0 and FLAG_UPDATE_CURRENT, a matching existing PendingIntent is reused
        // and its extras are replaced.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val content = getString(R.string.sync_download_dataset_message)

        return NotificationCompat.Builder(this, Channel.DOWNLOAD_CONTENT.id(applicationContext))
            .setContentIntent(pendingIntent)
            .setSmallIcon(R.drawable.ic_restoration_noti_24)
            .setContentTitle(getString(R.string.sync_download_dataset_title))
            .setContentText(content)
            .setStyle(NotificationCompat.BigTextStyle().bigText(content))
            .setGroup(NotificationGroup.DOWNLOAD_CONTENT)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setShowWhen(false)
            .setAutoCancel(false)
            .setOnlyAlertOnce(false)
            .build()
    }

    /**
     * Removes the notification together with the foreground state before stopping the service.
     */
    private fun stopSyncService() {
        stopForeground(true)
        stopSelf()
    }

    private fun logSyncFailure(throwable: Throwable) {
        Timber.i("sync download content dataset failed.")
    }

    private fun logSyncEnd() {
        Timber.i("sync download content dataset end.")
    }
}
