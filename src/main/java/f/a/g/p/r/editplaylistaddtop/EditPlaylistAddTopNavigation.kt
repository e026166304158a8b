/*
 * Closed set of destinations the view model emits, one per tappable entry. Each is a singleton
 * object because none carries data, and the fragment maps each to one fragment.
 */
package f.a.g.p.r.editplaylistaddtop

sealed class EditPlaylistAddTopNavigation {

    object FavoriteNavigation : EditPlaylistAddTopNavigation()

    object PlaylistNavigation : EditPlaylistAddTopNavigation()

    object ArtistNavigation : EditPlaylistAddTopNavigation()

    object AlbumNavigation : EditPlaylistAddTopNavigation()

    object TrackNavigation : EditPlaylistAddTopNavigation()

    object PlaybackHistoryNavigation : EditPlaylistAddTopNavigation()
}
