/*
 * A bottom sheet that hosts AlbumMenuDialog for one album. newInstance stores an
 * AlbumMenuDialogBundle under "key_bundle" and records the target fragment. A view model scoped to
 * that target receives the menu callbacks and the bundle. The same bundle's albumId supplies the
 * screen log content, and injection must complete before viewModel is first read.
 */
package app.album.menu

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.album.menu.AlbumMenuDialogBundle
import javax.inject.Inject
import ui.popup.dialog.DismissNotifyingBottomSheet

class AlbumMenuDialogFragment : DismissNotifyingBottomSheet(), ScreenLogProvider {
    companion object {
        fun newInstance(target: Fragment, bundle: AlbumMenuDialogBundle): AlbumMenuDialogFragment {
            return AlbumMenuDialogFragment().apply {
                // This key must match the reads in screenLogContent and onCreateDialog.
                arguments = Bundle().apply { putParcelable("key_bundle", bundle) }
                setTargetFragment(target, 0)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    override val screenLogSource: ScreenId
        get() = ScreenId.ACTION_MENU_ALBUM
    override val screenLogContent: ScreenLogContent?
        get() = arguments?.getParcelable<AlbumMenuDialogBundle>("key_bundle")?.albumId?.let { ScreenLogContent.ForAlbum(it) }

    /**
     * Scoping to the target fragment lets this sheet and that fragment share one view model. With
     * no target fragment it is null, and menu items then only dismiss the dialog.
     */
    private val viewModel: AlbumMenuViewModel? by lazy {
        targetFragment?.let{ ViewModelProvider(it, viewModelFactory).get(AlbumMenuViewModel::class.java) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Ties the view model's disposable observer to this sheet's lifecycle, if it has one.
        viewModel?.disposableObserver?.let {
            lifecycle.addObserver(it)
        }
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlbumMenuDialog(requireActivity()).apply {
            setViewModel(viewModel)
            setListener(viewModel)

            // If the arguments lack the bundle, the view model never receives the album menu data.
            arguments?.getParcelable<AlbumMenuDialogBundle>("key_bundle")?.let {
                viewModel?.setAlbumMenu(it)
            }

        }
    }
}
