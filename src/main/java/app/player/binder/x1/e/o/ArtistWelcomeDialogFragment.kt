/*
 * Hosts the artist welcome dialog as a fragment that logs under the full-screen alert screen id.
 * One view model serves as both the dialog's state and its dismiss listener. In onCreate, that
 * view model's lifecycle observer and the injected logging observer are tied to the fragment
 * lifecycle.
 */
package app.player.binder.x1.e.o

import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import fm.awa.data.logging.dto.ScreenLogContent
import javax.inject.Inject
import ui.popup.dialog.DismissNotifyingBottomSheet

class ArtistWelcomeDialogFragment : DismissNotifyingBottomSheet(),
    ScreenLogProvider {
    override var screenLogContent: ScreenLogContent? = null
    override val screenLogSource: ScreenId = ScreenId.FULL_SCREEN_ALERT

    companion object Factory {
        fun newInstance() : ArtistWelcomeDialogFragment {
            return ArtistWelcomeDialogFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner


    /**
     * Lazy, so the factory is read only on first use, after injection has filled it in.
     */
    private val viewModel: ArtistWelcomeViewModel by lazy {ViewModelProvider(this, viewModelFactory).get(ArtistWelcomeViewModel::class.java)}
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ArtistWelcomeDialog(requireActivity()).apply {
            // The view model's onDismiss is empty, so dismissing only closes the dialog.
            setDismissListener(viewModel)
            setViewModel(viewModel)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.apply {
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }
}
