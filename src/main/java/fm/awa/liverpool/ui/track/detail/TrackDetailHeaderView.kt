/*
 * Shows a track header whose swipeable pager holds a detail page and an info page, with an
 * indicator tied to the pager. One listener and one param object are passed on to the binding, the
 * favorite button and both pages. A HeaderState of observables feeds the layout's own bindings.
 * The state is created during construction, so setParam can fill it at any time afterwards.
 */
package fm.awa.liverpool.ui.track.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import app.ui.binding.TrackRowBaseBinding
import app.shared.ui.view.pager.adapter.FramePagerAdapter
import app.shared.ui.view.track.detail.DetailPage
import app.shared.ui.view.track.detail.InfoPage
import app.shared.ui.util.NullableObservableField

import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.FavoriteButton
import fm.awa.liverpool.ui.download.DownloadStatusView

class TrackDetailHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val detailPage = DetailPage(context)
    private val infoPage = InfoPage(context)

    /**
     * Inflates with attachToParent true, so the layout becomes this frame's child.
     */
    private val binding = DataBindingUtil.inflate<TrackRowBaseBinding>(
        LayoutInflater.from(context), R.layout.track_detail_header_view, this, true
    )

    init {
        binding.wrapContentHeightViewPager.let { viewPager ->
            viewPager.adapter = FramePagerAdapter(listOf(detailPage, infoPage))
            binding.pageIndicator.setViewPager(viewPager)
        }
        // Set here so the safe call in setParam finds a state to fill.
        binding.state = HeaderState()
    }

    fun setListener(listener: HeaderListener) {
        binding.listener = listener
        binding.favoriteButton.setListener(listener)
        detailPage.setListener(listener)
        infoPage.setListener(listener)
    }

    fun setParam(param: HeaderParam) {
        binding.state?.bind(param)
        detailPage.setParam(param)
        infoPage.setParam(param)
    }

    interface HeaderListener : DetailPage.Listener, InfoPage.Listener, FavoriteButton.Listener {
        fun onPlayRequested()

        fun onMenuRequested()
    }

    interface HeaderParam : DetailPage.Param, InfoPage.Param, DownloadStatusView.Param {
        val isFavorite: Boolean
    }

    /**
     * Holds observables the layout reads. bind copies the image request and favorite flag out of
     * the param and also stores the whole param.
     */
    class HeaderState {

        val imageRequest = NullableObservableField<EntityImageRequest>()

        val isFavorite = ObservableBoolean()

        val param = ObservableField<HeaderParam>()

        fun bind(param: HeaderParam) {
            imageRequest.set(param.imageRequest)
            isFavorite.set(param.isFavorite)
            this.param.set(param)
        }
    }
}
