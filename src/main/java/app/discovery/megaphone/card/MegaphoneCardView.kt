/*
 * Renders a megaphone card through a data-binding layout. setParam copies a CardParam into a
 * CardState of observable fields, builds the rich text with clickable link spans, and applies the
 * bindings at once. setListener gives one MegaphoneCardListener both to the binding as headerData
 * and to an in-view detector that reports visibility changes and follows window attach and detach.
 * Link taps inside the text reach the listener through headerData, so setListener and setParam may
 * be called in either order.
 */
package app.discovery.megaphone.card

import android.content.Context
import android.graphics.Color
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import app.events.DistinctStringLiveData
import app.inview.InViewDetector
import app.inview.inViewDetector
import app.ui.binding.ContentsCountBinding
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import fm.awa.data.discovery.dto.DiscoveryMegaphone
import fm.awa.liverpool.R

class MegaphoneCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    interface CardParam {
        val backgroundColor: String
        val textColor: String
        val rightButtonText: String
        val leftButtonText: String
        val texts: List<DiscoveryMegaphone.Text>
        val isLeftButtonDisabled: Boolean
        val leftButtonBackgroundColor: String
        val rightButtonTextColor: String
        val rightButtonBackgroundColor: String
        val rightButtonBorderColor: String
        val leftButtonBorderColor: String
        val leftButtonTextColor: String
        val isRightButtonDisabled: Boolean
    }

    interface MegaphoneCardListener : InViewDetector.Listener {
        fun onRightButtonClick()
        fun onLinkClick(uri: String)
        fun onLeftButtonClick()
    }

    /**
     * Holds one observable per displayed value for the layout to read; bind overwrites every field
     * from the param and the prebuilt text in one pass.
     */
    class CardState {
        val backgroundColorState: DistinctStringLiveData = DistinctStringLiveData()
        val spannedTextState: ObservableField<CharSequence> = ObservableField()
        val textColorState: DistinctStringLiveData = DistinctStringLiveData()
        val leftDisabledState: ObservableBoolean = ObservableBoolean()
        val leftTextState: DistinctStringLiveData = DistinctStringLiveData()
        val leftTextColorState: DistinctStringLiveData = DistinctStringLiveData()
        val leftBackgroundColorState: DistinctStringLiveData = DistinctStringLiveData()
        val leftBorderColorState: DistinctStringLiveData = DistinctStringLiveData()
        val rightDisabledState: ObservableBoolean = ObservableBoolean()
        val rightTextState: DistinctStringLiveData = DistinctStringLiveData()
        val rightTextColorState: DistinctStringLiveData = DistinctStringLiveData()
        val rightBackgroundColorState: DistinctStringLiveData = DistinctStringLiveData()
        val rightBorderColorState: DistinctStringLiveData = DistinctStringLiveData()

        fun bind(param: CardParam, spannedText: SpannedString) {
            backgroundColorState.value = param.backgroundColor
            spannedTextState.set(spannedText)
            textColorState.value = param.textColor
            leftDisabledState.set(param.isLeftButtonDisabled)
            leftTextState.value = param.leftButtonText
            leftTextColorState.value = param.leftButtonTextColor
            leftBackgroundColorState.value = param.leftButtonBackgroundColor
            leftBorderColorState.value = param.leftButtonBorderColor
            rightDisabledState.set(param.isRightButtonDisabled)
            rightTextState.value = param.rightButtonText
            rightTextColorState.value = param.rightButtonTextColor
            rightBackgroundColorState.value = param.rightButtonBackgroundColor
            rightBorderColorState.value = param.rightButtonBorderColor
        }
    }

    /**
     * Inflates the layout attached to this view and installs a fresh CardState, so countData is
     * already set before any setParam call.
     */
    private val binding: ContentsCountBinding = DataBindingUtil.inflate<ContentsCountBinding>(
        LayoutInflater.from(context),
        R.layout.discovery_megaphone_card_view,
        this,
        true
    ).apply {
        countData = CardState()
    }
    private val loggable by inViewDetector()

    init {
        // LinkMovementMethod is what delivers taps to the ClickableSpans built in setParam;
        // without it the link segments do nothing. The transparent highlight and background keep a
        // tap from tinting the text.
        binding.thirdLabel.movementMethod = LinkMovementMethod.getInstance()
        binding.thirdLabel.highlightColor = Color.TRANSPARENT
        binding.thirdLabel.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The detector is told after the view attaches and, on detach, before the view detaches,
        // so its attached period lies inside the view's own.
        loggable.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        loggable.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    fun setListener(listener: MegaphoneCardListener) {
        binding.headerData = listener
        loggable.setListener(listener)
    }

    fun setParam(param: CardParam) {
        binding.countData?.apply {
            // The link callback looks up headerData when a link is tapped, not now, so it uses
            // whatever listener is set at that moment and does nothing if none is.
            val spannedText = param.texts.buildSpannedText {
                binding.headerData?.onLinkClick(it)
            }
            bind(param, spannedText)
        }
        // Evaluates the pending bindings immediately instead of waiting for the next frame, so the
        // view reflects this param before it is next drawn.
        binding.executePendingBindings()
    }
}
