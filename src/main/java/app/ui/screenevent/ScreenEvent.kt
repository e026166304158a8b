/*
 * Sealed screen event type whose only case asks to show the user-deleted dialog.
 */
package app.ui.screenevent

sealed class ScreenEvent {
    object ShowUserDeletedDialogEvent : ScreenEvent()
}
