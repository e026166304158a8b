/*
 * Inflates the device-auth layout into this frame through data binding and passes the listener and
 * the web URL data straight onto binding variables, so the layout's own binding expressions decide
 * how they are used.
 */
package fm.awa.liverpool.ui.setting.device_auth

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.ProfileHeaderBinding
import app.settings.deviceauth.ObservableWebUrl
import app.settings.deviceauth.SettingDeviceAuthCallbacks
import fm.awa.liverpool.R

class PortSettingDeviceAuthView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ProfileHeaderBinding

    init {
        // Passing this with attachToRoot true adds the inflated layout as this frame's child.
        binding = DataBindingUtil.inflate<ProfileHeaderBinding>(LayoutInflater.from(context), R.layout.setting_device_auth_view, this, true)
    }

    open fun setListener(listener: SettingDeviceAuthCallbacks?) {
        binding.viewModel = listener
    }

    open fun setViewData(viewData: ObservableWebUrl?) {
        binding.viewData = viewData
    }

}
