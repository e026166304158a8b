/*
 * Hosts a data-binding layout inflated straight into this FrameLayout and passes two objects into
 * it. The listener goes to the binding's login-presenter variable and the view data goes to its
 * sign-up-presenter variable; both accept null.
 */
package fm.awa.liverpool.ui.setting.account.login

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import app.ui.binding.LoginBinding
import app.setting.accountlogin.SettingAccountLoginActions
import app.setting.accountlogin.SettingAccountLoginViewData

import fm.awa.liverpool.R

class PortSettingAccountLoginView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot set to true makes this view the layout's parent, so no separate
     * addView call is needed.
     */
    private val binding = DataBindingUtil.inflate<LoginBinding>(LayoutInflater.from(context), R.layout.setting_account_login_view, this, true)

    fun setListener(listener: SettingAccountLoginActions?) {
        binding.setLoginPresenter(listener)
    }

    fun setViewData(viewData: SettingAccountLoginViewData?) {
        binding.setSignUpPresenter(viewData)
    }
}
