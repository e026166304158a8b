/*
 * Closed set of permission outcomes the view model sends to the local files screen.
 */
package app.localfiles

sealed class LocalFilesState {

    object RequestPermission : LocalFilesState()

    object ShowRationale : LocalFilesState()

    object OpenSettings : LocalFilesState()

    object PermissionDenied : LocalFilesState()
}
