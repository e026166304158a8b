/*
 * Adapts a plain callback to the see-all line listener, running it on every click.
 */
package app.search.ui2

import app.recycler.binder.SeeAllLineBinder

class SeeAllClickCallbackAdapter(private val callback: () -> Unit) : SeeAllLineBinder.SeeAllListener {
    override fun onClick() {
        callback()
    }
}
