/*
 * Hosts the add-from-history screen. Dagger fills the injected fields, and the view model is
 * created lazily from the injected factory. The layout binding receives the view model once the
 * view exists, and screen logging reads its content from the view model.
 */
package app.room.queue.add.history

import ui.databinding.dataBinding
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.SubTitleWithCloseToolbarBinding7
import app.launch.FragmentNavigator
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import ui.popup.PopUpManager
import javax.inject.Inject

class QuaraTiaAddHistoryFragment : DaggerFragment(R.layout.room_queue_add_track_playback_history_fragment), Marker, ScreenLogProvider {

    override val screenLogSource = ScreenId.ROOM_QUEUE_ADD_HISTORY_TRACK

    override val screenLogContent: ScreenLogContent
        get() = viewModel.screenLogContent

    companion object {
        fun newInstance(): QuaraTiaAddHistoryFragment = QuaraTiaAddHistoryFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var viewLifecycleHelper: FragmentNavigator

    @Inject
    lateinit var navigator: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Lazy so the factory is read only on first use, after injection. Touching this earlier would
     * read an uninitialized lateinit field.
     */
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(QuaraTiaAddHistoryViewModel::class.java)
    }

    val binding: SubTitleWithCloseToolbarBinding7 by dataBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the view model's disposable observer and the logging observer with this
        // fragment's lifecycle, so both receive its lifecycle events from here on.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here rather than in onCreate because the binding only exists once the view has been
        // created.
        binding.item = viewModel
    }
}
