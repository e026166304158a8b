/*
 * Adapts a lambda into a section-header listener, running it on each right-button click.
 */
package app.room.queue.add.search.result

import app.search.ui.SearchSectionHeaderDataBinder

class ActionCallback(
    private val callback: () -> Unit
) : SearchSectionHeaderDataBinder.Listener {
    override fun onRightButtonClick() {
        callback()
    }
}
