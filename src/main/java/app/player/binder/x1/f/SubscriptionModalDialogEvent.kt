package app.player.binder.x1.f

/**
 * Dialogs the subscription modal asks its fragment to show; Empty is sent when the auth callback
 * belongs to another user.
 */
sealed class SubscriptionModalDialogEvent {
    object Empty : SubscriptionModalDialogEvent()
}
