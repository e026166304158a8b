/*
 * Hosts the room-edit pager and turns EditRoomViewModel events into navigation, track menus and
 * image picking. Navigation and track events are observed on the view lifecycle. A permission
 * request is kept in a field while a rationale dialog is shown, and the dialog's answer comes back
 * through the dialog view model's events to proceed or cancel it. Camera and gallery pictures
 * return through onActivityResult, told apart by the request-code constants, and are handed to the
 * view model. A back press goes to the child navigator first and then to the view model.
 */
package fm.awa.room.edit.event

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Fade
import androidx.transition.TransitionSet
import dagger.android.support.DaggerFragment
import ui.databinding.dataBinding
import fm.awa.common.extension.confirmEnumerated
import fm.awa.liverpool.R
import app.ui.binding.PortEditRoomPagerBinding as EditRoomPagerFragmentBinding
import app.events.EventObserver
import app.launch.AppStoreNavigator
import app.launch.FragmentNavigator
import app.deeplink.ConditionCheck
import app.deeplink.MainUiMarker
import fm.awa.liverpool.ui.permission.PermissionRationaleDialogBundle
import app.player.binder.x0.PermissionRationaleDialogEvent
import app.player.binder.x0.PermissionRationaleDialogFragment
import app.player.binder.x0.PermissionRationaleViewModel
import app.player.binder.x0.RationaleViewModelOwner
import ui.popup.PopUpManager
import fm.awa.liverpool.ui.room.detail.pager.RoomDetailPagerBundle
import app.room.detail.pager.RoomDetailPagerFragment
import room.edit.ui.ChildFragmentNavigator
import app.room.edit.background.EditRoomBackgroundFragment
import room.edit.thumbnail.EditRoomThumbnailFragment
import app.share.dialog.ShareLauncher
import app.share.dialog.lazyShareLauncher
import app.track.menu.NavigationEvent
import app.track.menu.TrackMenuLauncher
import app.track.menu.TrackMenuListener
import app.track.menu.trackMenuViewModel
import javax.inject.Inject
import permissions.dispatcher.PermissionRequest
import fm.awa.liverpool.ui.room.edit.pager.EditRoomPagerBundle

class EditRoomPagerFragment : DaggerFragment(R.layout.edit_room_pager_fragment), MainUiMarker, RationaleViewModelOwner, ConditionCheck, TrackMenuListener {

    @Inject override lateinit var contentNavigator: FragmentNavigator
    @Inject override lateinit var externalNavigator: AppStoreNavigator
    @Inject override lateinit var popUpNavigator: PopUpManager

    @Inject lateinit var viewModel: EditRoomViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var editRoomChildNavigator: ChildFragmentNavigator

    val binding: EditRoomPagerFragmentBinding by dataBinding()

    /**
     * Returned by viewModel() for RationaleViewModelOwner; its events are the rationale answers
     * handled in onPermissionRationaleDialogEventReceive.
     */
    val dialogViewModel: PermissionRationaleViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PermissionRationaleViewModel::class.java)
    }

    val trackMenu: TrackMenuLauncher by trackMenuViewModel { viewModelFactory }

    override val shareDelegate: ShareLauncher by lazyShareLauncher { viewModelFactory }

    // 振る舞いが状態をもつコールバックオブジェクト
    private var permissionRequest: PermissionRequest? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A fragment built without newInstance has no bundle, and setPagerBundle is then skipped.
        arguments?.getParcelable<EditRoomPagerBundle>(KEY_BUNDLE)?.let {
            viewModel.setPagerBundle(it)
        }
        // Tied to the fragment lifecycle rather than the view's, so it lasts across view
        // re-creation.
        lifecycle.addObserver(viewModel.disposableObserver)

        // Saved state exists only on re-creation and is restored after the arguments have been
        // applied.
        savedInstanceState?.let { viewModel.restoreState(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.model = viewModel

        // 内部 ViewPager 領域準備
        val roomId = viewModel.editRoomId
        // The room id is read after onCreate has given the view model its pager bundle; a new
        // adapter is built each time the view is created.
        binding.pager.setPagerAdapter(EditRoomPagerAdapter(roomId, childFragmentManager))

        // ViewModel Event 処理領域
        // Navigation Event 処理領域
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        // Dialog Event 処理領域
        viewModel.trackEvent.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))

        // Observed with viewLifecycleOwner, so rationale events stop when the view is torn down.
        dialogViewModel.events.observe(viewLifecycleOwner, EventObserver(::onPermissionRationaleDialogEventReceive))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        viewModel.saveState(outState)

        super.onSaveInstanceState(outState)
    }

    fun launchCamera(destinationUri: Uri) {
        // EXTRA_OUTPUT tells the capturing app to write the photo to destinationUri instead of
        // returning it in the result.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // Each package that can handle the capture intent is granted read and write access to
        // destinationUri, so whichever camera app answers can write there.
        val resolvedIntentActivities = requireContext().packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        for (resolveInfo in resolvedIntentActivities) {
            val packageName = resolveInfo.activityInfo.packageName
            requireContext().grantUriPermission(packageName, destinationUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivityForResult(intent, REQUEST_CODE_CAMERA)
    }

    fun launchGallery() {
        // The picked item's URI comes back as the result data, read in handleOkResult.
        startActivityForResult(Intent(Intent.ACTION_PICK).apply {
            type = "image/*"
        }, REQUEST_CODE_GALLERY)
    }

    fun showCameraRationale() {
        // NEVER_ASK_AGAIN variant: in the dialog handler its ALLOW opens app settings instead of
        // proceeding with a request.
        showPermissionRationale(PermissionRationaleDialogBundle.EditRoomForCamera(PermissionRationaleDialogBundle.RationaleType.NEVER_ASK_AGAIN))
    }

    fun showGalleryRationale() {
        showPermissionRationale(PermissionRationaleDialogBundle.EditRoomForGallery(PermissionRationaleDialogBundle.RationaleType.NEVER_ASK_AGAIN))
    }

    /**
     * Called from CameraPermissionRequest.cancel; camera and gallery refusals both end in the same
     * denied alert.
     */
    fun onCameraRequestCancelled() {
        viewModel.showPermissionDeniedAlert()
    }

    fun onGalleryRequestCancelled() {
        viewModel.showPermissionDeniedAlert()
    }

    private fun onDialogEventReceive(event: TrackMenuEvent) {
        // Only the TrackMenu event is handled; it opens the track menu from this fragment.
        when (event) {
            is TrackMenuEvent.TrackMenu -> trackMenu.show(this, event.trackId, null, false, false)
        }
    }

    /**
     * The when is the receiver of confirmEnumerated, so it is an expression and must cover every
     * EditRoomEvent case; adding a subtype fails to compile until it is handled here.
     */
    private fun onNavigationEventReceive(type: EditRoomEvent) {
        when (type) {
            is EditRoomEvent.ToRoomDetail -> {
                val pagerBundle = RoomDetailPagerBundle(type.roomId, true)
                val fragment = RoomDetailPagerFragment.newInstance(pagerBundle)
                // Replaces this screen with the room detail using the 250 ms fades of
                // EditRoomPagerTransition.
                contentNavigator.replaceTo(fragment, EditRoomPagerTransition)
            }

            is EditRoomEvent.ToPreviousScreen -> {
                parentFragmentManager.popBackStack()
            }

            is EditRoomEvent.ToCamera -> {
                startCropWithPermission(type.destinationUri)
            }

            is EditRoomEvent.ToImageRequest -> {
                requestStoragePermission()
            }

            is EditRoomEvent.ToGallery -> {
                // Added through the child navigator, so check() gives that child the first chance
                // at a back press.
                editRoomChildNavigator.addChildFragment(EditRoomThumbnailFragment.newInstance())
            }

            is EditRoomEvent.ToDismiss -> {
                editRoomChildNavigator.addChildFragment(EditRoomBackgroundFragment.create())
            }
        }.confirmEnumerated()
    }

    /**
     * Passed to replaceTo as the transition hook: sets two identical 250 ms fade sets and null for
     * the third argument.
     */
    object EditRoomPagerTransition : (FragmentNavigator.NavigationListener) -> Unit {

        override fun invoke(listener: FragmentNavigator.NavigationListener) {
            listener.setTransitions(
                TransitionSet().apply {
                    duration = 250L
                    addTransition(Fade())
                },
                TransitionSet().apply {
                    duration = 250L
                    addTransition(Fade())
                },
                null
            )
        }

    }

    /**
     * Returns true when the back press is consumed, first by an open child in the child navigator,
     * otherwise as the view model decides.
     */
    override fun check(): Boolean {
        if (editRoomChildNavigator.handleBackPressed()) return true
        return viewModel.onBackPressedHandled()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Drops the URI grant made in launchCamera whatever the result.
        if (requestCode == REQUEST_CODE_CAMERA) {
            viewModel.originalImageUri?.let {
                requireContext().revokeUriPermission(it, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        }
        // Result codes other than OK and CANCELED are ignored.
        when (resultCode) {
            Activity.RESULT_OK -> {
                handleOkResult(requestCode, data)
            }

            Activity.RESULT_CANCELED -> {
                handleCancelledResult(requestCode, data)
            }
        }
    }

    private fun handleOkResult(requestCode: Int, intent: Intent?) {
        when (requestCode) {
            REQUEST_CODE_CAMERA -> {
                // With EXTRA_OUTPUT the photo is written to the given URI rather than returned in
                // the intent, so the intent is not read here.
                viewModel.reapplyOriginalImage()
            }

            REQUEST_CODE_GALLERY -> {
                // A gallery result without data is dropped.
                val imageUri = intent?.data
                if (imageUri != null) {
                    viewModel.onImageUriSelected(imageUri)
                }
            }
        }
    }

    private fun handleCancelledResult(requestCode: Int, intent: Intent?) {
        when (requestCode) {
            // Cancelling either picker goes to doNothing; other request codes are ignored.
            REQUEST_CODE_GALLERY, REQUEST_CODE_CAMERA -> viewModel.doNothing()
        }
    }

    override fun onMenuAction(event: NavigationEvent) {
        if (viewModel.isEditMode) {
            // The room detail is looked for just below the top of the parent's fragment list: with
            // fragments [A, B, this] of size 3 it takes B at index 1, and with fewer than two
            // fragments nothing is refreshed. It is captured before the close is emitted and
            // refreshed after.
            val fragments = parentFragmentManager.fragments
            val roomDetailPagerFragment = if (fragments.size >= 2) {
                fragments.getOrNull(fragments.size - 2)
            } else null
            viewModel.emitCloseNavigation()
            (roomDetailPagerFragment as? RoomDetailPagerFragment)?.refresh()
        } else {
            // Outside edit mode the screen is closed without refreshing anything.
            viewModel.emitCloseNavigation()
        }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Forward the result to the generated permission dispatcher
        onRequestPermissionsResult(requestCode, grantResults)
    }

    private fun onPermissionRationaleDialogEventReceive(event: PermissionRationaleDialogEvent) {
        val bundle = event.bundle
        // Events for other rationale bundles are ignored, so only the camera and gallery dialogs
        // act here.
        if (bundle !is PermissionRationaleDialogBundle.EditRoomForCamera &&
            bundle !is PermissionRationaleDialogBundle.EditRoomForGallery) {
            return
        }
        when (bundle.requestType) {
            PermissionRationaleDialogBundle.RationaleType.RATIONALE -> {
                // Only ALLOW and CLOSE act; any other action leaves the request pending.
                when (event.type) {
                    PermissionRationaleDialogEvent.Action.ALLOW -> {
                        // 権限の許可ダイアログを表示する
                        permissionRequest?.proceed()
                        // Cleared so a later event cannot proceed with or cancel the same request
                        // twice.
                        permissionRequest = null
                    }
                    PermissionRationaleDialogEvent.Action.CLOSE -> {
                        // 権限の許可ダイアログの表示をキャンセル
                        permissionRequest?.cancel()
                        permissionRequest = null
                    }
                    else -> Unit
                }
            }
            // The system prompt will not be shown again, so ALLOW sends the user to app settings
            // and CLOSE shows the denied alert.
            PermissionRationaleDialogBundle.RationaleType.NEVER_ASK_AGAIN -> {
                when (event.type) {
                    PermissionRationaleDialogEvent.Action.ALLOW -> {
                        externalNavigator.openAppSettings()
                    }
                    PermissionRationaleDialogEvent.Action.CLOSE -> {
                        viewModel.showPermissionDeniedAlert()
                    }
                    else -> Unit
                }
            }
        }
    }

    fun requestCameraPermission(request: PermissionRequest) {
        // 権限の許可説明ダイアログを表示する
        this.permissionRequest = request
        // Stored before the dialog is shown so its answer finds the request; a second call before
        // the answer replaces the earlier request.
        showPermissionRationale(PermissionRationaleDialogBundle.EditRoomForCamera(PermissionRationaleDialogBundle.RationaleType.RATIONALE))
    }

    fun requestGalleryPermission(request: PermissionRequest) {
        // 権限の許可説明ダイアログを表示する
        this.permissionRequest = request
        showPermissionRationale(PermissionRationaleDialogBundle.EditRoomForGallery(PermissionRationaleDialogBundle.RationaleType.RATIONALE))
    }

    override fun viewModel(): PermissionRationaleViewModel = dialogViewModel

    private fun showPermissionRationale(bundle: PermissionRationaleDialogBundle) {

        PermissionRationaleDialogFragment
            .newInstance(this, bundle)
            .let { popUpNavigator.enqueuePopUp(it) }
    }


    companion object {

        private const val KEY_BUNDLE = "key_bundle"
        /**
         * Activity-result codes told apart in onActivityResult and its two handlers; the
         * permission request codes in the request classes are a separate channel.
         */
        private const val REQUEST_CODE_CAMERA = 1
        private const val REQUEST_CODE_GALLERY = 2

        /**
         * The bundle is read back under KEY_BUNDLE in onCreate.
         */
        fun newInstance(bundle: EditRoomPagerBundle): EditRoomPagerFragment {
            return EditRoomPagerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_BUNDLE, bundle)
                }
            }
        }
    }

}
