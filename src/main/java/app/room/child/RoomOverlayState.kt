/*
 * Enumerates four room overlay states in declaration, and ordinal, order.
 */
package app.room.child

enum class RoomOverlayState {
    DEFAULT,
    INPUTTING_CHAT,
    CHILD_OVERLAY,
    SELECTING_REACTION;
}
