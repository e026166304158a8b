package app.player.binder.d

/**
 * Says whether a track was favorited or unfavorited.
 */
sealed class FavoriteToastEvent {
    object Favorited : FavoriteToastEvent()
    object Unfavorited : FavoriteToastEvent()
}
