/*
 * Gates album detail navigation behind the storage permission, keeping the pending request and
 * event in file-level variables between asking and the result. requestPermissionAndNavigate either
 * navigates at once or stores the pending state and requests access with code 5, directly or
 * through the pending request's proceed. handlePermissionResult consumes code 5, navigating on
 * grant or showing the rationale or the denial, then clears both variables.
 */
package app.localalbums

import android.Manifest
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

/**
 * Top-level, so shared by every fragment instance; overwritten by each new request and cleared
 * after each code 5 result.
 */
@JvmField
internal var pendingRequest: GrantableRequest? = null

/**
 * The event of the pending request, so the result navigates on the fragment that receives it.
 */
private var pendingEvent: LocalAlbumsNavigation.ToLocalAlbumDetail? = null

/**
 * The single permission that is checked and requested.
 */
internal val storagePermissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

// Navigates right away when storage access is already granted, otherwise asks for it first
fun LocalAlbumsFragment.requestPermissionAndNavigate(event: LocalAlbumsNavigation.ToLocalAlbumDetail) {
    val activity = requireActivity()
    if (PermissionUtils.hasSelfPermissions(activity, *storagePermissions)) {
        navigateToLocalAlbumDetail(event)
    } else {
        pendingRequest = LocalMusicPermissionRequest(this, event)
        pendingEvent = event
        // Both branches end in a system request with code 5: this one goes through the pending
        // request's proceed.
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *storagePermissions)) {
            pendingRequest?.let { proceedWithPermission(it) }
        } else {
            requestPermissions(storagePermissions, 5)
        }
    }
}

fun LocalAlbumsFragment.handlePermissionResult(requestCode: Int, results: IntArray) {
    if (requestCode == 5) {
        if (PermissionUtils.verifyPermissions(*results)) {
            // Navigates through a fresh request built from the stored event; with no stored event
            // nothing happens.
            pendingEvent?.let { LocalMusicPermissionRequest(this, it).grant() }
        } else {
            // After a denial, a false rationale flag means the system will no longer show its
            // prompt, so the rationale dialog is shown; otherwise the denial is reported.
            if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *storagePermissions)) {
                showPermissionRationale()
            } else {
                onPermissionDenied()
            }
        }
        // Cleared on every code 5 result, whatever the outcome, so a later result cannot replay
        // this event.
        pendingRequest = null
        pendingEvent = null
    }
}
