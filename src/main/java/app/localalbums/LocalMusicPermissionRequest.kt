/*
 * Pending permission request that acts on the albums fragment through a weak reference, so it does
 * not keep a destroyed fragment alive. Each callback does nothing once the fragment is gone.
 * cancel reports denial, proceed requests storage access with code 5, and grant opens the stored
 * album's detail.
 */
package app.localalbums

import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class LocalMusicPermissionRequest(target: LocalAlbumsFragment, private val event: LocalAlbumsNavigation.ToLocalAlbumDetail) : GrantableRequest {
    private val fragmentRef: WeakReference<LocalAlbumsFragment>

    init {
        fragmentRef = WeakReference(target)
    }

    override fun cancel() {
        val fragment = fragmentRef.get() ?: return
        fragment.onPermissionDenied()
    }

    override fun proceed() {
        val fragment = fragmentRef.get() ?: return
        fragment.requestPermissions(storagePermissions, 5)
    }


    override fun grant() {
        val fragment = fragmentRef.get() ?: return
        fragment.navigateToLocalAlbumDetail(event)
    }
}
