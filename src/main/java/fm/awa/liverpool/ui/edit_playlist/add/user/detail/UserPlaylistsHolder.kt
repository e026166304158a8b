/*
 * Builds the adapter for a user's playlist list as a fixed stack of binders: a small spacer, a
 * loading row behind a spacer, the playlist rows, an empty message and a bottom spacer. Callers
 * toggle loading, pass in playlists and set a listener that receives row taps and load more
 * requests.
 */
package fm.awa.liverpool.ui.edit_playlist.add.user.detail

import android.content.Context
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import app.artwork.ArtworkConfig
import fm.awa.data.media_queue.dto.MediaPlaylistType
import app.playlist.model.Playlist
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SpaceLineBinder
import app.ui.transition.Padding
import app.loading.SmallLoadingLineItem
import app.playlist.card.PlaylistLineBinder
import io.realm.RealmList

class UserPlaylistsHolder(context: Context) {

    val resourceHelper = ArtworkConfig(context)

    val topSpacer = SpaceLineBinder(100)
    val playlistItem = SmallLoadingLineItem()
    /**
     * Rows are marked as preview playlists in init.
     */
    internal val playlistController = PlaylistLineBinder(context.applicationContext, resourceHelper, false)
    val emptyState = MessageLineItem(
        R.string.user_profile_playlists_empty, Padding.fromResourceIds(
            context,
            fm.awa.liverpool.R.dimen.padding_20, fm.awa.liverpool.R.dimen.padding_32, fm.awa.liverpool.R.dimen.padding_20
        )
    )

    private var listener: UserPlaylistCallbacks? = null

    /**
     * The order of this list is the on-screen order of the sections.
     */
    internal val adapter = BinderAdapter(
        CompositeBinder(
            mutableListOf(
                SpaceLineBinder(8),
                topSpacer,
                playlistItem,
                playlistController,
                emptyState,
                SpaceLineBinder(16)
            )
        )
    )

    init {
        playlistController.mediaPlaylistType = MediaPlaylistType.Preview
    }

    fun notifyLoadMore() {
        listener?.notifyLoadMore()
    }

    /**
     * Also rewraps the listener for the row binder, so passing null makes row taps do nothing.
     */
    fun setListener(listener: UserPlaylistCallbacks?) {
        this.listener = listener

        playlistController.listener = PlaylistActionListener(listener)
    }

    fun setLoadingVisible(visible: Boolean) {
        topSpacer.visibility = visible
        playlistItem.visibility = visible
    }

    fun showPlaylists(result: RealmList<Playlist>?) {
        playlistController.setItems(result)
        // Shown only for a non-null empty list; for null, isEmpty yields null and orFalse turns it
        // into false, which keeps the message hidden.
        emptyState.visibility = result?.isEmpty().orFalse()
    }

    class PlaylistActionListener(private val callbacks: UserPlaylistCallbacks?) :
        PlaylistLineBinder.PlaylistLineListener {

        override fun onItemAction(playlistId: String, position: Int) {
            callbacks?.openPlaylist(playlistId)
        }

        /**
         * The menu action opens the playlist too, just like a tap on the row.
         */
        override fun onItemMenuAction(playlistId: String, position: Int) {
            callbacks?.openPlaylist(playlistId)
        }

    }

}
