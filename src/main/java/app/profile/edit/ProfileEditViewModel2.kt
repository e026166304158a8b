/*
 * Runs a profile edit screen. It loads the current user's profile once into the shared
 * initialViewData, turns toolbar, field and permission callbacks into click logs and one-shot
 * events for the view, and saves the edited profile with any cropped image. Picked or captured
 * images go through processImage, which reduces the image, keeps it as originalImage and creates a
 * fresh file as the crop destination. originalImage and croppedImage survive recreation only
 * through saveState and restoreState, and onCreate can reapply a restored crop only if
 * restoreState ran before it.
 */
package app.profile.edit

import android.net.Uri
import android.os.Bundle
import app.analytics.factory.SendClickLog
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.feedback.FeedbackViewModel
import app.loading.LoadingViewModel
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.user.profile2.UserProfileEditor
import app.user.session.CurrentUserProfileProvider
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.demographic.dto.EditBirthDataValue
import fm.awa.data.demographic.dto.EditGenderValue
import fm.awa.data.demographic.dto.EditPrefectureJpValue
import fm.awa.data.demographic.dto.Gender
import fm.awa.data.demographic.dto.PrefectureJp
import fm.awa.data.image.dto.LocalStorageImage
import fm.awa.data.user.dto.EditUserProfile
import fm.awa.liverpool.ui.toolbar.edit.EditToolbarView
import fm.awa.logging.constant.ClickFactorContent

/**
 * initialViewData is both the source and the sink of field values: the update methods write into
 * it, the picker methods read from it, and onDoneClicked saves what it holds.
 */
class ProfileEditViewModel2(
    private val loadingSpinnerViewModel: LoadingViewModel,
    private val snackbarViewModel: FeedbackViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    val initialViewData: ProfileEditViewModel,
    private val observeMyProfile: CurrentUserProfileProvider,
    private val updateMyProfile: UserProfileEditor,
    private val localStorageImageFactory: LocalStorageImage.Factory,
    private val sendClickLog: SendClickLog
) : ViewModel(), LifecycleAware, ProfileEditCallbacks, PermissionCallbacks, EditToolbarView.EditToolbarListener {

    companion object {
        /**
         * Bundle keys shared by saveState and restoreState; both images are stored as Parcelables.
         */
        private const val KEY_ORIGINAL_IMAGE = "key_original_image"
        private const val KEY_CROPPED_IMAGE = "key_cropped_image"
    }

    /**
     * Baseline copy taken right after the profile loads and assigned only there; onCloseRequested
     * compares it with the current values using ==, so it stays null if loading never bound a
     * profile.
     */
    private var editUserProfile: EditUserProfile? = null
    /**
     * Holds the reduced image after processImage succeeds. Before a camera capture it briefly
     * holds the still-empty target file.
     */
    private var originalImage: LocalStorageImage? = null
    /**
     * Set to a new destination file each time a crop starts, and nothing here resets it to null,
     * so it stays set after the crop screen is left.
     */
    private var croppedImage: LocalStorageImage? = null

    val navigationEvent = SingleLiveEvent<ProfileEditAction>()
    val imageEvent = SingleLiveEvent<ProfileImageEvent>()
    val pickerEvent = SingleLiveEvent<ProfileEditInput>()

    /**
     * Holds the subscriptions passed to the lifecycle callbacks.
     */
    override val disposableObserver: LifecycleDisposable by disposables()

    val originalImageUri: Uri? get() = originalImage?.uri

    // region LifecycleAware
    override fun onCreate(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {
        super.onCreate(disposables)
        // Shows a crop restored from saved state again after the view data is recreated.
        croppedImage?.filePath?.also { filePath ->
            initialViewData.updateImageFromFile(filePath)
        }
        // Loads only while the view data reports loading. firstElement takes a single emission, so
        // later profile updates cannot overwrite edits in progress. An empty list binds nothing
        // and leaves the baseline null.
        if (initialViewData.loading) {
            disposables.addAll(observeMyProfile.invoke().firstElement().subscribe({ profiles ->
                profiles.firstOrNull()?.also { profile ->
                    initialViewData.bindProfile(profile)
                    editUserProfile = initialViewData.editUserProfile
                }
            }, { error ->
                errorHandlerViewModel.notifyError(error)
            }))
        }
    }

    override fun onStart(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {
        super.onStart(disposables)
    }

    override fun onResume(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {
        super.onResume(disposables)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    // endregion LifecycleAware

    // region EditToolbarListener
    /// ヘッダーの戻るボタンが押下された場合の処理。
    override fun onBackClicked() {
        // Each click log is fired and forgotten; subscribeWithoutError discards failures so
        // logging never blocks the action.
        sendClickLog(ClickFactorContent.UserDetailEditCancel)
            .subscribeWithoutError()

        navigationEvent.dispatchValue(ProfileEditAction.Idle)
    }

    /// ヘッダーの完了ボタンが押下された場合の処理。
    override fun onDoneClicked() {
        // Does nothing, not even logging, until a profile has been bound.
        val editProfile = initialViewData.editUserProfile ?: return

        sendClickLog(ClickFactorContent.UserDetailEditDone)
            .subscribeWithoutError()

        // Saves with croppedImage attached, which is null when no crop was started. The spinner is
        // shown on subscribe and hidden on success, error or disposal. dontDispose keeps the save
        // out of the lifecycle disposables, so it can finish after the screen stops.
        updateMyProfile(editProfile.copy(userImage = croppedImage))
            .doOnSubscribe { loadingSpinnerViewModel.showLoading() }
            .doFinally { loadingSpinnerViewModel.hideLoading() }
            .subscribe({
                snackbarViewModel.showNotification(R.string.my_profile_edit_completed)
                // Success closes the screen through the same Dismiss event used when nothing was
                // edited.
                imageEvent.dispatchValue(ProfileImageEvent.Dismiss)
            }, { error ->
                errorHandlerViewModel.notifyError(error)
            })
            .dontDispose()
    }
    // endregion EditToolbarListener

    // region ProfileEditCallbacks
    override fun showImagePicker() {
        sendClickLog(ClickFactorContent.UserDetailEditImage)
            .subscribeWithoutError()

        imageEvent.dispatchValue(ProfileImageEvent.Settings2)
    }

    /**
     * Only logs; no event is dispatched.
     */
    override fun showCropScreen() {
        sendClickLog(ClickFactorContent.UserDetailEditDescription)
            .subscribeWithoutError()
    }

    override fun showPrefecturePicker() {
        // Without a current value the picker is not opened and no click is logged.
        val value = initialViewData.prefectureJpValue ?: return

        sendClickLog(ClickFactorContent.UserDetailEditPlace)
            .subscribeWithoutError()

        pickerEvent.dispatchValue(
            ProfileEditInput.InputPrefectureJp(
                isVisible = value.isVisible,
                prefectureJp = value.prefectureJp
            )
        )
    }

    override fun showBirthDatePicker() {
        val value = initialViewData.birthDateValue ?: return

        sendClickLog(ClickFactorContent.UserDetailEditBirthday)
            .subscribeWithoutError()

        pickerEvent.dispatchValue(
            ProfileEditInput.InputBirthDate(
                isVisible = value.isVisible,
                year = value.year,
                month = value.month,
                day = value.day
            )
        )
    }

    override fun showNameError() {
        sendClickLog(ClickFactorContent.UserDetailEditName)
            .subscribeWithoutError()
    }

    override fun showGenderPicker() {
        val value = initialViewData.genderValue ?: return

        sendClickLog(ClickFactorContent.UserDetailEditGender)
            .subscribeWithoutError()

        pickerEvent.dispatchValue(
            ProfileEditInput.InputGender(
                isVisible = value.isVisible,
                gender = value.gender
            )
        )
    }
    // endregion ProfileEditCallbacks

    // region PermissionCallbacks
    override fun onPermissionDenied() {
        // Falls back to the default image when permission is refused.
        initialViewData.useDefaultImage()
    }

    override fun onStorageGranted() {
        imageEvent.dispatchValue(ProfileImageEvent.Gallery)
    }

    override fun onCameraGranted() {
        // The file is created before the camera opens so that the camera has a URI to write into.
        // Keeping it as originalImage lets processImage and reprocessOriginalImage read the
        // capture later.
        val original = localStorageImageFactory.create()
        originalImage = original
        imageEvent.dispatchValue(ProfileImageEvent.ToCamera(original.uri))
    }
    // endregion PermissionCallbacks

    fun onImageEditCancelClick() {
        sendClickLog(ClickFactorContent.UserDetailEditImageCancel)
            .subscribeWithoutError()
    }

    fun onImageEditDoneClick() {
        sendClickLog(ClickFactorContent.UserDetailEditImageDone)
            .subscribeWithoutError()

        // Applies the crop only when a destination file exists; the click is logged either way.
        val filePath = croppedImage?.filePath ?: return
        initialViewData.updateImageFromFile(filePath)
    }

    fun onCloseRequested() {
        // Nothing counts as edited when no crop is pending and either no profile snapshot was
        // taken or the current values still equal it. This then dispatches the same Dismiss event
        // that follows a successful save.
        if (croppedImage == null && (editUserProfile == null || editUserProfile == initialViewData.editUserProfile)) {
            imageEvent.dispatchValue(ProfileImageEvent.Dismiss)
        } else {
            pickerEvent.dispatchValue(ProfileEditInput.Empty)
        }
    }

    fun onImageUriSelected(imageUri: Uri) {
        // Gallery picks follow the same reduce-and-crop path as camera captures.
        processImage(localStorageImageFactory.fromUri(imageUri))
    }

    fun updateBirthData(isVisible: Boolean, year: Int, month: Int, day: Int) {
        // Replaces the whole value object instead of changing fields, so the next picker opens
        // with these values.
        initialViewData.birthDateValue = (
            EditBirthDataValue(
                isVisible = isVisible,
                year = year,
                month = month,
                day = day
            )
        )
    }

    fun updateGender(isVisible: Boolean, gender: Gender) {
        initialViewData.genderValue = (
            EditGenderValue(
                isVisible = isVisible,
                gender = gender
            )
        )
    }

    fun updatePrefecture(isVisible: Boolean, prefectureJp: PrefectureJp) {
        initialViewData.prefectureJpValue = (
            EditPrefectureJpValue(
                isVisible = isVisible,
                prefectureJp = prefectureJp
            )
        )
    }

    fun reprocessOriginalImage() {
        // After a successful processImage, originalImage is the reduced copy, so a retry reduces
        // that copy again.
        originalImage?.also { processImage(it) }
    }

    fun saveState(outState: Bundle) {
        originalImage?.also { outState.putParcelable(KEY_ORIGINAL_IMAGE, it) }
        croppedImage?.also { outState.putParcelable(KEY_CROPPED_IMAGE, it) }
    }

    fun restoreState(savedInstanceState: Bundle) {
        // Restores only fields that are still null, so images set in this instance win over saved
        // ones.
        if (originalImage == null) {
            originalImage = savedInstanceState.getParcelable(KEY_ORIGINAL_IMAGE)
        }
        if (croppedImage == null) {
            croppedImage = savedInstanceState.getParcelable(KEY_CROPPED_IMAGE)
        }
    }

    fun processImage(originalImage: LocalStorageImage) {
        // reduceFrom returns null on failure; the 500 argument is passed through as is.
        val reducedImage = localStorageImageFactory.reduceFrom(originalImage, 500)
        // The previous original image is kept when reducing fails
        reducedImage?.also { this@ProfileEditViewModel2.originalImage = it }
        // On failure, croppedImage and the crop event are left untouched, so any crop already in
        // progress is kept.
        if (reducedImage == null) {
            snackbarViewModel.showAlert(R.string.my_profile_edit_get_image_failed)
            return
        }

        // A new destination file per crop. croppedImage is read back with !! right after this
        // assignment.
        croppedImage = localStorageImageFactory.create()
        imageEvent.dispatchValue(
            ProfileImageEvent.ToCropImage(
                sourceUri = reducedImage.uri,
                destinationUri = croppedImage!!.uri
            )
        )
    }

    fun showPermissionDenied() {
        // Called by the host.
        snackbarViewModel.showAlert(R.string.my_profile_edit_permission_denied_alert_message)
    }
}
