/*
 * Backs the sleep timer settings screen by extending SleepTimerViewModel, passing the clock, error
 * handling and timer state, start and cancel members straight to it. It adds a toolbar title, a
 * mini player state field and two event streams for the fragment. The title is set at
 * construction. In onStart the base class subscribes first, then each mini player state emission
 * is stored in miniPlayerState and each error goes to the error view model.
 */
package app.setting.sleeptimer

import app.miniplayer.query.MiniPlayerStateSource
import app.sleeptimer.action.SleepTimerCancelAction
import app.sleeptimer.action.SleepTimerStartAction
import app.sleeptimer.state2.SleepTimerStateSupplier
import app.events.SingleLiveEvent
import app.ui.lifecycle.disposables
import app.error.ErrorViewModel
import f.a.g.p.sleeptimer.SleepTimerViewModel
import app.player.toolbar.title.TitleToolbarViewModel
import app.Clock
import androidx.databinding.ObservableField
import fm.awa.common.R
import fm.awa.data.mini_player.dto.MiniPlayerState
import io.reactivex.rxjava3.disposables.CompositeDisposable

class SettingSleepTimerViewModel(
    clock: Clock,
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    observeSleepTimerState: SleepTimerStateSupplier,
    startSleepTimerByType: SleepTimerStartAction,
    cancelSleepTimer: SleepTimerCancelAction
) : SleepTimerViewModel(
    clock,
    errorHandlerViewModel,
    observeSleepTimerState,
    startSleepTimerByType,
    cancelSleepTimer
) {
    val miniPlayerState = ObservableField<MiniPlayerState>()

    /**
     * Observed by the fragment through EventObserver, one stream per event kind.
     */
    val navigationEvents = SingleLiveEvent<SettingSleepTimerNavigation>()
    val dialogEvents = SingleLiveEvent<SettingSleepTimerDialogEvent>()

    override val disposableObserver by disposables()

    init {
        titleToolbarViewModel.setTitle(R.string.sleep_timer_title)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        disposables.addAll(observeMiniPlayerState()
            .subscribe(miniPlayerState::set, errorHandlerViewModel::notifyError))
    }

}
