/*
 * Wraps a function as a section header listener, running it on right-button clicks.
 */
package app.room.request.search.result

import app.search.ui.SearchSectionHeaderDataBinder

internal class UnitCallbackOne(private val callback: () -> Unit) : SearchSectionHeaderDataBinder.Listener {

    override fun onRightButtonClick() {
        callback()
    }
}
