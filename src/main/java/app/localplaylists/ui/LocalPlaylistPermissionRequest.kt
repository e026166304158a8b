/*
 * Wraps one detail navigation as a PermissionsDispatcher GrantableRequest: proceed asks the
 * fragment for the permissions, grant opens the detail for the held event, and cancel reports a
 * denial. If the fragment has been collected, each call does nothing.
 */
package app.localplaylists.ui

import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

class LocalPlaylistPermissionRequest(target: LocalPlaylistsFragment, private val event: LocalPlaylistsNavigation.ToLocalPlaylistDetail) : GrantableRequest {
    private val targetRef = WeakReference(target)

    override fun proceed() {
        targetRef.get()?.requestPermissions(permissions, RequestCode)
    }

    override fun grant() {
        targetRef.get()?.navigateToLocalPlaylistDetail(event)
    }

    override fun cancel() {
        targetRef.get()?.onPermissionDenied()
    }
}
