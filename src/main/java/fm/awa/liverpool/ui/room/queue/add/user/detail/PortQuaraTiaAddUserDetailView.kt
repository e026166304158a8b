/*
 * Hosts a paged recycler view of playlists whose adapter belongs to a QueueAddContent object.
 * Listener, loading flag and playlist items are all forwarded to that object unchanged. The only
 * behaviour added here is the paging hook: the recycler gets a paging listener, and each time it
 * fires the content object's onDetach is called. The list shows whatever the content object holds,
 * so callers update it only through these setters.
 */
package fm.awa.liverpool.ui.room.queue.add.user.detail

import app.room.queue.add.content.QueueAddContentListener

import app.room.queue.add.content.QueueAddContent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.playlist.model.Playlist
import fm.awa.liverpool.R
import app.ui.binding.SharedViewPoolListBinding3
import app.ui.util.addPagingListener
import app.ui.util.disableItemAnimations
import io.realm.RealmList

class PortQuaraTiaAddUserDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewData = QueueAddContent(context)
    private val binding = DataBindingUtil.inflate<SharedViewPoolListBinding3>(
        LayoutInflater.from(context), R.layout.room_queue_add_user_detail_view, this, true
    )

    init {

        binding.recyclerView.let { recycler ->
            recycler.disableItemAnimations()
            // The layout manager is kept in a local because the same instance must be given to
            // addPagingListener, which needs it to judge the scroll position.
            val layoutManager = LinearLayoutManager(context)
            recycler.layoutManager = layoutManager
            recycler.adapter = viewData.adapter
            recycler.setHasFixedSize(true)

            // The callback ignores both of its arguments and only calls onDetach on the content
            // object.
            recycler.addPagingListener(layoutManager) { _, _ ->
                viewData.onDetach()
            }
        }
    }

    fun setListener(listener: QueueAddContentListener?) {
        viewData.setListener(listener)
    }

    fun setLoading(isLoading: Boolean) {
        viewData.setLoading(isLoading)
    }

    /**
     * A null list is passed through to setItems as is.
     */
    fun setPlaylists(playlists: RealmList<Playlist>?) {
        viewData.setItems(playlists)
    }
}
