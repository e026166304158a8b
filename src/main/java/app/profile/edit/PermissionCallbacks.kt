/*
 * Callbacks for storage grant, camera grant and permission denial outcomes.
 */
package app.profile.edit

interface PermissionCallbacks {
    fun onStorageGranted()

    fun onCameraGranted()

    fun onPermissionDenied()
}
