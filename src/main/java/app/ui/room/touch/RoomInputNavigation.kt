package app.ui.room.touch

/**
 * The only destination; the fragment handles it by going back one step.
 */
sealed class RoomInputNavigation {
    object ToPrevious : RoomInputNavigation()
}
