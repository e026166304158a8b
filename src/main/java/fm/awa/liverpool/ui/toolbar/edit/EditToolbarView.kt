/*
 * Edit-mode toolbar that installs a fresh EditToolbarViewData as the binding's primaryAction and
 * exposes setters that write into that object's observables, so the layout updates when the title,
 * subtitle, back icon or done state change. The listener goes to the separate secondaryAction
 * variable and receives both back and done clicks.
 */
package fm.awa.liverpool.ui.toolbar.edit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.events.DistinctStringLiveData
import app.ui.binding.EditToolbarBinding
import fm.awa.liverpool.R

class EditToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Each constant carries the drawable resource for the back button; NONE carries 0 in place of
     * a drawable id.
     */
    enum class BackButtonType(val iconRes: Int) {
        BACK(R.drawable.ic_back_24_gray),
        CLOSE(R.drawable.ic_close_24_gray),
        NONE(0),
    }

    class EditToolbarViewData {
        /**
         * Starts with the close icon, so a toolbar that never calls setBackButtonType shows CLOSE;
         * only the resource id is stored, not the enum constant.
         */
        val backButtonType = ObservableInt(BackButtonType.CLOSE.iconRes)
        val subTitle = DistinctStringLiveData()
        val title = DistinctStringLiveData()
        val isDoneActive = ObservableBoolean()
    }

    interface EditToolbarListener : EditDoneButton.EditDoneButtonListener {
        fun onBackClicked()
    }

    private val binding: EditToolbarBinding =
        DataBindingUtil.inflate<EditToolbarBinding>(
            LayoutInflater.from(context),
            R.layout.edit_toolbar_view,
            this,
            true
        )

    init {
        binding.setPrimaryAction(EditToolbarViewData())
    }

    fun setBackButtonType(backButtonType: BackButtonType) {
        binding.primaryAction?.let {
            it.backButtonType.set(backButtonType.iconRes)
        }
    }


    fun setIsDoneActive(isActive: Boolean) {
        binding.primaryAction?.let {
            it.isDoneActive.set(isActive)
        }
    }

    fun setListener(listener: EditToolbarListener?) {
        binding.setSecondaryAction(listener)
    }

    fun setSubTitle(subTitle: String?) {
        binding.primaryAction?.let {
            it.subTitle.set(subTitle)
        }
    }

    fun setTitle(title: String?) {
        binding.primaryAction?.let {
            it.title.set(title)
        }
    }
}
