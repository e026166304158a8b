/*
 * Genre top artists are laid out along a curved path in a recycler view, while a controller keeps
 * the data and selection and supplies the adapter. The setters pass data and listener straight to
 * the controller, and each time the adapter reports its items updated, the list scrolls to the
 * controller's selected position.
 */
package fm.awa.liverpool.ui.quick_discovery.top

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import app.core.presentation.databinding.QuickDiscoveryTopViewBinding
import app.core.presentation.ui.common.util.DisplayUtils
import app.core.presentation.ui.common.util.setUpRecyclerView
import app.core.presentation.ui.quickdiscovery.top.QuickDiscoveryTopController
import app.core.presentation.ui.quickdiscovery.top.QuickDiscoveryTopView

import fm.awa.data.ranking.dto.ArtistRankingContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.quick_discovery.SemicircleLayoutManager

class PortQuickDiscoveryTopView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), QuickDiscoveryTopView {
    private companion object

    private val controller: QuickDiscoveryTopController = QuickDiscoveryTopController(context)
    private val binding: QuickDiscoveryTopViewBinding = DataBindingUtil.inflate<QuickDiscoveryTopViewBinding>(LayoutInflater.from(context), R.layout.quick_discovery_top_view, this, true)

    init {
        with(binding.recyclerView) {
            setUpRecyclerView(this)
            // The start angle is computed from getRadius, so setRadius must run first; on a 1080
            // px wide screen the radius is 864, and if 48 dp is 144 px the start value becomes 144
            // - 864 = -720.
            layoutManager = SemicircleLayoutManager(context).also {
                it.setArc(40)
                it.setRadius(DisplayUtils.getScreenWidth(context) * 0.8f)
                it.setStartAngle(DisplayUtils.dpToPx(context, 48) - it.getRadius())
                it.setEndAngle(-DisplayUtils.dpToPx(context, 28))
            }

            adapter = controller.getAdapter()
            setHasFixedSize(true)

            // Scrolling after every update brings the selected item into view once new items are
            // bound; the listener goes on after the adapter is set on the recycler view.
            controller.getAdapter().setOnItemsUpdatedListener { scrollToSelectedItem() }
        }
    }

    override fun setGenreTopArtists(genreTopArtists: List<ArtistRankingContent>?) {
        controller.setGenreTopArtists(genreTopArtists)
    }

    override fun setListener(listener: QuickDiscoveryTopView.Listener?) {
        controller.setListener(listener)
    }

    private fun scrollToSelectedItem() {
        binding.recyclerView.getLayoutManager()?.scrollToPosition(controller.getSelectedPosition())
    }
}
