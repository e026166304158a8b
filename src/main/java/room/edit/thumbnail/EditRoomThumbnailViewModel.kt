/*
 * Drives the thumbnail step. It reads the original image from the shared EditRoomViewModel,
 * creates a new local file for the crop output and emits ToCropImage. After a successful crop it
 * publishes the file path to stateHolder and switches the screen id to the preview. onDoneClicked
 * hands the cropped image back to the pager view model and closes the screen. setPreviewState must
 * run before onStart: a fresh screen then starts the crop exactly once, while a recreated one
 * stays on the preview. croppedImage survives recreation through saveState and restoreState.
 */
package room.edit.thumbnail

import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.image.dto.LocalStorageImage
import fm.awa.data.logging.dto.ScreenLogContent
import f.a.e.i3.user.model.UserRecord
import app.analytics.factory.ScreenAction
import app.analytics.factory.SendClickLog
import app.user.session.CurrentUserProvider
import app.events.DistinctStringLiveData
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.error.ErrorViewModel
import fm.awa.room.edit.event.EditRoomViewModel
import fm.awa.liverpool.ui.toolbar.edit.EditToolbarView
import fm.awa.logging.constant.ClickFactorContent
import app.analytics.screen.ScreenId
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.atomic.AtomicBoolean

internal class EditRoomThumbnailViewModel(
    private val editRoomPagerViewModel: EditRoomViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMe: CurrentUserProvider,
    private val localStorageImageFactory: LocalStorageImage.Factory,
    private val sendClickLog: SendClickLog,
    private val setCurrentScreen: ScreenAction,
) : ViewModel(), LifecycleAware, EditRoomThumbnailHost,
    EditToolbarView.EditToolbarListener {
  /**
   * Receives the cropped file's path once a crop is saved.
   */
  val stateHolder = DistinctStringLiveData()

  /**
   * Holds the first user record emitted, or null when the list is empty.
   */
  val selectedItemLiveData = ObservableField<UserRecord>()

  private var croppedImage: LocalStorageImage? = null

  val navigationEvents = SingleLiveEvent<EditRoomThumbnailNavigation>()

  val dialogEvents = SingleLiveEvent<EditRoomThumbnailDialogEvent>()

  override val disposableObserver: LifecycleDisposable by disposables()

  /**
   * When true, the preview screen id is reported; otherwise screenType is null.
   */
  private val previewVisible = AtomicBoolean()

  /**
   * Armed only on first creation and cleared by the first onStart, so later starts do not reopen
   * the cropper.
   */
  private val resumeCropPending = AtomicBoolean()

  val screenLogContent get() = editRoomPagerViewModel.editRoomId?.let { ScreenLogContent.ForRoom(it) }

  val screenType get() = if (previewVisible.get()) ScreenId.ROOM_EDIT_THUMBNAIL_PREVIEW else null

  override fun onCreate(disposables: CompositeDisposable) {
    super.onCreate(disposables)
    // Errors from the user stream go to the shared error view model.
    disposables.addAll(observeMe().subscribe(
        { selectedItemLiveData.set(it.firstOrNull()) },
        errorHandlerViewModel::notifyError
    ))
  }

  override fun onStart(disposables: CompositeDisposable) {
    super.onStart(disposables)
    // compareAndSet clears the flag in the same step it is read, so the crop starts at most once
    // per arming.
    if (resumeCropPending.compareAndSet(true, false)) {
      startCropIfNeeded()
    }
  }

  fun setPreviewState(isCreatedFirstTime: Boolean) {
    resumeCropPending.set(isCreatedFirstTime)
    previewVisible.set(isCreatedFirstTime.not())
  }

  fun consumeBack() = startCropIfNeeded()

  fun emitCancel() = navigationEvents.dispatchValue(EditRoomThumbnailNavigation.Cancel)

  fun onCropSaved() {
    sendClickLog(ClickFactorContent.RoomEditThumbnailNext).subscribeWithoutError()
    previewVisible.set(true)

    // When no crop image exists, the method returns before updating stateHolder, but
    // previewVisible has already been set to true.
    stateHolder.set(
        croppedImage?.filePath ?: return
    )
  }

  fun restoreState(savedInstanceState: Bundle) {
    // A value already in memory takes priority over the saved one.
    if (croppedImage == null) {
      croppedImage = savedInstanceState.getParcelable(KEY_CROPPED_IMAGE)
    }
  }

  fun saveState(outState: Bundle) {
    croppedImage?.let {
      outState.putParcelable(KEY_CROPPED_IMAGE, it)
    }
  }

  /**
   * The crop screen view is logged even when no crop follows. Each successful call creates a new
   * output image and replaces the previous croppedImage, for example when back is pressed in the
   * preview.
   */
  private fun startCropIfNeeded(): Boolean {
    setCurrentScreen.logScreen(
        ScreenId.ROOM_EDIT_THUMBNAIL,
        editRoomPagerViewModel.editRoomId?.let { ScreenLogContent.ForRoom(it) }
    ).subscribeWithoutError()

    // Without an original image, no output file is created and false is returned, which lets the
    // back press go through.
    val originalImage = editRoomPagerViewModel.originalImage ?: return false

    croppedImage = localStorageImageFactory.create()
    navigationEvents.dispatchValue(
        EditRoomThumbnailNavigation.ToCropImage(originalImage.uri, /*to*/croppedImage!!.uri)
    )
    return true
  }

  override fun onDoneClicked() {
    sendClickLog(ClickFactorContent.RoomEditThumbnailPreviewDone).subscribeWithoutError()
    // This can pass null if no crop image was ever created.
    editRoomPagerViewModel.setCroppedImage(croppedImage)
    navigationEvents.dispatchValue(EditRoomThumbnailNavigation.Cancel)
  }

  override fun onBackClicked() = navigationEvents.dispatchValue(EditRoomThumbnailNavigation.Cancel)

  companion object {
    private const val KEY_CROPPED_IMAGE = "key_cropped_image"
  }
}
