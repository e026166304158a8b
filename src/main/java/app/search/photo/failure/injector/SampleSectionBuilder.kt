/*
 * Builds the list for the photo-search failure screen: a spacer the height of the action bar, a
 * section header, the grid of sample images, and a 40 spacer, joined in one CompositeBinder. It
 * exposes the wrapped adapter, a span lookup and an item decoration, which are meant to go on the
 * same RecyclerView with a GridLayoutManager of three spans. Sample images and the listener pass
 * straight to the SampleImageAdapter.
 */
package app.search.photo.failure.injector

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.SectionHeaderBinder
import app.recycler.binder.SpaceLineBinder
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import app.ui.util.dpToPx
import app.ui.util.getActionBarHeightDp
import fm.awa.common.R
import fm.awa.data.search.dto.PhotoSearchResult

class SampleSectionBuilder(context: Context) {

    internal val adapterWrapper: BinderAdapter
    internal val spanSizeLookup: GridLayoutManager.SpanSizeLookup
    internal val itemDecoration: RecyclerView.ItemDecoration

    private val requestConfig = ArtworkConfig(context)
    private val headerItem: SectionHeaderBinder
    private val sampleAdapter: SampleImageAdapter
    private val adapter: CompositeBinder

    init {
        headerItem = SectionHeaderBinder(
            context.getString(R.string.search_from_photo_sample_header),
            Padding.FACTORY.fromResourceIds(
                context,
                topId = fm.awa.liverpool.R.dimen.padding_24,
                bottomId = fm.awa.liverpool.R.dimen.padding_4,
            )
        ).apply { visibility = true }

        sampleAdapter = SampleImageAdapter(requestConfig)
        // The order here sets adapter positions; the decoration's column math depends on the
        // sample grid beginning a new row.
        val binders = arrayOf<ItemBinder2>(
            SpaceLineBinder(context.getActionBarHeightDp()),
            headerItem,
            sampleAdapter,
            SpaceLineBinder(40)
        )
        adapter = CompositeBinder(*binders)
        adapterWrapper = BinderAdapter(adapter)

        // Sample images fill one of three columns; every other row spans the full width.
        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Binders are compared by identity, so only items from sampleAdapter take a single
                // span.
                return if (adapter.getBinder(position) == sampleAdapter) 1 else 3
            }
        }

        itemDecoration = object : RecyclerView.ItemDecoration() {
            // Column 0 gets 16 + 2 dp, column 1 gets 9 + 9 dp and column 2 gets 2 + 16 dp, so each
            // column loses 18 dp in total and all three cards stay the same width.
            private val edgeSpacing = context.dpToPx(16).toInt()
            private val topSpacing = context.dpToPx(12).toInt()
            private val innerSpacing = context.dpToPx(2).toInt()
            private val centerSpacing = context.dpToPx(9).toInt()

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Cleared first so the header and spacers get no offset at all.
                outRect.setEmpty()
                val position = parent.getChildAdapterPosition(view)
                // Views that have no adapter position are left with zero offsets.
                if (position == RecyclerView.NO_POSITION) return

                if (view is SampleImageCardView) {
                    // Index within the sample list: if the samples start at position 2, position 5
                    // gives index 3, column 0, with left 16 dp and right 2 dp.
                    val index = position - adapter.getBinderOffset(sampleAdapter)
                    // Every sample card, including the first row, gets 12 dp above it.
                    outRect.top = topSpacing
                    when (index % 3) {
                        0 -> {
                            outRect.left = edgeSpacing
                            outRect.right = innerSpacing
                        }
                        1 -> {
                            outRect.left = centerSpacing
                            outRect.right = centerSpacing
                        }
                        2 -> {
                            outRect.left = innerSpacing
                            outRect.right = edgeSpacing
                        }
                    }
                }
            }
        }
    }

    fun setListener(listener: SampleImageListener?) {
        sampleAdapter.listener = listener
    }

    internal fun setSampleImages(searchResult: PhotoSearchResult.Failure?) {
        // A null failure or null sample list leaves the grid with no items.
        sampleAdapter.sampleImages = searchResult?.sampleImages
    }
}
