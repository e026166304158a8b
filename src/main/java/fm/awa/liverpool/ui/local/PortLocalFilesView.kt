/*
 * Hosts the local files list as a FrameLayout: it inflates local_files_view into itself, wires the
 * layout's RecyclerView to the adapter owned by a LocalFilesItems presenter, passes the event
 * listener to that presenter, and passes the mini player state to the binding.
 */
package fm.awa.liverpool.ui.local

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R
import app.ui.binding.MiniPlayerRecyclerBinding
import app.localfiles.LocalFilesEvents
import app.localfiles.LocalFilesItems
import app.ui.util.disableItemAnimations

class PortLocalFilesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before binding because Kotlin runs property initializers in order, so the adapter
     * read in binding's apply block already exists.
     */
    private val presenter = LocalFilesItems(context)

    private val binding: MiniPlayerRecyclerBinding = DataBindingUtil.inflate<MiniPlayerRecyclerBinding>(
        LayoutInflater.from(context), R.layout.local_files_view, this, true
    ).apply {
        recyclerView.disableItemAnimations().apply {
            layoutManager = LinearLayoutManager(context)
            adapter = presenter.adapter
            setHasFixedSize(true)
        }
    }

    fun setListener(listener: LocalFilesEvents?) {
        presenter.bindListener(listener)
    }

    fun setMiniPlayerState(state: MiniPlayerState?) {
        binding.setMiniPlayerState(state)
    }
}
