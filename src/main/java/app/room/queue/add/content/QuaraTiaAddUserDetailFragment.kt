/*
 * Shows the user detail screen inside the queue-add flow and turns its navigation events into
 * child screens. onCreate reads the parcelable bundle from the arguments and hands it to the view
 * model. It also attaches the view model's disposable observer and the in-view logging observer to
 * the fragment lifecycle. onViewCreated binds the view model as the menu state and observes its
 * events for as long as the view exists. A PlaylistDetail event builds a playlist detail fragment
 * for that playlist id and passes it to the child navigator. Screen logging reports a fixed screen
 * id with content taken from the view model.
 */
package app.room.queue.add.content

import ui.databinding.dataBinding
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.SubTitleWithCloseMenuBinding
import app.events.EventObserver
import app.launch.FragmentNavigator
import app.inview.InViewOwner
import app.miniplayer.ui.Marker
import ui.popup.PopUpManager
import app.room.queue.add.ChildFragmentNavigator
import fm.awa.liverpool.ui.room.queue.add.playlist.detail.QuaraTiaAddPlaylistDetailBundle
import room.queue.add.detail.QuaraTiaAddPlaylistDetailFragment
import app.inview.ScreenLogProvider
import javax.inject.Inject
import fm.awa.liverpool.ui.room.queue.add.user.detail.QuaraTiaAddUserDetailBundle

class QuaraTiaAddUserDetailFragment : DaggerFragment(R.layout.room_queue_add_user_detail_fragment), ScreenLogProvider, Marker {

    companion object {

        /**
         * The bundle is stored under Arguments.BUNDLE so that onCreate can read it back by the
         * same key.
         */
        fun newInstance(bundle: QuaraTiaAddUserDetailBundle): QuaraTiaAddUserDetailFragment {
            return QuaraTiaAddUserDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(Arguments.BUNDLE, bundle)
                }
            }
        }
    }

    private object Arguments {
        const val BUNDLE = "key_bundle"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var screenLogger: FragmentNavigator

    @Inject
    lateinit var fragmentHelper: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    @Inject
    lateinit var quaraTiaAddChildNavigator: ChildFragmentNavigator

    private val binding: SubTitleWithCloseMenuBinding by dataBinding()
    /**
     * The view model is lazy because viewModelFactory is injected only when the fragment attaches.
     * Scoping it to this fragment keeps one instance across configuration changes.
     */
    private val viewModel: QuaraTiaAddUserDetailViewModel by lazy { ViewModelProvider(this, viewModelFactory)[QuaraTiaAddUserDetailViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments or the bundle are missing, setBundle is skipped and the view model
        // keeps whatever state it already has.
        arguments?.getParcelable<QuaraTiaAddUserDetailBundle>(Arguments.BUNDLE)?.let {
            viewModel.setBundle(it)
        }
        // Both observers are added in onCreate, before the view exists, so they receive the
        // fragment's later lifecycle events.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.menuState = viewModel

        // The events are tied to viewLifecycleOwner, so the observer is removed when the view is
        // destroyed even if the fragment itself lives on.
        viewModel.events.observe(viewLifecycleOwner, EventObserver(this::onNavigationEventReceive))
    }

    /**
     * Each branch ends in Unit, so the when is an expression and confirmEnumerated is called on
     * its result.
     */
    private fun onNavigationEventReceive(navigation: QuaraTiaAddUserDetailNavigation) = when (navigation) {
        is QuaraTiaAddUserDetailNavigation.PlaylistDetail -> {
            val bundle = QuaraTiaAddPlaylistDetailBundle(navigation.playlistId)
            val fragment = QuaraTiaAddPlaylistDetailFragment.newInstance(bundle)
            quaraTiaAddChildNavigator.showChildFragment(fragment)
            Unit
        }
    }.confirmEnumerated()

    override val screenLogSource = ScreenId.ROOM_QUEUE_ADD_USER_DETAIL
    /**
     * The getter reads the view model on each access, so the logged content follows the view
     * model's current state.
     */
    override val screenLogContent: ScreenLogContent
        get() = viewModel.screenLogContent
}
