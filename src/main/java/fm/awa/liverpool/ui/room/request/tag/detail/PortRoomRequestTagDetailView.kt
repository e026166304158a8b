/*
 * Shows a tag's playlists for a room request in a recycler view whose adapter belongs to the
 * controller. The view only forwards the listener and the playlist list to the controller, which
 * also serves the paging requests.
 */
package fm.awa.liverpool.ui.room.request.tag.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.playlist.model.Playlist
import app.roomrequest.tagdetail.TagDetailListener
import app.roomrequest.tagdetail.TagPlaylistsController
import app.ui.binding.RoomRequestTagDetailBinding
import app.ui.util.addPagingListener
import app.ui.util.disableItemAnimations
import io.realm.RealmList

/**
 * Lists the playlists of a tag for a room request. It pages further as the user scrolls.
 */
class PortRoomRequestTagDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val presenter = TagPlaylistsController(context)

    /**
     * Inflated with attachToRoot set to true, so the layout is added to this FrameLayout; the
     * recycler view is configured right after inflation, before any data arrives.
     */
    private val binding =
        RoomRequestTagDetailBinding.inflate(LayoutInflater.from(context), this, true).also {
            it.recyclerView.disableItemAnimations().apply {
                val layoutManager = LinearLayoutManager(context)
                this.layoutManager = layoutManager
                this.adapter = presenter.adapter
                // Fixed size tells the recycler view that item changes do not alter its own size.
                setHasFixedSize(true)
                // Reaching the end of the list asks the presenter for the next page.
                addPagingListener(layoutManager) { _, _ -> presenter.loadMore() }
            }
        }

    fun setListener(listener: TagDetailListener?) {
        presenter.setListener(listener)
    }

    fun setPlaylists(playlists: RealmList<Playlist>?) {
        presenter.submitPlaylists(playlists)
    }
}
