package app.room.queue.add.search.result

import app.search.ui.SearchSectionHeaderBinder

/**
 * Adapts a plain lambda to the header listener; only right-button clicks reach it.
 */
class ActionCallback(
    private val callback: () -> Unit
) : SearchSectionHeaderBinder.SearchSectionHeaderListener {
    override fun onRightButtonClick() {
        callback()
    }
}
