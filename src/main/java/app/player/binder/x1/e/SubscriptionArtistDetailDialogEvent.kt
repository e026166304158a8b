package app.player.binder.x1.e

/**
 * Sealed base type for the dialog events that SubscriptionArtistDetailFragment receives through
 * filterEvents.
 */
sealed class SubscriptionArtistDetailDialogEvent
