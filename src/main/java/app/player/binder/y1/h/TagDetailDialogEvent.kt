package app.player.binder.y1.h

/**
 * Pop-up requests from the tag detail screen; NotAvailable carries the tag the server did not find.
 */
sealed class TagDetailDialogEvent {
    data class NotAvailable(val tagId: String) : TagDetailDialogEvent()
}
