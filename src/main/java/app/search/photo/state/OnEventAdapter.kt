package app.search.photo.state

import app.search.ui.SearchSectionHeaderBinder

/**
 * Runs the given action on every right-button click of a section header.
 */
class OnEventAdapter(private val action: () -> Unit): SearchSectionHeaderBinder.SearchSectionHeaderListener {
    override fun onRightButtonClick() {
        action.invoke()
    }
}
