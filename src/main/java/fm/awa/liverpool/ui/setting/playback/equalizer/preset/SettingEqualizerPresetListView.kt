/*
 * Shows every EqualizerPreset in a list driven by a PresetController and passes the enabled state
 * and the selected preset on to that controller. The controller receives the presets, a
 * PresetViewListener and an adapter when the binding is inflated. When a preset is selected with
 * animation, a ScrollToPresetAction runs for the preset's position after a 200 ms delay on the
 * main thread.
 */
package fm.awa.liverpool.ui.setting.playback.equalizer.preset

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.math.MathUtils
import androidx.databinding.DataBindingUtil
import fm.awa.data.equalizer.dto.EqualizerPreset
import fm.awa.liverpool.R
import fm.awa.liverpool.databinding.SettingEqualizerPresetListViewBinding
import fm.awa.liverpool.ui.setting.playback.equalizer.panel.PresetController
import fm.awa.liverpool.ui.setting.playback.equalizer.panel.PresetViewListener
import fm.awa.liverpool.ui.setting.playback.equalizer.panel.ScrollToPresetAction
import fm.awa.liverpool.ui.shared.adapter.ControllerAdapter
import app.ui.transition.Padding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import java.util.concurrent.TimeUnit

class SettingEqualizerPresetListView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Adds no members of its own; it only re-exposes the controller's listener type.
     */
    interface PresetListener : PresetController.Listener

    var listener: PresetListener? = null

    private val controller = PresetController()
    /**
     * The enum declaration order is the list order, and selectPreset uses it to turn a preset into
     * a position.
     */
    private val presets = EqualizerPreset.values()

    /**
     * The layout is inflated and attached to this view, and the controller is wired to the list
     * before the presets are assigned.
     */
    private val binding: SettingEqualizerPresetListViewBinding = (DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.setting_equalizer_preset_list_view, this, true) as SettingEqualizerPresetListViewBinding).apply {
        presetList.adapter = ControllerAdapter(controller)
        presetList.setPadding(Padding.fromDimens(context, R.dimen.padding_8, R.dimen.padding_12, R.dimen.padding_8, R.dimen.padding_24, R.dimen.padding_8))
        // PresetViewListener is added to the controller through its plusAssign operator, receiving
        // this view and the context.
        controller += PresetViewListener(this@SettingEqualizerPresetListView, context)
        controller.equalizerPresets = presets.toList()
    }

    fun setEqualizerEnabled(isEqualizerEnabled: Boolean) {
        controller.equalizerEnabled = isEqualizerEnabled
    }

    fun selectPreset(preset: EqualizerPreset?, animation: Boolean) {
        // The selection reaches the controller before the null check, so null is passed on as
        // well.
        controller.equalizerPreset = preset

        if (preset == null) return

        // Without animation only the controller's selection changes and no scroll is scheduled.
        val targetPreset = if (animation) preset else null

        targetPreset?.let {
            val targetPosition = presets.indexOf(it)
            // The position is clamped into 0..size - 1 before it reaches the scroll action.
            val selection = MathUtils.clamp(targetPosition, 0, presets.size - 1)

            // A completed Completable, delayed by 200 ms and observed on the main thread, runs the
            // scroll action once.
            Completable.complete()
                    .delay(200L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ScrollToPresetAction(selection, this))
        }
    }

}
