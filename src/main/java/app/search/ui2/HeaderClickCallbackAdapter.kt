/*
 * Adapts a plain callback to the section header listener, running it on every right-button click.
 */
package app.search.ui2

import app.search.ui.SearchSectionHeaderDataBinder

class HeaderClickCallbackAdapter(private val callback: () -> Unit) : SearchSectionHeaderDataBinder.Listener {
    override fun onRightButtonClick() {
        callback()
    }
}
