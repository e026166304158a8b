package app.library.offline

import android.Manifest
import permissions.dispatcher.PermissionUtils

val storagePermissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

/**
 * Returns early without any request when hasSelfPermissions passes. Otherwise the request goes through
 * onPermissionRequest or straight to the system, and the answer arrives in
 * onStoragePermissionResult.
 */
fun LibraryFragment.requestStoragePermission() {

    val activity = requireActivity()
    if (PermissionUtils.hasSelfPermissions(activity, *storagePermissions)) {

        // permission granted
        navigateToLocalMusic()
        return
    }

    if (PermissionUtils.shouldShowRequestPermissionRationale(this, *storagePermissions)) {

        // show rationale

        onPermissionRequest(WeakPermissionRequest(this))
    } else {

        requestPermissions(storagePermissions, LibraryFragment.STORAGE_REQUEST_CODE)
    }
}

/**
 * The checks run in a fixed order: grant result first, then shouldShowRequestPermissionRationale, and denial only when both fail.
 */
fun LibraryFragment.onStoragePermissionResult(requestCode: Int, grantResults: IntArray) {

    if (requestCode != LibraryFragment.STORAGE_REQUEST_CODE) {
        return
    }

    when {

        PermissionUtils.verifyPermissions(*grantResults) -> navigateToLocalMusic() // success
        !PermissionUtils.shouldShowRequestPermissionRationale(this, *storagePermissions) -> showLocalMusicPermissionRationale() // never ask later
        else -> onPermissionDenied() // failed, but ask again when needed.
    }
}
