/*
 * Builds the profile menu dialog from a data-binding layout. The view model is bound as the
 * profile data, and a wrapper is bound as the menu item handler. The wrapper passes each tap to
 * the real listener and then dismisses the dialog, so every action closes the menu.
 */
package app.user.profile.menu

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import ui.popup.dialog.FullScreenBlurDialog
import app.ui.binding.UserProfileMenuDialogBinding
import fm.awa.liverpool.R

class UserProfileMenuDialog(activity: Activity) : FullScreenBlurDialog(activity) {

    /**
     * The layout is inflated with no parent, and init makes its root the dialog's whole content.
     */
    private val binding: UserProfileMenuDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.user_profile_menu_dialog, null, false)

    init {
        setContentView(binding.root)
    }

    interface MenuActionListener : MenuActions

    /**
     * A wrapper is installed even for a null listener, so taps then only dismiss the dialog.
     */
    fun setListener(listener: MenuActionListener?) {
        binding.setMenuItem(DismissingActionListener(listener, this))
    }

    /**
     * Passing null clears the profile variable on the binding.
     */
    fun bindViewModel(viewModel: UserProfileMenuViewModel?) {
        binding.setProfile(viewModel)
    }

    // Forwards each action to the listener, then closes the dialog.
    class DismissingActionListener(
            private val listener: UserProfileMenuDialog.MenuActionListener?,
            private val dialog: UserProfileMenuDialog
    ) : MenuActionListener {

        /**
         * Each callback null-checks the listener and dismisses the dialog whether or not a
         * listener is set.
         */
        override fun onReport() {
            listener?.onReport()
            dialog.dismiss()
        }

        override fun onUnfavorite() {
            listener?.onUnfavorite()
            dialog.dismiss()
        }

        override fun onBlock() {
            listener?.onBlock()
            dialog.dismiss()
        }

        override fun onShare() {
            listener?.onShare()
            dialog.dismiss()
        }

        override fun onFavorite() {
            listener?.onFavorite()
            dialog.dismiss()
        }

        override fun onUnblock() {
            listener?.onUnblock()
            dialog.dismiss()
        }
    }
}
