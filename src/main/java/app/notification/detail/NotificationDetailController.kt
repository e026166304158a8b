/*
 * Assembles one BinderAdapter for the notification detail list from spacers and three section
 * binders. All three sections share one ArtworkConfig for image requests. The setters forward each
 * list or the listener to the matching section.
 */
package app.notification.detail

import android.content.Context
import app.artwork.ArtworkConfig
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.SpaceLineBinder
import app.ui.pager.BinderAdapter
import fm.awa.data.notification.dto.NotificationDetail

class NotificationDetailController(context: Context) {

    private val requestConfig = ArtworkConfig(context)

    private val albumController = NotificationAlbumController(requestConfig)
    private val playlistController = PlaylistsAdapter(requestConfig)
    private val userController = UsersAdapter(requestConfig)

    /**
     * List order fixes screen order: an 8 spacer, albums, playlists, users, then a 16 spacer.
     */
    val adapter = BinderAdapter(CompositeBinder(mutableListOf<ItemBinder2>(SpaceLineBinder(8), albumController, playlistController, userController, SpaceLineBinder(16))))

    fun setListener(listener: NotificationDetailListener?) {
        // The same listener is given to all three sections, so it receives album, playlist and
        // user clicks.
        albumController.clickListener = listener
        playlistController.listener = listener
        userController.listener = listener
    }

    fun setAlbums(albums: List<NotificationDetail.Album>?) {
        albumController.albums = albums
    }

    fun setPlaylists(playlists: List<NotificationDetail.Playlist>?) {
        playlistController.playlists = playlists
    }

    fun setUsers(users: List<NotificationDetail.User>?) {
        userController.users = users
    }
}
