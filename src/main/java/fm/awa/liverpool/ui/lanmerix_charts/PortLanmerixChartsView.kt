/*
 * Hosts a collapsing header above a list of top playlisters. The inflated layout's recycler view
 * gets its adapter from a LanmerixChartsSection. Each scroll position goes both to that section
 * and to the header, which slides up with the list until it reaches a fixed cap. The setters pass
 * header data and listeners to the binding, and list content to the section.
 */
package fm.awa.liverpool.ui.lanmerix_charts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import f.a.e.i3.user.model.UserRankItem
import fm.awa.liverpool.R
import app.ui.binding.SharedHeaderBinding
import app.lanmerix.charts.LanmerixChartsListener
import app.lanmerix.charts.LanmerixChartsSection
import app.ui.util.disableItemAnimations
import app.ui.util.dpToPx
import app.ui.util.setOnScrollPositionListener
import app.ui.binding2.ImageCallback

import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.mini_player.dto.MiniPlayerState

import kotlin.math.min

class PortLanmerixChartsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Largest distance in pixels the header may slide up, converted from 284 dp.
     */
    private val maxHeaderOffset = context.dpToPx(284)

    private val chartsPresenter = LanmerixChartsSection(context)

    private val binding = DataBindingUtil.inflate<SharedHeaderBinding>(LayoutInflater.from(context), R.layout.lanmerix_charts_view, this, true)
        .apply {
            recyclerView.run {
                disableItemAnimations()
                layoutManager = LinearLayoutManager(context)
                adapter = chartsPresenter.getAdapter()
                setHasFixedSize(true)
                setOnScrollPositionListener(this@PortLanmerixChartsView::onScrollY)
            }
        }

    val sharedViews: List<View>
        get() = binding.headerView.getSharedViews()

    private fun onScrollY(scrollY: Int) {
        chartsPresenter.onCarouselScrolled(scrollY)
        // Moves the header up by the scroll distance, with a cap: a scroll of 100 px gives -100,
        // and any scroll past the cap leaves it at -maxHeaderOffset.
        binding.headerView.translationY = -min(scrollY.toFloat(), maxHeaderOffset)
    }

    fun setHeaderImageRequest(imageRequest: EntityImageRequest?) {
        binding.setImageRequest(imageRequest)
    }

    fun setImageLoadListener(listener: ImageCallback?) {
        binding.setHeaderItem(listener)
    }

    fun setListener(listener: LanmerixChartsListener?) {
        chartsPresenter.attach(listener)
    }

    fun setMiniPlayerState(playerState: MiniPlayerState?) {
        binding.setPlayerState(playerState)
    }

    fun setTopPlaylisters(playlisters: List<UserRankItem>?) {
        // Null is passed on to the section, which supplies the adapter set on the recycler view.
        chartsPresenter.setContent(playlisters)
    }
}
