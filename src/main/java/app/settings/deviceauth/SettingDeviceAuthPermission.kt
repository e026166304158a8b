/*
 * Runs the camera-permission flow as extensions on the fragment. requestCameraPermission goes
 * straight to the scanner when the permission is granted, shows a rationale dialog wrapping a
 * WeakPermissionRequest when the platform asks for one, and otherwise requests the permission with
 * code 19. handlePermissionResult only reacts to that code and chooses the scanner, the denied
 * state or the never-ask-again dialog.
 */
package app.settings.deviceauth

import android.Manifest
import permissions.dispatcher.PermissionUtils

internal val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

internal fun SettingDeviceAuthFragment.requestCameraPermission() {
    val activity = requireActivity()
    if (PermissionUtils.hasSelfPermissions(activity, *CAMERA_PERMISSIONS)) {
        navigateToScanner()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *CAMERA_PERMISSIONS)) {
            showPermissionRationaleDialog(WeakPermissionRequest(this))
        } else {
            // 19 is the request code of the camera permission request
            requestPermissions(
                CAMERA_PERMISSIONS,
                19
            )
        }
    }
}

internal fun SettingDeviceAuthFragment.handlePermissionResult(requestCode: Int, grantResults: IntArray) {
    // Must match the code passed to requestPermissions here and in WeakPermissionRequest.proceed.
    if (requestCode == 19) {
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            navigateToScanner()
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *CAMERA_PERMISSIONS)) {
            onPermissionDenied()
        } else {
            showNeverAskAgainDialog()
        }
    }
}
