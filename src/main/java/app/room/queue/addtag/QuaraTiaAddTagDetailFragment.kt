/*
 * Hosts the tag detail step of the room queue-add flow. onCreate reads the bundle from the
 * arguments and gives it to the view model, then ties the view model's disposable observer and the
 * logging observer to the fragment lifecycle. onViewCreated binds the toolbar to the view model
 * and listens for its navigation events. Each event opens a playlist detail as a child of the
 * queue-add navigator. Screen logs report a fixed screen id and take their content from the view
 * model.
 */
package app.room.queue.addtag

import ui.databinding.dataBinding
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.SubTitleWithCloseToolbarBinding2
import app.events.EventObserver
import app.launch.FragmentNavigator
import app.inview.InViewOwner
import ui.popup.PopUpManager
import app.room.queue.add.ChildFragmentNavigator
import app.room.queue.add.content.QuaraTiaAddUserDetailNavigation
import fm.awa.liverpool.ui.room.queue.add.playlist.detail.QuaraTiaAddPlaylistDetailBundle
import room.queue.add.detail.QuaraTiaAddPlaylistDetailFragment
import app.inview.ScreenLogProvider
import javax.inject.Inject
import fm.awa.liverpool.ui.room.queue.add.tag.detail.QuaraTiaAddTagDetailBundle

/**
 * The playlists of one tag inside the room queue-add screen; playlist details open as children of
 * the queue-add navigator.
 */
class QuaraTiaAddTagDetailFragment : DaggerFragment(R.layout.room_queue_add_tag_detail_fragment), ScreenLogProvider {

    companion object {

        /**
         * The bundle is stored under KEY_BUNDLE, the same key onCreate reads it back from.
         */
        fun newInstance(bundle: QuaraTiaAddTagDetailBundle): QuaraTiaAddTagDetailFragment {
            return QuaraTiaAddTagDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_BUNDLE, bundle)
                }
            }
        }

        private const val KEY_BUNDLE = "key_bundle"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var fragmentNavigator: FragmentNavigator

    @Inject
    lateinit var popUpManager: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    @Inject
    lateinit var quaraTiaAddChildNavigator: ChildFragmentNavigator

    private val binding: SubTitleWithCloseToolbarBinding2 by dataBinding()

    /**
     * Lazy, so the injected factory is first read after injection, when the view model is first
     * used.
     */
    private val viewModel: QuaraTiaAddTagDetailViewModel by lazy { ViewModelProvider(this, viewModelFactory)[QuaraTiaAddTagDetailViewModel::class.java] }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is set before the disposable observer is added, so it is in place when the
        // view model's create callback runs; with no bundle under KEY_BUNDLE, setBundle is
        // skipped.
        arguments?.getParcelable<QuaraTiaAddTagDetailBundle>(KEY_BUNDLE)?.let {
            viewModel.setBundle(it)
        }
        // This observer forwards the fragment's lifecycle to the view model's onCreate and onStart
        // callbacks.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setToolbarItem(viewModel)

        // Observed with viewLifecycleOwner, so events stop arriving once the view is destroyed,
        // even while the fragment lives on.
        viewModel.events.observe(viewLifecycleOwner, EventObserver(this::onNavigationEventReceive))
    }

    /**
     * The when is an expression over a sealed type, so it must cover every subtype. Adding a
     * navigation subtype fails to compile until it gets a branch here; the Unit keeps every
     * branch's value the same.
     */
    private fun onNavigationEventReceive(navigation: QuaraTiaAddUserDetailNavigation) = when (navigation) {
        is QuaraTiaAddUserDetailNavigation.PlaylistDetail -> {
            // Only the playlist id goes into the child's bundle; the child is shown through the
            // queue-add navigator, not the app-wide FragmentNavigator.
            val fragment = QuaraTiaAddPlaylistDetailFragment.newInstance(QuaraTiaAddPlaylistDetailBundle(navigation.playlistId))
            quaraTiaAddChildNavigator.showChildFragment(fragment)
            Unit
        }
    }.confirmEnumerated()

    /**
     * Fixed screen id; only the content varies, read from the view model each time a log is built.
     */
    override val screenLogSource = ScreenId.ROOM_QUEUE_ADD_TAG_DETAIL

    override val screenLogContent: ScreenLogContent
        get() = viewModel.screenLogContent
}
