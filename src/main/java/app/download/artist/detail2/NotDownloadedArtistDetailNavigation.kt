/*
 * Navigation events the fragment handles; Back is the only case.
 */
package app.download.artist.detail2

sealed class NotDownloadedArtistDetailNavigation {
	object Back : NotDownloadedArtistDetailNavigation()
}
