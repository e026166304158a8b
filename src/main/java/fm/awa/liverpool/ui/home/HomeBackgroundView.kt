/*
 * Shows two stacked images at the top of the home screen and cross-fades and shifts them as
 * content scrolls. Image ids come from XML attributes at construction or from setImageResources,
 * and both paths go through loadImage, which waits until both ids are set. setVerticalScroll turns
 * a scroll offset into the paired alphas in ScrollAlphas and a parallax shift of the whole
 * inflated layout.
 */
package fm.awa.liverpool.ui.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableFloat
import app.image.load.ImageLoader
import fm.awa.liverpool.R
import fm.awa.liverpool.StyleableAttributes
import fm.awa.liverpool.databinding.HomeBackgroundViewBinding
import fm.awa.liverpool.ui.common.util.DisplayUtils
import kotlin.math.min

/**
 * 上部2枚の画像表示エリアを制御するView
 */
internal class HomeBackgroundView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * These pixel thresholds are computed once from dp in init, so they follow the device density.
     */
    private val fadeStartOffset: Int
    private val fadeDistance: Float
    private val parallaxLimit: Int

    /**
     * -1 means no image yet; loadImage does nothing until both ids are set.
     */
    private var topImageRes = -1
    private var bottomImageRes = -1

    private val binding: HomeBackgroundViewBinding

    /**
     * Starts at top 1 and bottom 0, the state for a scroll of zero; setVerticalScroll always
     * writes the two values so they sum to 1.
     */
    internal class ScrollAlphas {
        val topAlpha = ObservableFloat(1f)
        val bottomAlpha = ObservableFloat(0f)
    }

    init {
        fadeStartOffset = DisplayUtils.dpToPx(context, 20).toInt()
        fadeDistance = DisplayUtils.dpToPx(context, 100).toFloat()
        parallaxLimit = DisplayUtils.dpToPx(context, 60).toInt()

        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.home_background_view, this, true)
        binding.setAlphas(ScrollAlphas())

        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, StyleableAttributes.HomeBackgroundView)
            // Index 0 is read as the top image and index 1 as the bottom image.
            topImageRes = a.getResourceId(0, -1)
            bottomImageRes = a.getResourceId(1, -1)
            a.recycle()

            loadImage()
        }
    }

    private fun loadImage() {
        if (topImageRes == -1 || bottomImageRes == -1) {
            return
        }

        // In the layout editor only the top image is set, directly and without ImageLoader.
        if (isInEditMode) {
            binding.topImage.setImageResource(topImageRes)
        } else {
            ImageLoader.with(context)
                    .load(topImageRes)
                    .into(binding.topImage)
            ImageLoader.with(context)
                    .load(bottomImageRes)
                    .into(binding.bottomImage)
        }
    }

    fun setVerticalScroll(scrollY: Int) {
        // Example at density 2: start is 40px and distance 200px, so scrollY 140 gives bottom 0.5
        // and top 0.5, and scrollY 240 or more clamps bottom to 1.
        val bottomRatio = if (scrollY > fadeStartOffset) {
            min(1f, (scrollY - fadeStartOffset) / fadeDistance)
        } else {
            0f
        }
        val topRatio = 1f - bottomRatio

        binding.alphas?.topAlpha?.set(topRatio)
        binding.alphas?.bottomAlpha?.set(bottomRatio)

        // Past parallaxLimit the translation is not updated, so it keeps the value from the last
        // call within the limit.
        if (scrollY <= parallaxLimit) {
            // スクロール量の25%だけ画像をずらしてパララックス風に見せる
            binding.root.translationY = -(scrollY * 0.25f)
        }
    }

    fun setImageResources(@DrawableRes top: Int, @DrawableRes bottom: Int) {
        topImageRes = top
        bottomImageRes = bottom

        loadImage()
    }

    companion object
}
