/*
 * Adapts the fragment to PermissionRequest while holding it only weakly, so proceed and cancel do
 * nothing once the fragment is garbage collected.
 */
package app.library.offline

import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

class WeakPermissionRequest(target: LibraryFragment) : PermissionRequest {

    private val fragmentRef = WeakReference(target)

    override fun proceed() {

        fragmentRef.get()?.requestPermissions(storagePermissions, LibraryFragment.STORAGE_REQUEST_CODE)
    }

    override fun cancel() {

        fragmentRef.get()?.onPermissionDenied()
    }
}
