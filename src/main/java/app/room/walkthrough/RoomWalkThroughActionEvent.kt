/*
 * Single-member event type; Close makes the fragment close its walkthrough view.
 */
package app.room.walkthrough

sealed class RoomWalkThroughActionEvent {

    object Close : RoomWalkThroughActionEvent()
}
