/*
 * Relays permission-dispatcher callbacks to a weakly held EditRoomPagerFragment: proceed requests
 * storagePermissions, cancel reports refusal, and both do nothing once the fragment is gone.
 */
package fm.awa.room.edit.event

import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

class GalleryPermissionRequest(target: EditRoomPagerFragment) : PermissionRequest {

    private val targetRef = WeakReference(target)

    override fun proceed() {
        val fragment = targetRef.get() ?: return
        fragment.requestPermissions(storagePermissions, 3)
    }

    override fun cancel() {
        val fragment = targetRef.get() ?: return
        fragment.onGalleryRequestCancelled()
    }
}
