/*
 * Hosts the user playlists screen on top of UserPlaylistsViewModel, which is created lazily from
 * viewModelFactory, so that field must be set before onCreate runs. onCreate passes the
 * UserPlaylistsBundle from the arguments to the view model and registers the view model's
 * disposable observer with the fragment lifecycle. onViewCreated then binds the view model to the
 * layout and subscribes to its navigation and dialog events.
 */
package app.user.playlists.ui

import ui.databinding.dataBinding
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.events.EventObserver
import app.launch.FragmentNavigator
import app.ui.binding.UserPlaylistsBinding2
import ui.popup.PopUpManager
import app.user.profile3.Refreshable
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.user.playlist.UserPlaylistsBundle

class UserPlaylistsFragment : dagger.android.support.DaggerFragment(R.layout.user_playlists_fragment), Refreshable {


    companion object Factory {
        fun newInstance(bundle: UserPlaylistsBundle): UserPlaylistsFragment = UserPlaylistsFragment().apply {
            // The bundle is stored under key_bundle, the same key that onCreate reads back.
            arguments = Bundle().apply { putParcelable("key_bundle", bundle) }
        }
    }

    lateinit var viewModelFactory: ViewModelProvider.Factory
    var dialogHandler: PopUpManager? = null
    var navigation: FragmentNavigator? = null

    private val binding: UserPlaylistsBinding2 by dataBinding()

    private val viewModel: UserPlaylistsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(UserPlaylistsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the observer is added, because the view model's lifecycle callbacks
        // read the userId it sets.
        arguments?.getParcelable<UserPlaylistsBundle>("key_bundle")?.let(viewModel::initUserId)
        lifecycle.addObserver(viewModel.disposableObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setPlaylistsState(viewModel)
        // The events are observed with viewLifecycleOwner, so these subscriptions follow the
        // view's lifetime rather than the fragment's.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        viewModel.dialogEvents.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
    }

    override fun refresh() {
        // As a Refreshable, this only scrolls the list back to the top; it does not reload any
        // data.
        binding.playlistsView.scrollToTop()
    }

    private fun onNavigationEventReceive(event: UserPlaylistsNavigation) = Unit
    private fun onDialogEventReceive(event: UserPlaylistsDialogEvent) = Unit
}
