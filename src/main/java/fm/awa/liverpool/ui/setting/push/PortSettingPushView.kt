/*
 * Hosts the push setting layout and passes its inputs straight to the data binding: the view data
 * goes to the primary model and the listener to the secondary model. Both setters accept null and
 * the view keeps no state of its own.
 */
package fm.awa.liverpool.ui.setting.push

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.AbstractItemBinding
import app.setting.push.SettingPushContract
import app.setting.push.SettingPushViewData
import fm.awa.liverpool.R

class PortSettingPushView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * The layout is inflated and attached during construction, so the setters are usable as soon
     * as the view exists.
     */
    private val binding: AbstractItemBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.setting_push_view,
        this,
        true
    )

    fun setViewData(viewData: SettingPushViewData?) {
        binding.setPrimaryModel(viewData)
    }

    fun setListener(listener: SettingPushContract?) {
        binding.setSecondaryModel(listener)
    }
}
