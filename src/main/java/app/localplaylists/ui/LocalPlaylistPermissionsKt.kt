package app.localplaylists.ui

import android.Manifest
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

/**
 * handlePermissionResult matches on this code and ignores results with any other.
 */
internal const val RequestCode = 12

internal val permissions: Array<String> = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

/**
 * Top level, so one pending request is shared by every instance of the fragment, and a newer
 * request replaces an older one.
 */
private var pendingRequest: GrantableRequest? = null

/**
 * The event of the pending request, so the result can navigate on the fragment that receives it.
 */
private var pendingEvent: LocalPlaylistsNavigation.ToLocalPlaylistDetail? = null

/**
 * Navigates at once when the permission is held; otherwise it keeps the event so grant() can
 * navigate after the result.
 */
fun LocalPlaylistsFragment.requestPermissionsOrProceed(event: LocalPlaylistsNavigation.ToLocalPlaylistDetail) {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *permissions)) {
        navigateToLocalPlaylistDetail(event)
    } else {
        pendingRequest = LocalPlaylistPermissionRequest(this, event)
        pendingEvent = event
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *permissions)) {
            pendingRequest?.let { handlePermissionRequest(it) } // Previously denied, show the rationale first
        } else {
            requestPermissions(permissions, RequestCode)
        }
    }
}

fun LocalPlaylistsFragment.handlePermissionResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode == RequestCode) {
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            pendingEvent?.let { LocalPlaylistPermissionRequest(this, it).grant() }
        } else {
            if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *permissions)) {
                showPermissionRationale()   // Triggered when deny and choose "do not ask again"
            } else {
                onPermissionDenied()  // Triggered when denied
            }
        }
        // Cleared after every result for this code, so an old event is never replayed.
        pendingRequest = null
        pendingEvent = null
    }
}
