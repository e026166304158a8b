/*
 * Holds the state of a room background editor: the chosen background type, an optional local
 * image, and the initial data that decides whether saving is allowed. On creation it copies the
 * pager view model's current values once. After that, listener callbacks and image handlers change
 * the type and image, and the callbacks that change them recompute saveEnabled. Picked or captured
 * images pass through the local image factory before they are shown, and navigation requests go
 * out through events. saveState and restoreState carry the state across recreation, and
 * onDoneClicked hands the type and image back to the pager view model before closing.
 */
package app.room.edit.background

import android.net.Uri
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.edit_room.dto.EditRoomInitialData
import fm.awa.data.image.dto.LocalStorageImage
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.room.dto.RoomBackgroundImageType
import app.analytics.factory.SendClickLog
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.error.ErrorViewModel
import app.feedback.FeedbackViewModel
import fm.awa.room.edit.event.EditRoomEvent
import fm.awa.room.edit.event.EditRoomViewModel
import fm.awa.liverpool.ui.toolbar.edit.EditToolbarView
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Implements BackgroundListener and the toolbar listener, so the view drives it through those
 * callbacks as well as through the public methods.
 */
class RoomBackgroundViewModel(
        private val editRoomPagerViewModel: EditRoomViewModel,
        private val snackbarViewModel: FeedbackViewModel,
        private val errorHandlerViewModel: ErrorViewModel,
        private val localStorageImageFactory: LocalStorageImage.Factory,
        private val sendClickLog: SendClickLog)
    : ViewModel(), LifecycleAware, BackgroundListener, EditToolbarView.EditToolbarListener {

    companion object {
        private const val KEY_BACKGROUND_TYPE = "key_background_type"
        private const val KEY_IMAGE = "key_image"

        /**
         * The value 1920 is given to the factory's reduceFrom for each image that applyImage
         * handles.
         */
        private const val LONG_EDGE = 1920
    }

    val backgroundTypeLiveData = ObservableField<RoomBackgroundImageType>()
    val imageLiveData = ObservableField<LocalStorageImage>()
    val initialDataLiveData = ObservableField<EditRoomInitialData>()
    val saveEnabled = ObservableBoolean()
    val events = SingleLiveEvent<EditRoomBackgroundNavigation>()
    val pagerEvents = SingleLiveEvent<EditRoomEvent>()

    /**
     * Image created for a camera capture. It is kept apart from imageLiveData, which only receives
     * images that passed applyImage.
     */
    private var image: LocalStorageImage? = null

    /**
     * Set from outside through setInitialized and consumed by onCreate.
     */
    private val initialized = AtomicBoolean()

    override val disposableObserver by disposables()

    val imageUri: Uri?
        get() = image?.uri

    /**
     * Null while the pager has no editRoomId, so no room screen log content is built.
     */
    val screenLogContent: ScreenLogContent?
        get() = editRoomPagerViewModel
                .editRoomId
                ?.let { ScreenLogContent.ForRoom(roomId = it) }

    override fun showLoading() {
        events.dispatchValue(EditRoomBackgroundNavigation.ShowPreview)
    }


    override fun onStart(disposables: CompositeDisposable) {
        super<LifecycleAware>.onStart(disposables)
    }

    override fun hideLoading() {
        sendClickLog(ClickFactorContent.RoomEditBackgroundTypeStandard).subscribeWithoutError()

        backgroundTypeLiveData.set(RoomBackgroundImageType.DIVE)
        updateSaveEnabled()
    }

    fun setInitialized(value: Boolean) {
        initialized.set(value)
    }

    fun applyCurrentImage() {
        image?.let {
            applyImage(it)
        }
    }

    fun setImageFromUri(uri: Uri) {
        applyImage(localStorageImageFactory.fromUri(uri))
    }

    override fun onSaveSuccess() {
        events.dispatchValue(EditRoomBackgroundNavigation.ToGallery)
    }

    override fun onCameraSelected() {
        // Storing the new image makes imageUri and applyCurrentImage refer to the same destination
        // URI that is handed to the camera.
        val image = localStorageImageFactory.create().also { image = it }
        events.dispatchValue(EditRoomBackgroundNavigation.ToCamera(destinationUri = image.uri))
    }

    fun applyImage(image: LocalStorageImage) {
        // A null result shows an alert and leaves the type, the image and the save state
        // untouched.
        val newImage = localStorageImageFactory.reduceFrom(image, LONG_EDGE)
        if (newImage == null) {
            snackbarViewModel.showAlert(R.string.edit_room_get_image_failed)
            return
        }

        imageLiveData.set(newImage)
        backgroundTypeLiveData.set(RoomBackgroundImageType.IMAGE)

        updateSaveEnabled()
    }

    fun showPermissionDenied() {
        snackbarViewModel.showAlert(R.string.edit_room_permission_denied_alert_message)
    }

    fun restoreState(savedInstanceState: Bundle) {
        // Values already present, for example copied in onCreate, take precedence over the bundle.
        imageLiveData.set(imageLiveData.get() ?: savedInstanceState.getParcelable(KEY_IMAGE))

        val backgroundType = backgroundTypeLiveData.get() ?: savedInstanceState
                .getInt(KEY_BACKGROUND_TYPE, -1)
                .takeIf { it >= 0 }
                ?.let { RoomBackgroundImageType.findByKey(it) }

        backgroundTypeLiveData.set(backgroundType)
    }

    fun saveState(outState: Bundle) {
        // Only non-null values are written, and the type is stored as its integer key, matching
        // restoreState.
        imageLiveData.get()?.let { outState.putParcelable(KEY_IMAGE, it) }
        backgroundTypeLiveData.get()?.let { outState.putInt(KEY_BACKGROUND_TYPE, it.key) }
    }

    override fun onDoneClicked() {
        sendClickLog(ClickFactorContent.RoomEditBackgroundSave).subscribeWithoutError()

        // The click is logged first, so a press with no type still logs but neither updates the
        // pager nor closes.
        val type = backgroundTypeLiveData.get() ?: return
        // The image may be null, for example after onSelectionChanged switched to DEFAULT_IMAGE.
        editRoomPagerViewModel.setBackgroundImage(
                imageLiveData.get(),
                type)

        events.dispatchValue(EditRoomBackgroundNavigation.Close)
    }

    fun updateSaveEnabled() {
        // Enabled if the type differs from the initial one or any image is set. Example: initial
        // DEFAULT_IMAGE, current DEFAULT_IMAGE and no image gives false, and applying an image
        // makes it true. With no initial data, any non-null type enables saving.
        saveEnabled.set(
                initialDataLiveData.get()?.backgroundType != backgroundTypeLiveData.get() ||
                        imageLiveData.get() != null)
    }

    fun clearImage() {
    }

    override fun onBackClicked() {
        sendClickLog(ClickFactorContent.RoomEditBackgroundCancel).subscribeWithoutError()

        events.dispatchValue(EditRoomBackgroundNavigation.Close)
    }

    override fun onResume(disposables: CompositeDisposable) {
        super<LifecycleAware>.onResume(disposables)
    }

    override fun showError() {
        sendClickLog(ClickFactorContent.RoomEditBackgroundTypeCustom).subscribeWithoutError()

        // Keeps an already chosen image: IMAGE when one is set, DEFAULT_IMAGE otherwise.
        backgroundTypeLiveData.set(when (imageLiveData.get()) {
            null -> RoomBackgroundImageType.DEFAULT_IMAGE
            else -> RoomBackgroundImageType.IMAGE
        })

        updateSaveEnabled()
    }

    override fun onDestroy() {
        super<LifecycleAware>.onDestroy()
    }

    override fun onPause() {
        super<LifecycleAware>.onPause()
    }

    override fun onStop() {
        super<LifecycleAware>.onStop()
    }

    override fun dismissDialog() {
        sendClickLog(ClickFactorContent.RoomEditBackgroundImage).subscribeWithoutError()
    }

    override fun onSelectionChanged() {
        // With the image dropped and the type reverted to DEFAULT_IMAGE, saveEnabled depends only
        // on whether the initial type was DEFAULT_IMAGE.
        imageLiveData.set(null)
        backgroundTypeLiveData.set(RoomBackgroundImageType.DEFAULT_IMAGE)

        updateSaveEnabled()
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super<LifecycleAware>.onCreate(disposables)

        // Takes over the pager's current values only once after setInitialized(true)
        if (!initialized.compareAndSet(true, false)) {
            return
        }

        // The initial data is kept separately so that updateSaveEnabled can compare the current
        // type against it.
        backgroundTypeLiveData.set(editRoomPagerViewModel.backgroundImageType)
        imageLiveData.set(editRoomPagerViewModel.backgroundImage)
        initialDataLiveData.set(editRoomPagerViewModel.initialData)
    }
}
