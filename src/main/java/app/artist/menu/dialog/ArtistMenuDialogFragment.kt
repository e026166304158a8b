/*
 * Hosts the artist menu as a bottom sheet and supplies screen-log data for it. It is meant to be
 * created through newInstance, which stores the bundle under KEY_BUNDLE and sets the target
 * fragment. The view model comes from the target's ViewModelProvider, so the menu shares one
 * instance with the fragment that opened it. onCreateDialog wires that view model into the dialog
 * as both listener and handler and hands it the bundle.
 */
package app.artist.menu.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import ui.popup.dialog.DismissNotifyingBottomSheet
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.artist.menu.ArtistMenuDialogBundle
import javax.inject.Inject

class ArtistMenuDialogFragment : DismissNotifyingBottomSheet(), ScreenLogProvider {

    override val screenLogSource = ScreenId.ACTION_MENU_ARTIST

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    // Shared with the target fragment; null when there is none.
    private val viewModel: ArtistMenuViewModel? by lazy {
        // Without a target fragment the view model is null, and every menu action then only
        // dismisses the dialog.
        targetFragment?.let {
            ViewModelProvider(it, viewModelFactory).get(ArtistMenuViewModel::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel?.disposableObserver?.also { lifecycle.addObserver(it) }
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = ArtistMenuDialog(requireActivity()).also {
            it.setListener(viewModel)
            it.setViewModel(viewModel)
        }

        arguments?.getParcelable<ArtistMenuDialogBundle>(KEY_BUNDLE)?.also {
            // onCreateDialog runs before the fragment starts, so the artist id is in place by the
            // time the lifecycle reaches start.
            viewModel?.setBundle(it)
        }

        return dialog
    }

    override val screenLogContent: ScreenLogContent? get() {
        // Null when the arguments or the bundle are missing, leaving the screen log without artist
        // content.
        return arguments?.getParcelable<ArtistMenuDialogBundle>(KEY_BUNDLE)?.artistId?.let { ScreenLogContent.ForArtist(it) }
    }

    companion object {

        private const val KEY_BUNDLE = "key_bundle"

        fun newInstance(target: Fragment, bundle: ArtistMenuDialogBundle): ArtistMenuDialogFragment {
            val fragment = ArtistMenuDialogFragment()

            val arguments = Bundle()
            arguments.putParcelable(KEY_BUNDLE, bundle)
            fragment.arguments = arguments
            fragment.setTargetFragment(target, 0)

            return fragment
        }
    }
}
