/*
 * Static setters that fill four fields of a SleepTimerWorker, taking a DisconnectAction, a
 * SleepTimerStateResetAction, a PlayerStatesSource and a PlaybackStart. Each writes its argument
 * directly, with no null check, and each touches a different field, so the order of calls does not
 * matter.
 */
package app.worker.sleeptimer;

import app.playback.provider.PlayerStatesSource;
import app.player.queue.PlaybackStart;
import app.room.action.DisconnectAction;
import app.sleeptimer.action.SleepTimerStateResetAction;

import fm.awa.liverpool.ui.setting.playback.sleep_timer.SleepTimerWorker;

public final class SleepTimerWorkerInjector {
    public static void injectLeaveFromCurrentRoom(SleepTimerWorker instance, DisconnectAction param) {
        instance.leaveFromCurrentRoom = param;
    }

    public static void injectNotifySleepTimerCompleted(
        SleepTimerWorker instance,
        SleepTimerStateResetAction param
    ) {
        instance.notifySleepTimerCompleted = param;
    }

    public static void injectObservePlayerStates(SleepTimerWorker instance, PlayerStatesSource param) {
        instance.observePlayerStates = param;
    }

    public static void injectToggleResumePause(SleepTimerWorker instance, PlaybackStart param) {
        instance.toggleResumePause = param;
    }
}
