package app.requestpermission

/**
 * An account that can be restored was found on the device; the screen asks whether to restore it
 * before going on with start or login.
 */
sealed class RequestPermissionDialogEvent {
  data class RestoreSubscriptionToStart(val awaAuthId: String) : RequestPermissionDialogEvent()
  data class RestoreSubscriptionToLogin(val awaAuthId: String) : RequestPermissionDialogEvent()
}
