package app.room.walkthrough

/**
 * Click handler bound to the fragment layout; the presenter implements it.
 */
interface RoomWalkThroughHandler : RoomRequestEvent.Listener
