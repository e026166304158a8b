/*
 * Holds the fragment weakly; proceed requests storagePermissions9 with code 9 and cancel reports
 * the cancellation, both doing nothing once the fragment is gone.
 */
package app.localfiles

import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

class StoragePermissionRequest(target: LocalFilesFragment) : PermissionRequest {
    private val target: WeakReference<LocalFilesFragment> = WeakReference(target)

    override fun proceed() {
        target.get()?.requestPermissions(storagePermissions9, 9)
    }

    override fun cancel() {
        target.get()?.onPermissionCancelled()
    }
}
