/*
 * Lets permission UI continue, grant or cancel a camera request for a SearchFragment held only
 * weakly, so each action does nothing once that fragment is collected.
 */
package app.search.ui

import android.net.Uri
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

class GalraTroPermissionRequest(target: SearchFragment, private val destinationUri: Uri) : GrantableRequest {
    private val targetRef = WeakReference(target)

    override fun proceed() {
        targetRef.get()?.requestPermissions(CameraPermissions.getCameraPermissions(), 17)
    }

    override fun grant() {
        targetRef.get()?.startImageCapture(destinationUri)
    }

    override fun cancel() {
        targetRef.get()?.onPermissionCancelled()
    }

}
