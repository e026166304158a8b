/*
 * Wraps a function as a see-all listener, running it on each click.
 */
package app.room.request.search.result

import app.recycler.binder.SeeAllLineBinder.SeeAllListener

internal class UnitCallbackTwo(private val callback: () -> Unit) : SeeAllListener {

    override fun onClick() {
        callback()
    }
}
