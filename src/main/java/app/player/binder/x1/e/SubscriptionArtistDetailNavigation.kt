package app.player.binder.x1.e

/**
 * Screens the subscription artist list moves to; ShowArtistDetail opens the tapped artist.
 */
sealed class SubscriptionArtistDetailNavigation {
    data class ShowArtistDetail(val artistId: String) : SubscriptionArtistDetailNavigation()
}
