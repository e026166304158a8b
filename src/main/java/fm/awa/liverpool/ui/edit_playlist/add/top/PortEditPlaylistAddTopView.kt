/*
 * Shows the items of an EditPlaylistAddTopItems in a vertical list, using its sections property as
 * the RecyclerView adapter. The layout is inflated into this FrameLayout in init with attachToRoot
 * true, and item animations are turned off. setListener only forwards to the presenter, so the
 * view itself holds no listener state.
 */
package fm.awa.liverpool.ui.edit_playlist.add.top

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.PoolRecyclerBinding
import app.ui.util.disableItemAnimations
import f.a.g.p.r.editplaylistaddtop.EditPlaylistAddTopItems
import f.a.g.p.r.editplaylistaddtop.EditPlaylistAddTopListener
import fm.awa.liverpool.R

class PortEditPlaylistAddTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val presenter = EditPlaylistAddTopItems(context)
    private val binding: PoolRecyclerBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.edit_playlist_add_top_view, this, true)

        binding.recyclerView.apply {
            disableItemAnimations()

            layoutManager = LinearLayoutManager(context)
            adapter = presenter.sections
            // setHasFixedSize(true) lets the RecyclerView skip re-measuring itself when the
            // adapter's contents change.
            setHasFixedSize(true)
        }
    }

    fun setListener(listener: EditPlaylistAddTopListener?) {
        presenter.setListener(listener)
    }
}
