package app.library.artists.sort

import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

/**
 * Separate codes let onPermissionResult tell a list request from a detail request, though both ask
 * for the same permission.
 */
internal const val RC_STORAGE_PERMISSION = 6
internal const val RC_DETAIL_STORAGE_PERMISSION = 7

internal val STORAGE_PERMISSIONS = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
internal val DETAIL_STORAGE_PERMISSIONS = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

// Detail request kept until its permission result arrives
private var pendingDetailRequest: GrantableRequest? = null

// Artist of the pending detail request, so the result opens it on the fragment that receives it
private var pendingDetailEvent: LocalArtistsNavigation.ToArtistDetail? = null

/**
 * If hasSelfPermissions passes, the compilation screen opens at once. Otherwise the shouldShowRequestPermissionRationale branch picks between
 * a request object and a direct request.
 */
internal fun LocalArtistsFragment.checkStoragePermission() {
    val context = requireActivity()
    if (PermissionUtils.hasSelfPermissions(context, *STORAGE_PERMISSIONS)) {
        openLocalMusic()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *STORAGE_PERMISSIONS)) {
            requestPermission(LocalArtistsPermissionRequest(this))
        } else {
            requestPermissions(STORAGE_PERMISSIONS, RC_STORAGE_PERMISSION)
        }
    }
}

internal fun LocalArtistsFragment.checkDetailStoragePermission(event: LocalArtistsNavigation.ToArtistDetail) {
    val context = requireActivity()
    if (PermissionUtils.hasSelfPermissions(context, *DETAIL_STORAGE_PERMISSIONS)) {
        navigateToArtistDetail(event)
    } else {
        // Stored before requesting so the result handler can reach the event. A second tap
        // replaces the earlier one.
        pendingDetailRequest = DetailPermissionRequest(this, event)
        pendingDetailEvent = event

        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *DETAIL_STORAGE_PERMISSIONS)) {
            pendingDetailRequest?.let { requestPermission(it) }
        } else {
            requestPermissions(DETAIL_STORAGE_PERMISSIONS, RC_DETAIL_STORAGE_PERMISSION)
        }
    }
}

internal fun LocalArtistsFragment.onPermissionResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        RC_STORAGE_PERMISSION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openLocalMusic()
            } else {
                // The rationale shows only when shouldShowRequestPermissionRationale is false. Otherwise the list is loaded.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *STORAGE_PERMISSIONS)) {
                    showPermissionRationale()
                } else {
                    onStoragePermissionDenied()
                }
            }
        }

        RC_DETAIL_STORAGE_PERMISSION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                pendingDetailEvent?.let { DetailPermissionRequest(this, it).grant() }
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *DETAIL_STORAGE_PERMISSIONS)) {
                    showPermissionRationale()
                } else {
                    onStoragePermissionDenied()
                }
            }
            // Cleared after both grant and denial, so a later result cannot replay an old artist.
            pendingDetailRequest = null
            pendingDetailEvent = null
        }
    }
}
