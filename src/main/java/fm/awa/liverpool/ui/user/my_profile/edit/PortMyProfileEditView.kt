/*
 * Hosts the profile edit form, inflated through data binding, along with a popup menu anchored to
 * the action icon. Callers give the form its view model and callbacks through the binding's
 * headerState and detailState variables. They open, close and query the popup with showPopup,
 * dismissPopup and isPopupShowing. The popup's menu view sends each of its three actions to a
 * PermissionCallbacks, but only after it has closed the popup.
 */
package fm.awa.liverpool.ui.user.my_profile.edit

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ui.binding.EditFormBinding
import app.ui.util.dpToPx
import app.ui.util.setScrollTouchListener
import app.ui.adapter.DeletableItemView
import app.profile.edit.PermissionCallbacks
import app.profile.edit.ProfileEditCallbacks
import app.profile.edit.ProfileEditViewModel
import fm.awa.liverpool.R

class PortMyProfileEditView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot set to true, so the layout becomes a child of this FrameLayout.
     */
    private val binding = DataBindingUtil.inflate<EditFormBinding>(
            LayoutInflater.from(context),
            R.layout.my_profile_edit_view,
            this,
            true
    )

    private val menu: DeletableItemView = DeletableItemView(context)
    /**
     * Built once with the menu view as its content and sized to wrap it. setMenuListener later
     * attaches behavior to this same menu instance.
     */
    private val popupWindow: PopupWindow = PopupWindow(menu, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.shape__corner_6dp__background_white))
        elevation = context.dpToPx(8)
    }

    /**
     * Used as a negative x offset in showPopup. At density 2 this is 336 px.
     */
    private val popupWidth: Int = context.dpToPx(168).toInt()

    init {
        // Scroll touches on noteInput call showGenderPicker on whatever callbacks setListener
        // supplied. Until then detailState is null and the touch has no effect.
        binding.noteInput.setScrollTouchListener {
            binding.detailState?.showGenderPicker()
        }
    }

    fun dismissPopup() {
        popupWindow.dismiss()
    }

    fun showPopup() {
        // Moves the popup left by popupWidth from the anchor. For example, with the anchor at x
        // 400 px and popupWidth 336 px, the popup starts near x 64 px.
        popupWindow.showAsDropDown(binding.actionIcon, -popupWidth, 0, Gravity.BOTTOM)
    }

    fun isPopupShowing(): Boolean {
        return popupWindow.isShowing
    }

    fun setListener(callbacks: ProfileEditCallbacks?) {
        binding.detailState = callbacks
    }

    fun setViewData(viewModel: ProfileEditViewModel?) {
        // Only the first view data is bound; later ones are ignored.
        if (binding.headerState == null) {
            binding.headerState = viewModel
        }
    }

    fun setMenuListener(callbacks: PermissionCallbacks?) {
        // Each action closes the popup before forwarding, so the callback runs with the popup
        // already gone. With null callbacks, an action only closes the popup.
        menu.setListener(object : DeletableItemView.Listener {
            override fun onDeleteClick() {
                dismissPopup()
                callbacks?.onStorageGranted()
            }

            override fun onDeleteConfirm() {
                dismissPopup()
                callbacks?.onCameraGranted()
            }

            override fun onCancel() {
                dismissPopup()
                callbacks?.onPermissionDenied()
            }
        })
    }
}
