/*
 * Gates camera and gallery launches from EditRoomPagerFragment behind runtime permissions. Each
 * entry point launches at once when the permissions are already held; otherwise it goes through
 * the rationale handler or calls requestPermissions directly, with code 2 for camera plus storage
 * and 3 for storage only. onRequestPermissionsResult sends the grant results on to the launch,
 * rationale or cancel handlers. The top-level pending variables are shared by every fragment
 * instance: startCropWithPermission sets them, and only the code-2 result reads and then clears
 * them.
 */
package fm.awa.room.edit.event

import android.net.Uri
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

internal val cameraAndStoragePermissions = arrayOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")

internal val storagePermissions = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

/**
 * Request object handed to requestCameraPermission on the rationale path; it is reset to null
 * after every code-2 result.
 */
private var pendingPermissionRequest: GrantableRequest? = null

/**
 * The destination of the pending camera request, so the result launches the camera on the fragment
 * that receives it.
 */
private var pendingDestinationUri: Uri? = null

fun EditRoomPagerFragment.startCropWithPermission(destinationUri: Uri) {
  if (PermissionUtils.hasSelfPermissions(requireActivity(), *cameraAndStoragePermissions)) {
    launchCamera(destinationUri)
  } else {
    // Both pending values are stored before either request path starts, so the result handler can
    // still find the destination.
    pendingPermissionRequest = CameraPermissionRequest(this, destinationUri)
    pendingDestinationUri = destinationUri

    // When a rationale is due, the stored request goes to requestCameraPermission; otherwise the
    // system dialog is asked for directly with code 2.
    if (PermissionUtils.shouldShowRequestPermissionRationale(this, *cameraAndStoragePermissions)) {
      pendingPermissionRequest?.let { requestCameraPermission(it) }
    } else {
      requestPermissions(cameraAndStoragePermissions, 2)
    }
  }
}

fun EditRoomPagerFragment.requestStoragePermission() {
  if (PermissionUtils.hasSelfPermissions(requireActivity(), *storagePermissions)) {
    launchGallery()
  } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *storagePermissions)) {
    requestGalleryPermission(GalleryPermissionRequest(this))
  } else {
    requestPermissions(storagePermissions, 3)
  }
}

fun EditRoomPagerFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
  // Request code 2 asks for camera and storage, 3 for storage only.
  when (requestCode) {
      2 -> {
        if (PermissionUtils.verifyPermissions(*grantResults)) {
          // A new request is built from the stored destination and granted. If no destination is
          // stored, nothing is launched.
          pendingDestinationUri?.let { CameraPermissionRequest(this, it).grant() }
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *cameraAndStoragePermissions)) {
          showCameraRationale()
        } else {
          onCameraRequestCancelled()
        }
        // Cleared whatever the outcome, so a later result with code 2 and no new request launches
        // nothing.
        pendingPermissionRequest = null
        pendingDestinationUri = null
      }

      // Storage keeps no pending state, so a grant opens the gallery directly.
      3 -> if (PermissionUtils.verifyPermissions(*grantResults)) {
        launchGallery()
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *storagePermissions)) {
        showGalleryRationale()
      } else {
        onGalleryRequestCancelled()
      }
    }
}
