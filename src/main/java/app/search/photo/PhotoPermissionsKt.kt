/*
 * Asks for the camera permission before the camera opens for a photo search. With the permission
 * already held, the camera launches at once; otherwise the destination is kept in file-level state
 * and a rationale or the system prompt is shown. The result callback then launches the camera,
 * shows the never-ask-again rationale or closes the search, and clears that state. The request
 * code 18 must match in both functions.
 */
package app.search.photo

import android.Manifest.permission.CAMERA
import android.net.Uri
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

internal val cameraPermissions = arrayOf(CAMERA)

/**
 * Shared by every fragment instance in the process; reset after each result with the matching
 * code.
 */
private var pendingRequest: GrantableRequest? = null

/**
 * The destination of the pending request, so the result launches the camera on the fragment that
 * receives it.
 */
private var pendingDestinationUri: Uri? = null

internal fun SearchFromPhotoFragment.requestCameraPermission(destinationUri: Uri) {
    val context = requireActivity()

    if (PermissionUtils.hasSelfPermissions(context, *cameraPermissions)) {
        launchCamera(destinationUri)
    } else {
        pendingRequest =
                PhotoPermissionRequest(this, destinationUri)
        pendingDestinationUri = destinationUri

        when {
            PermissionUtils.shouldShowRequestPermissionRationale(this, *cameraPermissions) -> {
                pendingRequest?.let { showRationale(it) }
            }
            else -> {
                requestPermissions(cameraPermissions, 18)
            }
        }
    }
}

internal fun SearchFromPhotoFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        18 -> {
            when {
                PermissionUtils.verifyPermissions(*grantResults) -> {
                    pendingDestinationUri?.let { PhotoPermissionRequest(this, it).grant() }
                }
                // Denied with no rationale to show means the user chose not to be asked again.
                !PermissionUtils.shouldShowRequestPermissionRationale(this, *cameraPermissions) -> {
                    showNeverAskAgainRationale()
                }
                else -> {
                    closeSearch()
                }
            }

            pendingRequest = null
            pendingDestinationUri = null
        }
    }
}
