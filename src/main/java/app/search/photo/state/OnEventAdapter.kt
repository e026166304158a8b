/*
 * Runs the action it was given when the section header's right button is clicked.
 */
package app.search.photo.state

import app.search.ui.SearchSectionHeaderDataBinder

class OnEventAdapter(private val action: () -> Unit): SearchSectionHeaderDataBinder.Listener {
    override fun onRightButtonClick() {
        action.invoke()
    }
}
