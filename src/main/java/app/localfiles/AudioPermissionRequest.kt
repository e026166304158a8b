/*
 * Holds the fragment weakly; proceed requests storagePermissions8 with code 8 and cancel reports
 * the cancellation, both doing nothing once the fragment is gone.
 */
package app.localfiles

import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

class AudioPermissionRequest(target: LocalFilesFragment) : PermissionRequest {
    private val target: WeakReference<LocalFilesFragment> = WeakReference(target)

    override fun proceed() {
        target.get()?.requestPermissions(storagePermissions8, 8)
    }

    override fun cancel() {
        target.get()?.onPermissionCancelled()
    }
}
