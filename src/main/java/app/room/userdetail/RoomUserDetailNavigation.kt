/*
 * Navigation events for user detail: close, dismiss without an exit slide, or open a profile.
 */
package app.room.userdetail

sealed class RoomUserDetailNavigation {
    object CloseEvent : RoomUserDetailNavigation()
    object DismissEvent : RoomUserDetailNavigation()
    data class ToUserProfile(val userId: String) : RoomUserDetailNavigation()
}
