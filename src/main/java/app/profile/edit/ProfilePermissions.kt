/*
 * Runs the runtime permission flow for the profile image. The camera and gallery paths each either
 * act at once, show a rationale, or request permissions with code 13 or 14, and
 * onRequestPermissionsResult routes the answer by that code. The camera path keeps its destination
 * URI in file-level state so capture can start after a grant. That state is cleared after every
 * camera result.
 */
package app.profile.edit

import android.Manifest
import android.app.Activity
import android.net.Uri
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

/**
 * Camera capture needs both permissions, and hasSelfPermissions passes only when every listed
 * permission is held.
 */
internal val cameraPermissions = arrayOf(
    Manifest.permission.CAMERA,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)
internal val storagePermissions = arrayOf(
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)

// 権限が許可された後にカメラを起動するため保持する
private var pendingRequest: GrantableRequest? = null

// 結果を受け取ったフラグメントでカメラを起動するため、保留中のリクエストの保存先を保持する
private var pendingDestinationUri: Uri? = null
internal fun MyProfileEditFragment.requestCameraPicture(destinationUri: Uri) {
    val activity: Activity = requireActivity()
    when {
        //　全ての権限が許可されている場合
        PermissionUtils.hasSelfPermissions(activity, *cameraPermissions) -> {
            startCameraCapture(destinationUri)
        }
        else -> {
            // 全ての権限が許可されていない場合
            pendingRequest = CameraPermissionRequest(this, destinationUri)
            pendingDestinationUri = destinationUri
            when {
                // 以前にリクエストを拒否されていた場合は理由を説明する
                PermissionUtils.shouldShowRequestPermissionRationale(this, *cameraPermissions) -> {
                    pendingRequest?.let {
                        onRequestCameraPermission(it)
                    }
                }
                else -> {
                    // Fragmentに権限を要求する
                    requestPermissions(cameraPermissions, 13)
                }
            }
        }
    }
}

internal fun MyProfileEditFragment.requestStoragePermission() {
    val activity: Activity = requireActivity()
    when {
        // 全ての権限が許可されている場合
        PermissionUtils.hasSelfPermissions(activity, *storagePermissions) -> {
            startGalleryPick()
        }
        // ちゃんとした理由が必要な場合
        PermissionUtils.shouldShowRequestPermissionRationale(this, *storagePermissions) -> {
            onRequestGalleryPermission(StoragePermissionRequest(this))
        }
        else -> {
            // Fragmentに権限を要求する
            requestPermissions(storagePermissions, 14)
        }
    }
}

internal fun MyProfileEditFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        13 -> {
            when {
                // 権限の操作結果
                PermissionUtils.verifyPermissions(*grantResults) -> {
                    // A fresh request is built from the saved URI, so if the URI is already null,
                    // a grant starts nothing.
                    pendingDestinationUri?.let { CameraPermissionRequest(this, it).grant() }
                }
                else ->
                    when {
                        // 拒否されたが再度リクエストできる場合
                        PermissionUtils.shouldShowRequestPermissionRationale(this, *cameraPermissions) -> {
                            onPermissionRationaleDismissed()
                        }
                        else -> {
                            // 今後表示しないを選んで拒否された場合
                            showCameraPermissionRationale()
                        }
                    }
            }
            // Cleared after every camera result, whether granted or denied, so the next request
            // starts from empty state.
            pendingRequest = null
            pendingDestinationUri = null
        }
        // Storage results need no saved state, so a grant goes straight to the gallery pick.
        14 -> {
            when {
                // 権限の操作結果
                PermissionUtils.verifyPermissions(*grantResults) -> {
                    startGalleryPick()
                }
                else -> {
                    when {
                        // 拒否されたが再度リクエストできる場合
                        PermissionUtils.shouldShowRequestPermissionRationale(this, *storagePermissions) -> {
                            onPermissionRationaleCancelled()
                        }
                        else -> {
                            // 今後表示しないを選んで拒否された場合
                            showGalleryPermissionRationale()
                        }
                    }
                }
            }
        }
    }
}
