/*
 * Navigation targets emitted by the notification detail screen, each carrying the id to open.
 */
package app.notification.detail

sealed class NotificationDetailNavigation {
    class OpenAlbum(val albumId: String) : NotificationDetailNavigation()
    class OpenPlaylist(val playlistId: String) : NotificationDetailNavigation()
    class OpenUser(val userId: String) : NotificationDetailNavigation()
}
