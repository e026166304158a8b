/*
 * Hosts the email reset dialog layout and forwards the form state and the dialog callback into the
 * data binding, as input data and action data respectively. Either one may be null, and nothing is
 * stored in the view itself.
 */
package fm.awa.liverpool.ui.setting.reset_email

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.TextInputFormBinding2
import app.ui.setting.resetemail.ResetEmailDialogCallback
import app.ui.setting.resetemail.ResetEmailFormState
import fm.awa.liverpool.R

class PortResetEmailDialogView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val binding: TextInputFormBinding2 = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.reset_email_dialog_view,
        this,
        true
    )

    /**
     * Each call replaces the bound form state; the layout reads from whatever object was passed
     * last.
     */
    fun setViewData(viewData: ResetEmailFormState?) {
        binding.setInputData(viewData)
    }

    fun setListener(listener: ResetEmailDialogCallback?) {
        binding.setActionData(listener)
    }
}
