/*
 * Shows the email setting form. It inflates its data-binding layout once in the constructor and
 * then only forwards the actions handler and the form data into binding variables. It keeps no
 * state of its own besides the binding.
 */
package fm.awa.liverpool.ui.setting.account.email

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import fm.awa.liverpool.R
import app.ui.binding.TextInputFormBinding
import f.a.g.p.settingaccountemail.EmailFormData
import f.a.g.p.settingaccountemail.SettingAccountEmailActions

class PortSettingAccountEmailView : FrameLayout {

    private val binding: TextInputFormBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.setting_account_email_view, this, true)
    }

    /**
     * Null is forwarded as-is, which clears the binding's listener variable.
     */
    fun setListener(listener: SettingAccountEmailActions?) {
        binding.setFieldListener(listener)
    }

    fun setViewData(viewData: EmailFormData?) {
        binding.setMenuListener(viewData)
    }
}
