/*
 * Full-screen blur dialog that shows the profile menu layout. The layout is inflated and set as
 * content during construction, so the binding already exists before either setter runs. The
 * caller's listener is bound only through a wrapper, so views never call it directly and every
 * click ends in dismissal.
 */
package f.a.g.p.profile.menu

import android.app.Activity
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import app.ui.binding.MyProfileMenuDialogBinding

import fm.awa.liverpool.R

import ui.popup.dialog.FullScreenBlurDialog

class MyProfileMenuDialog(
  activity: Activity
) : FullScreenBlurDialog(activity) {

  interface MenuListener : MenuCallback

  // Passes each menu click on and closes the dialog.
  class DismissingListener(
    private val listener: MenuListener?,
    private val dialog: MyProfileMenuDialog
  ) : MenuListener {
    override fun onShare() {
      listener?.onShare()
      dialog.dismiss()
    }

    override fun onClose() {
      listener?.onClose()
      dialog.dismiss()
    }
  }

  private val binding = DataBindingUtil.inflate<MyProfileMenuDialogBinding>(
    LayoutInflater.from(context),
    R.layout.my_profile_menu_dialog,
    null,
    false
  )

  init {
    setContentView(binding.root)
  }

  fun setListener(listener: MenuListener?) {
    // A null listener is still wrapped, so clicks then only dismiss the dialog.
    binding.setSharedModel(DismissingListener(listener, this))
  }

  fun setViewModel(viewModel: MyProfileMenuViewModel?) {
    binding.setViewModel(viewModel)
  }
}
