/*
 * Shows a vertical list of playlists for a tag, using the adapter owned by a QueueAddContent
 * presenter. The view only hosts the RecyclerView: the listener and the playlists are passed
 * straight to the presenter, which fills the adapter. A paging listener on the list calls back
 * into the presenter and ignores both of its arguments.
 */
package fm.awa.liverpool.ui.room.queue.add.tag.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.playlist.model.Playlist
import app.room.queue.add.content.QueueAddContent
import app.room.queue.add.content.QueueAddContentListener
import fm.awa.liverpool.R
import app.ui.binding.RecyclerViewBinding2
import app.ui.util.addPagingListener
import app.ui.util.disableItemAnimations
import io.realm.RealmList

class PortQuaraTiaAddTagDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val presenter = QueueAddContent(context)

    private val binding =
        DataBindingUtil.inflate<RecyclerViewBinding2>(LayoutInflater.from(context), R.layout.room_queue_add_tag_detail_view, this, true).also {
            // Item animations are turned off and the list is marked fixed-size before the layout
            // manager and the presenter's adapter are attached.
            it.recyclerView.disableItemAnimations().apply {
                val layoutManager = LinearLayoutManager(context)
                this.layoutManager = layoutManager
                this.adapter = presenter.adapter
                setHasFixedSize(true)
                addPagingListener(layoutManager) { _, _ -> presenter.onDetach() }
            }
        }

    fun setListener(listener: QueueAddContentListener?) {
        presenter.setListener(listener)
    }

    fun setPlaylists(playlists: RealmList<Playlist>?) {
        // The list, including null, goes to the presenter unchanged.
        presenter.setItems(playlists)
    }
}
