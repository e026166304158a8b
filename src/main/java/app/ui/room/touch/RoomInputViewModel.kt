/*
 * Holds state for the room input screen: posting a chat message or, for room owners, changing the
 * room's chat topic. initialize has to run first. It stores the bundle and seeds the draft,
 * warning and edit flags, and methods that need the bundle return early until it is set. While
 * started, an owner's room meta streams in and supplies the data used to build an EditRoom.Update.
 * A successful post or update clears the parent's draft and emits ToPrevious, while errors go to
 * ErrorViewModel. The 30-character limit drives UI state in setDraftMessage and is checked again
 * before sending.
 */
package app.ui.room.touch

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import androidx.lifecycle.ViewModel

import app.editroom.action.UpdateRoomAction
import app.room.action.PostMessageUseCase
import app.room.flow.RoomMetaSource
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.disposables
import app.error.ErrorViewModel
import app.room.detail.pager.RoomDetailViewModel
import app.events.DistinctStringLiveData
import app.events.SingleLiveEvent
import fm.awa.liverpool.ui.room.input.RoomInputBundle

import fm.awa.common.rx.dontDispose
import fm.awa.data.edit_room.dto.EditRoom
import fm.awa.data.edit_room.dto.EditRoomInitialData

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class RoomInputViewModel(
    private val errorHandlerViewModel: ErrorViewModel,
    private val roomDetailPagerViewModel: RoomDetailViewModel,
    private val postRoomMessageById: PostMessageUseCase,
    private val observeRoomMetaById: RoomMetaSource,
    private val updateRoom: UpdateRoomAction
) : ViewModel(), LifecycleAware, RoomInputCallbacks {

    private var roomInputBundle: RoomInputBundle? = null
    private var editRoomInitialData: EditRoomInitialData? = null
    /**
     * Latest text from setDraftMessage; submitDraft sends it as the chat topic.
     */
    private var draftMessage: String? = null

    val dialogEvents = SingleLiveEvent<RoomInputDialogEvent>()
    val navigationEvent = SingleLiveEvent<RoomInputNavigation>()
    val topicCount = ObservableInt()
    val errorMessages = ObservableField<RoomInputError>()
    val initialDraft = DistinctStringLiveData()
    val canEdit = ObservableBoolean()
    val warningVisible = ObservableBoolean()
    val submitEnabled = ObservableBoolean()
    val hasTopic = ObservableBoolean()

    override val disposableObserver by disposables()

    override fun sendMessage(text: String?) {
        // Sending is blocked while the warning shows, until dismissWarning or confirmDraft clears
        // it.
        if (warningVisible.get()) return
        if (text == null || text.isBlank()) return
        // Blank text or text over 30 characters is dropped without feedback; for example, a
        // 31-character message returns here without posting.
        if (text.length > 30) return
        val id = roomInputBundle?.roomId ?: return
        // Unlike onStart's stream, this subscription is not added to the lifecycle disposables.
        postRoomMessageById.postMessage(id, text)
            .subscribe(
                {
                    roomDetailPagerViewModel.setDraftMessage(null)
                    navigationEvent.dispatchValue(RoomInputNavigation.ToPrevious)
                },
                errorHandlerViewModel::notifyError
            )
            .dontDispose()
    }

    fun createEditRoomUpdate(chatTopic: String?): EditRoom.Update? {
        // Needs both the bundle and room meta from onStart; before the first meta arrives this
        // returns null and submitUpdate does nothing.
        val id = roomInputBundle?.roomId ?: return null
        val initialData = editRoomInitialData ?: return null
        return EditRoom.Update(
            id,
            initialData.title ?: "",
            initialData.description,
            chatTopic,
            null,
            thumbnailType = initialData.thumbnailType,
            backgroundType = initialData.backgroundType
        )
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        val bundle = roomInputBundle ?: return
        // Only owners observe room meta; for others editRoomInitialData stays null, so
        // submitUpdate never sends anything.
        if (bundle.isOwner) {
            observeRoomMetaById.observeRoomMeta(bundle.roomId).subscribeBy(
                onError = errorHandlerViewModel::notifyError,
                onNext = {
                    editRoomInitialData = it.firstOrNull()?.let { EditRoomInitialData.from(it) }
                    hasTopic.set(!editRoomInitialData?.topicText.isNullOrBlank())
                }
            ).addTo(disposables)
        }
    }

    fun submitUpdate(chatTopic: String?) {
        // A null topic counts as length 0, so submitEmptyDraft passes this check and sends a null
        // topic.
        if ((chatTopic?.length ?: 0) > 30) return
        val editRoom = createEditRoomUpdate(chatTopic) ?: return
        this.updateRoom.updateRoom(editRoom)
            .subscribe(
                {
                    roomDetailPagerViewModel.setDraftMessage(null)
                    navigationEvent.dispatchValue(RoomInputNavigation.ToPrevious)
                },
                errorHandlerViewModel::notifyError
            )
            .dontDispose()
    }

    override fun submitDraft() {
        submitUpdate(draftMessage)
    }

    override fun setDraftMessage(draft: String?) {
        draftMessage = draft
        // A 31-character draft sets topicCount to 31, shows ChatLimitOver and disables submit; 30
        // characters or a null draft (count 0) clears the error and enables it.
        topicCount.set(draft?.length ?: 0)

        if (topicCount.get() > 30) {
            errorMessages.set(RoomInputError.ChatLimitOver)
            submitEnabled.set(false)
        } else {
            errorMessages.set(null)
            submitEnabled.set(true)
        }
    }

    override fun submitEmptyDraft() {
        submitUpdate(null)
    }

    override fun cancelDraft() {
        roomDetailPagerViewModel.setDraftMessage(null)
        navigationEvent.dispatchValue(RoomInputNavigation.ToPrevious)
    }

    override fun confirmDraft(text: String?) {
        // If the warning shows and the bundle is not marked as topic text, this confirm only hides
        // the warning. Otherwise the text becomes the parent's draft and the screen closes.
        if (warningVisible.get() && roomInputBundle?.isTopicText != true) {
            warningVisible.set(false)
        } else {
            roomDetailPagerViewModel.setDraftMessage(text)
            navigationEvent.dispatchValue(RoomInputNavigation.ToPrevious)
        }
    }

    fun initialize(bundle: RoomInputBundle) {
        roomInputBundle = bundle
        canEdit.set(bundle.isOwner)
        initialDraft.set(bundle.draftMessage)
        warningVisible.set(bundle.isTopicText)
        // Runs the draft through setDraftMessage so the counter, error and submit state match the
        // starting text.
        setDraftMessage(bundle.draftMessage)
    }

    override fun dismissWarning() {
        warningVisible.set(false)
    }
}
