/*
 * Inflates an account-detail layout into this frame and hands a click listener to its binding,
 * which the layout uses to report taps through onAccountDetailClick.
 */
package fm.awa.liverpool.ui.menu.content

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.AccountDetailBinding
import fm.awa.liverpool.R

class MenuAccountDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = DataBindingUtil.inflate<AccountDetailBinding>(
        LayoutInflater.from(context),
        R.layout.menu_account_detail_view,
        this,
        true
    )

    fun setListener(listener: MenuAccountDetailListener?) {
        // Passing null clears the listener held by the binding.
        binding.data = listener
    }

    interface MenuAccountDetailListener {

        fun onAccountDetailClick()
    }
}
