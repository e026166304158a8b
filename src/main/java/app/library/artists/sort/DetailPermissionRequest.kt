/*
 * Lets the permission flow act on one artist's detail event through a weak reference to the
 * fragment. On grant it opens that artist, and on cancel it reloads the list.
 */
package app.library.artists.sort

import permissions.dispatcher.GrantableRequest
import java.lang.ref.WeakReference

internal class DetailPermissionRequest(
    target: LocalArtistsFragment,
    private val event: LocalArtistsNavigation.ToArtistDetail
) : GrantableRequest {

    /**
     * Held weakly so a pending request does not keep a destroyed fragment alive. Every callback
     * does nothing once the reference is cleared.
     */
    private val target: WeakReference<LocalArtistsFragment> = WeakReference(target)

    override fun proceed() {
        target.get()?.requestPermissions(DETAIL_STORAGE_PERMISSIONS, RC_DETAIL_STORAGE_PERMISSION)
    }

    override fun grant() {
        target.get()?.navigateToArtistDetail(event)
    }

    override fun cancel() {
        target.get()?.onStoragePermissionDenied()
    }
}
