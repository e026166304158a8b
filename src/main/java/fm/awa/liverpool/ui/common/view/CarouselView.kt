/*
 * Wraps the recycler view from its own layout as a horizontal carousel. An XML boolean at
 * styleable index 0 picks ScrollToCenterLayoutManager over a plain LinearLayoutManager, and both
 * are forced horizontal. setPadding takes one Padding value that sets this view's top and bottom
 * padding and also drives ItemSpacingDecoration for edge and gap spacing. setAdapter ignores a
 * repeat of the same adapter instance.
 */
package fm.awa.liverpool.ui.common.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SharedRecyclerBinding9
import app.ui.transition.Padding
import app.ui.util.disableItemAnimations
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.layout_manager.ScrollToCenterLayoutManager
import java.lang.ref.WeakReference

open class CarouselView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Only the first item gets the left edge, and other items get the gap on their left. Only the
     * last item gets the right edge. With left 16, space 8, right 16 and three items, the left
     * offsets are 16, 8 and 8, and only the third item gets 16 on its right. A single item gets
     * both edges.
     */
    class ItemSpacingDecoration(var listener: Padding? = null) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Offsets start at zero, so a missing Padding or an unpositioned view gets no spacing.
            outRect.setEmpty()
            val padding = listener ?: return
            val position = parent.getChildAdapterPosition(view)
            // Views being removed report NO_POSITION and get no offsets.
            if (position == RecyclerView.NO_POSITION) return
            outRect.left = if (position == 0) padding.left else padding.space
            outRect.right = if (position == state.itemCount - 1) padding.right else 0
        }
    }

    private val binding = DataBindingUtil.inflate<SharedRecyclerBinding9>(LayoutInflater.from(context), R.layout.carousel_view, this, true)
    private val spacingDecoration = ItemSpacingDecoration()
    val recyclerView: SharedViewPoolRecyclerView
    /**
     * Used only for the identity check in setAdapter; this reference alone does not keep the
     * adapter alive.
     */
    private var adapterRef: WeakReference<RecyclerView.Adapter<*>>? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CarouselView).let {
            with(binding.recyclerView) {
                disableItemAnimations()
                layoutManager = if (it.getBoolean(0, false)) {
                    ScrollToCenterLayoutManager(context)
                } else {
                    LinearLayoutManager(context)
                }.apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                it.recycle()
            }
        }
        recyclerView = binding.recyclerView
    }

    fun scrollToPosition(position: Int) {
        binding.recyclerView.smoothScrollToPosition(position)
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        // Assigning an adapter again makes RecyclerView drop and rebind its item views, so the
        // same instance is skipped.
        if (adapterRef?.get() === adapter) {
            return
        }
        binding.recyclerView.adapter = adapter
        adapterRef = WeakReference(adapter)
    }

    open fun setPadding(padding: Padding?) {
        // The horizontal padding is kept as it is; only top and bottom come from Padding, and a
        // null Padding gives 0.
        setPadding(paddingLeft, padding?.top ?: 0, paddingRight, padding?.bottom ?: 0)
        with(binding.recyclerView) {
            // Removing before adding keeps the decoration registered only once, and the re-add
            // makes RecyclerView recompute item offsets with the new Padding.
            removeItemDecoration(spacingDecoration)
            spacingDecoration.listener = padding
            addItemDecoration(spacingDecoration)
        }
    }
}
