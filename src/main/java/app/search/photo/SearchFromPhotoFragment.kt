/*
 * Runs the search from a photo, from first creation through camera capture and camera permission.
 * onCreate restores saved state or, on first creation, applies the argument bundle. onViewCreated
 * binds the view model, observes its navigation and command events and the permission dialog's
 * events, and shows the analyzing screen if none is there. A camera capture is a round trip.
 * launchCamera records the output uri, grants camera apps access to it and starts the capture.
 * onActivityResult revokes that access and, on success, makes the view model emit the captured
 * image. showRationale keeps the permission request until a dialog event resolves it.
 */
package app.search.photo

import android.app.Activity
import android.content.Intent
import android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
import android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.events.EventObserver
import app.launch.AppStoreNavigator
import app.launch.FragmentNavigator
import app.player.binder.x0.PermissionRationaleDialogEvent
import app.player.binder.x0.PermissionRationaleDialogFragment
import app.player.binder.x0.PermissionRationaleViewModel
import app.player.binder.x0.RationaleViewModelOwner
import app.ui.binding.SearchFromPhotoBinding2
import dagger.android.support.DaggerFragment
import fm.awa.data.image.dto.PhotoSearchTarget
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.permission.PermissionRationaleDialogBundle
import fm.awa.liverpool.ui.search.photo.SearchFromPhotoBundle
import fm.awa.liverpool.ui.search.photo.SearchFromPhotoDialogEvent
import fm.awa.liverpool.ui.search.photo.SearchFromPhotoViewModel
import javax.inject.Inject
import permissions.dispatcher.GrantableRequest
import ui.databinding.dataBinding
import ui.popup.PopUpManager

/**
 * Hosts the search from a photo: the analyzing, success and failure screens are swapped in its
 * fragmentContent by SearchFromPhotoFragmentNavigator, driven by the view model's navigation
 * events. Its SearchFromPhotoBundle comes from the arguments under "key_bundle".
 */
class SearchFromPhotoFragment : DaggerFragment(R.layout.search_from_photo_fragment), RationaleViewModelOwner {

    companion object {
        /**
         * Request code of the camera capture; onActivityResult ignores any other code.
         */
        private const val REQUEST_CAPTURE_IMAGE = 1

        fun newInstance(bundle: SearchFromPhotoBundle): SearchFromPhotoFragment =
            SearchFromPhotoFragment().apply {
                // The literal "key_bundle" must match the key onCreate reads the bundle from.
                arguments = Bundle().apply { putParcelable("key_bundle", bundle) }
            }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var contentNavigator: FragmentNavigator

    @Inject
    lateinit var externalNavigator: AppStoreNavigator

    @Inject
    lateinit var popUpNavigator: PopUpManager

    /**
     * Built on first use, with this fragment as the host of the swapped screens.
     */
    private val searchFromPhotoNavigator by lazy { SearchFromPhotoFragmentNavigator(this) }

    private val viewModel: SearchFromPhotoViewModel by lazy {
        SearchFromPhotoViewModelHolder.create(this, viewModelFactory)
    }

    private val permissionViewModel by lazy {
        // Scoped to this fragment and exposed through viewModel(), so the permission dialog's
        // events come back through this view model.
        ViewModelProvider(this, viewModelFactory).get(PermissionRationaleViewModel::class.java)
    }

    private val binding: SearchFromPhotoBinding2 by dataBinding()

    override fun viewModel(): PermissionRationaleViewModel = permissionViewModel

    /**
     * Held while the camera rationale is on screen, and answered by its buttons.
     */
    private var permissionRequest: GrantableRequest? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added before the state is restored or applied, so the view model's lifecycle callbacks
        // run on this fragment's lifecycle.
        lifecycle.addObserver(viewModel.disposableObserver)
        // The bundle is applied only on first creation; a recreated screen keeps its restored
        // image and the screen already in its container.
        if (savedInstanceState != null) {
            viewModel.restoreState(savedInstanceState)
        } else {
            arguments?.getParcelable<SearchFromPhotoBundle>("key_bundle")?.let { viewModel.applyBundle(it) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with restoreState in onCreate; whatever saveState writes is what a recreated
        // screen gets back.
        viewModel.saveState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        // All three observations use viewLifecycleOwner, so they end with the view and are set up
        // again when the view is recreated.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        viewModel.commandEvents.observe(viewLifecycleOwner, EventObserver(::onCommandEventReceive))
        permissionViewModel.events.observe(viewLifecycleOwner, EventObserver<PermissionRationaleDialogEvent>(::onPermissionEventReceive))
        // The analyzing screen starts the search for the bundle's target.
        searchFromPhotoNavigator.showAnalyzingIfAbsent()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for other request codes return here without reaching super.
        if (requestCode != REQUEST_CAPTURE_IMAGE) return
        // Takes back the access granted in launchCamera now that the camera has returned, whatever
        // the result.
        viewModel.uri?.let { requireContext().revokeUriPermission(it, FLAG_GRANT_READ_URI_PERMISSION or FLAG_GRANT_WRITE_URI_PERMISSION) }
        // A cancelled or failed capture stops after the revoke, and no image is emitted.
        if (resultCode != Activity.RESULT_OK) return
        viewModel.emitCurrentImage()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes only the request code and grant results on to the two-argument
        // onRequestPermissionsResult.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * New or sample image events reset the view model with a new target and show analyzing again.
     * Success shows the success screen. The idle, failure and selection events all show the
     * failure screen.
     */
    private fun onNavigationEventReceive(event: SearchFromPhotoState) {
        when (event) {
            is SearchFromPhotoState.ToNewAnalyzing -> {
                // The reset comes before showAnalyzing, so the analyzing screen shown next works
                // on the new target.
                viewModel.reset(SearchFromPhotoBundle(PhotoSearchTarget.ForLocalStorageImage(event.image)))
                searchFromPhotoNavigator.showAnalyzing()
            }
            is SearchFromPhotoState.ToSampleAnalyzing -> {
                // A sample reset also carries the event's thumbnail request into the new bundle.
                viewModel.reset(SearchFromPhotoBundle(PhotoSearchTarget.ForSample(event.sampleImage), event.thumbnailRequest))
                searchFromPhotoNavigator.showAnalyzing()
            }
            is SearchFromPhotoState.ToSuccess -> searchFromPhotoNavigator.showSuccess()
            is SearchFromPhotoState.ToIdle,
            is SearchFromPhotoState.ToFailure,
            is SearchFromPhotoState.ToSelection -> searchFromPhotoNavigator.showFailure()
        }
    }

    private fun onCommandEventReceive(event: SearchFromPhotoDialogEvent) {
        when (event) {
            is SearchFromPhotoDialogEvent.Close -> closeSearch()
        }
    }

    private fun onPermissionEventReceive(event: PermissionRationaleDialogEvent) {
        // Events for other rationale bundles are ignored, and any held request stays pending.
        val bundle = event.bundle as? PermissionRationaleDialogBundle.SearchFromPhotoByCamera ?: return
        when (bundle.requestType) {
            // In the rationale case, ALLOW lets the permission request go on and CLOSE cancels it.
            // Any other action returns at once, so the request is not cleared and stays pending.
            PermissionRationaleDialogBundle.RationaleType.RATIONALE -> when (event.type) {
                PermissionRationaleDialogEvent.Action.ALLOW -> permissionRequest?.proceed()
                PermissionRationaleDialogEvent.Action.CLOSE -> permissionRequest?.cancel()
                else -> return
            }
            // In the never-ask-again case, no request is held. ALLOW opens the app settings and
            // CLOSE shows the camera permission error; other actions do nothing and fall through
            // to the clear below.
            PermissionRationaleDialogBundle.RationaleType.NEVER_ASK_AGAIN -> when (event.type) {
                PermissionRationaleDialogEvent.Action.ALLOW -> externalNavigator.openAppSettings()
                PermissionRationaleDialogEvent.Action.CLOSE -> viewModel.showCameraPermissionError()
                else -> {
                }
            }
        }
        // The request is used once, so a repeated event cannot resolve it twice.
        permissionRequest = null
    }

    /**
     * Opens the camera with destinationUri as the output; every app that can take the capture gets
     * read and write access to it.
     */
    fun launchCamera(destinationUri: Uri) {
        // The destination goes to the view model before the camera starts; onActivityResult reads
        // viewModel.uri to revoke access and emitCurrentImage runs after a successful capture.
        viewModel.setStateFromUri(destinationUri)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
            addFlags(FLAG_GRANT_READ_URI_PERMISSION or FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        // Besides the intent flags, each activity that can take the capture gets an explicit grant
        // on the output uri by package name.
        requireContext().packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).forEach {
            requireContext().grantUriPermission(it.activityInfo.packageName, destinationUri, FLAG_GRANT_READ_URI_PERMISSION or FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        // The request code lets onActivityResult pick out this capture's result.
        startActivityForResult(intent, REQUEST_CAPTURE_IMAGE)
    }

    fun showRationale(request: GrantableRequest) {
        // Stored before the dialog is queued, so the dialog's ALLOW or CLOSE event finds the
        // request.
        permissionRequest = request
        showPermissionDialog(PermissionRationaleDialogBundle.SearchFromPhotoByCamera(PermissionRationaleDialogBundle.RationaleType.RATIONALE))
    }

    /**
     * No request is stored here; the never-ask-again answers open settings or show an error
     * instead.
     */
    fun showNeverAskAgainRationale() {
        showPermissionDialog(PermissionRationaleDialogBundle.SearchFromPhotoByCamera(PermissionRationaleDialogBundle.RationaleType.NEVER_ASK_AGAIN))
    }

    fun closeSearch() {
        // Leaves the whole photo search through the content navigator.
        contentNavigator.goBack()
    }

    private fun showPermissionDialog(bundle: PermissionRationaleDialogBundle) {
        // Goes through the PopUpManager queue rather than being shown directly.
        popUpNavigator.enqueuePopUp(PermissionRationaleDialogFragment.newInstance(this, bundle))
    }
}
