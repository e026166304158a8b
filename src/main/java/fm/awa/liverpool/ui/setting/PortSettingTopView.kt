/*
 * Hosts a data-bound layout inside this LinearLayout and forwards a listener and a state holder
 * into the binding's variables. The binding is created in the constructor, so both setters work at
 * any time after construction.
 */
package fm.awa.liverpool.ui.setting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.binding.LinearSectionBindingBase
import app.setting.top.MiniPlayerStateHolder
import app.setting.top.SettingTopListener
import androidx.databinding.DataBindingUtil
import fm.awa.liverpool.R

class PortSettingTopView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: LinearSectionBindingBase

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.setting_top_view, this, true)
    }

    fun setListener(listener: SettingTopListener?) {
        // The listener is stored in the binding's summary variable, and the state holder goes into
        // its detail variable.
        binding.setSummary(listener)
    }

    fun setViewData(viewData: MiniPlayerStateHolder?) {
        binding.setDetail(viewData)
    }
}
