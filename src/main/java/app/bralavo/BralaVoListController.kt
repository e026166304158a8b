/*
 * Builds the adapter, span lookup and item spacing for a two-column grid of user cards. The
 * adapter chains a 24-unit spacer, the user card adapter and a 28-unit spacer. The listener given
 * here is shared with the card adapter, which also gets its click callbacks, and is told of
 * dismissal on release. bindItem passes a lanmerix's not-blocked playlisters to the card adapter.
 */
package app.bralavo

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.core.data.officialplaylister.entity.OfficialLanmerix
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.SpaceLineBinder
import app.ui.util.dpToPx
import app.ui.adapter.DpHeightFrameLayout
import app.ranking.userlist.UserCardAdapter2

class BralaVoListController(context: Context) {

    private var listener: BralaVoListener? = null

    private val contextHelper = ArtworkConfig(context)
    private val userCardAdapter: UserCardAdapter2 = UserCardAdapter2(context.applicationContext, contextHelper)

    private val adapterWrapper: BinderAdapter
    val adapter: BinderAdapter get() = adapterWrapper

    val spanSizeLookup: GridLayoutManager.SpanSizeLookup = object: GridLayoutManager.SpanSizeLookup() {

        // Adapter position 0, the leading spacer's row, spans both columns; every other position
        // takes one column.
        override fun getSpanSize(position: Int): Int = when (position) {
            0 -> 2
            else -> 1
        }

    }

    val itemDecoration: RecyclerView.ItemDecoration = object: RecyclerView.ItemDecoration() {
        private val largeSpacing = context.dpToPx(16).toInt()
        private val smallSpacing = context.dpToPx(12).toInt()
        private val bottomSpacing = context.dpToPx(12).toInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Cleared first, so every early return below leaves the view with zero offsets.
            outRect.setEmpty()

            // Position -1 is RecyclerView.NO_POSITION, for example a view being removed; such
            // views get no offsets.
            val adapterPosition = parent.getChildAdapterPosition(view).takeIf { it != -1 } ?: return

            // Views of this layout type get no spacing at all.
            when (view) {
                is DpHeightFrameLayout -> return
            }

            outRect.bottom = bottomSpacing

            // Parity of the adapter position picks the side. Position 2 gets left 12/2 = 6 dp and
            // right 16 dp; position 1 gets left 16 dp and right 6 dp. These values are pixels
            // converted from dp, and the halving is integer division.
            when (adapterPosition % 2) {
                0 -> {
                    outRect.left = smallSpacing / 2
                    outRect.right = largeSpacing
                }
                else -> {
                    outRect.left = largeSpacing
                    outRect.right = smallSpacing / 2
                }
            }
        }
    }

    init {
        adapterWrapper = BinderAdapter(CompositeBinder(mutableListOf(
            SpaceLineBinder(24),
            userCardAdapter,
            SpaceLineBinder(28)
        )))
    }

    /**
     * Only notifies the listener; it stays set afterwards.
     */
    fun release() {
        this.listener?.onDismiss()
    }

    /**
     * Passing null clears the listener here and on the card adapter.
     */
    fun setListener(listener: BralaVoListener?) {
        this.listener = listener

        userCardAdapter.listener = listener
    }

    fun bindItem(officialLanmerix: OfficialLanmerix?) {
        // A null lanmerix passes null to the adapter.
        userCardAdapter.setItems(officialLanmerix?.notBlockedPlaylisters)
    }

}
