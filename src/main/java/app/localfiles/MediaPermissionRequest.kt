/*
 * Holds the fragment weakly; proceed requests storagePermissions10 with code 10 and cancel reports
 * the cancellation, both doing nothing once the fragment is gone.
 */
package app.localfiles

import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

class MediaPermissionRequest(target: LocalFilesFragment) : PermissionRequest {
    private val target: WeakReference<LocalFilesFragment> = WeakReference(target)

    override fun proceed() {
        target.get()?.requestPermissions(storagePermissions10, 10)
    }

    override fun cancel() {
        target.get()?.onPermissionCancelled()
    }
}
