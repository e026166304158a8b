/*
 * Hosts the compilation albums screen: it inflates a data-bound layout once, binds it to a
 * LocalCompilationAlbumsViewModel from the injected factory, and ties the view model's disposable
 * observer and a logging observer to its lifecycle. Navigation and dialog events from the view
 * model are observed per view and passed to two private handlers.
 */
package app.local.albums.compilation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.BaseDetailBinding
import app.events.EventObserver
import ui.popup.PopUpManager
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import app.miniplayer.ui.Marker
import javax.inject.Inject

class LocalCompilationAlbumsFragment : DaggerFragment(), Marker, ScreenLogProvider {

    override val screenLogSource: ScreenId = ScreenId.LOCAL_MUSIC_ARTIST_DETAIL
    private var logContent: ScreenLogContent? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var toolbarHelper: FragmentNavigator
    @Inject
    lateinit var screenNavigator: PopUpManager
    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Created lazily so viewModelFactory has been injected before first use; the first access
     * happens in onCreate.
     */
    private val viewModel: LocalCompilationAlbumsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(LocalCompilationAlbumsViewModel::class.java)
    }

    private var binding: BaseDetailBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The title is set before the observers are added; both observers follow the fragment
        // lifecycle, not the view's, so they outlive view re-creation.
        viewModel.showTitle()
        val lifecycle = lifecycle
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reuses the inflated binding when the view is recreated, for example on return from the
        // back stack, so the same view hierarchy is returned again.
        if (binding == null) {
            binding = DataBindingUtil.inflate<BaseDetailBinding>(inflater, R.layout.local_compilation_albums_fragment, container, false)
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setViewState(viewModel)
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not register duplicates.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver {
            onNavigationEventReceive(it)
        })
        viewModel.dialogEvents.observe(viewLifecycleOwner, EventObserver {
            onDialogEventReceive(it)
        })
    }

    override val screenLogContent: ScreenLogContent? get() {
        return logContent
    }

    private fun onDialogEventReceive(dialogEvent: LocalCompilationAlbumsDialogEvent) {
    }

    private fun onNavigationEventReceive(navigationEvent: LocalCompilationAlbumsNavigation) {
    }

    companion object {
        fun newInstance(): LocalCompilationAlbumsFragment {
            return LocalCompilationAlbumsFragment()
        }
    }
}
