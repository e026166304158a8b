/*
 * Gathers the album, playlist and user click callbacks into one listener type.
 */
package app.notification.detail

interface NotificationDetailListener : NotificationAlbumController.AlbumClickListener, PlaylistsAdapter.PlaylistClickListener, UsersAdapter.UserClickListener
