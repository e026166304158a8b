/*
 * Drives the room schedule screen: it starts a schedule sync once on creation, then, while
 * started, shows the first schedule list sorted by start time, but only after that sync has
 * succeeded. Completion is signalled through syncCompleteProcessor, which keeps its last value, so
 * a subscription made in onStart still sees a sync that finished earlier. Mini player state is
 * mirrored into an observable field, and room clicks are logged and turned into a one-shot
 * navigation event.
 */
package app.roomschedule

import app.analytics.factory.SendClickLog
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.miniplayer.query.MiniPlayerStateSource
import app.player.toolbar.title.TitleToolbarViewModel
import app.room.action.RoomSchedulesAction
import app.room.flow.RoomScheduleSource
import app.room.model.RoomMeta
import app.room.model.RoomRecordList
import app.room.model.sortRoomsByStartAt
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import fm.awa.common.R
import fm.awa.common.rx.combineLatest
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.logging.dto.LogId
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.logging.constant.ClickFactorContent

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.realm.RealmResults

class RoomSchedulesViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val syncRoomSchedules: RoomSchedulesAction,
    private val observeRoomSchedules: RoomScheduleSource,
    private val sendClickLog: SendClickLog,
) : ViewModel(),
    LifecycleAware,
    RoomScheduleListener {

    val roomSchedules = ObservableField<RealmResults<RoomMeta>>()
    val miniPlayerState = ObservableField<MiniPlayerState>()
    val roomScheduleClicks = SingleLiveEvent<RoomSchedulesNavigation>()
    override val disposableObserver by disposables()

    /**
     * Emits Unit once per successful sync; until then, the combined schedule stream stays silent.
     */
    private val syncCompleteProcessor = BehaviorProcessor.create<Unit>()

    init {
        titleToolbarViewModel.setTitle(R.string.room_schedule_title)
    }

    private fun notifySyncComplete() {
        syncCompleteProcessor.onNext(Unit)
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        // The subscription is not added to the lifecycle disposables, so it is not cleared with
        // them; on failure the error goes to the error handler, no completion is emitted and
        // schedules are not shown.
        syncRoomSchedules()
            .subscribe(
                {
                    notifySyncComplete()
                },
                {
                    errorHandlerViewModel.notifyError(it)
                },
            )
            .dontDispose()
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        // 同期完了したら最初のルームスケジュールを画面に準備しておく
        disposables.addAll(
            syncCompleteProcessor.onBackpressureLatest()
                .combineLatest(observeRoomSchedules())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .map{ (_, roomSchedules) -> roomSchedules }
                .subscribe(::onRoomSchedulesLoaded, errorHandlerViewModel::notifyError)
        )

        disposables.addAll(
            observeMiniPlayerState().subscribe(miniPlayerState::set, errorHandlerViewModel::notifyError)
        )
    }

    private fun onRoomSchedulesLoaded(rooms: RealmResults<RoomRecordList>) {
        // Empty results set the field to null.
        roomSchedules.set(rooms.firstOrNull()?.sortRoomsByStartAt())
    }

    override fun onRoomClick(roomId: String, position: Int) {
        val analyticsData = ClickFactorContent.RoomScheduleListRooms(position, roomId)
        // The log request is fired without waiting, so the navigation below is not delayed by it.
        sendClickLog(analyticsData, LogId()).subscribeWithoutError()

        val param = RoomSchedulesNavigation.ToRoom(roomId)
        roomScheduleClicks.dispatchValue(param)
    }
}
