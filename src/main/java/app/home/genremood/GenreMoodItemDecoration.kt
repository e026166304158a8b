/*
 * Sets the spacing around each list item: cells in the two-column grids get mirrored outer and
 * inner spacing, the subscription card gets side and bottom spacing, and every other item gets
 * none. It finds each position's section through GenreMoodSections.
 */
package app.home.genremood

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.dpToPx

internal class GenreMoodItemDecoration(private val context: Context, private val sections: GenreMoodSections) :
    RecyclerView.ItemDecoration() {

    private val outerSpacing = context.dpToPx(16).toInt()
    private val innerSpacing = context.dpToPx(12).toInt()
    private val headerSpacing = context.dpToPx(28).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        with(outRect) {
            // The rect is cleared first, so items that match no branch keep zero offsets.
            setEmpty()

            // NO_POSITION occurs when the view has no adapter position, for example while it is
            // being removed; returning here leaves the rect empty.
            val position = parent.getChildAdapterPosition(view).takeIf { it != RecyclerView.NO_POSITION } ?: return
            when (sections.items.getBinder(position)) {
                sections.genreGrid -> {
                    // The base is the adapter position of the grid's first cell, so columns are
                    // counted from the start of the grid and not from the start of the list.
                    applySpacing(position, sections.items.getBinderOffset(sections.genreGrid))
                }
                sections.moodGrid -> {
                    applySpacing(position, sections.items.getBinderOffset(sections.moodGrid))
                }
                sections.genreSection -> {
                    left = outerSpacing
                    right = outerSpacing
                    bottom = headerSpacing
                }
            }
        }
    }

    // Left and right columns of a two-column grid get mirrored spacing
    private fun Rect.applySpacing(position: Int, base: Int) {
        // If a grid starts at position 3, position 3 gives index 0, the left column, and position
        // 4 gives the right column. Each side gets 6 dp of the 12 dp inner spacing, so the gap
        // between the columns totals 12 dp.
        if ((position - base) % 2 == 0) {
            left = outerSpacing
            right = innerSpacing / 2
        } else {
            left = innerSpacing / 2
            right = outerSpacing
        }
        bottom = outerSpacing
    }
}
