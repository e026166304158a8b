/*
 * Shows a user's playlists in a vertical list that fills this FrameLayout. The three setters pass
 * the click listener, the loading flag and the playlists straight to a controller, and the
 * controller's adapter backs the list.
 */
package fm.awa.liverpool.ui.room.request.user.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.playlist.model.Playlist
import app.ui.binding.RoomRequestUserDetailBinding
import app.ui.util.addPagingListener
import app.ui.util.disableItemAnimations
import app.roomrequest.detail.PlaylistClickListener
import app.roomrequest.detail.RoomRequestPlaylistsController
import io.realm.RealmList

class PortRoomRequestUserDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before the binding, and property initializers run in order before init, so the
     * controller's adapter already exists when init hands it to the RecyclerView.
     */
    private val controller = RoomRequestPlaylistsController(context)
    /**
     * Passing true attaches the inflated layout to this view as its child.
     */
    private val binding = RoomRequestUserDetailBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.userRecyclerView.disableItemAnimations().run {
            val linearLayoutManager = LinearLayoutManager(context)
            layoutManager = linearLayoutManager
            setAdapter(controller.adapter)
            // The list's own size is treated as fixed while the adapter changes items.
            setHasFixedSize(true)
            // 最下部までスクロールしたら次のページを要求する
            addPagingListener(linearLayoutManager) { _, _ ->
                controller.dismiss()
            }
        }
    }

    fun setListener(listener: PlaylistClickListener?) {
        controller.setListener(listener)
    }

    fun setLoading(isLoading: Boolean) {
        controller.setLoading(isLoading)
    }

    fun setPlaylists(playlists: RealmList<Playlist>?) {
        controller.setPlaylists(playlists)
    }
}
