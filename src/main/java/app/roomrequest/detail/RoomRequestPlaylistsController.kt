/*
 * Builds the adapter for a user's playlist list and maps data and loading state onto its rows. The
 * adapter is one CompositeBinder whose rows run top to bottom in list order: fixed spacers around
 * a tall spacer, a loading row, the playlist rows and an empty message. setLoading and
 * setPlaylists only switch row visibility or swap items, so the row order is fixed at
 * construction. Row taps from the playlist binder reach the PlaylistClickListener given to
 * setListener.
 */
package app.roomrequest.detail

import android.content.Context
import app.artwork.ArtworkConfig
import app.loading.SmallLoadingLineItem
import app.playlist.card.PlaylistLineBinder
import app.playlist.model.Playlist
import app.recycler.binder.CompositeBinder
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SpaceLineBinder
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.data.media_queue.dto.MediaPlaylistType
import io.realm.RealmList

internal class RoomRequestPlaylistsController(context: Context) {

    private val imageLoader = ArtworkConfig(context)
    /**
     * Shown only while loading, together with loadingItem, so the indicator sits below extra
     * space.
     */
    private val topSpacer: SpaceLineBinder = SpaceLineBinder(100)
    private val loadingItem: SmallLoadingLineItem = SmallLoadingLineItem()
    /**
     * Rows use the Preview playlist type and no menu; taps reach the listener through
     * ListenerForwarder.
     */
    private val playlistsSection = PlaylistLineBinder(
        applicationContext = context.applicationContext,
        entityImageRequestConfig = imageLoader,
        showMenu = false,
    ).apply { mediaPlaylistType = MediaPlaylistType.Preview }

    private val emptyItem: MessageLineItem = MessageLineItem(
        messageResId = R.string.user_profile_playlists_empty,
        padding = Padding.fromResourceIds(
            context = context,
            leftId = fm.awa.liverpool.R.dimen.padding_20,
            topId = fm.awa.liverpool.R.dimen.padding_32,
            rightId = fm.awa.liverpool.R.dimen.padding_20
        ),
    )

    /**
     * Binder order here is the on-screen row order, so inserting a binder moves every row below
     * it.
     */
    val adapter = BinderAdapter(
        binder = CompositeBinder(
            binders = mutableListOf(
                SpaceLineBinder(8),
                topSpacer,
                loadingItem,
                playlistsSection,
                emptyItem,

                SpaceLineBinder(16),
            ),
        ),
    )

    private var listener: PlaylistClickListener? = null

    /**
     * Forwards [PlaylistLineBinder.PlaylistLineListener] callbacks to [PlaylistClickListener.onPlaylistClick].
     */
    private class ListenerForwarder(private val listener: PlaylistClickListener?) : PlaylistLineBinder.PlaylistLineListener {
        override fun onItemAction(playlistId: String, position: Int) {
            listener?.onPlaylistClick(playlistId, position)
        }

        override fun onItemMenuAction(playlistId: String, position: Int) {
            listener?.onPlaylistClick(playlistId, position)
        }
    }

    /**
     * Keeps the listener for dismiss and wraps it in a fresh forwarder; passing null makes row
     * taps do nothing.
     */
    fun setListener(listener: PlaylistClickListener?) {
        this.listener = listener
        this.playlistsSection.listener = ListenerForwarder(listener)
    }

    /**
     * The empty message shows only for a non-null empty list: an empty list gives true, while a
     * null list gives null, which orFalse turns into false.
     */
    fun setPlaylists(playlists: RealmList<Playlist>?) {
        playlistsSection.setItems(playlists)
        emptyItem.visibility = playlists?.isEmpty().orFalse()
    }

    fun setLoading(isLoading: Boolean) {
        topSpacer.visibility = isLoading
        loadingItem.visibility = isLoading
    }

    fun dismiss() {
        listener?.dismiss()
    }
}
