package fm.awa.liverpool.ui.music_recognition.auto

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

import dagger.android.DaggerService

import app.galratro.AutoRecognitionStateSetter
import app.galratro.CompletableAction
import app.galratro.FingerprintRecognizer
import app.galratro.TimerStopAction
import app.music.recognition.AutoRecognitionController
import app.music.recognition.AutoTimerStateSource
import app.music.recognition.GalraTroResultProvider
import app.recognition.notification.LowBatteryReceiver
import app.recognition.notification.NotificationDisplay
import app.recognition.notification.RecognitionNotifier

import fm.awa.common.R
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.notification_id.dto.NotificationId

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

/**
 * Foreground service that runs auto music recognition. Recognition starts when the service is
 * created and stops when it is destroyed; the search entry screen, the low-battery receiver and
 * the recognition notices start and stop it, and its 6-hour timer ends it. Each result of the auto
 * engine is kept in the recognition history by its fingerprint, marked auto.
 */
class AutoGalraTroService : DaggerService(), RecognitionNotifier.Delegate {

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, AutoGalraTroService::class.java)

        fun createIntent(context: Context): Intent = newIntent(context)
    }

    @Inject
    lateinit var autoRecognitionController: AutoRecognitionController

    @Inject
    lateinit var startGalraTroTimer: CompletableAction

    @Inject
    lateinit var stopGalraTroTimer: TimerStopAction

    @Inject
    lateinit var autoTimerStateSource: AutoTimerStateSource

    @Inject
    lateinit var autoRecognitionStateSetter: AutoRecognitionStateSetter

    @Inject
    lateinit var autoGalraTroResult: GalraTroResultProvider

    @Inject
    lateinit var saveAutoGalraTroResult: FingerprintRecognizer

    private var timerEnd: Disposable? = null

    private var results: Disposable? = null

    private val notificationDisplay by lazy { NotificationDisplay(applicationContext) }

    private val lowBatteryReceiver = LowBatteryReceiver()

    override fun onBind(intent: Intent): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // Started with startForegroundService, so the notice goes up before recognition starts.
        val message = getString(R.string.auto_music_recognition_notification_message)
        onNotified(NotificationId.AUTO_MUSIC_RECOGNITION.id, notificationDisplay.buildNotification(message))
        // Subscribed before the engine starts: its results are not replayed.
        results = autoGalraTroResult.observeResult()
            .filter { it.audioFingerprint != null && it.recordDataPCM != null }
            .concatMapCompletable { saveAutoGalraTroResult.recognize(it.audioFingerprint!!, it.recordDataPCM!!) }
            .subscribe({}, Timber::w)
        autoRecognitionController.start()
        registerReceiver(lowBatteryReceiver, LowBatteryReceiver.createBatteryLowFilter())
        autoRecognitionStateSetter.setAutoRecognitionState(true).subscribeWithoutError()
        // The timer's worker stores the timer as off after 6 hours, and the run ends then.
        timerEnd = startGalraTroTimer()
            .andThen(autoTimerStateSource.observeTimerState().filter { !it.isRunning }.firstElement())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onCompleted(false) }, Timber::w)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int) = Service.START_NOT_STICKY

    override fun onDestroy() {
        unregisterReceiver(lowBatteryReceiver)
        timerEnd?.dispose()
        results?.dispose()
        stopGalraTroTimer.invoke().subscribeWithoutError()
        autoRecognitionStateSetter.setAutoRecognitionState(false).subscribeWithoutError()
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
