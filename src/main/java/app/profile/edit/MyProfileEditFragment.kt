/*
 * Runs the screen where users edit their own profile. It binds ProfileEditViewModel2 to the layout
 * and turns that view model's LiveData events into dialogs, permission prompts, camera, gallery
 * and crop activities, and back-stack pops. Dialog view models for birth date, gender, prefecture,
 * alerts and permission rationales are scoped to this fragment through the injected factory, and
 * their confirm events are passed back into ProfileEditViewModel2. A PermissionRequest is held
 * from the rationale prompt until the user answers. The injected lateinit fields must be assigned
 * before onCreate, because the lazy view models and lifecycle observers read them there.
 */
package app.profile.edit

import ui.databinding.dataBinding
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.ui.binding.MyProfileEditBinding
import app.events.EventObserver
import ui.blurred.alert.BlurredAlertDialogEvent
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogFragment
import ui.blurred.alert.BlurredAlertViewModel
import app.ui.keyboard.KeyboardAdjustMethod
import app.ui.keyboard.KeyboardAdjustMethodChanger
import app.ui.keyboard.delegate
import app.launch.AppStoreNavigator
import app.launch.FragmentNavigator
import app.ui.util.hideKeyboard
import app.wire.live.room.DemographicInputBirthDateDialog
import app.wire.live.room.DemographicInputBirthDateDialogEvent
import app.wire.live.room.DemographicInputBirthDateViewModel
import app.wire.live.chat.DemographicInputGenderDialogEvent
import app.wire.live.chat.DemographicInputGenderDialogFragment
import app.wire.live.chat.DemographicInputGenderViewModel
import app.prefecture.label.DemographicInputPrefectureJpDialog
import app.prefecture.label.DemographicInputPrefectureJpDialogEvent
import app.prefecture.label.PrefectureInputViewModel
import app.player.injection.service.DismissGuard
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.deeplink.ConditionCheck
import app.deeplink.MainUiMarker
import app.player.binder.x0.PermissionRationaleDialogEvent
import app.player.binder.x0.PermissionRationaleDialogFragment
import app.player.binder.x0.PermissionRationaleViewModel
import app.player.binder.x0.RationaleViewModelOwner
import ui.popup.PopUpManager
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogBundle
import fm.awa.liverpool.ui.demographic.birthdate.DemographicInputBirthDateDialogBundle
import fm.awa.liverpool.ui.demographic.gender.DemographicInputGenderDialogBundle
import fm.awa.liverpool.ui.demographic.prefecture_jp.DemographicInputPrefectureJpDialogBundle
import fm.awa.liverpool.ui.permission.PermissionRationaleDialogBundle
import permissions.dispatcher.PermissionRequest

/**
 * Edit screen that stays on screen as a dialog-driven form. It implements ConditionCheck through
 * check(), DismissGuard through canDismiss(), ScreenLogProvider through the screenLogSource and
 * screenLogContent getters, and RationaleViewModelOwner through viewModel().
 */
class MyProfileEditFragment :
    DaggerFragment(R.layout.my_profile_edit_fragment),
        ConditionCheck,
        ScreenLogProvider,
        DismissGuard,
        MainUiMarker,
        RationaleViewModelOwner {

    private val screen: ScreenId = ScreenId.USER_DETAIL_EDIT

    override val screenLogSource: ScreenId get() =
        screen

    private var screenLogContentOrNull: ScreenLogContent? = null

    /**
     * Returns the editable flag declared below, which starts as false.
     */
    override fun canDismiss(): Boolean =
        editable

    private var editable: Boolean = false

    private val binding: MyProfileEditBinding by dataBinding()

    /**
     * Set by onRequestCameraPermission or onRequestGalleryPermission, then consumed and cleared
     * when the RATIONALE dialog answers ALLOW (proceed) or CLOSE (cancel). A second request made
     * before an answer replaces the first.
     */
    private var pendingPermissionRequest: PermissionRequest? = null

    /**
     * Every lazy view model below reads this factory on first access, and onCreate touches
     * viewModel, so it must be assigned before onCreate runs.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy so the factory, which is set after construction, is available. Scoping the provider to
     * this fragment keeps one instance across configuration changes.
     */
    private val viewModel: ProfileEditViewModel2 by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileEditViewModel2::class.java)
    }

    // Navigator
    lateinit var popUpNavigator: PopUpManager

    lateinit var navigator: FragmentNavigator

    private val blurredAlertViewModel: BlurredAlertViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BlurredAlertViewModel::class.java)
    }

    /**
     * Returns the same fragment-scoped instance that onViewCreated observes.
     */
    override fun viewModel() = permissionRationaleViewModel


    private val permissionRationaleViewModel: PermissionRationaleViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PermissionRationaleViewModel::class.java)
    }

    lateinit var externalNavigator: AppStoreNavigator

    private val birthDateViewModel: DemographicInputBirthDateViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(DemographicInputBirthDateViewModel::class.java)
    }

    private val genderViewModel: DemographicInputGenderViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(DemographicInputGenderViewModel::class.java)
    }

    private val prefectureViewModel: PrefectureInputViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PrefectureInputViewModel::class.java)
    }
    /**
     * RESIZE is applied for the view lifecycle in onViewCreated.
     */
    private val keyboardAdjustMethodChanger: KeyboardAdjustMethodChanger by delegate(KeyboardAdjustMethod.RESIZE)

    lateinit var loggingLifecycleObserver: InViewOwner

    // region lifecycle

    override fun onCreate(savedInstanceState: Bundle?) =
        super.onCreate(savedInstanceState).also {
            // Both observers are attached in onCreate, so they follow the fragment's lifecycle
            // rather than the view's.
            with(lifecycle) {
                addObserver(viewModel.disposableObserver)
                addObserver(loggingLifecycleObserver)
            }
            // A non-null bundle means the fragment is being recreated. On first creation there is
            // nothing to restore.
            if (savedInstanceState != null) {
                viewModel.restoreState(savedInstanceState)
            }
        }

    /**
     * The view model writes its state into the same bundle before the superclass saves its own.
     */
    override fun onSaveInstanceState(outState: Bundle) =
            viewModel.saveState(outState)
                    .also { super.onSaveInstanceState(outState) }

    // endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) =
            super.onViewCreated(view, savedInstanceState).also {
                // Every observer uses viewLifecycleOwner, so it stops when the view is destroyed
                // and is registered again on a recreated view without duplicates.
                keyboardAdjustMethodChanger.apply(viewLifecycleOwner)
                binding.model = viewModel
                // The stream names do not match the handler names: navigationEvent goes to
                // onActionEventReceive, imageEvent to onNavigationEventReceive, and pickerEvent to
                // onDialogEventReceive.
                viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(::onActionEventReceive))
                viewModel.imageEvent.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
                viewModel.pickerEvent.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
                blurredAlertViewModel.events.observe(viewLifecycleOwner, EventObserver(::onBlurredAlertDialogEventReceive))
                permissionRationaleViewModel.events.observe(viewLifecycleOwner, EventObserver(::onPermissionRationaleDialogEventReceive))
                birthDateViewModel.event.observe(viewLifecycleOwner, EventObserver(::onInputBirthDateDialogEventReceive))
                genderViewModel.event.observe(viewLifecycleOwner, EventObserver(::onInputGenderDialogEventReceive))
                prefectureViewModel.event.observe(viewLifecycleOwner, EventObserver(::onInputPrefectureJpDialogEventReceive))
            }

    /**
     * An Idle action runs the same close path as a back request through check(); other actions are
     * ignored.
     */
    private fun onActionEventReceive(event: ProfileEditAction) {
        if (event is ProfileEditAction.Idle) {
            check()
        }
    }

    /**
     * Always returns true, reporting that the request was handled. With the image popup open, the
     * first call only closes it, and a second call then reaches onCloseRequested.
     */
    override fun check(): Boolean {
        // 画像選択のポップアップが開いていれば先に閉じる
        if (binding.editView.isPopupShowing()) {
            binding.editView.dismissPopup()
        } else {
            viewModel.onCloseRequested()
        }
        return true
    }

    /**
     * ToCamera and Gallery go through the permission-checked request methods instead of launching
     * directly, while ToCropImage starts the cropper at once.
     */
    private fun onNavigationEventReceive(event: ProfileImageEvent) {
        when (event) {
            is ProfileImageEvent.Dismiss -> closeScreen()
            is ProfileImageEvent.Settings2 -> binding.editView?.showPopup()
            is ProfileImageEvent.ToCamera -> requestCameraPicture(event.destinationUri)
            is ProfileImageEvent.Gallery -> requestStoragePermission()
            is ProfileImageEvent.ToCropImage -> startCrop(event.sourceUri, event.destinationUri)
        }
    }

    /**
     * Only a Positive answer to the LeaveWhileEditing alert closes the screen; other types and
     * bundles do nothing.
     */
    private fun onBlurredAlertDialogEventReceive(event: BlurredAlertDialogEvent) = when (event.type) {
        BlurredAlertDialogEvent.Type.Positive -> when (event.bundle) {
            is BlurredAlertDialogBundle.LeaveWhileEditing -> closeScreen()
            else -> Unit
        }

        else -> Unit
    }

    /**
     * The rationale being dismissed and being cancelled both end in the same permission-denied
     * state.
     */
    fun onPermissionRationaleDismissed() = viewModel.showPermissionDenied()

    fun onPermissionRationaleCancelled() = viewModel.showPermissionDenied()

    /**
     * Hides the keyboard before any dialog is queued. Each input case copies the current values
     * into a bundle, so the dialog opens prefilled. Empty asks for leave-while-editing
     * confirmation, whose answer onBlurredAlertDialogEventReceive handles.
     */
    private fun onDialogEventReceive(event: ProfileEditInput) {
        hideKeyboard()
        when (event) {
            is ProfileEditInput.Empty -> {
                popUpNavigator.enqueuePopUp(
                    BlurredAlertDialogFragment.newInstance(this, BlurredAlertDialogBundle.LeaveWhileEditing())
                )
            }
            is ProfileEditInput.InputBirthDate -> {
                popUpNavigator.enqueuePopUp(
                    DemographicInputBirthDateDialog.newInstance(
                        this,
                        DemographicInputBirthDateDialogBundle(
                            event.isVisible,
                            event.year,
                            event.month,
                            event.day,
                        )
                    )
                )
            }
            is ProfileEditInput.InputGender -> {
                popUpNavigator.enqueuePopUp(
                    DemographicInputGenderDialogFragment.newInstance(
                        this,
                        DemographicInputGenderDialogBundle(
                            event.isVisible,
                            event.gender,
                        )
                    )
                )
            }
            is ProfileEditInput.InputPrefectureJp -> {
                popUpNavigator.enqueuePopUp(
                    DemographicInputPrefectureJpDialog.newInstance(
                        this,
                        DemographicInputPrefectureJpDialogBundle(
                            event.isVisible,
                            event.prefectureJp,
                        )
                    )
                )
            }
        }
    }

    /**
     * Only Confirm is forwarded. The visibility flag travels together with the year, month and day
     * values.
     */
    private fun onInputBirthDateDialogEventReceive(event: DemographicInputBirthDateDialogEvent) {
        when (event) {
            is DemographicInputBirthDateDialogEvent.Confirm -> {
                viewModel.updateBirthData(event.isVisible, event.year, event.month, event.day)
            }
        }
    }

    private fun onInputGenderDialogEventReceive(event: DemographicInputGenderDialogEvent) {
        when (event) {
            is DemographicInputGenderDialogEvent.Confirm -> {
                viewModel.updateGender(event.isVisible, event.gender)
            }
        }
    }

    private fun onInputPrefectureJpDialogEventReceive(event: DemographicInputPrefectureJpDialogEvent) {
        when (event) {
            is DemographicInputPrefectureJpDialogEvent.Confirm -> {
                viewModel.updatePrefecture(event.isVisible, event.prefecture)
            }
        }
    }

    /**
     * Also passes the result to the two-argument overload, which receives only the request code
     * and grant results.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * The NEVER_ASK_AGAIN variant. Its ALLOW answer opens app settings, because the system will no
     * longer show the permission prompt.
     */
    fun showCameraPermissionRationale() = showPermissionRationaleDialog(
        PermissionRationaleDialogBundle.MyProfileEditForCamera(
            PermissionRationaleDialogBundle.RationaleType.NEVER_ASK_AGAIN
        )
    )

    fun showGalleryPermissionRationale() = showPermissionRationaleDialog(
        PermissionRationaleDialogBundle.MyProfileEditForGallery(
            PermissionRationaleDialogBundle.RationaleType.NEVER_ASK_AGAIN
        )
    )

    /**
     * For RATIONALE, ALLOW continues the pending request and CLOSE cancels it; both then clear it,
     * even when it is already null. For NEVER_ASK_AGAIN, ALLOW opens app settings and CLOSE shows
     * the denied state. Bundles for other screens are ignored.
     */
    private fun onPermissionRationaleDialogEventReceive(event: PermissionRationaleDialogEvent) = when (event.bundle) {
        is PermissionRationaleDialogBundle.MyProfileEditForCamera,
        is PermissionRationaleDialogBundle.MyProfileEditForGallery -> when (event.bundle.requestType) {
            PermissionRationaleDialogBundle.RationaleType.RATIONALE -> when (event.type) {
                PermissionRationaleDialogEvent.Action.ALLOW -> pendingPermissionRequest
                        ?.proceed()
                        .also { pendingPermissionRequest = null }
                PermissionRationaleDialogEvent.Action.CLOSE -> pendingPermissionRequest
                        ?.cancel()
                        .also { pendingPermissionRequest = null }
                else -> Unit
            }
            PermissionRationaleDialogBundle.RationaleType.NEVER_ASK_AGAIN -> when (event.type) {
                PermissionRationaleDialogEvent.Action.ALLOW -> externalNavigator.openAppSettings()
                PermissionRationaleDialogEvent.Action.CLOSE -> viewModel.showPermissionDenied()

                else -> Unit
            }
            else -> Unit
        }
        else -> Unit
    }

    /**
     * Entering slides up from the bottom and leaving slides down, whatever nextAnim holds.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? =
            if (enter) AnimationUtils.loadAnimation(context, R.anim.translate__bottom_to_top__300)
            else AnimationUtils.loadAnimation(context, R.anim.translate__top_to_bottom__300)

    // region imagePicker

    fun startCameraCapture(destinationUri: Uri) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // The camera app writes to destinationUri from its own process, so every activity that can
        // handle the intent gets read and write access. handleResultOk revokes this after capture.
        val resInfoList = requireContext()
                .packageManager.queryIntentActivities(
                        intent,
                        PackageManager.MATCH_DEFAULT_ONLY
                )
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            requireContext().grantUriPermission(
                    packageName,
                    destinationUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
        }
        startActivityForResult(intent, REQUEST_CODE_CAMERA)
    }

    /**
     * Fixes a 1:1 aspect ratio under an oval overlay and writes a 500 by 500 result to
     * destinationUri. The result comes back through onActivityResult under REQUEST_CODE_CROP.
     */
    fun startCrop(sourceUri: Uri, destinationUri: Uri) {
        CropImage
            .activity(sourceUri)
            .setOutputUri(destinationUri)
            .setFixAspectRatio(true)
            .setAutoZoomEnabled(true)
            .setAspectRatio(1, 1)
            .setCropShape(CropImageView.CropShape.OVAL)
            .setRequestedSize(500, 500)
            .start(requireContext(), this)
    }

    /**
     * The Uri of the picked image arrives in the result intent's data and is handled in
     * handleResultOk.
     */
    fun startGalleryPick() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        startActivityForResult(intent, REQUEST_CODE_GALLERY)
    }

    fun showPermissionRationaleDialog(bundle: PermissionRationaleDialogBundle) =
        popUpNavigator.enqueuePopUp(
           PermissionRationaleDialogFragment.newInstance(this, bundle)
        )

    /**
     * Keeps the request until the RATIONALE dialog answers, because the decision arrives later
     * through onPermissionRationaleDialogEventReceive.
     */
    fun onRequestCameraPermission(request: PermissionRequest) {
        pendingPermissionRequest = request
        showPermissionRationaleDialog(PermissionRationaleDialogBundle.MyProfileEditForCamera(
            PermissionRationaleDialogBundle.RationaleType.RATIONALE
        ))
    }

    fun onRequestGalleryPermission(request: PermissionRequest) {
        pendingPermissionRequest = request
        showPermissionRationaleDialog(PermissionRationaleDialogBundle.MyProfileEditForGallery(
            PermissionRationaleDialogBundle.RationaleType.RATIONALE
        ))
    }

    /**
     * Result codes other than OK and CANCELED are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
            when (resultCode) {
                Activity.RESULT_OK -> handleResultOk(requestCode, data)
                Activity.RESULT_CANCELED -> handleResultCancelled(requestCode, data)
                else -> Unit
            }

    /**
     * A cancel from any of the three image steps reverts through onImageEditCancelClick; other
     * codes and data are ignored.
     */
    private fun handleResultCancelled(requestCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_CAMERA, REQUEST_CODE_GALLERY, REQUEST_CODE_CROP -> viewModel.onImageEditCancelClick()
        }
    }

    private fun handleResultOk(requestCode: Int, data: Intent?) {
        when (requestCode) {
            // Revokes the read and write grants on the view model's originalImageUri before the
            // captured image is reprocessed.
            REQUEST_CODE_CAMERA -> {
                viewModel.originalImageUri?.let { uri ->
                    requireContext().revokeUriPermission(
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                }
                viewModel.reprocessOriginalImage()
            }
            // If the result intent or its Uri is null, nothing happens and the edit stays where it
            // was.
            REQUEST_CODE_GALLERY -> data
                    ?.data
                    ?.let(this.viewModel::onImageUriSelected)
            REQUEST_CODE_CROP -> viewModel.onImageEditDoneClick()
        }
    }

    // endregion

    private fun closeScreen() {
        // Hides the keyboard first so it does not linger over the screen revealed by the pop.
        hideKeyboard()
        parentFragmentManager.popBackStack()
    }

    /**
     * Request codes let onActivityResult tell apart the results of the camera, the gallery and the
     * cropper.
     */
    companion object {
        /**
         * システムのカメラ機能
         */
        private const val REQUEST_CODE_CAMERA = 1

        /**
         * システムの画像選択機能
         */
        private const val REQUEST_CODE_GALLERY = 2

        // CropImage の切り抜き画面
        private const val REQUEST_CODE_CROP = 203

        /**
         * Takes no arguments; the screen's state comes from the view model and the saved bundle.
         */
        fun newInstance(): MyProfileEditFragment =
                MyProfileEditFragment()
    }

    /**
     * Returns screenLogContentOrNull, which may be null.
     */
    override val screenLogContent get() =
        screenLogContentOrNull
}
