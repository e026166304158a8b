/*
 * Used when a rationale is due. proceed asks the fragment for STORAGE_PERMISSIONS, cancel reloads
 * the list, and both do nothing once the fragment is collected.
 */
package app.library.artists.sort

import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class LocalArtistsPermissionRequest(target: LocalArtistsFragment) : PermissionRequest {

    private val target: WeakReference<LocalArtistsFragment> = WeakReference(target)

    override fun proceed() {
        target.get()?.requestPermissions(STORAGE_PERMISSIONS, RC_STORAGE_PERMISSION)
    }

    override fun cancel() {
        target.get()?.onStoragePermissionDenied()
    }
}
