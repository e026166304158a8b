/*
 * Shows a list as a RecyclerView laid out in a two-column grid. Its adapter, span lookup and item
 * decoration all come from a BralaVoListController. Data and the listener pass straight to that
 * controller. The mini player state goes to the binding. When the paging listener fires, it calls
 * the controller's release(), and refresh() re-arms that paging trigger.
 */
package fm.awa.liverpool.ui.all_dalrevan

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.databinding.DataBindingUtil
import app.ui.binding.MiniPlayerBinding16
import app.ui.paging.EndlessScrollListener
import app.ui.util.addPagingListenerWithFlag
import app.ui.util.disableItemAnimations
import app.bralavo.BralaVoListController
import app.bralavo.BralaVoListener
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R
import app.core.data.officialplaylister.entity.OfficialLanmerix

class PortBralaVoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewModel = BralaVoListController(context)
    private var paginator: EndlessScrollListener? = null

    private val binding = DataBindingUtil.inflate<MiniPlayerBinding16>(LayoutInflater.from(context), R.layout.all_dalrevan_view, this, true)

    init {
        binding.recyclerView.disableItemAnimations().apply {
            // The grid has two columns. The controller's spanSizeLookup decides how many columns
            // each item takes.
            val gridLayoutManager = GridLayoutManager(context, 2).apply {
                spanSizeLookup = viewModel.spanSizeLookup
            }
            layoutManager = gridLayoutManager
            addItemDecoration(viewModel.itemDecoration)
            adapter = viewModel.adapter
            setHasFixedSize(true)
            // The listener is stored so refresh() can re-arm it later. The callback ignores both
            // of its arguments.
            paginator = addPagingListenerWithFlag(gridLayoutManager, false) { _, _ ->
                viewModel.release()
            }
        }
    }

    fun refresh() {
        // paginator is assigned in init, so after construction this re-arms the downward paging
        // trigger rather than being skipped.
        paginator?.rearmDownTrigger()
    }

    fun setListener(listener: BralaVoListener?) {
        viewModel.setListener(listener)
    }

    fun setMiniPlayerState(state: MiniPlayerState?) {
        binding.setMiniPlayerState(state)
    }

    fun setOfficialPlaylisters(playlisters: OfficialLanmerix?) {
        viewModel.bindItem(playlisters)
    }
}
