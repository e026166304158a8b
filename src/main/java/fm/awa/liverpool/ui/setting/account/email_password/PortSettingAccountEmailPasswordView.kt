package fm.awa.liverpool.ui.setting.account.email_password

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import fm.awa.liverpool.R
import app.ui.binding.TextInputBinding2
import app.setting.emailpassword.SettingAccountEmailPasswordEventHandler
import app.setting.emailpassword.SettingAccountEmailPasswordViewData
class PortSettingAccountEmailPasswordView : FrameLayout {

    private val binding: TextInputBinding2

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.setting_account_email_password_view, this, true)
    }

    /**
     * Event handler and view data go into the binding as given; null is passed through.
     */
    fun setListener(listener: SettingAccountEmailPasswordEventHandler?) {
        binding.setDataSource(listener)
    }

    /**
     * Called whenever the screen's data changes, replacing the previous view data in the binding.
     */
    fun setViewData(viewData: SettingAccountEmailPasswordViewData?) {
        binding.setListener(viewData)
    }
}
