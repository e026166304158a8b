/*
 * Wraps a RecyclerView laid out by a SafeFlexboxLayoutManager, so items flow in flexbox lines
 * instead of a plain list. The layout manager is set up once in init. setFlexWrap and setGravity
 * later adjust it through a FlexboxLayoutManager cast. An in-view detector follows the view's
 * attach and detach callbacks and takes its listener from setInViewLogListener.
 */
package app.ui.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.inview.InViewDetector
import app.inview.inViewDetector
import app.ui.binding.SharedViewPoolRecyclerBinding7
import app.ui.transition.Padding
import app.ui.util.disableItemAnimations
import androidx.databinding.DataBindingUtil
import com.google.android.flexbox.FlexboxLayoutManager
import fm.awa.common.extension.confirmEnumerated
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.SafeFlexboxLayoutManager

class FlexBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = DataBindingUtil.inflate<SharedViewPoolRecyclerBinding7>(LayoutInflater.from(context), R.layout.flex_box_view, this, true)

    init {
        with(binding.recyclerView) {
            layoutManager = SafeFlexboxLayoutManager(context).apply {
                setFlexDirection(0)
                // 2 is the value setGravity sends for Gravity.CENTER, so items start centered
                // until setGravity says otherwise.
                setJustifyContent(2)
            }
            disableItemAnimations()
        }
    }

    private val loggableDelegate = inViewDetector()

    private val loggable by loggableDelegate

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loggable.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // The detector is told before super detaches, mirroring onAttachedToWindow where it is
        // told after super, so its active period nests inside the view's attachment.
        loggable.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        binding.recyclerView.adapter = adapter
    }

    /**
     * Does nothing if the layout manager is no longer a FlexboxLayoutManager; setGravity follows
     * the same rule.
     */
    fun setFlexWrap(wrap: Int) {
        (binding.recyclerView.layoutManager as? FlexboxLayoutManager)?.setFlexWrap(wrap)
    }

    fun setGravity(gravity: Gravity) {
        (binding.recyclerView.layoutManager as? FlexboxLayoutManager)?.let {
            // The when covers every Gravity constant, so adding a constant stops compilation here
            // until it gets a value.
            it.setJustifyContent(
                when (gravity) {
                    Gravity.START -> 0
                    Gravity.END -> 1
                    Gravity.CENTER -> 2
                    Gravity.SPACE_BETWEEN -> 3
                    Gravity.SPACE_AROUND -> 4
                }.confirmEnumerated()
            )
        }
    }

    fun setInViewLogListener(listener: InViewDetector.Listener?) {
        loggable.setListener(listener)
    }

    fun setPadding(padding: Padding?) {
        // A null padding clears all four sides to 0; otherwise its left, top, right and bottom go
        // on this frame.
        setPadding(padding?.left ?: 0, padding?.top ?: 0, padding?.right ?: 0, padding?.bottom ?: 0)
    }

    enum class Gravity {
        START,
        END,
        CENTER,
        SPACE_BETWEEN,
        SPACE_AROUND
    }
}
