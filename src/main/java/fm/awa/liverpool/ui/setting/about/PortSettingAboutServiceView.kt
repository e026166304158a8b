/*
 * Hosts the about-service layout in this FrameLayout through data binding and passes a listener
 * and a SettingAboutServiceState into it. The layout is inflated and attached in the constructor,
 * so setListener and setViewData can be called in any order afterward.
 */
package fm.awa.liverpool.ui.setting.about

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.AbstractDataBinding
import app.setting.about.SettingAboutServiceState
import app.setting.about.SettingAboutListener
import androidx.databinding.DataBindingUtil
import fm.awa.liverpool.R

class PortSettingAboutServiceView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: AbstractDataBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.setting_about_service_view, this, true)
    }

    fun setListener(listener: SettingAboutListener?) {
        // Null values are passed straight to the binding.
        binding.setListener(listener)
    }

    fun setViewData(viewData: SettingAboutServiceState?) {
        binding.setData(viewData)
    }
}
