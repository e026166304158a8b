/*
 * Four callbacks with no arguments or results: rationale, settings, grant and denial.
 */
package app.requestpermission

interface RequestPermissionView {
  fun showRationale()
  fun openAppSettings()
  fun onPermissionGranted()
  fun onPermissionDenied()
}
