/*
 * Declares one abstract inject method per worker type, each taking an existing worker instance,
 * and leaves it to a concrete subclass to decide what is done with that instance.
 */
package app.injection3

import fm.awa.liverpool.domain.local.command.delegate.PeriodicSendLocalReportWorker
import fm.awa.liverpool.domain.music_recognition.command.delegate.AutoGalraTroTimerWorker
import fm.awa.liverpool.ui.setting.playback.sleep_timer.SleepTimerWorker

abstract class WorkerInjector {

    abstract fun injectPeriodicSendLocalReportWorker(periodicSendLocalReportWorker: PeriodicSendLocalReportWorker)

    abstract fun injectAutoGalraTroTimerWorker(autoGalraTroTimerWorker: AutoGalraTroTimerWorker)

    abstract fun injectSleepTimerWorker(sleepTimerWorker: SleepTimerWorker)
}
