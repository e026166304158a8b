/*
 * Runs the camera permission flow for SearchFragment, with its state held process-wide in this
 * object. requestCameraPermission either starts image capture at once when CAMERA is held, or
 * stores a pending GalraTroPermissionRequest and destination URI and then shows the fragment's
 * rationale or the system dialog with request code 17. The fragment must pass its result to
 * handlePermissionResult, which on grant starts capture with the stored URI, on denial shows the
 * denied dialog or cancels, and then clears both pending values.
 */
package app.search.ui

import android.Manifest
import android.net.Uri
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

object CameraPermissions {

    private val cameraPermissions: Array<String> = arrayOf(
            Manifest.permission.CAMERA
    )

    // 保留中のパーミッションリクエストを保持する
    var pendingRequest: GrantableRequest? = null

    // 結果を受け取ったフラグメントで画像キャプチャーを起動するため、保存先を保持する
    private var pendingDestinationUri: Uri? = null

    fun getCameraPermissions(): Array<String> {
        return cameraPermissions
    }

    fun requestCameraPermission(fragment: SearchFragment, destinationUri: Uri) {
        val activity = fragment.requireActivity()

        // Check that we can access the camera
        val cameraAvailable = PermissionUtils.hasSelfPermissions(activity, *CameraPermissions.getCameraPermissions())

        if (cameraAvailable) {
            // 画像キャプチャーを起動する
            fragment.startImageCapture(destinationUri)

        } else {
            // 保留中のリクエストを保持する
            CameraPermissions.pendingRequest = GalraTroPermissionRequest(fragment, destinationUri)
            // The URI is stored apart from the request so the result handler can build a new
            // request for whichever fragment receives the result.
            pendingDestinationUri = destinationUri

            // Cameraへのアクセスがまだ許可されていない場合、
            // パーミッション許可ダイアログを表示するかチェックする
            val showRationale = PermissionUtils.shouldShowRequestPermissionRationale(fragment,
                    *CameraPermissions.getCameraPermissions())

            if (showRationale) {
                // ユーザーにCameraを許可するためのダイアログを表示する
                CameraPermissions.pendingRequest?.let { fragment.showPermissionRationale(it) }

            } else {
                // カメラを許可するためのシステムダイアログを直接表示する
                fragment.requestPermissions(CameraPermissions.getCameraPermissions(), 17)
            }
        }
    }

    fun handlePermissionResult(fragment: SearchFragment, requestCode: Int, grantResults: IntArray) {
        // 17 must match the code passed to requestPermissions here and in
        // GalraTroPermissionRequest; other codes return early and leave pendingRequest
        // set.
        if (requestCode != 17) {
            return
        }

        if (PermissionUtils.verifyPermissions(*grantResults)) {
            // 画像キャプチャーを起動する
            pendingDestinationUri?.let { GalraTroPermissionRequest(fragment, it).grant() }

        } else {
            val showRationale = PermissionUtils.shouldShowRequestPermissionRationale(fragment,
                    *CameraPermissions.getCameraPermissions())

            // No rationale after a denial means the system will not ask again, so the user gets
            // the denied dialog instead of a plain cancellation.
            if (!showRationale) {
                fragment.showPermissionDeniedDialog()
            } else {
                fragment.onPermissionCancelled()
            }
        }

        CameraPermissions.pendingRequest = null
        pendingDestinationUri = null
    }

}
