/*
 * Hosts the sort dialog as a bottom sheet fragment that reports the local music artist sort screen
 * for logging. The bundle given to newInstance is stored in arguments. onCreateDialog builds the
 * dialog, wires it to a fragment-scoped LocalSortViewModel as both apply listener and state
 * source, and then feeds the bundle into that view model. The logging observer is attached in
 * onCreate, so it follows the lifecycle from creation on.
 */
package app.local.sort.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import ui.popup.dialog.DismissNotifyingBottomSheet
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.local.sort.LocalSortDialogBundle
import javax.inject.Inject

class LocalSortDialogFragment : DismissNotifyingBottomSheet(), ScreenLogProvider {

    companion object {
        private const val KEY_BUNDLE = "key_bundle"

        fun newInstance(bundle: LocalSortDialogBundle): LocalSortDialogFragment {
            return LocalSortDialogFragment().apply {
                val args = Bundle().apply {
                    putParcelable(KEY_BUNDLE, bundle)
                }
                arguments = args
            }
        }
    }

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so viewModelFactory must be injected before the first read in onCreateDialog; scoping
     * to this fragment reuses one instance for as long as its view model store lives.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(LocalSortViewModel::class.java)
    }

    // ScreenLogProvider
    private val screen = ScreenId.LOCAL_MUSIC_ARTIST_SORT_FILTER
    override var screenLogContent: ScreenLogContent? = null

    override val screenLogSource: ScreenId get() = screen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = LocalSortDialog(requireActivity()).apply {
        setOnApplyListener(viewModel)
        bindSortState(viewModel.sortState)

        // Without arguments the state keeps its defaults.
        arguments?.getParcelable<LocalSortDialogBundle>(KEY_BUNDLE)?.let {
            viewModel.applyBundle(it)
        }
    }
}
