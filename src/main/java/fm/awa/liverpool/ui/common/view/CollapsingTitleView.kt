/*
 * Shows a title that shrinks toward its left edge as a collapsing header closes. The constructor
 * binds a ViewData holding the title from styled attributes, and applyCollapse is called with each
 * scroll offset to move the view and push a new scale.
 */
package fm.awa.liverpool.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ObservableFloat
import androidx.databinding.DataBindingUtil
import app.ui.binding.CollapsingTitleBinding
import app.events.DistinctStringLiveData
import fm.awa.liverpool.R

class CollapsingTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CollapsingTitleBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.collapsing_title_view, this, true)
        binding.titleState = ViewData()

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CollapsingTitleView)
        binding.titleState?.title?.set(typedArray.getString(0))
        typedArray.recycle()

        // 初期配置、縮小拡大の変化の中心を左方向基準
        binding.titleText.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            v.pivotX = 0.0f
            // The pivot is recomputed on every layout so it stays at the text's vertical middle; a
            // 40 px tall text gets a pivot at y = 20.
            v.pivotY = (bottom - top).toFloat() / 2
        }
    }

    fun applyCollapse(offset: Int, collapsingProgress: Float) {
        // Moves the view up by half the offset; integer division truncates, so an offset of 5
        // gives top = -2.
        top = -offset / 2

        // At progress 0.5 the scale is 1 + 0.5 × 0.7777778 ≈ 1.389.
        val scale = 1.0f + (1.0f - collapsingProgress) * 0.7777778f
        // collapsingProgress=0.0f で 1.7777778f 倍、collapsingProgress=1.0f で等倍

        binding.titleState?.scale?.set(scale)
    }

    class ViewData {

        val title = DistinctStringLiveData()

        val scale = ObservableFloat()
    }

    companion object
}
