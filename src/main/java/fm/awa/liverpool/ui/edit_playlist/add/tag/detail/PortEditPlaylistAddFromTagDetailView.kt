/*
 * Hosts a RecyclerView that shows tag playlists through a TagPlaylistsController, which is built
 * from the view's context and supplies the adapter. The layout is inflated and attached to this
 * FrameLayout in init, and the list is set up there once. setListener and setPlaylists both
 * forward to the controller unchanged, so a null listener or a null RealmList is passed on as is.
 */
package fm.awa.liverpool.ui.edit_playlist.add.tag.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.MiniPlayerStateBinding2
import app.ui.util.addPagingListener
import app.ui.util.disableItemAnimations
import f.a.g.p.r.playlist.edit.tagdetail.TagDetailListener
import f.a.g.p.r.playlist.edit.tagdetail.TagPlaylistsController
import app.playlist.model.Playlist
import fm.awa.liverpool.R
import io.realm.RealmList

class PortEditPlaylistAddFromTagDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val presenter = TagPlaylistsController(context)
    private val binding: MiniPlayerStateBinding2

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.edit_playlist_add_from_tag_detail_view, this, true)

        binding.recyclerView.apply {
            disableItemAnimations()

            val manager = LinearLayoutManager(context)
            layoutManager = manager
            adapter = presenter.adapter
            setHasFixedSize(true)

            // The callback ignores both of its arguments and calls presenter.dismiss(). It is
            // given the same LinearLayoutManager that was set as layoutManager.
            addPagingListener(manager) { _, _ ->
                presenter.dismiss()
            }
        }
    }

    fun setListener(listener: TagDetailListener?) {
        presenter.setListener(listener)
    }

    fun setPlaylists(playlists: RealmList<Playlist>?) {
        presenter.submitPlaylists(playlists)
    }
}
