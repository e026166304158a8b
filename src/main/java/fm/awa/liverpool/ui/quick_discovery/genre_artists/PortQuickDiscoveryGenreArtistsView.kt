/*
 * Lets users page through a genre's ranked artists in a pager with a page indicator, acting as the
 * GenreArtistsView. A GenreArtistsController holds the data and supplies the pager's adapter, and
 * each setter hands its data to that controller. The binding connects pager and indicator once, at
 * construction, and the scroll lock is passed straight to the pager.
 */
package fm.awa.liverpool.ui.quick_discovery.genre_artists

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import fm.awa.data.ranking.dto.RankedArtist
import fm.awa.liverpool.R
import fm.awa.liverpool.databinding.PortQuickDiscoveryGenreArtistsViewBinding

class PortQuickDiscoveryGenreArtistsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), GenreArtistsView {

    private val controller = GenreArtistsController()
    private val binding = DataBindingUtil.inflate<PortQuickDiscoveryGenreArtistsViewBinding>(
        LayoutInflater.from(context),
        R.layout.quick_discovery_genre_artists_view,
        this,
        true,
    ).apply {
        // The adapter must be set before the indicator is attached, since the indicator reads
        // pages from the pager.
        viewPager.adapter = controller.getAdapter()
        indicator.setViewPager(viewPager)
    }

    override fun setDraggingArtistId(artistId: String?) {
        controller.setDraggingArtistId(artistId)
    }

    override fun setRankedArtists(artists: List<RankedArtist>?) {
        controller.setRankedArtists(artists)
        // The number of pages can change with the list, so the indicator is told to redraw its
        // dots.
        binding.indicator.notifyDataSetChanged()
    }

    override fun setSelectedArtists(artists: List<RankedArtist>?) {
        controller.setSelectedArtists(artists)
    }

    override fun setListener(listener: GenreArtistsView.GenreArtistsViewListener?) {
        binding.listener = listener
        // The same listener goes to the layout binding and to the controller, so both can report
        // events.
        controller.setListener(listener)
    }

    override fun setScrollLock(enabled: Boolean) {
        binding.viewPager.swipeLocked = enabled
    }
}
