/*
 * Sealed type for the navigation events the fragment's navigation handler receives.
 */
package app.playlist.add.artisttracks

sealed class EditPlaylistAddFromArtistTracksNavigation {

}
