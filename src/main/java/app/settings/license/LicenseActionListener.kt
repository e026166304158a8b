/*
 * Callbacks that receive the URL of a clicked license or library link.
 */
package app.settings.license

interface LicenseActionListener {
    fun onLicenseUrlClick(url: String)
    fun onLibraryUrlClick(url: String)
}
