/*
 * Forwards a see-all line click to the action it was given.
 */
package app.search.photo.state

import app.recycler.binder.SeeAllLineBinder

class OnDismissAdapter(private val action: () -> Unit): SeeAllLineBinder.SeeAllListener {
    override fun onClick() {
        action.invoke()
    }
}
