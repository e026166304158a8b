/*
 * Shows a button whose icon and text are read once from XML attributes into an AccountButtonState.
 * It has no setters, so they stay as set at construction.
 */
package fm.awa.liverpool.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import fm.awa.liverpool.R
import app.ui.binding.LoginAccountButtonBinding
import app.events.DistinctStringLiveData

class LoginAccountButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: LoginAccountButtonBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.login_account_button, this, true)

    init {
        binding.value = AccountButtonState()

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoginAccountButton)
        binding.value?.let {
            // A missing icon attribute yields resource id 0.
            it.iconResId.set(typedArray.getResourceId(0, 0))
            it.text.set(typedArray.getString(1))
        }
        // Applies the icon and text at once instead of waiting for the next binding pass.
        binding.executePendingBindings()
        typedArray.recycle()
    }

    class AccountButtonState {
        val text = DistinctStringLiveData()
        val iconResId = ObservableInt()
    }
}
