/*
 * A floating tooltip view that attaches its inflated layout as a child and gives the binding one
 * ViewData holder at construction. Each time the view is attached to a window, a vertical float
 * animation starts on it. Callers pass a Content holding a string resource id, which ViewData
 * resolves into text for the layout.
 */
package fm.awa.liverpool.ui.tooltips

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.binding.PlaybackTooltipsBinding
import app.events.DistinctStringLiveData
import fm.awa.liverpool.R

class PlaybackTooltipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child; the
     * holder set here is the one setContent later updates.
     */
    private val binding: PlaybackTooltipsBinding =
        PlaybackTooltipsBinding.inflate(LayoutInflater.from(context), this, true).also {
            it.setTooltips(ViewData(context))
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Each attach loads a new animator, targets it at this view and starts it.
        AnimatorInflater.loadAnimator(context, R.animator.vertical_floating).apply {
            setTarget(this@PlaybackTooltipsView)
        }.start()
    }

    /**
     * A null content sets the text to null; executePendingBindings pushes the change into the
     * views now instead of on the next frame.
     */
    fun setContent(content: Content?) {
        binding.tooltips?.bindContent(content)
        binding.executePendingBindings()
    }

    fun setListener(listener: View.OnClickListener?) {
        binding.setClickListener(listener)
        binding.executePendingBindings()
    }

    class ViewData(private val context: Context) {
        val text = DistinctStringLiveData()

        fun bindContent(content: Content?) {
            text.set(content?.let { content -> context.getString(content.textResId) })
        }
    }

    data class Content(val textResId: Int)
}
