/*
 * Header view that inflates player_queue_header_view through data binding and attaches a
 * HeaderViewModel as the binding's state model. setParam copies the track count and save-button
 * flag into that model's observable holders, and setListener hands the action listener to the
 * binding as its secondary model.
 */
package app.player.queue2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import app.events.DistinctStringLiveData
import app.ui.binding.TitleBarBinding
import androidx.databinding.DataBindingUtil
import fm.awa.common.extension.orTrue
import fm.awa.liverpool.R

class PlayerQueueHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: TitleBarBinding

    class HeaderViewModel {
        val header: DistinctStringLiveData = DistinctStringLiveData()
        val saveButtonVisible: ObservableBoolean = ObservableBoolean(true)

        /**
         * A null param sets header to null and saveButtonVisible to true through orTrue.
         */
        fun bind(param: Param?) {
            val count: String? = param?.trackCount
            header.set(count)
            val isShowSaveButton: Boolean? = param?.isShowSaveButton
            saveButtonVisible.set(isShowSaveButton.orTrue())
        }
    }

    interface Listener {
        fun onFirstAction()
        fun onSecondAction()
    }

    interface Param {
        val isShowSaveButton: Boolean
        val trackCount: String
    }

    init {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        // Passing this with attachToParent true adds the inflated layout as a child of this
        // FrameLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.player_queue_header_view, this, true)
        binding.stateViewModel = HeaderViewModel()
    }

    fun setListener(listener: Listener?) {
        binding.setSecondaryModel(listener)
    }

    fun setParam(param: Param?) {
        // The model set in init receives the values. The ?. skips the update if stateViewModel is
        // null.
        binding.stateViewModel?.bind(param)
    }
}
