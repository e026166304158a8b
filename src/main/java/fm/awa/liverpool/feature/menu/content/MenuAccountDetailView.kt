/*
 * Inflates the account-detail layout into this frame and exposes one setter. The setter stores a
 * listener in the generated binding, marks its dirty bit and requests a rebind so the layout's
 * listener expressions see it.
 */
package fm.awa.liverpool.feature.menu.content

import Vo.MenuAccountDetailListener
import Wo.MenuAccountDetailBinding
import Wo.MenuAccountDetailBindingImpl
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import fm.awa.liverpool.feature.menu.R

class MenuAccountDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = DataBindingUtil.inflate<MenuAccountDetailBinding>(
        LayoutInflater.from(context),
        R.layout.menu_account_detail,
        this,
        true,
    )

    fun setListener(listener: MenuAccountDetailListener?) {
        // The cast requires the generated implementation class, and a null listener is stored and
        // rebound like any other value.
        val bindingImpl = binding as MenuAccountDetailBindingImpl
        bindingImpl.mListener = listener
        synchronized(bindingImpl) {
            bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 1L
        }
        bindingImpl.notifyPropertyChanged(69)
        bindingImpl.requestRebind()
    }
}
