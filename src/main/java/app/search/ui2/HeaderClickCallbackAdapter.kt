package app.search.ui2

import app.search.ui.SearchSectionHeaderBinder

/**
 * Adapts a plain lambda to the header listener; the lambda runs on every right-button click.
 */
class HeaderClickCallbackAdapter(private val callback: () -> Unit) : SearchSectionHeaderBinder.SearchSectionHeaderListener {
    override fun onRightButtonClick() {
        callback()
    }
}
