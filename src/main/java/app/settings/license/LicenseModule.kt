/*
 * Wraps one LicenseListController in a BinderAdapter. setLicenses replaces the controller's
 * library list, and setLinkCallback installs a forwarder for URL clicks.
 */
package app.settings.license

import app.recycler.binder.CompositeBinder
import app.ui.pager.BinderAdapter
import fm.awa.data.license.entity.Library

class LicenseModule {
    private val listController = LicenseListController()

    internal val adapter = BinderAdapter(
        CompositeBinder(
            mutableListOf(
                listController
            )
        )
    )

    fun setLicenses(licenses: List<Library>) {
        listController.libraries = licenses
    }

    fun setLinkCallback(listener: LicenseActionListener?) {
        listController.listener = LicenseLinkListener(listener)
    }

    /**
     * Forwards both URL kinds to the callback; with a null callback the clicks are dropped.
     */
    private class LicenseLinkListener(
        private val callback: LicenseActionListener?
    ) : LicenseListController.LicenseItemListener {
        override fun onLibraryUrlClick(url: String) {
            callback?.onLibraryUrlClick(url)
        }

        override fun onLicenseUrlClick(url: String) {
            callback?.onLicenseUrlClick(url)
        }
    }
}
