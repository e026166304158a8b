/*
 * Navigation type; Finish makes the walkthrough fragment go back.
 */
package app.room.walkthrough

sealed class RoomWalkThroughNavigation {

    object Finish : RoomWalkThroughNavigation()
}
