/*
 * Hosts the playlist-editing screen for picking a search word. It builds SearchEntryViewModel from
 * viewModelFactory and ties the ViewModel's disposable observer and the logging observer to this
 * fragment's lifecycle in onCreate. In onViewCreated it binds the ViewModel into the layout and
 * observes its navigation and dialog events. viewModelFactory and loggingLifecycleObserver are
 * lateinit, so both must be assigned before onCreate runs. Screen logging reports a fixed screen
 * id and no content.
 */
package app.playlist.searchentry

import ui.databinding.dataBinding
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.deeplink.MainUiMarker
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import app.ui.binding.SingleDataBinding
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import ui.popup.PopUpManager

class EditPlaylistAddFromSearchEntryFragment : dagger.android.support.DaggerFragment(R.layout.edit_playlist_add_from_search_entry_fragment), MainUiMarker, ScreenLogProvider {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    var navigationDispatcher: FragmentNavigator? = null

    var popUpManager: PopUpManager? = null

    lateinit var loggingLifecycleObserver: InViewOwner

    override val screenLogContent: ScreenLogContent? = null

    override val screenLogSource: ScreenId
        get() = ScreenId.PLAYLIST_EDIT_SELECT_SEARCH_KEYWORD

    private val binding: SingleDataBinding by dataBinding()
    private val viewModel: SearchEntryViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(SearchEntryViewModel::class.java) }

    companion object {
        fun newInstance() = EditPlaylistAddFromSearchEntryFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The ViewModel's subscription setup follows this fragment's lifecycle, not the view's, so
        // it is set up once per fragment rather than once per view.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hands the ViewModel to the layout, which reads its observable fields for trend words and
        // history.
        binding.setViewData(viewModel)

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed. This
        // keeps a view recreated from the back stack from getting duplicate observers.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver { handleNavigationEvent(it) })
        viewModel.dialogEvents.observe(viewLifecycleOwner, EventObserver { handleDialogEvent(it) })
    }

    private fun handleDialogEvent(searchDialogEvent: SearchEntryDialogEvent) {
    }

    private fun handleNavigationEvent(searchNavigationEvent: SearchEntryNavigationEvent) {
    }
}
