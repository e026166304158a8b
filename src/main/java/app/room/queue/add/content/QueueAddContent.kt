/*
 * Builds a recycler adapter from a fixed, ordered list of binders: a top spacer, a loading line,
 * the playlists, an empty message and end spacers. Callers do not add or remove rows. They switch
 * the visibility of the existing binders through setLoading and setItems, and pass playlists
 * through to the playlist presenter. One listener is shared by this class and the presenter.
 */
package app.room.queue.add.content

import android.content.Context
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import app.artwork.ArtworkConfig
import app.playlist.model.Playlist
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SpaceLineBinder
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import app.loading.SmallLoadingLineItem
import room.queue.add.playlist.AddPlaylistPresenter
import io.realm.RealmList

class QueueAddContent(context: Context) {

    private var listener: QueueAddContentListener? = null

    private val resources = ArtworkConfig(context)
    private val spacerTop = SpaceLineBinder(heightDp = 100)
    private val userItem = SmallLoadingLineItem()
    private val playlistItem = AddPlaylistPresenter(context, resources, false)
    private val emptyItem = MessageLineItem(R.string.user_profile_playlists_empty, Padding.fromResourceIds(context, fm.awa.liverpool.R.dimen.padding_20, fm.awa.liverpool.R.dimen.padding_32, fm.awa.liverpool.R.dimen.padding_20))

    /**
     * The binders are laid out in this order. Rows are hidden and shown through their visibility
     * flags, never removed from the list.
     */
    val adapter = BinderAdapter(CompositeBinder(
            mutableListOf<ItemBinder2>(
                    SpaceLineBinder(heightDp = 8),
                    spacerTop,
                    userItem,
                    playlistItem,
                    emptyItem,
                    SpaceLineBinder(heightDp = 16)
            )
    ))

    /**
     * Does nothing when no listener has been set.
     */
    fun onDetach() {
        listener?.onDetach()
    }

    /**
     * The same listener receives the playlist actions, so passing null clears it here and on the
     * presenter.
     */
    fun setListener(listener: QueueAddContentListener?) {
        this.listener = listener
        playlistItem.listener = listener
    }

    // The top spacer and the loading line are both shown only while loading
    fun setLoading(isLoading: Boolean) {
        spacerTop.visibility = isLoading
        userItem.visibility = isLoading
    }

    fun setItems(playlists: RealmList<Playlist>?) {
        playlistItem.setItems(playlists)
        // The empty message follows the list. An empty list gives true and shows it; a list of 3
        // playlists gives false and hides it.
        emptyItem.visibility = playlists?.isEmpty().orFalse()
    }

}
