/*
 * Assembles the genre and mood home list from binders in a fixed order: top spacer, subscription
 * card, genre header and grid, mood header and grid, bottom spacer. It then exposes the adapter,
 * span lookup and decoration for one RecyclerView. The data setters update a grid and show its
 * header only when the list is not empty. The listener setter passes the listener on to the card
 * and both grids, which share one ArtworkConfig.
 */
package app.home.genremood

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.feed.ui.SectionKinds
import app.feed.ui.SubscriptionAppealCardItem
import app.genre.comment.model.GenrePlaylistRef
import app.genre.mood.model.ImageVersion
import app.recycler.binder.CompositeBinder
import app.recycler.binder.SectionHeaderBinder
import app.recycler.binder.SpaceLineBinder
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import fm.awa.common.R
import fm.awa.common.extension.orFalse

internal class GenreMoodSections(context: Context) {

    private val imageLoader = ArtworkConfig(context)
    val genreSection = SubscriptionAppealCardItem(SectionKinds.SectionKind.Genre)
    private val genreHeader = SectionHeaderBinder(
        title = context.getString(R.string.home_genre_section_header),
        padding = Padding.FACTORY.fromResourceIds(
            context = context,
            leftId = fm.awa.liverpool.R.dimen.padding_16
        )
    )
    val genreGrid = GenreMoodAdapter(
        context = context,
        entityImageRequestConfig = imageLoader
    )
    private val moodHeader = SectionHeaderBinder(
        title = context.getString(R.string.home_mood_section_header),
        padding = Padding.FACTORY.fromResourceIds(
            context = context,
            leftId = fm.awa.liverpool.R.dimen.padding_16,
            topId = fm.awa.liverpool.R.dimen.padding_32
        )
    )
    val moodGrid = GenreMoodAdapter2(
        context = context,
        entityImageRequestConfig = imageLoader
    )
    /**
     * This order defines the adapter positions. The span lookup and the decoration look up the
     * binder for a position through items, so reordering these entries changes the layout.
     */
    val items = CompositeBinder(
        SpaceLineBinder(112),
        genreSection,
        genreHeader,
        genreGrid,
        moodHeader,
        moodGrid,
        SpaceLineBinder(40)
    )

    val sectionAdapter: BinderAdapter = BinderAdapter(items)

    // Grid items take one of the two columns, everything else spans the full width
    val spanSizeLookup: GridLayoutManager.SpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        // The values 1 and 2 match the decoration's even/odd column split, which expects two cells
        // per row.
        override fun getSpanSize(position: Int): Int {
            return when (items.getBinder(position)) {
                genreGrid, moodGrid -> 1
                else -> 2
            }
        }
    }
    val itemDecoration: RecyclerView.ItemDecoration = GenreMoodItemDecoration(context, this)

    var listener: GenreMoodListener? = null
        set(value) {
            // Setting null clears the listener on the card and on both grids.
            field = value
            genreSection.listener = value
            genreGrid.clickListener = value
            moodGrid.listener = value
        }

    fun setGenreItems(list: List<GenrePlaylistRef>?) {
        // A null or empty list hides the header, and the grid still receives the list exactly as
        // given, including null.
        genreHeader.visibility = list?.isNotEmpty().orFalse()
        genreGrid.genres = list
    }

    fun setMoodItems(list: List<ImageVersion>?) {
        moodHeader.visibility = list?.isNotEmpty().orFalse()
        moodGrid.moods = list
    }

    fun setGenreSectionEnabled(enabled: Boolean) {
        genreSection.setVisible(enabled)
    }
}
