/*
 * Lets an item view allow or block swiping and name the view that swiping moves.
 */
package app.recycler.binder

import android.view.View

interface Swipeable {

    val isSwipeEnabled: Boolean

    val swipeAbleView: View
}
