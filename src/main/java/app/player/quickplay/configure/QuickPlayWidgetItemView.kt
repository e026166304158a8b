/*
 * A list row built on a data-bound toggle layout. ItemBindings holds the observables the layout
 * reads. setParam copies an ItemModel into them and flushes the binding at once. Toggle changes go
 * to whatever ItemListener is stored in the binding's itemData, which setListener sets. Until it
 * is set, the safe call drops toggle events.
 */
package app.player.quickplay.configure

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import app.events.DistinctStringLiveData
import app.ui.binding.ToggleItemBinding
import fm.awa.liverpool.R

internal class QuickPlayWidgetItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    internal interface ItemModel {
        fun canShuffle(): Boolean
        fun getIcon(): Int
        fun getTitle(): String
        fun isActive(): Boolean
    }

    internal interface ItemListener {
        fun onClick()
        fun onToggled(isChecked: Boolean, isPressed: Boolean)
    }

    /**
     * Holds observable state the layout binds to. A single instance is created with the view and
     * reused for every model bound to it.
     */
    internal class ItemBindings {
        val activeObservable = ObservableBoolean()
        val shuffleObservable = ObservableBoolean()
        val iconObservable = ObservableInt()
        val indexObservable = ObservableInt()
        val titleText = DistinctStringLiveData()
        val shuffleEnabledObservable = ObservableBoolean()
        val alphaObservable = ObservableFloat()

        /**
         * bind writes the active flag, icon, title, shuffle availability and alpha. It touches no
         * other observable, so those keep their earlier values.
         */
        fun bind(param: ItemModel) {
            activeObservable.set(param.isActive())
            iconObservable.set(param.getIcon())
            titleText.set(param.getTitle())
            shuffleEnabledObservable.set(param.canShuffle())
            // Inactive items are dimmed.
            alphaObservable.set(if (param.isActive()) 1f else 0.2f)
        }
    }

    private val binding: ToggleItemBinding = DataBindingUtil.inflate<ToggleItemBinding>(
            LayoutInflater.from(context),
            R.layout.quick_play_item_line_view,
            this,
            true
    ).also {
        it.settingData = ItemBindings()
        // The button's pressed state is passed along. It is true while the button is being
        // touched, so a change made from code arrives with isPressed false.
        it.toggle.setOnCheckedChangeListener { compoundButton, checked ->
            it.itemData?.onToggled(checked, compoundButton.isPressed)
        }
    }

    fun setListener(itemListener: ItemListener) {
        binding.itemData = itemListener
    }

    fun setParam(param: ItemModel) {
        binding.settingData?.bind(param)
        // Runs the pending binding updates right away instead of on the next frame, so a rebound
        // row doesn't briefly show the previous model's values.
        binding.executePendingBindings()
    }
}
