package app.room.card

/**
 * Dialogs the room list opens; emitted by RoomsViewModel and shown by RoomsFragment.
 */
sealed class RoomsDialogEvent {
    /**
     * A room draft exists: asks whether to continue editing it.
     */
    object ConfirmEditDraft : RoomsDialogEvent()
}
