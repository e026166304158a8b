/*
 * Holds one adapter over a fixed sequence of rows: leading space, a header and carousel of ranked
 * users, a see-all line, a genre header with the genre list, and trailing space. attach() hands
 * one listener to the carousel's inner adapter, a see-all handler and the genre controller, and
 * keeps it for scroll reports. setContent() pushes ranked users into the carousel and shows the
 * top header and see-all line only when there are some.
 */
package app.lanmerix.charts

import android.content.Context
import fm.awa.common.R
import app.artwork.ArtworkConfig
import fm.awa.data.genre.dto.GenreId
import f.a.e.i3.user.model.UserRankItem
import app.ui.pager.BinderAdapter
import app.recycler.binder.CarouselBinder
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.SectionHeaderBinder
import app.recycler.binder.SeeAllLineBinder
import app.recycler.binder.SpaceLineBinder
import app.ui.transition.Padding
import app.ui.util.dpToPx
import app.genre.ui.GenreLineController
import app.ranking.userlist.RankedUserAdapter

/**
 * Builds the fixed row list for the charts screen. attach() wires the click and scroll callbacks,
 * and setContent() shows or hides the top lanmerix block.
 */
class LanmerixChartsSection(context: Context) {
    /**
     * 144 dp in pixels, the same 144 given to the leading SpaceLineBinder; it is sent with every
     * scroll offset so the listener can measure progress against that height.
     */
    val itemHeight = context.dpToPx(144).toInt()
    private val lanmerixAdapter = ArtworkConfig(context)

    private val topPlaylistersHeader = SectionHeaderBinder(
        title = context.getString(R.string.lanmerix_charts_top_playlisters_title),
        padding = Padding.fromResourceIds(context, bottomId = fm.awa.liverpool.R.dimen.padding_16)
    )

    private val topPlaylistersCarousel = CarouselBinder(
        binder = RankedUserAdapter(context.applicationContext, lanmerixAdapter),
        padding = Padding.fromResourceIds(
            context,
            leftId = fm.awa.liverpool.R.dimen.padding_16,
            rightId = fm.awa.liverpool.R.dimen.padding_16,
            spaceId = fm.awa.liverpool.R.dimen.padding_12
        )
    )

    private val seeAllButton = SeeAllLineBinder(
        buttonText = R.string.button_see_all
    )

    /**
     * Unlike the top lanmerix header, this header is made visible once here and is not touched
     * by setContent().
     */
    private val genrePlaylistersHeader = SectionHeaderBinder(
        title = context.getString(R.string.lanmerix_charts_genre_playlisters_title),
        padding = Padding.fromResourceIds(
            context,
            topId = fm.awa.liverpool.R.dimen.padding_32,
            bottomId = fm.awa.liverpool.R.dimen.padding_8
        )
    ).apply { visibility = true }

    /**
     * One genre line per GenreId constant, in the enum's declared order.
     */
    private val genreList = GenreLineController(GenreId.values().toList())

    /**
     * The list order here is the display order; rows are never added or removed later, only shown
     * or hidden.
     */
    private val sectionAdapter: BinderAdapter = BinderAdapter(
        CompositeBinder(
            arrayListOf<ItemBinder2>(
                SpaceLineBinder(144),
                topPlaylistersHeader,
                topPlaylistersCarousel,
                SpaceLineBinder(8),
                seeAllButton,
                genrePlaylistersHeader,
                genreList,
                SpaceLineBinder(16)
            )
        )
    )

    private var listener: LanmerixChartsListener? = null

    /**
     * Passing null clears every callback: the carousel, genre list and scroll reports then call
     * nothing, and the see-all handler is rebuilt around null.
     */
    fun attach(listener: LanmerixChartsListener?) {
        this.listener = listener

        topPlaylistersCarousel.runOnInnerBinder {
            this.listener = listener
        }

        // The handler captures the listener given now, so each attach replaces it with a new
        // handler rather than updating the old one.
        seeAllButton.setListeners(SeeAllClickHandler(listener))
        genreList.listener = listener
    }

    fun getAdapter(): BinderAdapter = sectionAdapter

    /**
     * Does nothing before attach or after attach(null); otherwise an offset of 72 is reported as
     * onChartsSizeChanged(72, itemHeight).
     */
    fun onCarouselScrolled(scrollOffset: Int) {
        listener?.onChartsSizeChanged(scrollOffset, itemHeight)
    }

    private class SeeAllClickHandler(private val listener: LanmerixChartsListener?) : SeeAllLineBinder.SeeAllListener {
        override fun onClick() {
            listener?.onSeeAllClicked()
        }
    }

    /**
     * Null and empty both count as no content and hide the header and see-all line; the carousel
     * still gets the list as given, so it is emptied too. A single item shows both rows.
     */
    fun setContent(album: List<UserRankItem>?) {
        val hasContent = !album.isNullOrEmpty()
        topPlaylistersHeader.visibility = hasContent
        topPlaylistersCarousel.runOnInnerBinder {
            rankedUsers = album
        }
        seeAllButton.visibility = hasContent
    }
}
