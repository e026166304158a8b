/*
 * Lists every navigation target LibraryViewModel can emit, and
 * LibraryFragment.onNavigationEventReceive switches over all twelve cases. The singleton objects
 * carry no data, while each data class carries the id its detail screen is opened with.
 */
package app.library.offline

sealed class LibraryNavigation {

    object ToMyPlaylists : LibraryNavigation()
    object ToHistory : LibraryNavigation()
    object ToSettings : LibraryNavigation()
    object ToLocalMusic : LibraryNavigation()
    object ToLocalMusicPermission : LibraryNavigation()
    object ToDownloadSettings : LibraryNavigation()

    data class ToPlaylistDetail(val playlistId: String) : LibraryNavigation()
    data class ToMyPlaylistDetail(val playlistId: String) : LibraryNavigation()
    data class ToAlbumDetail(val albumId: String) : LibraryNavigation()
    data class ToArtistDetail(val artistId: String) : LibraryNavigation()
    data class ToDownloadedAlbumDetail(val albumId: String) : LibraryNavigation()
    data class ToDownloadedPlaylistDetail(val playlistId: String) : LibraryNavigation()
}
