/*
 * Hosts a labeled slider whose title, label, range, progress and alpha live in a SeekBarState held
 * by the inflated binding. The constructor fills that state from XML attributes, and each public
 * setter changes the state and then calls executePendingBindings so the layout shows it at once.
 * The range must be in the state before any progress is set, because setProgress clamps against
 * whatever min and max hold at that moment. Value changes reach callers only when a touch ends,
 * through SliderChangeListener.
 */
package fm.awa.liverpool.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.google.android.material.slider.Slider
import fm.awa.liverpool.R
import app.ui.binding.LabeledSeekBarBinding
import app.events.DistinctStringLiveData

class LabeledSeekBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view while fields initialize, before the init block runs, so
     * binding.listener stays null until SeekBarState is installed.
     */
    private val binding: LabeledSeekBarBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.labeled_seek_bar_view, this, true)

    init {
        // Every later binding.listener?. call does nothing unless this state is set first.
        binding.setListener(SeekBarState())

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabeledSeekBarView)
        // Indexes are positions in the LabeledSeekBarView styleable: title is at 1 and label at 0,
        // and a missing attribute becomes an empty string.
        val title = typedArray.getString(1) ?: ""
        val label = typedArray.getString(0) ?: ""

        binding.listener?.let {
            it.title.set(title)
            it.label.set(label)
        }

        typedArray.also {
            // When the attributes are absent, max defaults to 100, min to 1 and progress to 1.
            val max = it.getInt(2, 100)
            val min = it.getInt(3, 1)
            val progress = it.getInt(4, 1)
            // Max and min are set before progress because the clamp reads them. For example, max
            // 10, min 1 and progress 50 give a progress of 10; with the order reversed, the clamp
            // would run against 0 and 0 and store 0.
            binding.listener?.max?.set(max)
            binding.listener?.min?.set(min)
            binding.listener?.setProgress(progress)
        }.recycle()
    }

    fun setOnSeekBarChangedListener(listener: OnValueChangedListener?) {
        // Each call adds another touch listener without removing earlier ones, so every listener
        // added stays notified.
        binding.slider.addOnSliderTouchListener(SliderChangeListener(listener))
    }

    fun setSeekBarMax(max: Int) {
        // The current progress is not re-clamped against the new max.
        binding.listener?.max?.set(max)
        binding.executePendingBindings()
    }

    fun setSeekBarProgress(progress: Int) {
        // Clamped against the min and max currently in the state.
        binding.listener?.setProgress(progress)
        binding.executePendingBindings()
    }

    fun setSeekEnabled(isEnabled: Boolean) {
        binding.slider.isEnabled = isEnabled

        binding.listener?.let {
            // A disabled slider is drawn at 20% opacity.
            it.alpha.set(if(isEnabled) 1.0f else 0.2f)
        }
        binding.executePendingBindings()
    }

    interface OnValueChangedListener {
        fun onValueChanged(value: Int, isDragging: Boolean)
    }

    class SeekBarState {
        val title = DistinctStringLiveData()
        val label = DistinctStringLiveData()
        val max: ObservableInt = ObservableInt()
        val min: ObservableInt = ObservableInt()
        val progress: ObservableInt = ObservableInt()
        val alpha: ObservableFloat = ObservableFloat()

        // Clamps the progress into [min, max]
        fun setProgress(progress: Int) =
            this.progress.set(Math.min(Math.max(this.min.get(), progress), this.max.get()))
    }

    /**
     * Reports only when tracking stops; slider.value is truncated toward zero by toInt, so 7.9 is
     * reported as 7. isDragging is true when a start preceded the stop and is cleared after each
     * report.
     */
    private class SliderChangeListener(private val listener: OnValueChangedListener?) : Slider.OnSliderTouchListener {
        private var isDragging = false

        override fun onStartTrackingTouch(slider: Slider) {
            isDragging = true
        }

        override fun onStopTrackingTouch(slider: Slider) {
            listener?.onValueChanged(slider.value.toInt(), isDragging)
            isDragging = false
        }
    }
}
