/*
 * Wraps the login account layout in a FrameLayout: the layout is inflated and attached to this
 * view at construction, and the two setters pass a handler and view data into the generated
 * binding, which then drives the layout's own expressions.
 */
package fm.awa.liverpool.ui.login

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.LoginAccountBinding
import app.login.viewmodel.AccountHandler
import app.login.viewmodel.LoginViewData
import fm.awa.liverpool.R

class PortLoginView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {

    private val binding: LoginAccountBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.login_view, this, true)

    fun setListener(listener: AccountHandler?) {
        binding.setAccountHandler(listener)
    }

    fun setViewData(viewData: LoginViewData?) {
        binding.setAccountViewModel(viewData)
    }
}
