/*
 * Shows a dialog menu row with a title and a check mark, both held in a ViewData that the inflated
 * layout observes. The constructor seeds them from styled attributes, and the two setters change
 * them afterwards.
 */
package fm.awa.liverpool.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.DataBindingUtil
import app.ui.binding.DialogMenuCheckBinding
import app.events.DistinctStringLiveData
import fm.awa.liverpool.R

class DialogMenuCheckView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding: DialogMenuCheckBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_menu_check_view, this, true)
        binding.setDialogState(ViewData())
        // Index 1 holds the title and index 0 the checked flag, which defaults to false when
        // unset.
        val array = context.obtainStyledAttributes(attrs, R.styleable.DialogMenuCheckView)
        binding.dialogState?.title?.set(array.getString(1))
        setIsChecked(array.getBoolean(0, false))
        array.recycle()
    }

    fun setText(textResId: Int) {
        // Takes a string resource id rather than text, resolved through the view's context.
        binding.dialogState?.title?.set(context.getString(textResId))
    }

    fun setIsChecked(isChecked: Boolean) {
        binding.dialogState?.checked?.set(isChecked)
    }

    class ViewData {

        val title = DistinctStringLiveData()
        val checked = ObservableBoolean()
    }
}
