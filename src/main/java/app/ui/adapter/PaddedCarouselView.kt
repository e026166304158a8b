/*
 * Spreads a Padding across a CarouselView and its inner recyclerView so items sit padding.space
 * apart while the outer edges keep the requested insets. Top and bottom go on the carousel itself.
 * Left and right go on the recycler, less half a space. A shared item decoration then adds half a
 * space on each side of every item. A PagerSnapHelper can be attached or detached on demand.
 */
package app.ui.adapter

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.transition.Padding
import androidx.recyclerview.widget.PagerSnapHelper
import fm.awa.liverpool.ui.common.view.CarouselView

open class PaddedCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CarouselView(context, attrs, defStyleAttr) {

    private val itemDecoration = PaddingItemDecoration()

    private var snapHelper: PagerSnapHelper = PagerSnapHelper()

    /**
     * Zeroes only what setPadding sets, the carousel's top and bottom and the recycler's left and
     * right, and keeps the other sides.
     */
    fun resetPadding() {
        setPadding(paddingLeft, 0, paddingRight, 0)
        recyclerView.setPadding(0, recyclerView.paddingTop, 0, recyclerView.paddingBottom)
    }

    override fun setPadding(padding: Padding?) {
        if (padding == null) {
            resetPadding()
            return
        }

        val topPadding = padding.top
        val bottomPadding = padding.bottom
        setPadding(paddingLeft, topPadding, paddingRight, bottomPadding)

        // Example: left 16 and space 8 give sidePadding 4 and leftPadding 12. The decoration's 4
        // then puts the first item 16 from the edge, and two neighbors' 4 + 4 make the gap of 8.
        // max stops a negative inset when half the space exceeds a side.
        val sidePadding = padding.space / 2
        val leftPadding = Math.max(padding.left - sidePadding, 0)
        val rightPadding = Math.max(padding.right - sidePadding, 0)
        recyclerView.setPadding(
            leftPadding,
            recyclerView.paddingTop,
            rightPadding,
            recyclerView.paddingBottom
        )

        // Removing before re-adding keeps a single copy of the decoration registered however often
        // setPadding runs.
        recyclerView.removeItemDecoration(itemDecoration)
        itemDecoration.setPadding(padding)

        recyclerView.addItemDecoration(itemDecoration)
    }

    fun setSnapped(snapped: Boolean) {
        if (snapped) {
            snapHelper.attachToRecyclerView(recyclerView)
        } else {
            // Null detaches the helper, so flings no longer settle on a page.
            snapHelper.attachToRecyclerView(null)
        }
    }

    class PaddingItemDecoration(private var padding: Padding? = null) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Cleared first, so a null padding yields zero offsets.
            outRect.setEmpty()
            val itemPadding = this.padding ?: return
            outRect.right = itemPadding.space / 2
            outRect.left = outRect.right
        }

        fun setPadding(padding: Padding?) {
            this.padding = padding
        }
    }
}
