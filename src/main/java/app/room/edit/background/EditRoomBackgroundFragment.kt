/*
 * Binds RoomBackgroundViewModel to the layout and turns its navigation events into a preview, the
 * image picker, the camera or closing the child screen. Gallery and camera first check their
 * permissions; when one must be asked for, the camera's destination Uri waits in pendingCameraUri
 * until onRequestPermissionsResult launches the camera or reports the denial through the view
 * model. The view model's state is written in onSaveInstanceState and read back in onCreate.
 */
package app.room.edit.background

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.deeplink.MainUiMarker
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.ui.binding.EditRoomBackgroundBinding
import dagger.android.support.DaggerFragment
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import permissions.dispatcher.PermissionUtils
import room.edit.ui.ChildFragmentNavigator
import ui.databinding.dataBinding
import javax.inject.Inject

/**
 * Background step of the room editor, shown in the pager's child container. The choice is kept in
 * RoomBackgroundViewModel and handed to the pager's EditRoomViewModel on save; a picked or
 * captured image comes back through onActivityResult.
 */
class EditRoomBackgroundFragment : DaggerFragment(R.layout.edit_room_background_fragment), MainUiMarker, ScreenLogProvider {

    /**
     * Each code serves as both the activity request code and the permission request code, so
     * onRequestPermissionsResult and onActivityResult route on the same values: 1 for the camera,
     * 2 for the gallery.
     */
    companion object {
        private const val REQUEST_CODE_TAKE_PHOTO = 1
        private const val REQUEST_CODE_PICK_IMAGE = 2

        /**
         * The camera asks for both permissions at once, and verifyPermissions counts the request
         * as granted only when every result is granted.
         */
        private val cameraPermissions = arrayOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
        private val storagePermissions = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

        fun create(): EditRoomBackgroundFragment = EditRoomBackgroundFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var editRoomChildNavigator: ChildFragmentNavigator

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    private val binding: EditRoomBackgroundBinding by dataBinding()

    /**
     * Lazy, so the factory is read only after injection.
     */
    private val viewModel: RoomBackgroundViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[RoomBackgroundViewModel::class.java]
    }

    /**
     * Camera destination waiting for the permission result; null while nothing waits.
     */
    private var pendingCameraUri: Uri? = null

    override val screenLogSource: ScreenId = ScreenId.ROOM_EDIT_BACKGROUND

    override val screenLogContent: ScreenLogContent?
        get() = viewModel.screenLogContent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a first creation copies the pager's current background into the view model.
        viewModel.setInitialized(savedInstanceState == null)
        savedInstanceState?.let { viewModel.restoreState(it) }
        // These observers are added to the fragment's lifecycle, not the view's, so they outlive a
        // view that is destroyed and recreated.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setState(viewModel)
        // Observed with viewLifecycleOwner, so no event reaches a binding whose view is already
        // gone.
        viewModel.events.observe(viewLifecycleOwner, EventObserver<EditRoomBackgroundNavigation> { onNavigationEventReceive(it) })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        viewModel.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    private fun onNavigationEventReceive(event: EditRoomBackgroundNavigation) {
        // The when is used as an expression for confirmEnumerated, so the compiler requires a
        // branch for each of the four navigation subclasses.
        when (event) {
            is EditRoomBackgroundNavigation.ShowPreview -> binding.backgroundView.show()
            is EditRoomBackgroundNavigation.ToGallery -> openGallery()
            is EditRoomBackgroundNavigation.ToCamera -> openCamera(event.destinationUri)
            is EditRoomBackgroundNavigation.Close -> editRoomChildNavigator.popChildFragment()
        }.confirmEnumerated()
    }

    private fun openGallery() {
        if (PermissionUtils.hasSelfPermissions(requireContext(), *storagePermissions)) {
            launchGallery()
        } else {
            // When the result comes back with this code, the gallery opens if the permission was
            // granted.
            requestPermissions(storagePermissions, REQUEST_CODE_PICK_IMAGE)
        }
    }

    private fun openCamera(destinationUri: Uri) {
        if (PermissionUtils.hasSelfPermissions(requireContext(), *cameraPermissions)) {
            launchCamera(destinationUri)
        } else {
            // requestPermissions returns before the user answers, so the Uri is kept here until
            // onRequestPermissionsResult reads it.
            pendingCameraUri = destinationUri
            requestPermissions(cameraPermissions, REQUEST_CODE_TAKE_PHOTO)
        }
    }

    private fun launchGallery() {
        startActivityForResult(Intent(Intent.ACTION_PICK).apply { type = "image/*" }, REQUEST_CODE_PICK_IMAGE)
    }

    /**
     * Every app that can take the capture may write the photo to destinationUri.
     */
    private fun launchCamera(destinationUri: Uri) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // Read and write access to the Uri is granted to every package that can handle the capture
        // intent, so any camera app the user picks can write the photo.
        requireContext().packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).forEach {
            requireContext().grantUriPermission(it.activityInfo.packageName, destinationUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val granted = PermissionUtils.verifyPermissions(*grantResults)
        when (requestCode) {
            REQUEST_CODE_TAKE_PHOTO -> {
                // The pending Uri is cleared before the check. When the permission is granted but
                // no Uri is pending, nothing happens; a denial shows the view model's permission
                // message.
                val destinationUri = pendingCameraUri
                pendingCameraUri = null
                if (granted && destinationUri != null) launchCamera(destinationUri) else if (!granted) viewModel.showPermissionDenied()
            }
            REQUEST_CODE_PICK_IMAGE -> if (granted) launchGallery() else viewModel.showPermissionDenied()
        }
    }

    /**
     * A cancelled or failed result leaves the current choice unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // This revoke runs before the result code is checked, so the Uri grants on the view
        // model's imageUri are withdrawn whether the capture succeeded or was cancelled.
        if (requestCode == REQUEST_CODE_TAKE_PHOTO) {
            viewModel.imageUri?.let {
                requireContext().revokeUriPermission(it, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        }
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_CODE_TAKE_PHOTO -> {
                // The capture result's data is not read; the view model applies its own current
                // image.
                viewModel.applyCurrentImage()
            }
            // The picker returns the chosen image's Uri in data; a result with no data changes
            // nothing.
            REQUEST_CODE_PICK_IMAGE -> data?.data?.let { viewModel.setImageFromUri(it) }
        }
    }
}
