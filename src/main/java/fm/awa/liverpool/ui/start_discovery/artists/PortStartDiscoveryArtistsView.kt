/*
 * Hosts a three-column grid of artists whose rows, span sizes, spacing and adapter come from
 * ArtistGridController, and forwards selections, artist data and listeners to that controller and
 * to the view binding. Scrolling the grid becomes a 0 to 1 fraction that is passed to the binding
 * as its height. setArtists stores the artist list that buildAnimationPlan uses to turn ids into
 * grid indexes, so it must be called before a plan can hold anything. A plan gives a screen
 * rectangle for each selected artist: a visible card's image bounds, or a slot just off the top or
 * bottom edge in that artist's column.
 */
package fm.awa.liverpool.ui.start_discovery.artists

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.math.MathUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.discovery.model.StartDiscoveryArtist
import app.discovery.model.StartDiscoveryArtists
import app.ui.binding.ViewSwitcherBinding
import app.ui.util.disableItemAnimations
import app.ui.util.dpToPx
import app.ui.util.getScreenBounds
import app.ui.util.setOnScrollPositionListener
import app.startdiscovery.artists.ArtistArea
import app.startdiscovery.artists.ArtistAreaSet
import app.startdiscovery.artists.ArtistCardView2
import app.startdiscovery.artists.ArtistGridController
import app.startdiscovery.artists.ArtistsActionListener
import fm.awa.liverpool.R

class PortStartDiscoveryArtistsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val adapter: ArtistGridController = ArtistGridController(getContext())

    /**
     * Three spans per row; the three top-row cards and the modulo-3 column lookup in
     * buildAnimationPlan rely on this count.
     */
    private val layoutManager: GridLayoutManager = GridLayoutManager(getContext(), 3)

    private val binding: ViewSwitcherBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.start_discovery_artists_view, this, true)

    /**
     * Scroll distance in pixels over which the height fraction grows from 0 to 1.
     */
    private val scrollRange: Int = getContext().dpToPx(100).toInt()

    /**
     * Last value given to setArtists; while it is null, buildAnimationPlan resolves no index and
     * skips every id.
     */
    private var viewRef: StartDiscoveryArtists? = null

    init {
        layoutManager.setSpanSizeLookup(adapter.spanSizeLookup)
        val recyclerView = binding.recyclerView.disableItemAnimations()
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.addItemDecoration(adapter.itemDecoration)
        recyclerView.setAdapter(adapter.adapterWrapper)
        recyclerView.setHasFixedSize(true)

        // The lambda's parameter is the current scroll position, not the range.
        recyclerView.setOnScrollPositionListener { scrollRange -> onScrollY(scrollRange) }
    }

    private fun onScrollY(scrollY: Int) {
        // With scrollRange 300 px, a scroll of 150 gives 0.5; negative scrolls give 0 and anything
        // past 300 gives 1.
        val range = MathUtils.clamp(scrollY, 0, scrollRange)
        binding.setHeight(range.toFloat() / scrollRange)
    }

    fun setSelectedArtistIds(selectedArtistIds: List<String>?) {
        adapter.setArtistIds(selectedArtistIds)
        // A null or empty list hides the bound content.
        binding.setVisible(selectedArtistIds.orEmpty().isNotEmpty())
    }

    fun setIsFirstView(isFirstView: Boolean) {
        if (isFirstView) {
            binding.setTitle(context.getString(R.string.start_discovery_skip))
        } else {
            binding.setTitle(context.getString(R.string.start_discovery_close))
        }
    }

    fun buildAnimationPlan(selectedArtistIds: List<String>): ArtistAreaSet {
        fun findArtistIndex(artistId: String): Int? {
            // A missing artist and a missing viewRef both give -1, so both end up as null.
            val index = viewRef?.artists?.indexOfFirst { it.artistId == artistId } ?: -1
            return if (index >= 0) index else null
        }

        fun findArtistOrNull(index: Int): StartDiscoveryArtist? = viewRef?.artists?.getOrNull(index)

        // If either edge of the visible range is unknown, the plan is empty.
        val firstPosition = adapter.getFirstVisibleArtistPosition(layoutManager) ?: return ArtistAreaSet()
        val lastPosition = adapter.getLastVisibleArtistPosition(layoutManager) ?: return ArtistAreaSet()
        val screenRect = this.getScreenBounds()
        val dynamicAreaList = mutableListOf<ArtistArea>()
        val upwardAreaList = mutableListOf<ArtistArea>()
        val downwardAreaList = mutableListOf<ArtistArea>()
        // Views at the three positions from firstPosition, taken as the top visible row; entries
        // that are not ArtistCardView2 become null.
        val firstLineCards = (0..2).map { adapter.findViewAt(layoutManager, firstPosition + it) }.map { it as? ArtistCardView2 }

        for (artistId in selectedArtistIds) {
            val artistIndex = findArtistIndex(artistId) ?: continue
            val artist = findArtistOrNull(artistIndex) ?: continue
            // An artist whose card is on screen animates from its image's on-screen bounds.
            when (val view = adapter.findArtistView(layoutManager, artistId)) {
                is ArtistCardView2 -> {
                    val rect = view.imageView.getScreenBounds()
                    dynamicAreaList.add(ArtistArea(artist, rect))
                }
                else -> {
                    // Artists inside the visible range without a card view fall through both
                    // branches and get no area.
                    if (artistIndex < firstPosition) {
                        // Scrolled out above: place the card just above the top edge, in its column
                        val view2 = firstLineCards.getOrNull(artistIndex % 3) ?: continue
                        val rect = view2.getScreenBounds()
                        val top = screenRect.top
                        val bottom = top
                        // The rectangle is one image height tall and ends at this view's top edge.
                        val adjustedRect = Rect(rect.left, -view2.imageView.height + top, rect.right, bottom)
                        upwardAreaList.add(ArtistArea(artist, adjustedRect))
                    } else if (artistIndex > lastPosition) {
                        // Scrolled out below: place the card just below the bottom edge, in its column
                        val view3 = firstLineCards.getOrNull(artistIndex % 3) ?: continue
                        val rect = view3.getScreenBounds()
                        // The rectangle starts at this view's bottom edge and reaches one image
                        // height below it.
                        val top = screenRect.top + screenRect.height()
                        val bottom = screenRect.top + screenRect.height() + view3.imageView.height
                        val adjustedRect = Rect(rect.left, top, rect.right, bottom)
                        downwardAreaList.add(ArtistArea(artist, adjustedRect))
                    }
                }
            }
        }
        // Each list keeps the order of selectedArtistIds.
        return ArtistAreaSet(dynamicAreaList, upwardAreaList, downwardAreaList)
    }

    fun setListener(listener: ArtistsActionListener?) {
        adapter.setEventListener(listener)
        // The same listener also serves as the binding's view model.
        binding.setViewModel(listener)
    }

    fun setArtists(artists: StartDiscoveryArtists?) {
        // The controller gets the new artists before viewRef is replaced.
        adapter.updateSelection(artists)
        viewRef = artists
    }
}
