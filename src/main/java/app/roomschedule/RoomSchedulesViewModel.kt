package app.roomschedule

import app.analytics.factory.SendClickLog
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.miniplayer.query.MiniPlayerStateSource
import app.player.toolbar.title.TitleToolbarViewModel
import app.room.action.RoomSchedulesAction
import app.room.flow.RoomScheduleSource
import app.room.model.RoomRecord
import app.room.model.RoomSchedule
import app.room.model.sortRoomsByStartAt
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables

import c.l.i_2
import c.r.c0

import fm.awa.common.R
import fm.awa.common.rx.combineLatest
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.logging.dto.LogId
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.logging.constant.ClickFactorContent

import g.a.u.c.b_2
import g.a.u.k.c_2
import io.realm.RealmResults

class RoomSchedulesViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val syncRoomSchedules: RoomSchedulesAction,
    private val observeRoomSchedules: RoomScheduleSource,
    private val sendClickLog: SendClickLog,
) : c0(),
    LifecycleAware,
    RoomScheduleListener {

    val roomSchedules = i_2<RealmResults<RoomRecord>>()
    override val miniPlayerState = i_2<MiniPlayerState>()
    val roomScheduleClicks = SingleLiveEvent<RoomSchedulesNavigation>()
    override val disposableObserver by disposables()

    private val syncCompleteProcessor = c_2.i1<Unit>()

    init {
        titleToolbarViewModel.setTitle(R.string.room_schedule_title)
    }

    private fun notifySyncComplete() {
        syncCompleteProcessor.c(Unit)
    }

    /**
     * Sync runs once per creation, not per start. It is not added to the given disposables, so it
     * keeps running past them. Its success is what lets schedules through in onStart.
     */
    override fun onCreate(disposables: b_2) {
        super.onCreate(disposables)
        syncRoomSchedules()
            .Q(
                {
                    notifySyncComplete()
                },
                {
                    errorHandlerViewModel.notifyError(it)
                },
            )
            .dontDispose()
    }

    /**
     * Both subscriptions go into the onStart disposables, so they are rebuilt on every start.
     * Schedules reach the screen only after a sync in this view model has completed.
     */
    override fun onStart(disposables: b_2) {
        super.onStart(disposables)
        // 同期完了したら最初のルームスケジュールを画面に準備しておく
        disposables.b(
            syncCompleteProcessor.C0()
                .combineLatest(observeRoomSchedules())
                .w0(g.a.u.a.b.b_2.c())
                .r0 { (_, roomSchedules) -> roomSchedules }
                .T0(::onRoomSchedulesLoaded, errorHandlerViewModel::notifyError)
        )

        disposables.b(
            observeMiniPlayerState().T0(miniPlayerState::h, errorHandlerViewModel::notifyError)
        )
    }

    /**
     * Only the first schedule is shown, with its rooms sorted by start time. With no schedules,
     * null is posted.
     */
    private fun onRoomSchedulesLoaded(rooms: RealmResults<RoomSchedule>) {
        roomSchedules.h(rooms.firstOrNull()?.sortRoomsByStartAt())
    }

    /**
     * The click log's result is ignored, so navigation to the room happens even if logging fails.
     */
    override fun onRoomClick(roomId: String, position: Int) {
        val analyticsData = ClickFactorContent.RoomScheduleListRooms(position, roomId)
        sendClickLog.send(analyticsData, LogId()).subscribeWithoutError()

        val param = RoomSchedulesNavigation.ToRoom(roomId)
        roomScheduleClicks.o(param)
    }
}
