/*
 * Handles storage permission for the local files screen through extension functions on
 * LocalFilesFragment. Each requestWriteStorage function checks its permission array and goes
 * straight to its section when the permission is already granted. Otherwise it passes a request
 * object to proceedPermissionRequest when the platform says a rationale should be shown, or asks
 * the system directly with a request code. onRequestPermissionsResult must be fed the system's
 * answer; it matches the code back to the same section and array. The suffixes 8 to 11 on the
 * arrays and functions match the request code values.
 */
package app.localfiles

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import permissions.dispatcher.PermissionUtils

/**
 * Each array is used only by the request function and the result branch with the same suffix.
 */
val storagePermissions8 = arrayOf(WRITE_EXTERNAL_STORAGE)

val storagePermissions9 = arrayOf(WRITE_EXTERNAL_STORAGE)

val storagePermissions10 = arrayOf(WRITE_EXTERNAL_STORAGE)

val storagePermissions11 = arrayOf(WRITE_EXTERNAL_STORAGE)

fun LocalFilesFragment.requestWriteStorage8() {
    val hasPermission = PermissionUtils.hasSelfPermissions(requireActivity(), *storagePermissions8)

    if (hasPermission) {
        navigateToPlaylists()
    } else {
        // The platform reports true here after an earlier refusal that did not suppress prompts,
        // so the rationale path runs instead of a direct system request.
        val dontAskAgain = PermissionUtils.shouldShowRequestPermissionRationale(this, *storagePermissions8)

        if (dontAskAgain) {
            proceedPermissionRequest(AudioPermissionRequest(this))
        } else {
            // This request code routes the answer to the playlists branch of
            // onRequestPermissionsResult.
            requestPermissions(storagePermissions8, PERMISSION_REQUEST_STORAGE_PLAYLISTS)
        }
    }
}

/**
 * Same flow as requestWriteStorage8, leading to artists, with StoragePermissionRequest and code 9.
 */
fun LocalFilesFragment.requestWriteStorage9() {
    val hasPermission = PermissionUtils.hasSelfPermissions(requireActivity(), *storagePermissions9)

    if (hasPermission) {
        navigateToArtists()
    } else {
        val dontAskAgain = PermissionUtils.shouldShowRequestPermissionRationale(this, *storagePermissions9)

        if (dontAskAgain) {
            proceedPermissionRequest(StoragePermissionRequest(this))
        } else {
            requestPermissions(storagePermissions9, PERMISSION_REQUEST_STORAGE_ARTISTS)
        }
    }
}

/**
 * Same flow, leading to albums, with MediaPermissionRequest and code 10.
 */
fun LocalFilesFragment.requestWriteStorage10() {
    val hasPermission = PermissionUtils.hasSelfPermissions(requireActivity(), *storagePermissions10)

    if (hasPermission) {
        navigateToAlbums()
    } else {
        val dontAskAgain = PermissionUtils.shouldShowRequestPermissionRationale(this, *storagePermissions10)

        if (dontAskAgain) {
            proceedPermissionRequest(MediaPermissionRequest(this))
        } else {
            requestPermissions(storagePermissions10, PERMISSION_REQUEST_STORAGE_ALBUMS)
        }
    }
}

/**
 * Same flow, leading to tracks, with ReadPermissionRequest and code 11.
 */
fun LocalFilesFragment.requestWriteStorage11() {
    val hasPermission = PermissionUtils.hasSelfPermissions(requireActivity(), *storagePermissions11)

    if (hasPermission) {
        navigateToTracks()
    } else {
        val dontAskAgain = PermissionUtils.shouldShowRequestPermissionRationale(this, *storagePermissions11)

        if (dontAskAgain) {
            proceedPermissionRequest(ReadPermissionRequest(this))
        } else {
            requestPermissions(storagePermissions11, PERMISSION_REQUEST_STORAGE_TRACKS)
        }
    }
}

/**
 * verifyPermissions counts the request as granted only when every entry of grantResults is
 * granted; request codes not listed below fall through with no action.
 */
fun LocalFilesFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        PERMISSION_REQUEST_STORAGE_PLAYLISTS -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                navigateToPlaylists()
            } else {
                val dontAskAgain = PermissionUtils.shouldShowRequestPermissionRationale(this, *storagePermissions8)

                // Right after a denial, the platform reports no rationale when further prompts are
                // suppressed, and that case goes to showPermissionRationale; otherwise
                // onPermissionCancelled runs.
                if (!dontAskAgain) {
                    showPermissionRationale()
                } else {
                    onPermissionCancelled()
                }
            }
        }
        PERMISSION_REQUEST_STORAGE_ARTISTS -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                navigateToArtists()
            } else {
                val dontAskAgain = PermissionUtils.shouldShowRequestPermissionRationale(this, *storagePermissions9)

                if (!dontAskAgain) {
                    showPermissionRationale()
                } else {
                    onPermissionCancelled()
                }
            }
        }
        PERMISSION_REQUEST_STORAGE_ALBUMS -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                navigateToAlbums()
            } else {
                val dontAskAgain = PermissionUtils.shouldShowRequestPermissionRationale(this, *storagePermissions10)

                if (!dontAskAgain) {
                    showPermissionRationale()
                } else {
                    onPermissionCancelled()
                }
            }
        }
        PERMISSION_REQUEST_STORAGE_TRACKS -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                navigateToTracks()
            } else {
                val dontAskAgain = PermissionUtils.shouldShowRequestPermissionRationale(this, *storagePermissions11)

                if (!dontAskAgain) {
                    showPermissionRationale()
                } else {
                    onPermissionCancelled()
                }
            }
        }
    }
}

/**
 * Codes 8 to 11 must stay distinct, since they alone tell the result branches apart.
 */
private const val PERMISSION_REQUEST_STORAGE_PLAYLISTS = 8
private const val PERMISSION_REQUEST_STORAGE_ARTISTS = 9
private const val PERMISSION_REQUEST_STORAGE_ALBUMS = 10
private const val PERMISSION_REQUEST_STORAGE_TRACKS = 11
