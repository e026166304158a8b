/*
 * Trial-end dialog view that inflates its layout with data binding and fills it from a trial
 * message. A TrialEndHolder becomes the binding's handler at construction, setContent copies the
 * message texts into that holder, and setListener hands a dismiss callback to the binding's model.
 */
package fm.awa.liverpool.ui.promotion.trial_end

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.TrialEndDialogBinding3
import app.events.DistinctStringLiveData
import app.player.injection.playback.DismissCallback
import androidx.databinding.DataBindingUtil
import fm.awa.data.json.dto.trial_message.TrialMessage
import fm.awa.liverpool.R

class PortTrialEndDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: TrialEndDialogBinding3 =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.trial_end_dialog_view, this, true)

    init {
        binding.setHandler(TrialEndHolder())
    }

    class TrialEndHolder {

        val trialAppeal = DistinctStringLiveData()
        val subscribeButton = DistinctStringLiveData()

    }

    /**
     * A null content clears both texts; nothing happens if the binding has no handler.
     */
    fun setContent(content: TrialMessage.TrialEndDialog?) {
        binding.handler?.let {
            it.trialAppeal.set(content?.trialAppeal)
            it.subscribeButton.set(content?.subscribeButton)
        }
    }

    fun setListener(listener: DismissCallback?) {
        binding.setModel(listener)
    }


}
