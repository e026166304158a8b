/*
 * Backs a rooms list screen with data-binding fields, navigation events and logging. onStart
 * watches the mini player and starts syncRooms. syncRooms runs three remote syncs together and
 * then subscribes to three local sources, which fill the observable fields. Click and in-view
 * callbacks send logs and dispatch RoomsNavigation events. The empty-state create flow reads the
 * draft room and either asks for confirmation through dialogEvent or opens the editor, and the
 * editRoomPending flag links showDeleteDraftDialog to the next onEmptyStateShown.
 */
package app.room.card

import android.net.Uri
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.logging.dto.LogId
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.data.room.dto.RoomReason
import fm.awa.data.room.dto.RoomsBanners
import app.analytics.factory.SendClickLog
import app.analytics.factory.SendInViewLog
import app.editroom.action.ResetRoomAction
import editroom.queries.EditRoomQuery
import app.miniplayer.query.MiniPlayerStateSource
import app.room.action.CustomSectionsAction
import app.room.action.RoomAction
import app.room.action.RoomHistoryAction
import app.room.flow.CustomSectionsSource
import app.room.flow.RoomBannersSource
import app.room.flow.RoomHistorySource
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.feedback.FeedbackViewModel
import app.inview.inViewLogger
import app.inview.InViewDetector.ViewState
import fm.awa.liverpool.ui.pull_to.PullToIndicatorView
import fm.awa.liverpool.ui.toolbar.room.RoomsToolbarView
import fm.awa.logging.constant.ClickFactorContent
import fm.awa.logging.constant.ViewFactorContent
import app.navigation.fragment.ProgressUtil
import app.room.model.CustomSectionsRealm
import app.room.model.RoomSectionListRealm
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy

class RoomsViewModel constructor(
    private val errorHandlerViewModel: ErrorViewModel,
    private val snackbarViewModel: FeedbackViewModel,
    private val syncRoomCustomSections: CustomSectionsAction,
    private val syncRoomHistories: RoomHistoryAction,
    private val syncRoomsBanners: RoomAction,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeRoomCustomSections: CustomSectionsSource,
    private val observeRoomHistories: RoomHistorySource,
    private val observeDraftRoom: EditRoomQuery,
    private val observeRoomsBanners: RoomBannersSource,
    private val deleteDraftRoom: ResetRoomAction,
    private val sendClickLog: SendClickLog,
    sendInViewLog: SendInViewLog
) : ViewModel(), LifecycleAware, RoomsListener,
    RoomsToolbarView.RoomsToolbarViewData, RoomsToolbarView.RoomsToolbarListener,
    PullToIndicatorView.PullListener {

    private val inViewLogSender by inViewLogger(sendInViewLog)

    /**
     * Holds the local-data observers. It is non-null only between onStart and onStop, and
     * observeRoomsIfNeeded treats null as the signal not to subscribe.
     */
    private var disposables: CompositeDisposable? = null
    override val disposableObserver by disposables()
    /**
     * Set by showDeleteDraftDialog and cleared by its first snackbar callback. If it is still set
     * when onEmptyStateShown runs, that call consumes it by deleting the draft before opening the
     * editor.
     */
    private var editRoomPending = false

    val roomsBanners: ObservableField<RoomsBanners> = ObservableField()
    val roomHistories: ObservableField<RoomSectionListRealm> = ObservableField()
    val customSectionRooms: ObservableField<CustomSectionsRealm> = ObservableField()
    val miniPlayerState: ObservableField<MiniPlayerState> = ObservableField()
    /**
     * Both alphas start at SCALE_SMALL (0.9) until the first scroll update arrives through
     * updateScale.
     */
    override val iconAlpha: ObservableFloat = ObservableFloat(SCALE_SMALL)
    override val backgroundAlpha: ObservableFloat = ObservableFloat(SCALE_SMALL)
    val events: SingleLiveEvent<RoomsNavigation> = SingleLiveEvent()
    val dialogEvent: SingleLiveEvent<RoomsDialogEvent> = SingleLiveEvent()

    override fun onStart(lifecycleDisposables: CompositeDisposable) {
        super.onStart(lifecycleDisposables)
        disposables = CompositeDisposable()
        // The mini player subscription goes into the lifecycle-owned composite rather than
        // disposables, so the clear() calls in syncRooms and observeRoomsIfNeeded never drop it.
        lifecycleDisposables.add(
            observeMiniPlayerState.invoke().subscribe({
                miniPlayerState.set(it)
            }, {
                errorHandlerViewModel.notifyError(it)
            })
        )
        syncRooms()
    }

    override fun onRefresh() {
        syncRooms()
    }

    private fun syncRooms() {
        // Drops the current observers while the sync runs; they are attached again once the merged
        // Completable finishes.
        disposables?.clear()
        // mergeArrayDelayError runs the three syncs at once and reports an error only after all of
        // them end. Both the success and error paths re-attach the observers, so cached data still
        // shows when a sync fails. The subscription is not tied to the lifecycle; if it finishes
        // after onStop, observeRoomsIfNeeded returns early.
        Completable.mergeArrayDelayError(
            syncRoomsBanners.invoke(),
            syncRoomCustomSections.invoke(),
            syncRoomHistories.invoke()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                observeRoomsIfNeeded()
            }, {
                errorHandlerViewModel.notifyError(it)
                observeRoomsIfNeeded()
            })
            .dontDispose()
    }

    private fun observeRoomsIfNeeded() {
        // Null means onStop has already run, so a late sync result must not create observers that
        // nothing would clear.
        disposables ?: return
        // Each finished sync replaces the current observers rather than adding another set.
        disposables?.clear()
        disposables?.add(observeRoomCustomSections.invoke().subscribe({
            // Only the first stored entry is used; an empty list sets the field to null.
            customSectionRooms.set(it.firstOrNull())
        }, {
            errorHandlerViewModel.notifyError(it)
        }))
        disposables?.add(observeRoomHistories.invoke().subscribe({
            roomHistories.set(it.firstOrNull())
        }, {
            errorHandlerViewModel.notifyError(it)
        }))
        disposables?.add(observeRoomsBanners.invoke().subscribe({
            roomsBanners.set(it)
        }, {
            errorHandlerViewModel.notifyError(it)
        })
        )
    }

    fun setToolbarScale(scale: Float) {
        iconAlpha.set(scale)
    }

    fun setContentScale(scale: Float) {
        backgroundAlpha.set(scale)
    }

    /**
     * Applies one value to both the content alpha and the toolbar icon alpha.
     */
    private fun setScale(scale: Float) {
        setContentScale(scale)
        setToolbarScale(scale)
    }

    /**
     * The result is the progress from ProgressUtil scaled by 0.9. Note that maxCount is passed
     * first and position second. For example, a progress of 1 gives 0.9.
     */
    private fun calculateScale(position: Int, maxCount: Int) =
        ProgressUtil.computeProgress(maxCount, position) * SCALE_SMALL

    override fun onItemsChanged(position: Int, maxCount: Int) {
        updateScale(position, maxCount)
    }

    fun updateScale(position: Int, maxCount: Int) {
        setScale(calculateScale(position, maxCount))
    }

    /**
     * Clearing and nulling here makes any sync that completes later skip re-subscribing. The mini
     * player subscription is left for the lifecycle composite to dispose.
     */
    override fun onStop() {
        super.onStop()
        disposables?.clear()
        disposables = null
        inViewLogSender.onStop()
    }

    override fun onBackClicked() {
        events.dispatchValue(RoomsNavigation.ToBack)
    }

    override fun onProfileClicked() {
        // The click log is fire-and-forget, and navigation is dispatched whether or not logging
        // succeeds.
        sendClickLog(ClickFactorContent.RoomListSchedule, LogId()).subscribeWithoutError()
        events.dispatchValue(RoomsNavigation.ToRoomSchedules)
    }

    override fun onBannerClicked(id: String, deepLink: Uri, bannerIndex: Int) {
        sendClickLog(
            ClickFactorContent.RoomListBanners(bannerIndex, id),
            LogId()
        ).subscribeWithoutError()
        events.dispatchValue(RoomsNavigation.ToDeepLink(deepLink.toString()))
    }

    override fun onBannerBound(
        id: String,
        deepLink: Uri,
        bannerIndex: Int,
        state: ViewState
    ) {
        inViewLogSender.onViewStateChanged(ViewFactorContent.RoomListBanners(bannerIndex, id), state)
    }

    override fun onRoomClicked(roomId: String, roomIndex: Int) {
        sendClickLog(
            ClickFactorContent.RoomListRecentRooms(roomIndex, roomId), LogId()
        ).subscribeWithoutError()
        events.dispatchValue(RoomsNavigation.ToRoomDetail(roomId))
    }

    override fun onRoomStateChanged(roomId: String, roomIndex: Int, state: ViewState) {
        inViewLogSender.onViewStateChanged(ViewFactorContent.RoomListRecentRooms(roomIndex, roomId), state)
    }

    override fun onTrackClicked(
        sectionId: String, codeIndex: Int, roomId: String, reason: RoomReason?,
        trackId: String, roomIndex: Int
    ) {
        // When reason is non-null, the list is [sectionId, reason key]. When reason is null, the
        // list is empty, so sectionId is not logged. The artist slot is empty for a track click.
        val factor = ClickFactorContent.RoomListCustomSectionsRoomsReason(
            codeIndex, roomIndex, roomId,
            listOf(sectionId, reason?.key.toString()).takeIf { reason != null } ?: emptyList(),
            trackId, ""
        )
        sendClickLog(factor, LogId()).subscribeWithoutError()
        events.dispatchValue(RoomsNavigation.ToTrackDetail(trackId))
    }

    override fun onArtistClicked(
        sectionId: String, codeIndex: Int, roomId: String, reason: RoomReason?,
        artistId: String, roomIndex: Int
    ) {
        // Mirrors onTrackClicked, but the track slot is empty and the artist id is filled.
        val factor = ClickFactorContent.RoomListCustomSectionsRoomsReason(
            codeIndex, roomIndex, roomId,
            listOf(sectionId, reason?.key.toString()).takeIf { reason != null } ?: emptyList(),
            "", artistId
        )
        sendClickLog(factor, LogId()).subscribeWithoutError()
        events.dispatchValue(RoomsNavigation.ToArtistDetail(artistId))
    }

    override fun onRoomClicked(
        sectionId: String, codeIndex: Int, roomId: String, reason: RoomReason?,
        trackId: String?, artistId: String?, roomIndex: Int
    ) {
        // Null track or artist ids are logged as empty strings, and the user goes to the room
        // rather than the track or artist.
        val factor = ClickFactorContent.RoomListCustomSectionsRooms(
            codeIndex, roomIndex, roomId,
            listOf(sectionId, reason?.key.toString()).takeIf { reason != null } ?: emptyList(),
            trackId ?: "", artistId ?: ""
        )
        sendClickLog(factor, LogId()).subscribeWithoutError()
        events.dispatchValue(RoomsNavigation.ToRoomDetail(roomId))
    }

    override fun onRoomStateClicked(
        sectionId: String, codeIndex: Int, roomId: String, reason: RoomReason?,
        trackId: String?, artistId: String?, roomIndex: Int, state: ViewState
    ) {
        // Despite the method name, this reports an in-view state change, not a click. It builds
        // the ViewFactorContent form of the same section data.
        val factor = ViewFactorContent.RoomListCustomSectionsRooms(
            codeIndex, roomIndex, roomId,
            listOf(sectionId, reason?.key.toString()).takeIf { reason != null } ?: emptyList(),
            trackId ?: "", artistId ?: ""
        )
        inViewLogSender.onViewStateChanged(factor, state)
    }

    override fun onEmptyRetry() {
        sendClickLog(ClickFactorContent.RoomListEmptySeeMore, LogId()).subscribeWithoutError()
        events.dispatchValue(RoomsNavigation.ToRoomWalkThrough)
    }

    override fun onEmptyStateShown() {
        // The create log is sent every time, and it is sent without a LogId, unlike the other
        // click logs.
        sendClickLog(ClickFactorContent.RoomListCreate).subscribeWithoutError()
        if (editRoomPending) {
            editRoomPending = false
            // The flag is reset before the delete starts, so a second call takes the draft-check
            // branch. The editor opens only after the delete completes.
            deleteDraftRoom.invoke()
                .subscribeBy(onError = errorHandlerViewModel::notifyError, onComplete = ::openEditRoom)
                .dontDispose()
        } else {
            // firstElement reads only the current draft value and then stops listening. If the
            // source completes without emitting, the completion handler opens the editor directly.
            observeDraftRoom.invoke()
                .firstElement()
                .subscribe({
                    // Show confirmation dialog if DraftRoom exists.
                    if (it.firstOrNull()?.isNotBlank().orFalse()) {
                        dialogEvent.dispatchValue(RoomsDialogEvent.ConfirmEditDraft)
                    } else {
                        openEditRoom()
                    }
                }, errorHandlerViewModel::notifyError, {
                    openEditRoom()
                })
                .dontDispose()
        }
    }

    override fun onEmptyStateChanged(state: ViewState) {
        inViewLogSender.onViewStateChanged(ViewFactorContent.RoomListEmpty, state)
    }

    fun showDeleteDraftDialog() {
        // The flag stays set until the first callback clears it or onEmptyStateShown consumes it.
        editRoomPending = true
        snackbarViewModel.showNotificationWithAction(R.string.edit_room_delete_draft_message,
            R.string.edit_room_delete_draft_cancel, { editRoomPending = false }, {
                // The second callback deletes the draft only if the flag is still set. This avoids
                // a second delete when onEmptyStateShown has already consumed the flag.
                if (editRoomPending) deleteDraftRoom.invoke()
                    .subscribeWithHandler(errorHandlerViewModel)
            })
    }

    fun openEditRoomNow() {
        // Opens the editor directly, skipping both the draft check and the pending delete.
        openEditRoom()
    }

    private fun openEditRoom() {
        events.dispatchValue(RoomsNavigation.ToEditRoom)
    }

    companion object {
        /**
         * Used as the starting alpha for both fields and as the multiplier in calculateScale.
         */
        private const val SCALE_SMALL = 0.9f
    }
}
