/*
 * Shows a user's playlists as a vertical list inside a FrameLayout. Rows, the loading indicator
 * and paging are all delegated to a UserPlaylistsHolder. The init block gives the binding's
 * recyclerView the holder's adapter and asks the holder for more when the paging listener fires,
 * and the three setters only forward to the holder.
 */
package fm.awa.liverpool.ui.edit_playlist.add.user.detail2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import app.playlist.model.Playlist
import fm.awa.liverpool.R
import app.ui.binding.SharedPoolGridBinding
import app.ui.util.addPagingListener
import app.ui.util.disableItemAnimations

import io.realm.RealmList
import fm.awa.liverpool.ui.edit_playlist.add.user.detail.UserPlaylistCallbacks
import fm.awa.liverpool.ui.edit_playlist.add.user.detail.UserPlaylistsHolder

class PortEditPlaylistAddFromUserDetailView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block because property initializers and init blocks run in
     * declaration order, and init reads controller.adapter.
     */
    private val controller = UserPlaylistsHolder(context)

    val binding: SharedPoolGridBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.edit_playlist_add_from_user_detail_view, this, true)

    init {
        binding.recyclerView
                .disableItemAnimations()
                .apply {
                    val manager = LinearLayoutManager(context)
                    layoutManager = manager
                    adapter = controller.adapter
                    // Tells RecyclerView that adapter changes do not resize the list view itself,
                    // so it can skip relaying out the list.
                    setHasFixedSize(true)
                    // The paging listener gets the same manager that lays out the list; its two
                    // callback arguments are ignored, and every trigger simply asks the holder to
                    // load more.
                    addPagingListener(manager) { _, _ ->
                        controller.notifyLoadMore()
                    }
                }
    }

    fun setListener(listener: UserPlaylistCallbacks?) = controller.setListener(listener)
    fun setLoading(isLoading: Boolean) = controller.setLoadingVisible(isLoading)
    fun setPlaylists(data: RealmList<Playlist>?) = controller.showPlaylists(data)
}
