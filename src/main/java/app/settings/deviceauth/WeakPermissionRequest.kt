/*
 * Permission request given to the rationale dialog that holds the fragment only weakly. proceed
 * asks for the camera permission again with code 19 and cancel reports denial; both do nothing
 * once the fragment is gone.
 */
package app.settings.deviceauth

import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class WeakPermissionRequest(
    target: SettingDeviceAuthFragment,
) : PermissionRequest {

    private val fragmentRef = WeakReference(target)

    override fun proceed() {
        val fragment = fragmentRef.get() ?: return
        fragment.requestPermissions(
            CAMERA_PERMISSIONS,
            19
        )
    }

    override fun cancel() {
        val fragment = fragmentRef.get() ?: return
        fragment.onPermissionDenied()
    }
}
