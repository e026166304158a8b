/*
 * Receives notice of pager page changes and of a swipe starting or stopping.
 */
package app.room.detail.pager

interface EditTabCallback {
    fun onCurrentItemChanged(position: Int)

    fun onSwipeStateChanged(isSwiping: Boolean)
}
