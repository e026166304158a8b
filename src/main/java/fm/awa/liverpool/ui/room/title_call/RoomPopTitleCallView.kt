/*
 * Shows a pop title call: a main text and a sub text that may wrap onto two lines, revealed
 * together by mask animations and by a scale-fade on two decorative views. show() makes the view
 * INVISIBLE so it is laid out without appearing. It then binds the texts through ViewData and
 * waits for the subtitle view's next pre-draw, where the measured subtitle is split at its first
 * line break, recoloured and animated. resetPositions must run before the AnimatorSet is built,
 * because it sets the start offsets and pivots the animators move from. When the set ends the view
 * goes GONE and listener is told the call finished.
 */
package fm.awa.liverpool.ui.room.title_call

import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import androidx.databinding.ObservableInt
import app.injection.view.outline.RoundedOutlineProvider
import app.ui.binding.RoomPopTitleCallViewBinding
import app.events.DistinctStringLiveData
import app.room.animation.MaskRevealAnimator
import app.room.animation.ScaleFadeAnimator
import app.ui.util.addAnimationEndAction
import app.ui.util.dpToPx
import app.ui.util.getWindowWidth
import app.ui.util.parseColorOrNull
import fm.awa.liverpool.R

class RoomPopTitleCallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The data the pop call shows. subText is split over up to two lines after measuring, and
     * vibrantColor falls back to defaultSubTextColor when it is null or parseColorOrNull yields
     * null.
     */
    interface Param {
        val mainText: String
        val subText: String
        val vibrantColor: String?
    }

    var listener: RoomTitleCallView.TitleCallListener? = null

    /**
     * 70dp converted to pixels; it both shortens the mask reveal distance and pushes the masks
     * further left than the title's width.
     */
    private val marginPx = context.dpToPx(70)
    private val binding: RoomPopTitleCallViewBinding = RoomPopTitleCallViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The reveal distance is the window width minus marginPx, computed once at construction.
     */
    private val animations = MaskRevealAnimator(distance = context.getWindowWidth() - marginPx)
    private val vibrantEffects = ScaleFadeAnimator(ScaleFadeAnimator.FadeTiming.POP)

    init {
        binding.setPopHandler(ViewData(context))
        binding.overlayView.outlineProvider = RoundedOutlineProvider(context, 16)
        binding.titleDivider.outlineProvider = RoundedOutlineProvider(context, 16)
    }

    private fun setSubText(text: String) {
        val (subText1, subText2) = if (binding.subtitleText.lineCount > 1) {
            val endOfFirstLine = binding.subtitleText.layout.getLineEnd(0)
            if (text.length > endOfFirstLine) {
                text.substring(0, endOfFirstLine) to text.substring(endOfFirstLine)
            } else {
                text to null
            }
        } else {
            text to null
        }

        binding.popHandler?.setSubTexts(
            subTextLine1 = subText1,
            subTextLine2 = subText2,
        )
    }

    /**
     * Clears all four texts and runs pending bindings at once, so the views are emptied now rather
     * than on the next binding pass.
     */
    fun hide() {
        visibility = View.GONE
        binding.popHandler?.clearTexts()
        binding.executePendingBindings()
    }

    /**
     * Puts every element in its start state: texts back at x 0 and invisible, and each mask
     * pivoted at the title's right edge and moved left by title width plus marginPx. For example,
     * a 300px title with a 210px margin starts its masks at -510px. The third text line and its
     * mask are only moved when a second sub-text line is shown.
     */
    private fun resetPositions(hasSubTextLine2: Boolean) {
        binding.titleText.translationX = 0f
        binding.descriptionText.translationX = 0f
        binding.actionText.translationX = 0f

        val titleWidth = binding.titleText.width.toFloat()
        binding.actionDivider.pivotX = titleWidth
        binding.dividerView.pivotX = titleWidth
        binding.actionDivider.translationX = -(titleWidth + marginPx)
        binding.dividerView.translationX = -(titleWidth + marginPx)

        binding.titleText.visibility = View.INVISIBLE
        binding.descriptionText.visibility = View.INVISIBLE
        if (hasSubTextLine2) {
            binding.closeView.pivotX = titleWidth
            binding.closeView.translationX = -(titleWidth + marginPx)
            binding.actionText.visibility = View.INVISIBLE
        }
        vibrantEffects.resetView(binding.overlayView)
        vibrantEffects.resetView(binding.titleDivider)
    }

    /**
     * Bindings run immediately so the new text reaches the TextViews before the pre-draw pass;
     * onMeasured runs once, on that pre-draw.
     */
    private fun bindParamAndMeasure(param: Param, onMeasured: () -> Unit) {
        binding.popHandler?.bindParam(param)
        binding.executePendingBindings()
        val subTextLine1 = binding.subtitleText
        // TextViewにテキストが反映されたあとに寸法を取得する
        OneShotPreDrawListener.add(subTextLine1, MeasureRunnable(subTextLine1, onMeasured))
    }

    /**
     * INVISIBLE rather than GONE keeps the view in layout, so subtitleText gets real line metrics
     * before anything is drawn.
     */
    fun show(param: Param) {
        visibility = View.INVISIBLE
        bindParamAndMeasure(param) {
            setSubText(param.subText)
            binding.popHandler?.setSubTextColor(param.vibrantColor)
            binding.executePendingBindings()
            playEntrance()
        }
    }

    private fun playEntrance() {
        // Read after the bindings in show's callback have run, so it reflects the sub-text lines
        // just bound.
        val hasSubTextLine2 = binding.actionText.isVisible
        resetPositions(hasSubTextLine2)
        visibility = View.VISIBLE

        val animations = mutableListOf(
            this.animations.buildAnimator(
                targetType = MaskRevealAnimator.TextLine.MAIN_TEXT,
                text = binding.titleText,
                mask = binding.actionDivider
            ) {
            },
            this.animations.buildAnimator(
                targetType = MaskRevealAnimator.TextLine.SUB_TEXT_LINE1,
                text = binding.descriptionText,
                mask = binding.dividerView
            )
        )
        if (hasSubTextLine2) {
            animations.add(this.animations.buildAnimator(
                targetType = MaskRevealAnimator.TextLine.SUB_TEXT_LINE2,
                text = binding.actionText,
                mask = binding.closeView
            ))
        }
        animations += vibrantEffects.createAnimation(binding.overlayView)
        animations += vibrantEffects.createAnimation(binding.titleDivider)

        // All mask reveals and both scale-fades start at once, and the set ends when the longest
        // of them ends.
        val animation = AnimatorSet().also {
            it.playTogether(animations)
        }

        animation.addAnimationEndAction {
            visibility = View.GONE
            listener?.onTitleCallFinished()
        }

        animation.start()
    }

    /**
     * Adapts the measure callback to the Runnable that OneShotPreDrawListener expects; run only
     * forwards to onMeasured.
     */
    private class MeasureRunnable(
        private val view: View,
        private val onMeasured: () -> Unit
    ) : Runnable {
        override fun run() {
            onMeasured()
        }
    }

    /**
     * Observable state the layout binds to as popHandler. bindParam fills only mainText and
     * artistName; the two sub-text lines come later through setSubTexts, once measuring has split
     * the text.
     */
    internal class ViewData(context: Context) {
        private val defaultSubTextColor = ContextCompat.getColor(context, R.color.gray_666)
        val mainText = DistinctStringLiveData()
        val subTextLine1 = DistinctStringLiveData()
        val subTextLine2 = DistinctStringLiveData()
        val artistName = DistinctStringLiveData()
        val subTextColor = ObservableInt()

        fun bindParam(param: Param) {
            mainText.set(param.mainText)
            artistName.set(param.subText)
        }

        fun clearTexts() {
            mainText.set(null)
            subTextLine1.set(null)
            subTextLine2.set(null)
            artistName.set(null)
        }

        fun setSubTextColor(colorHex: String?) {
            subTextColor.set(colorHex?.parseColorOrNull() ?: defaultSubTextColor)
        }

        fun setSubTexts(subTextLine1: String, subTextLine2: String?) {
            this.subTextLine1.set(subTextLine1)
            this.subTextLine2.set(subTextLine2)
        }
    }
}
