/*
 * Adapts the shared sleep timer view model for the player option screen. It passes its
 * dependencies on to the base class and keeps a toolbar view model titled with the sleep timer
 * label.
 */
package app.player.sleeptimer

import fm.awa.common.R
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.error.ErrorViewModel
import app.player.toolbar.PlayerOptionToolbarViewModel
import f.a.g.p.sleeptimer.SleepTimerViewModel
import app.sleeptimer.action.SleepTimerCancelAction
import app.sleeptimer.action.SleepTimerStartAction
import app.sleeptimer.state2.SleepTimerStateSupplier
import app.Clock

class PlayerOptionSleepTimerViewModel(
    clock: Clock,
    val toolbarViewModel: PlayerOptionToolbarViewModel,
    errorHandlerViewModel: ErrorViewModel,
    observeSleepTimerState: SleepTimerStateSupplier,
    startSleepTimerByType: SleepTimerStartAction,
    cancelSleepTimer: SleepTimerCancelAction
) : SleepTimerViewModel(clock, errorHandlerViewModel, observeSleepTimerState, startSleepTimerByType, cancelSleepTimer) {

    /**
     * Replaces the base observer with a lifecycle-bound disposable container, which the fragment
     * adds to its lifecycle.
     */
    override val disposableObserver: LifecycleDisposable by disposables()

    init {
        // The title is set once at construction; the navigation icon keeps the toolbar's default.
        toolbarViewModel.setTitleRes(R.string.setting_playback_label_sleep_timer)
    }
}
