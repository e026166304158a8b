/*
 * A bound Android service that exposes the download controller through a binder and moves itself
 * into and out of the foreground when the controller's notification listener asks. onCreate
 * creates a device lock and registers the listener. Showing a notification starts the service,
 * puts it in the foreground and acquires the lock. A foreground change releases the lock and calls
 * stopForeground. onDestroy hands shutdown to the controller and drops the lock reference.
 */
package fm.awa.download.service

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.IBinder

import androidx.core.content.ContextCompat

import dagger.android.DaggerService

import app.download.service2.DownloadContentServiceConnection
import app.download.pending.DownloadControllerWithEvents
import app.notification.download.DownloadNotificationController

import fm.awa.data.device.dto.DeviceLockGetter

import javax.inject.Inject

import timber.log.Timber

class DownloadContentService : DaggerService() {

    @Inject
    lateinit var downloadContentServiceController: DownloadControllerWithEvents

    /**
     * Created lazily on first bind, after DaggerService has injected the controller in
     * super.onCreate.
     */
    private val binder: DownloadContentServiceConnection.ControllerBinder by lazy {
        DownloadContentServiceConnection.ControllerBinder(downloadContentServiceController)
    }

    private var deviceLock: DeviceLockGetter? = null

    private val foregroundListener = object : DownloadNotificationController.Listener {
        override fun showNotification(id: Int, notification: Notification) {
            // Ensures the service is started, not only bound, before it goes to the foreground.
            ContextCompat.startForegroundService(applicationContext, Intent(applicationContext, DownloadContentService::class.java))
            startForeground(id, notification)
            deviceLock?.acquire()
            Timber.i("DownloadContentService start foreground.")
        }

        override fun onForegroundChanged(foreground: Boolean) {
            deviceLock?.release()
            stopForeground(foreground)
            Timber.i("DownloadContentService stop foreground.")
        }
    }

    override fun onCreate() {
        super.onCreate()
        deviceLock = DeviceLockGetter(applicationContext, "download_lock")
        downloadContentServiceController.addListener(foregroundListener)
    }

    override fun onDestroy() {
        downloadContentServiceController.onDestroy()
        deviceLock = null
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder = binder

    /**
     * Returns START_NOT_STICKY, so the system does not restart the service if it is killed after
     * being started for the foreground.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int) = Service.START_NOT_STICKY
}
