package fm.awa.liverpool.ui.room.detail.pager

/**
 * Countdown events the room detail view model sends to the room detail page.
 */
sealed class RoomCountDownEvent {
    /**
     * Nothing is playing in the room any more: the countdown starts over.
     */
    object Empty : RoomCountDownEvent()
}
