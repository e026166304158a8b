/*
 * Backs a screen that either creates a new room or edits an existing one, chosen by whether the
 * pager bundle carries a room id. In onCreate it loads starting values once: in edit mode from the
 * room meta after a sync, otherwise from a saved draft. It keeps them both in initialData and in
 * the EditRoomState bound to the view. View listeners and tab changes update the chosen images,
 * their types and the tab index, and emit one-shot navigation, image and track events for the
 * screen to act on. Submit and upload build an EditRoom request from the title, description and
 * images; a create screen left without success is saved as a draft in onDestroy. setPagerBundle
 * must run before the lifecycle callbacks, because edit mode is read from that bundle.
 */
package fm.awa.room.edit.event

import android.content.Context
import android.net.Uri
import android.os.Bundle

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel

import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.andLazyMaybe
import fm.awa.common.rx.combineLatest
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.edit_room.dto.EditRoom
import fm.awa.data.edit_room.dto.EditRoomInitialData
import fm.awa.data.edit_room.entity.EditRoomSelectedContents
import fm.awa.data.image.dto.LocalStorageImage
import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.data.room.dto.RoomBackgroundImageType
import fm.awa.data.room.dto.RoomThumbnailImageType
import app.editroom.action.ClearSelectionAction
import app.editroom.action.CreateRoomAction
import app.editroom.action.CreateRoomAction2
import app.editroom.action.NoArgAction
import app.editroom.action.UpdateRoomAction
import editroom.queries.EditRoomQuery
import editroom.queries.RoomIdQuery
import editroom.queries.SelectedContentsQuery
import app.favorite.sync2.FavoriteTrackSource
import app.favorite.sync2.FavoriteTrackSyncer
import favorite.repository.FavoriteTrackFlowChecker
import app.analytics.factory.SendClickLog
import app.room.action.RoomDeleteAction
import app.room.flow.RoomMetaSource
import app.user.session.CurrentUserProvider
import app.events.SingleLiveEvent
import app.ui.lifecycle.disposables
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.LifecycleDisposables
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.feedback.FeedbackViewModel
import app.loading.LoadingViewModel
import room.edit.ui.EditRoomEvent as EditImageEvent
import room.edit.ui.EditRoomListenerHolder
import room.edit.ui.EditRoomState
import app.player.toolbar.title.TitleToolbarViewModel
import fm.awa.logging.constant.ClickFactorContent

import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import fm.awa.liverpool.ui.room.edit.pager.EditRoomPagerBundle

class EditRoomViewModel(
    context: Context,
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val loadingSpinnerViewModel: LoadingViewModel,
    private val snackbarViewModel: FeedbackViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeRoomMetaById: RoomMetaSource,
    private val syncRoomMetaById: RoomDeleteAction,
    private val createRoom: CreateRoomAction2,
    private val clearEditRoomSelectedContent: ClearSelectionAction,
    private val getLastCreatedRoomId: RoomIdQuery,
    private val updateRoom: UpdateRoomAction,
    private val saveDraftRoom: CreateRoomAction,
    private val observeDraftRoom: EditRoomQuery,
    private val restoreDraftQuaraTiaContents: NoArgAction,
    private val observeEditRoomSelectedContents: SelectedContentsQuery,
    private val observeFavoriteByTrackId: FavoriteTrackFlowChecker,
    private val addFavoriteByTrackId: FavoriteTrackSyncer,
    private val deleteFavoriteByTrackId: FavoriteTrackSource,
    private val localStorageImageFactory: LocalStorageImage.Factory,
    private val observeMe: CurrentUserProvider,
    private val sendClickLog: SendClickLog,
) : ViewModel(),
    LifecycleAware,
    EditRoomListener,
    EditRoomListenerHolder.EditRoomListener,
    PageSelectionListener {

    // One of the default thumbnails, picked at random
    private val defaultThumbnailResId: Int = listOf(
        R.drawable.room_default_thumbnail_1,
        R.drawable.room_default_thumbnail_2,
        R.drawable.room_default_thumbnail_3,
        R.drawable.room_default_thumbnail_4,
        R.drawable.room_default_thumbnail_5
    ).shuffled().first()

    /**
     * Holds an EditRoomTab key; it is set by pager page changes, by the queue click and by back
     * handling, which compares it against QUEUE_MANAGEMENT.
     */
    val tabIndex = ObservableInt()
    /**
     * Built with the randomly picked default thumbnail, so the preview matches the resource that
     * getThumbnailImageForRequest later uploads.
     */
    val viewData = EditRoomState(context, defaultThumbnailResId)
    val transitionOverlayVisible = ObservableBoolean()
    /**
     * One-shot events for the hosting screen: gallery, camera, room detail, dismiss and back.
     */
    val navigationEvent = SingleLiveEvent<EditRoomEvent>()
    val trackEvent = SingleLiveEvent<TrackMenuEvent>()
    val editImageEvent = SingleLiveEvent<EditImageEvent>()

    override val disposableObserver: LifecycleDisposables by disposables()
    /**
     * Carries no data; it only signals that the room sync in onCreate finished, so the room meta
     * is read after it.
     */
    private val syncRoomProcessor = PublishProcessor.create<Unit>()

    /**
     * The values the screen started from, or null when no room meta or draft was found; the
     * request builders compare the current image types with it.
     */
    var initialData: EditRoomInitialData? = null
        private set
    /**
     * Must be assigned through setPagerBundle before isEditMode, editRoomId or onCreate are used;
     * reading it earlier throws for an uninitialized lateinit property.
     */
    private lateinit var bundle: EditRoomPagerBundle
    /**
     * Set only after a successful create or update and reset in onCreate; while true, onDestroy
     * skips saving a draft.
     */
    private var hasCompleted = false

    /**
     * The source picture for cropping: the camera target or the reduced picked image, kept so the
     * crop can be redone through reapplyOriginalImage.
     */
    var originalImage: LocalStorageImage? = null
        private set
    /**
     * Sent as the thumbnail only while thumbnailImageType is IMAGE.
     */
    private var croppedImage: LocalStorageImage? = null
    private var selectedContents: EditRoomSelectedContents? = null
    var backgroundImage: LocalStorageImage? = null
        private set
    private var thumbnailImageType = RoomThumbnailImageType.DEFAULT_IMAGE
    var backgroundImageType = RoomBackgroundImageType.DIVE
        private set
    /**
     * Exists only between onStart and onStop; it holds the favourite watch of the selected track.
     */
    private var selectedContentsDisposables: CompositeDisposable? = null

    val originalImageUri: Uri? get() = originalImage?.uri

    /**
     * The toolbar starts with a close button and a fully transparent title.
     */
    init {
        titleToolbarViewModel.setNavigationType(TitleToolbarViewModel.NavigationType.CLOSE)
        titleToolbarViewModel.setTitleAlpha(0f)
    }

    /**
     * An id in the pager bundle means an existing room is edited; no id means a new room is
     * created.
     */
    val isEditMode get() = bundle.editRoomId != null

    val editRoomId: String? get() = bundle.editRoomId

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        // Recreated on each start because onStop clears it and sets it to null.
        selectedContentsDisposables = CompositeDisposable()

        disposables.add(
            observeEditRoomSelectedContents()
                .subscribe({
                    // Kept so that a draft saved in onDestroy carries the chosen queue contents.
                    selectedContents = it
                    bindMediaTracks(it.mediaTracks)
                }, errorHandlerViewModel::notifyError)
        )
        disposables.add(
            observeMe()
                .subscribe({
                    // Custom backgrounds follow isAvailableBG of the first user emitted; with an
                    // empty list the value falls back through orFalse.
                    viewData.setUseCustomBackground(it.firstOrNull()?.isAvailableBG().orFalse())
                }, errorHandlerViewModel::notifyError)
        )
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)

        // Resetting here lets a recreated screen save its draft again until it completes.
        hasCompleted = false

        // Restores the crop preview after recreation, since croppedImage may come back through
        // restoreState.
        croppedImage?.filePath?.let {
            viewData.setThumbnailFilePath(it)
        }

        // Starting values are loaded only while the state is still initializing, so later onCreate
        // calls do not overwrite the user's edits.
        if (viewData.initializing) {
            editRoomId?.let {
                viewData.setLoading(true)
                // Takes the room meta once the sync below has finished
                disposables.add(
                    combineLatest(
                        syncRoomProcessor.onBackpressureLatest(),
                        observeRoomMetaById.observeRoomMeta(it).subscribeOn(AndroidSchedulers.mainThread())
                    )
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsubscribeOn(AndroidSchedulers.mainThread())
                        .map { (_, roomMeta) -> roomMeta }
                        .firstElement()
                        .subscribe({
                            // An empty meta list gives null initial data, which leaves the default
                            // image types in place.
                            val initialData = it.firstOrNull()?.let { roomMeta ->
                                EditRoomInitialData.from(roomMeta)
                            }
                            applyInitialData(initialData)
                            viewData.applyInitialData(initialData)
                        }, errorHandlerViewModel::notifyError)
                )
                // Subscribed only after the combineLatest above: a PublishProcessor does not
                // replay, so a Unit emitted before that subscription would be lost and the meta
                // never taken.
                syncRoomMetaById.deleteRoom(it)
                    .subscribe({
                        syncRoomProcessor.onNext(Unit)
                    }, errorHandlerViewModel::notifyError)
                    .dontDispose()
            } ?: run {
                // A create screen has no remote load, so the loading state is turned off at once
                // and the first draft emission, if any, seeds the fields.
                viewData.setLoading(false)
                disposables.add(
                    observeDraftRoom()
                        .firstElement()
                        .subscribe({
                            val initialData = it.firstOrNull()?.let { draftRoom ->
                                EditRoomInitialData.from(draftRoom)
                            }
                            applyInitialData(initialData)
                            viewData.applyInitialData(initialData)
                        }, errorHandlerViewModel::notifyError)
                )
                restoreDraftQuaraTiaContents()
                    .subscribeWithHandler(errorHandlerViewModel)
            }
        }
    }

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()

        // Stops the favourite watch while the screen is not started; bindMediaTracks then adds
        // nothing because the container is null.
        selectedContentsDisposables?.clear()
        selectedContentsDisposables = null
    }

    override fun onDestroy() {
        super.onDestroy()

        // The selected queue contents are cleared on every destroy; in create mode the draft below
        // still captures them from selectedContents.
        clearEditRoomSelectedContent()
            .subscribeWithHandler(errorHandlerViewModel)

        // A draft is saved only when creating a new room that was not submitted successfully. For
        // example, leaving an edit screen saves nothing, and leaving a create screen after a
        // successful create also saves nothing.
        if (!(isEditMode || hasCompleted)) {
            saveDraftRoom.build(
                EditRoom.Create(
                    title = viewData.titleField.get().orEmpty(),
                    description = viewData.descriptionField.get(),
                    thumbnail = croppedImage,
                    background = backgroundImage,
                    thumbnailType = thumbnailImageType,
                    backgroundType = backgroundImageType,
                    queueContents = selectedContents,
                    topicText = null
                )
            ).subscribeWithHandler(errorHandlerViewModel, true)
        }
    }

    /**
     * Fills only fields that are still null, so images held by a surviving ViewModel win over
     * those in the bundle.
     */
    fun restoreState(savedInstanceState: Bundle) {
        if (originalImage == null) {
            originalImage =
                savedInstanceState.getParcelable(KEY_ORIGINAL_IMAGE)
        }
        if (croppedImage == null) {
            croppedImage =
                savedInstanceState.getParcelable(KEY_CROPPED_IMAGE)
        }
    }

    fun saveState(outState: Bundle) {
        originalImage?.also {
            outState.putParcelable(KEY_ORIGINAL_IMAGE, it)
        }
        croppedImage?.also {
            outState.putParcelable(KEY_CROPPED_IMAGE, it)
        }
    }

    fun setPagerBundle(bundle: EditRoomPagerBundle) {
        this.bundle = bundle

        // The toolbar title depends on the mode, so it is set as soon as the bundle is known.
        titleToolbarViewModel.setTitle(if (isEditMode) R.string.edit_room_title_update else R.string.edit_room_title_create)
    }

    /**
     * Null initial data is stored as it is but keeps the current image types.
     */
    fun applyInitialData(initialData: EditRoomInitialData?) {
        this.initialData = initialData

        initialData?.also {
            thumbnailImageType = it.thumbnailType
            backgroundImageType = it.backgroundType
        }
    }

    /**
     * Returns true when back was consumed. From the queue tab it only goes back to the edit tab,
     * without a click log. Otherwise it logs a cancel, closes an edit screen itself and returns
     * false for a create screen so that the caller handles back.
     */
    fun onBackPressedHandled(): Boolean {
        if (tabIndex.get() == EditRoomTab.QUEUE_MANAGEMENT.key) {
            tabIndex.set(EditRoomTab.EDIT.key)
            return true
        } else {
            sendClickLog(ClickFactorContent.RoomEditCancel)
                .subscribeWithoutError()
            return if (isEditMode) {
                emitCloseNavigation()
                true
            } else false
        }
    }

    override fun onPickImageClicked() {
        navigationEvent.dispatchValue(EditRoomEvent.ToImageRequest)
    }

    override fun onTakePhotoClicked() {
        // A new image is made before the camera opens; its uri is the camera target, and
        // originalImageUri reads it back from originalImage afterwards.
        val image = localStorageImageFactory.create()
        originalImage = image
        navigationEvent.dispatchValue(
            EditRoomEvent.ToCamera(image.uri)
        )
    }

    override fun onPlayInfoClicked() {
        viewData.selectedTrack.get()?.trackId?.let {
            trackEvent.dispatchValue(TrackMenuEvent.TrackMenu(it))
        }
    }

    override fun onCreateRoomClicked() {
        sendClickLog(ClickFactorContent.RoomEditStart)
            .subscribeWithoutError()

        // Nothing is sent while the title field is null. The loading spinner covers the create
        // call, and the id passed to room detail comes from getLastCreatedRoomId, chained after
        // the create.
        viewData.titleField.get()?.also { title ->
            createRoom.createRoom(
                EditRoom.Create(
                    title = title,
                    description = viewData.descriptionField.get(),
                    thumbnail = getThumbnailImageForRequest(),
                    background = getBackgroundImageForRequest(),
                    thumbnailType = thumbnailImageType,
                    backgroundType = backgroundImageType,
                    topicText = null
                )
            )
                .doOnSubscribe { loadingSpinnerViewModel.showLoading() }
                .doFinally { loadingSpinnerViewModel.hideLoading() }
                .andLazyMaybe { getLastCreatedRoomId() }
                .subscribe({
                    // Marks success so that onDestroy does not save this room again as a draft.
                    hasCompleted = true
                    transitionOverlayVisible.set(true)
                    navigationEvent.dispatchValue(EditRoomEvent.ToRoomDetail(it))
                }, errorHandlerViewModel::notifyError)
                .dontDispose()
        }
    }

    override fun onUpdateRoomClicked() {
        // Requires both an edit id and a title. The topic text is taken from the initial data,
        // because the screen has no field for it.
        editRoomId?.also { edId ->
            viewData.titleField.get()?.also { title ->
                updateRoom.updateRoom(
                    EditRoom.Update(
                        roomId = edId,
                        title = title,
                        description = viewData.descriptionField.get(),
                        thumbnail = getThumbnailImageForRequest(),
                        background = getBackgroundImageForRequest(),
                        thumbnailType = thumbnailImageType,
                        backgroundType = backgroundImageType,
                        topicText = initialData?.topicText
                    )
                )
                    .doOnSubscribe { loadingSpinnerViewModel.showLoading() }
                    .doFinally { loadingSpinnerViewModel.hideLoading() }
                    .subscribe({
                        // After the update succeeds, a confirmation is shown and the screen goes
                        // back.
                        hasCompleted = true
                        snackbarViewModel.showNotification(R.string.edit_room_update_room_done_message)
                        navigationEvent.dispatchValue(EditRoomEvent.ToPreviousScreen)
                    }, errorHandlerViewModel::notifyError)
                    .dontDispose()
            }
        }
    }

    override fun onPageSelected(tabIndex: Int) {
        this.tabIndex.set(tabIndex)
    }

    override fun onThumbnailClicked() {
        sendClickLog(ClickFactorContent.RoomEditThumbnail)
            .subscribeWithoutError()

        editImageEvent.dispatchValue(EditImageEvent.Close)
    }

    override fun onQueueClicked() {
        sendClickLog(ClickFactorContent.RoomEditQueue)
            .subscribeWithoutError()

        tabIndex.set(EditRoomTab.QUEUE_MANAGEMENT.key)
    }

    override fun onBackgroundClicked() {
        sendClickLog(ClickFactorContent.RoomEditBackground)
            .subscribeWithoutError()

        navigationEvent.dispatchValue(EditRoomEvent.ToDismiss)
    }

    override fun onTitleClicked() {
        sendClickLog(ClickFactorContent.RoomEditTitle)
            .subscribeWithoutError()
    }

    override fun onDescriptionClicked() {
        sendClickLog(ClickFactorContent.RoomEditDescription)
            .subscribeWithoutError()
    }

    /**
     * thumbnailEnabled is fed by bindMediaTracks from the favourite state of the selected track.
     * When it is true, the track is logged as FavoriteOn and removed from favourites; when it is
     * false, it is logged as FavoriteOff and added.
     */
    override fun onPlayInfoFavoriteClicked() {
        viewData.selectedTrack.get()?.trackId?.let { trackId ->
            if (viewData.thumbnailEnabled.get()) {
                sendClickLog(ClickFactorContent.RoomEditPlayInfoFavoriteOn(trackId))
                    .subscribeWithoutError()
                deleteFavoriteByTrackId(trackId)
                    .subscribeWithHandler(errorHandlerViewModel)
            } else {
                sendClickLog(ClickFactorContent.RoomEditPlayInfoFavoriteOff(trackId))
                    .subscribeWithoutError()
                addFavoriteByTrackId.syncById(trackId)
                    .subscribeWithHandler(errorHandlerViewModel)
            }
        }
    }

    /**
     * Both images are dropped, so neither a later crop replay nor a request can use the old
     * picture.
     */
    override fun onDefaultThumbnailSelected() {
        originalImage = null
        croppedImage = null
        thumbnailImageType = RoomThumbnailImageType.DEFAULT_IMAGE
        viewData.useDefaultThumbnail()
    }

    fun onImageUriSelected(uri: Uri) {
        processSelectedImage(localStorageImageFactory.fromUri(uri))
    }

    fun showPermissionDeniedAlert() {
        snackbarViewModel.showAlert(R.string.edit_room_permission_denied_alert_message)
    }

    /**
     * Re-runs reduction and cropping on the stored original; nothing happens when no image was
     * picked or taken.
     */
    fun reapplyOriginalImage() {
        originalImage?.also {
            processSelectedImage(it)
        }
    }

    /**
     * The thumbnail type becomes IMAGE for any argument; the preview changes only when the image
     * has a file path.
     */
    fun setCroppedImage(image: LocalStorageImage?) {
        croppedImage = image
        thumbnailImageType = RoomThumbnailImageType.IMAGE

        image?.filePath?.also {
            viewData.setThumbnailFilePath(it)
        }
    }

    fun setBackgroundImage(image: LocalStorageImage?, backgroundImageType: RoomBackgroundImageType) {
        backgroundImage = image
        this.backgroundImageType = backgroundImageType
        val path = image?.filePath

        // The default background is shown for the DIVE type, and also for any type whose image has
        // no file path.
        if (backgroundImageType == RoomBackgroundImageType.DIVE || path == null) {
            viewData.showDefaultBackground()
        } else {
            viewData.setBackgroundFilePath(path)
        }
    }

    fun emitCloseNavigation() {
        navigationEvent.dispatchValue(EditRoomEvent.ToPreviousScreen)
    }

    /**
     * Chooses the thumbnail to upload. With IMAGE it sends croppedImage. It sends the default
     * resource when the type differs from the starting one, for example an edited room that
     * started with IMAGE and was switched to DEFAULT_IMAGE, or a new room with no initial data. It
     * sends null when an unchanged default needs no upload.
     */
    fun getThumbnailImageForRequest(): LocalStorageImage? {
        return when {
            thumbnailImageType == RoomThumbnailImageType.IMAGE -> croppedImage
            this.initialData?.thumbnailType != thumbnailImageType -> localStorageImageFactory.fromResId(defaultThumbnailResId)
            else -> null
        }
    }

    /**
     * Mirrors the thumbnail rule: the picked background for IMAGE, a reduced default background
     * when the type changed from the starting one or no initial data exists, and otherwise null.
     */
    fun getBackgroundImageForRequest(): LocalStorageImage? {
        val res = when {
            backgroundImageType == RoomBackgroundImageType.IMAGE -> backgroundImage
            this.initialData?.backgroundType != backgroundImageType ->
                localStorageImageFactory.reduceFrom(
                    localStorageImageFactory.fromResId(R.drawable.bg_room_default),
                    1980
                )
            else -> null
        }
        return res
    }

    fun processSelectedImage(image: LocalStorageImage) {
        // The picked picture is reduced before use; a null result means it could not be read, so
        // an alert is shown and the stored images stay as they were.
        val resizedImage = localStorageImageFactory.reduceFrom(image, 1000)

        if (resizedImage == null) {
            snackbarViewModel.showAlert(R.string.edit_room_get_image_failed)
            return
        } else {
            originalImage = resizedImage
            // A fresh image is prepared for the crop result, and the gallery step then works on
            // the reduced original.
            croppedImage = localStorageImageFactory.create()
            navigationEvent.dispatchValue(EditRoomEvent.ToGallery)
        }
    }

    /**
     * Only the first track is shown; an empty list leaves the previous track and its watch
     * untouched.
     */
    fun bindMediaTracks(mediaTracks: List<MediaTrack>) {
        mediaTracks.firstOrNull()?.let { track ->
            selectedContentsDisposables?.clear()
            viewData.setSelectedTrack(track)

            // The previous track's favourite watch was cleared above, so only the current track
            // drives thumbnailEnabled.
            val disposable = observeFavoriteByTrackId.invoke(track.trackId)
                .subscribeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewData.setThumbnailEnabled(it)
                }, errorHandlerViewModel::notifyError)
            selectedContentsDisposables?.add(disposable)
        }
    }

    fun doNothing() {}

    // region EditRoomListenerHolder.EditRoomListener: the edit view's clicks, its image chooser menu
    // and its mini player, each forwarded to the action above that it stands for.

    override fun onThumbnailClick() = onThumbnailClicked()

    override fun onBackgroundClick() = onBackgroundClicked()

    override fun onTrackClick() = onPlayInfoClicked()

    override fun onSelectTrackClick() = onQueueClicked()

    // The selected track is changed on the queue tab.
    override fun onDeleteTrackClick() = onQueueClicked()

    /**
     * Submit always takes the create path; upload below takes the update path.
     */
    override fun onSubmitClick() = onCreateRoomClicked()

    /**
     * Closes at once, without the cancel click log that back sends.
     */
    override fun onCloseClick() = emitCloseNavigation()

    override fun onTitleClick() = onTitleClicked()

    override fun onDescriptionClick() = onDescriptionClicked()

    override fun onUploadClick() = onUpdateRoomClicked()

    override fun onTitleFocused() = onTitleClicked()

    override fun onDescriptionFocused() = onDescriptionClicked()

    // Image chooser menu: gallery, camera and the default thumbnail.
    override fun onDeleteClick() = onPickImageClicked()

    override fun onEditClick() = onTakePhotoClicked()

    override fun onCancel() = onDefaultThumbnailSelected()

    // The mini player shows the selected track: its tap opens the track menu, its button toggles
    // the favourite.
    override fun onMiniPlayerClicked() = onPlayInfoClicked()

    override fun onCloseClicked() = onPlayInfoFavoriteClicked()

    // endregion

    companion object {
        private const val KEY_ORIGINAL_IMAGE = "key_original_image"
        private const val KEY_CROPPED_IMAGE = "key_cropped_image"
    }
}
