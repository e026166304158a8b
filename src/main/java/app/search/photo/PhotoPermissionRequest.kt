/*
 * Weakly holds a fragment and turns proceed, grant and cancel into a camera permission request, a
 * camera launch or a search close.
 */
package app.search.photo

import android.net.Uri
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class PhotoPermissionRequest(
    target: SearchFromPhotoFragment,
    private val destinationUri: Uri
) : GrantableRequest {

    /**
     * Each method returns without effect once the fragment has been collected.
     */
    private val pocket = WeakReference(target)

    override fun proceed() {
        val pocket = pocket.get() ?: return

        pocket.requestPermissions(cameraPermissions, 18)
    }

    override fun grant() {
        val pocket = pocket.get() ?: return

        pocket.launchCamera(destinationUri)
    }

    override fun cancel() {
        val pocket = pocket.get() ?: return

        pocket.closeSearch()
    }
}
