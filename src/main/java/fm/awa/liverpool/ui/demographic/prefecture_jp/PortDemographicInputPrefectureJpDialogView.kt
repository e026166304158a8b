/*
 * Shows a Japanese prefecture picker and a visibility switch, both bound through a
 * PrefecturePickerState held in the inflated binding. The picker rows are the localized names of
 * PrefectureJp.values() in declaration order, so a picker index maps straight back to a
 * prefecture. A user pick updates the state's opacity and enabled flags and then tells the
 * listener, while a switch change goes only to the listener. setPrefectureJpValue pushes an
 * outside value into the state but calls no listener method itself, and until setListener is
 * called, the safe calls skip every notification.
 */
package fm.awa.liverpool.ui.demographic.prefecture_jp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.NumberPicker
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import app.demographics.model.PrefectureInfo
import app.demographics.model.toPrefecture
import app.ui.binding.PrefectureJpDialogBinding2
import app.prefecture.label.PrefectureInputCallbacks
import app.prefecture.label.toLocalizedName
import fm.awa.data.demographic.dto.PrefectureJp
import fm.awa.liverpool.R

class PortDemographicInputPrefectureJpDialogView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    val prefectures = PrefectureJp.values()
    private val binding: PrefectureJpDialogBinding2

    init {
        binding = DataBindingUtil.inflate<PrefectureJpDialogBinding2>(
                LayoutInflater.from(context), R.layout.demographic_input_prefecture_jp_dialog_view, this, true).apply {
            prefectureItem = PrefecturePickerState().apply {
                setTitles(prefectures.indices.map { prefectures[it].toLocalizedName(context) })
            }
        }

        binding.picker.setOnValueChangedListener(this::onPrefecturePicked)
        binding.switchView.setOnCheckedChangeListener(this::onVisibilityChanged)
    }

    private fun onPrefecturePicked(picker: NumberPicker, oldValue: Int, newValue: Int) {
        // An index outside prefectures is ignored, which leaves both the state and the listener
        // untouched.
        val newPrefecture = prefectures.getOrNull(newValue) ?: return
        binding.prefectureItem?.applyPrefecture(newPrefecture)
        binding.demographicItem?.setPrefectureJp(newPrefecture)
    }

    private fun onVisibilityChanged(button: CompoundButton, showToOthersDemographics: Boolean) {
        // isPressed is passed along so the listener can tell whether the button was being pressed
        // when the checked state changed.
        binding.demographicItem?.onVisibilityChanged(showToOthersDemographics, button.isPressed)
    }

    fun setListener(listener: PrefectureInputCallbacks?) {
        // This sets the same binding variable that the two handlers above read as demographicItem,
        // so passing null silences both of them.
        this.binding.setDemographicItem(listener)
    }

    fun setPrefectureJpValue(prefectureJpValue: PrefectureInfo?) {
        prefectureJpValue ?: return
        val prefectureJp = prefectureJpValue.toPrefecture()
        // indexOf gives -1 for a prefecture that is not in the list. The selection then stays as
        // it was, but the visibility and opacity steps below still run.
        prefectures.indexOf(prefectureJp).takeIf { it >= 0 }?.let {
            binding.prefectureItem?.setSelectedIndex(it)
        }
        binding.prefectureItem?.setVisible(prefectureJpValue.visible)
        binding.prefectureItem?.applyPrefecture(prefectureJp)
    }

    class PrefecturePickerState {
        val titles = ObservableField<List<String>>()
        val selectedIndex = ObservableInt()
        val alpha = ObservableFloat()
        val visible = ObservableBoolean()
        val enabled = ObservableBoolean()

        fun setSelectedIndex(i: Int) {
            selectedIndex.set(i)
        }

        fun setTitles(titles: List<String>) {
            this.titles.set(titles)
        }

        fun setVisible(visible: Boolean) {
            this.visible.set(visible)
        }

        /**
         * This runs on every pick and on every setPrefectureJpValue call, so the dimmed or full
         * look follows the latest prefecture even when that prefecture came from outside.
         */
        fun applyPrefecture(prefectureJp: PrefectureJp) {
            // Full opacity and enabled for any value other than UNKNOWN
            val isPublic = prefectureJp != PrefectureJp.UNKNOWN
            alpha.set(if (isPublic) 1f else .2f)
            enabled.set(isPublic)
        }
    }
}
