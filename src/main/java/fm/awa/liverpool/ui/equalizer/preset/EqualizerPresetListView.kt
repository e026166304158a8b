/*
 * Shows every EqualizerPreset value in a carousel and reports the one the user picks. The adapter
 * holds the preset list, the current selection and the enabled state. This view feeds those in
 * through selectPreset and setEqualizerEnabled, and relays the adapter's selection callback to
 * whatever Listener was set. selectPreset can also scroll the carousel to the chosen preset after
 * a short delay.
 */
package fm.awa.liverpool.ui.equalizer.preset

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.CarouselBinding
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import equalizer.preset.EqualizerPresetAdapter
import androidx.core.math.MathUtils
import androidx.databinding.DataBindingUtil
import fm.awa.data.equalizer.dto.EqualizerPreset
import fm.awa.liverpool.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import java.util.concurrent.TimeUnit

class EqualizerPresetListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Implementers receive onPresetSelected with the preset picked in the carousel.
     */
    interface Listener : EqualizerPresetAdapter.PresetSelectListener

    private val presetController = EqualizerPresetAdapter()
    /**
     * All enum constants in declaration order. This array also gives the scroll position for a
     * preset in selectPreset.
     */
    private val presets = EqualizerPreset.values()

    private val binding: CarouselBinding

    private var listener: Listener? = null

    init {
        // Inflated with this view as parent and attached to it, so the carousel becomes this
        // frame's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.equalizer_preset_list_view, this, true)

        binding.carousel.setAdapter(BinderAdapter(presetController))
        val paddingHorizontal = R.dimen.padding_8
        val paddingTop = R.dimen.padding_12
        binding.carousel.setPadding(
            Padding.fromResourceIds(
                context,
                paddingHorizontal, paddingTop,
                paddingHorizontal, paddingTop,
                paddingHorizontal
            )
        )

        // The adapter's callback reads the listener field at call time, so a listener set later
        // still receives selections. With no listener, selections are dropped.
        presetController.selectListener = (object : EqualizerPresetAdapter.PresetSelectListener {
            override fun onPresetSelected(equalizerPreset: EqualizerPreset) {
                listener?.onPresetSelected(equalizerPreset)
            }
        })

        presetController.equalizerPresets = presets.toList()
    }

    fun selectPreset(equalizerPreset: EqualizerPreset?, shouldScroll: Boolean) {
        // The selection is set before the null check, so passing null clears it in the adapter
        // without scrolling.
        presetController.currentPreset = equalizerPreset

        equalizerPreset ?: return

        if (shouldScroll) {
            val index = presets.indexOf(equalizerPreset)
            // indexOf returns -1 for a preset not in the array, and the clamp turns that into
            // position 0.
            val safePosition = MathUtils.clamp(index, 0, presets.size - 1)

            // The scroll runs 200 ms later on the main thread rather than immediately.
            Completable.complete()
                .delay(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding.carousel.scrollToPosition(safePosition) }
        }
    }

    fun setEqualizerEnabled(isEqualizerEnabled: Boolean) {
        presetController.equalizerEnabled = isEqualizerEnabled
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

}
