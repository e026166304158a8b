package fm.awa.liverpool.ui.music_recognition.auto

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

import dagger.android.DaggerService

import app.music.recognition.AutoRecognitionController
import app.recognition.notification.LowBatteryReceiver
import app.recognition.notification.NotificationDisplay
import app.recognition.notification.RecognitionNotifier

import fm.awa.common.R
import fm.awa.data.notification_id.dto.NotificationId

import javax.inject.Inject

/**
 * Foreground service that runs auto music recognition. Recognition starts when the service is
 * created and stops when it is destroyed; the search entry screen, the low-battery receiver and
 * the recognition notices start and stop it.
 */
class AutoGalraTroService : DaggerService(), RecognitionNotifier.Delegate {

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, AutoGalraTroService::class.java)

        fun createIntent(context: Context): Intent = newIntent(context)
    }

    @Inject
    lateinit var autoRecognitionController: AutoRecognitionController

    private val notificationDisplay by lazy { NotificationDisplay(applicationContext) }

    private val lowBatteryReceiver = LowBatteryReceiver()

    override fun onBind(intent: Intent): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // Started with startForegroundService, so the notice goes up before recognition starts.
        val message = getString(R.string.auto_music_recognition_notification_message)
        onNotified(NotificationId.AUTO_MUSIC_RECOGNITION.id, notificationDisplay.buildNotification(message))
        autoRecognitionController.start()
        registerReceiver(lowBatteryReceiver, LowBatteryReceiver.createBatteryLowFilter())
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int) = Service.START_NOT_STICKY

    override fun onDestroy() {
        unregisterReceiver(lowBatteryReceiver)
        autoRecognitionController.stop()
        stopForeground(true)
        super.onDestroy()
    }

    override fun onNotified(id: Int, notification: Notification) {
        startForeground(id, notification)
    }

    override fun onCompleted(manual: Boolean) {
        stopForeground(true)
        stopSelf()
    }
}
