/*
 * Navigation events of the favourite-artists screen: only artist selection by id.
 */
package app.player.binder.a

sealed class FavoriteArtistsNavigation {

    class ArtistSelected(val artistId: String) : FavoriteArtistsNavigation()
}
