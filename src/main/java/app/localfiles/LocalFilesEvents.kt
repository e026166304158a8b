package app.localfiles

/**
 * Each call maps to one LocalFilesState in the view model.
 */
interface LocalFilesEvents {

    fun onRequestPermission()

    fun onShowRationale()

    fun onOpenAppSettings()

    fun onPermissionDenied()
}
