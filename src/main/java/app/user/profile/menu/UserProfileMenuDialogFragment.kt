/*
 * Shows the profile menu dialog as a bottom sheet tied to a view model scoped to the target
 * fragment, so that fragment gets the same view model instance. newInstance stores the user bundle
 * in the arguments and sets the target. onCreate registers the view model's lifecycle observer and
 * the logging observer on this sheet. onCreateDialog then builds the dialog, wires the view model
 * in as both listener and binding data, and hands it the bundle. The same bundle supplies the user
 * id for screen logging.
 */
package app.user.profile.menu

import app.analytics.screen.ScreenId
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import ui.popup.dialog.DismissNotifyingBottomSheet
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.user.profile.menu.UserProfileMenuDialogBundle
import javax.inject.Inject

class UserProfileMenuDialogFragment : DismissNotifyingBottomSheet(), ScreenLogProvider {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    private val actionType = ScreenId.ACTION_MENU_USER

    /**
     * This is null when no target fragment is set; every use is null-safe, so the dialog then
     * shows with no listener or data.
     */
    private val menuViewModel: UserProfileMenuViewModel? by lazy {
        targetFragment?.let { ViewModelProvider(it, viewModelFactory).get(UserProfileMenuViewModel::class.java) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = UserProfileMenuDialog(requireActivity())
        dialog.setListener(menuViewModel)
        dialog.bindViewModel(menuViewModel)
        // The bundle has to be set here, because onCreateDialog runs before the fragment starts,
        // and the view model's onStart reads it.
        arguments?.getParcelable<UserProfileMenuDialogBundle>(KEY_BUNDLE)?.also {
            menuViewModel?.setBundle(it)
        }
        return dialog
    }

    override val screenLogContent: ScreenLogContent? get() {
        // When the arguments or the bundle are missing this returns null, and no user content is
        // logged.
        return arguments?.getParcelable<UserProfileMenuDialogBundle>(KEY_BUNDLE)?.userId?.let { ScreenLogContent.ForUser(it) }
    }

    override val screenLogSource: ScreenId? get() {
        return actionType
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model's observer goes on this sheet's lifecycle, not the target's, so it
        // follows the sheet.
        menuViewModel?.disposableObserver?.also { lifecycle.addObserver(it) }
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    companion object {

        private const val KEY_BUNDLE = "key_bundle"

        fun newInstance(target: Fragment, bundle: UserProfileMenuDialogBundle): UserProfileMenuDialogFragment {
            return UserProfileMenuDialogFragment().apply {
                arguments = Bundle().apply { putParcelable(KEY_BUNDLE, bundle) }
                // Request code 0 is used here; only the target matters, because it scopes
                // menuViewModel.
                setTargetFragment(target, 0)
            }
        }

    }
}
