/*
 * Data-free destinations; each object matches one branch of onNavigationEventReceive in
 * RequestPermissionFragment.
 */
package app.requestpermission

sealed class RequestPermissionNavigation {
  object CloseScreen : RequestPermissionNavigation()
  object OpenHome : RequestPermissionNavigation()
  object OpenTerms : RequestPermissionNavigation()
  object OpenPrivacy : RequestPermissionNavigation()
}
