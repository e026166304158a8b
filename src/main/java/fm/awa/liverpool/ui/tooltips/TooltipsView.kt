/*
 * A floating tooltip view whose text comes from XML attributes: a string resource id that also
 * drives visibility, and a literal string. The init block reads both attributes into the ViewData
 * held by the binding, and attaching to a window starts a vertical float animation. setContent
 * resets that holder, and setListener swaps the click listener; both then flush the binding so the
 * views update at once.
 */
package fm.awa.liverpool.ui.tooltips

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.core.StyleableIds
import app.ui.binding.TooltipsBinding
import app.events.DistinctStringLiveData
import fm.awa.liverpool.R

class TooltipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: TooltipsBinding =
        DataBindingUtil.inflate<TooltipsBinding>(LayoutInflater.from(context), R.layout.tooltips_view, this, true).apply {
            tooltipsState = ViewData(context)
        }

    init {
        // Indexes 0 and 1 are positions within R.styleable.TooltipsView. A missing resource gives
        // 0, and setTextResId treats 0 as hidden.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TooltipsView)

        val textResId = typedArray.getResourceId(0, 0)
        binding.tooltipsState?.setTextResId(textResId)

        // A missing attribute gives null, so text is left null; text does not affect visible,
        // which only the resource id controls.
        val text = typedArray.getString(1)
        binding.tooltipsState?.text?.set(text)

        // Recycling hands the TypedArray back for reuse, so it must come after both reads.
        typedArray.recycle()
    }

    class Content

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        AnimatorInflater.loadAnimator(context, R.animator.vertical_floating).apply {
            setTarget(this@TooltipsView)
        }.start()
    }

    fun setContent(content: Content?) {
        binding.tooltipsState?.bind(content)
        binding.executePendingBindings()
    }

    fun setListener(listener: View.OnClickListener?) {
        binding.clickListener = listener
        binding.executePendingBindings()
    }

    class ViewData(private val context: Context) {
        val textResId = ObservableInt()
        val text = DistinctStringLiveData()
        val visible = ObservableBoolean()

        /**
         * Clears the resource id and the text, which also hides the view through setTextResId.
         */
        fun bind(content: Content?) {
            this.setTextResId(null)
            this.text.set(null)
        }

        /**
         * A null, zero or negative id resets to 0 and hides the view; a positive id is stored and
         * sets visible to true.
         */
        fun setTextResId(textResId: Int?) {
            textResId
                ?.takeIf { it > 0 }
                ?.let { nonZeroResId ->
                    this.textResId.set(nonZeroResId)
                    this.visible.set(true)

                    // Returning the non-null id keeps the elvis branch from also running after a
                    // successful set.
                    nonZeroResId
                } ?: run {
                this.textResId.set(0)
                this.visible.set(false)
            }
        }
    }
}
