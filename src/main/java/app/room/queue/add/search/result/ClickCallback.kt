/*
 * Wraps a lambda as a see-all listener, calling it on every click.
 */
package app.room.queue.add.search.result

import app.recycler.binder.SeeAllLineBinder

class ClickCallback(
    private val callback: () -> Unit
) : SeeAllLineBinder.SeeAllListener {
    override fun onClick() {
        callback()
    }
}
