/*
 * Relays permission-dispatcher callbacks to an EditRoomPagerFragment held by weak reference:
 * proceed asks for permissions, grant launches the camera at the URI given at construction, cancel
 * reports refusal, and each does nothing once the fragment is gone.
 */
package fm.awa.room.edit.event

import android.net.Uri
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

class CameraPermissionRequest(target: EditRoomPagerFragment, private val destinationUri: Uri) : GrantableRequest {

    private val targetRef = WeakReference(target)

    override fun proceed() {
        val fragment = targetRef.get() ?: return
        fragment.requestPermissions(cameraAndStoragePermissions, 2)
    }

    override fun grant() {
        val fragment = targetRef.get() ?: return
        fragment.launchCamera(destinationUri)
    }

    override fun cancel() {
        val fragment = targetRef.get() ?: return
        fragment.onCameraRequestCancelled()
    }
}
