/*
 * Holds the fragment weakly; proceed requests storagePermissions11 with code 11 and cancel reports
 * the cancellation, both doing nothing once the fragment is gone.
 */
package app.localfiles

import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

class ReadPermissionRequest(target: LocalFilesFragment) : PermissionRequest {
    private val target: WeakReference<LocalFilesFragment> = WeakReference(target)

    override fun proceed() {
        target.get()?.requestPermissions(storagePermissions11, 11)
    }

    override fun cancel() {
        target.get()?.onPermissionCancelled()
    }
}
