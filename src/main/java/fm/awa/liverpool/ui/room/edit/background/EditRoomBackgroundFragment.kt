/*
 * Hosts the room background editor and feeds camera and gallery results into its view model. The
 * chosen image and background type live in the view model's observable fields. onSaveInstanceState
 * copies them into the Bundle, and onActivityCreated restores them only when the view model has
 * lost them. Focus and crop events arrive through observers, and permission-rationale results
 * through the fragment result listener.
 */
package fm.awa.liverpool.ui.room.edit.background

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import binding.BindingFactory
import ui.databinding.dataBinding
import app.events.EventObserver
import fm.awa.data.image.dto.LocalStorageImage
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.room.dto.RoomBackgroundImageType
import app.ui.binding.EditRoomBackgroundBinding
import fm.awa.liverpool.ui.permission.PermissionRationaleResult
import fragmentresult.setFragmentResultLifecycleAwareListener
import imagepicker.ImagePickerHost
import javax.inject.Inject
import app.inview.InViewOwner
import logging.ScreenLoggable
import roombackground.BaseEditRoomBackgroundFragment
import roombackground.EditRoomBackgroundFragmentArgs
import roombackground.EditRoomBackgroundViewModel
import screen.Screen
import app.player2.ViewModelFactory

class EditRoomBackgroundFragment :
    BaseEditRoomBackgroundFragment(),
    ImagePickerHost,
    ScreenLoggable {

    @Inject
    lateinit var bindingFactory: BindingFactory

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    override val screen: Screen = Screen.ROOM_EDIT_BACKGROUND

    private val binding: EditRoomBackgroundBinding by dataBinding(this)
    private val viewModel: EditRoomBackgroundViewModel by viewModels { viewModelFactory }

    private val navArgs: EditRoomBackgroundFragmentArgs by navArgs()

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        val editRoomBackgroundBundle = navArgs.bundle
        // Only on first creation does the selection come from the navigation arguments, so
        // recreation never overwrites a choice the user already made.
        if (bundle == null) {
            viewModel.selectedBackgroundType.set(editRoomBackgroundBundle.backgroundImageType)
            viewModel.selectedImage.set(editRoomBackgroundBundle.selectedImage)
        }
        // Initial data and the room id are reapplied on every call, because the navigation
        // arguments are still available after recreation.
        viewModel.initialData.set(editRoomBackgroundBundle.initialData)
        viewModel.roomLogInitialData = editRoomBackgroundBundle.editRoomId
        lifecycle.addObserver(viewModel.logListener)
        lifecycle.addObserver(loggingLifecycleObserver)
        if (bundle != null) {
            // Values still held by the view model take precedence over the saved state
            viewModel.selectedImage.set(
                viewModel.selectedImage.get() ?: bundle.getParcelable<LocalStorageImage>(KEY_IMAGE)
            )
            // getInt returns -1 when the key is absent, and takeIf turns that into null, so
            // findByKey is never asked for a negative key.
            viewModel.selectedBackgroundType.set(
                viewModel.selectedBackgroundType.get()
                    ?: bundle.getInt(KEY_BACKGROUND_TYPE, -1).takeIf { it >= 0 }
                        ?.let { RoomBackgroundImageType.findByKey(it) }
            )
        }
    }

    /**
     * The type is stored by its integer key rather than by name as in the navigation bundle, so
     * restoring needs findByKey. Null values are simply not written.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        viewModel.selectedImage.get()
            ?.let { image -> outState.putParcelable(KEY_IMAGE, image) }
        viewModel.selectedBackgroundType.get()?.let { backgroundImageType ->
            outState.putInt(KEY_BACKGROUND_TYPE, backgroundImageType.key)
        }
    }

    override fun onStart() {
        super.onStart()
        // Permission-rationale results delivered to this fragment are forwarded to the view
        // model's onPermissionResult; the result's own content is not read.
        setFragmentResultLifecycleAwareListener(
            requestKey = PermissionRationaleResult.className,
            receiver = this::onReceive
        )
    }

    private fun onReceive(result: PermissionRationaleResult) {
        viewModel.onPermissionResult()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_CODE_TAKE_PHOTO -> {
                // The photo comes from the view model's cameraImage, not from the returned Intent.
                // The camera's URI grants are revoked before the image is handed on.
                viewModel.cameraImage?.uri?.let { uri ->
                    // The camera app no longer needs access to the output file
                    requireContext().revokeUriPermission(
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                }
                viewModel.cameraImage?.let { image -> viewModel.onImageSelected(image) }
            }
            REQUEST_CODE_PICK_IMAGE -> {
                // A gallery pick returns its URI as the Intent's data. A null URI is ignored;
                // otherwise the view model's factory wraps it as a LocalStorageImage.
                data?.data?.let { uri ->
                    viewModel.onImageSelected(viewModel.localStorageImageFactory.fromUri(uri))
                }
            }
        }
    }

    override fun getScreenLogContent(): ScreenLogContent? {
        // Returns null when no room id was passed, so no room-specific log content is reported.
        return viewModel.roomLogInitialData?.let(ScreenLogContent::ForRoom)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        viewModel.requestFocusEvent.observe(viewLifecycleOwner, EventObserver {
            binding.backgroundScrollView.requestFocus()
        })

        // Crop intents are started for a result. That result comes back through onActivityResult
        // with the event's request code, and is ignored unless it matches one of the two codes
        // below.
        viewModel.openCropEvent.observe(
            viewLifecycleOwner,
            EventObserver { event ->
                startActivityForResult(event.intent, event.requestCode)
            }
        )
    }

    companion object {
        private const val KEY_IMAGE: String = "key_image"
        private const val KEY_BACKGROUND_TYPE: String = "key_background_type"

        private const val REQUEST_CODE_TAKE_PHOTO: Int = 1
        private const val REQUEST_CODE_PICK_IMAGE: Int = 2
    }
}
