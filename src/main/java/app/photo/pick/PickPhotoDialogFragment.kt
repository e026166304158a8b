/*
 * Hosts the photo-source bottom sheet as a dialog fragment and ties it to a view model held by the
 * target fragment. newInstance stores the bundle under "key_bundle" and records the target.
 * onCreateDialog then builds the sheet, uses that view model both as the binding model and as the
 * choice listener, and copies the bundle into it. Screen logging starts when onCreate adds the
 * injected observer to the lifecycle, and the screen is reported under a fixed id with no content.
 */
package app.photo.pick

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.photo.PickPhotoBundle
import javax.inject.Inject
import ui.popup.dialog.DismissNotifyingBottomSheet

class PickPhotoDialogFragment : DismissNotifyingBottomSheet(), ScreenLogProvider {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    override val screenLogContent: ScreenLogContent? = null

    override val screenLogSource: ScreenId
        get() = ScreenId.SEARCH_BY_PHOTO_SOURCE_SELECT

    // Shared with the target fragment; null when no target fragment is set.
    private val viewModel: PickPhotoViewModel? by lazy {
        targetFragment?.let {
            // Scoping the view model to the target fragment keeps it in that fragment's store, so
            // it outlives this dialog.
            ViewModelProvider(it, viewModelFactory).get(PickPhotoViewModel::class.java)
        }
    }

    companion object Factory {
        fun newInstance(target: Fragment, bundle: PickPhotoBundle): PickPhotoDialogFragment {
            return PickPhotoDialogFragment().apply {
                arguments = Bundle().apply { putParcelable("key_bundle", bundle) }
                setTargetFragment(target, 0)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        return PickPhotoDialog(activity).also {
            it.setViewModel(viewModel)
            // Without a target fragment both calls receive null, so the sheet shows no model data
            // and a tap only dismisses it.
            it.setListener(viewModel)

            // Missing arguments or a missing bundle leave the title unset.
            arguments?.getParcelable<PickPhotoBundle>("key_bundle")?.let { bundle ->
                viewModel?.setBundle(bundle)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must already have happened here, because reading an unset lateinit property
        // throws.
        lifecycle.addObserver(loggingLifecycleObserver)
    }
}
