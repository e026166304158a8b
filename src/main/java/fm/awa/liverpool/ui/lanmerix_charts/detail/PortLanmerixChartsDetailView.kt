/*
 * Shows a list of user rank items in a RecyclerView and a mini player state through data binding.
 * The RecyclerView's adapter comes from the delegate. New items and listeners go to the delegate,
 * the player state goes straight to the binding, and scrolling works on the RecyclerView directly.
 */
package fm.awa.liverpool.ui.lanmerix_charts.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import f.a.e.i3.user.model.UserRankItem
import app.ui.binding.MiniPlayerPanelBinding
import app.ui.util.disableItemAnimations
import app.lanmerix.charts.detail.DetailDelegate
import app.lanmerix.charts.detail.LanmerixChartsDetailCallback
import androidx.databinding.DataBindingUtil
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.layout_manager.ScrollToStartLayoutManager

class PortLanmerixChartsDetailView : FrameLayout {

    /**
     * This must be declared before binding, because the binding's apply block calls
     * controller.getAdapter(). Property initializers run in declaration order, so swapping the two
     * would read controller before it is set.
     */
    private val controller = DetailDelegate(context)
    private val binding =
        DataBindingUtil.inflate<MiniPlayerPanelBinding>(LayoutInflater.from(context), R.layout.lanmerix_charts_detail_view, this, true)
            .apply {
                recyclerView.disableItemAnimations()
                    .also {
                        it.layoutManager = ScrollToStartLayoutManager(context)
                        it.adapter = controller.getAdapter()
                        // Tells the RecyclerView that adapter content changes do not change its
                        // own size.
                        it.setHasFixedSize(true)
                    }
            }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setPlaylisters(playlisters: List<UserRankItem>?) {
        controller.updateItems(playlisters)
    }

    fun setListener(listener: LanmerixChartsDetailCallback?) {
        controller.addListener(listener)
    }

    fun setMiniPlayerState(miniPlayerState: MiniPlayerState?) {
        binding.setState(miniPlayerState)
    }

    fun scrollToPosition(lanmerixPosition: Int) {
        // Negative positions such as -1 are ignored rather than passed to smoothScrollToPosition.
        if (lanmerixPosition >= 0) binding.recyclerView.smoothScrollToPosition(lanmerixPosition)
    }
}
