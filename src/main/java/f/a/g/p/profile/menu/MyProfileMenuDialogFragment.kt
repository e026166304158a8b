/*
 * Bottom-sheet fragment that shows the profile menu dialog and reports screen logs under the
 * own-user action menu id. Its view model comes from the target fragment's ViewModelProvider, so
 * that fragment gets the same instance when it asks with the same owner and class. onCreate runs
 * before onCreateDialog and attaches the view model's lifecycle observer and the logging observer.
 * onCreateDialog then wires the view model as listener and model, and applies the bundle stored by
 * newInstance.
 */
package f.a.g.p.profile.menu

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import fm.awa.liverpool.ui.user.my_profile.menu.MyProfileMenuDialogBundle

import javax.inject.Inject

import app.analytics.screen.ScreenId
import app.inview.InViewOwner
import app.inview.ScreenLogProvider

import fm.awa.data.logging.dto.ScreenLogContent

import ui.popup.dialog.DismissNotifyingBottomSheet

class MyProfileMenuDialogFragment : DismissNotifyingBottomSheet(), ScreenLogProvider {

  companion object {

    fun newInstance(
      target: Fragment,
      bundle: MyProfileMenuDialogBundle
    ): MyProfileMenuDialogFragment {
      val fragment = MyProfileMenuDialogFragment()
      val args = Bundle()
      args.putParcelable("key_bundle", bundle)

      fragment.arguments = args

      fragment.setTargetFragment(target, 0)

      return fragment
    }
  }

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  @Inject
  lateinit var loggingLifecycleObserver: InViewOwner

  override var screenLogContent: ScreenLogContent? = null

  override val screenLogSource: ScreenId = ScreenId.ACTION_MENU_MY_USER

  /**
   * Without a target fragment this is null: the dialog gets a null listener and model, and the
   * bundle is dropped.
   */
  private val viewModel: MyProfileMenuViewModel? by lazy {
    targetFragment?.let {
      ViewModelProvider(it, viewModelFactory)[MyProfileMenuViewModel::class.java]
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = MyProfileMenuDialog(requireActivity())

    dialog.setListener(viewModel)
    dialog.setViewModel(viewModel)

    arguments?.apply {
      val bundle = getParcelable<MyProfileMenuDialogBundle>("key_bundle")

      bundle?.let { viewModel?.applyBundle(it) }
    }

    return dialog
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    viewModel?.disposableObserver?.apply {
      lifecycle.addObserver(this)
    }

    lifecycle.addObserver(loggingLifecycleObserver)
  }

}
