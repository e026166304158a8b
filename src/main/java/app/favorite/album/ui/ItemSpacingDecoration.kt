/*
 * Adds right-hand spacing of 16dp to filter bar and album row views while the section is enabled,
 * leaving other sides and other views at zero.
 */
package app.favorite.album.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.album.card.IndexedAlbumLineView
import f.a.g.p.sortfilter.SortFilterView
import app.ui.util.dpToPx

/** Apply margins for [SortFilterView] and [IndexedAlbumLineView] items. */
class ItemSpacingDecoration(
    context: Context,
    private val section: FavoriteAlbumsSection,
) : RecyclerView.ItemDecoration() {

    private val spacingPx: Int = context.dpToPx(16).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The rect is reused between calls, so it is cleared first; otherwise offsets from an
        // earlier view could carry over.
        outRect.setEmpty()

        val rightSpacing = if (section.enabled) spacingPx else 0
        if (view is SortFilterView || view is IndexedAlbumLineView) {
            outRect.right = rightSpacing
        }
    }
}
