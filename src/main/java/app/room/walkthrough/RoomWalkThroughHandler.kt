/*
 * Page callbacks, each given the index of the page acted on.
 */
package app.room.walkthrough

interface RoomWalkThroughHandler {
    fun onPagesNext(index: Int)

    fun onPagesClose(index: Int)
}
