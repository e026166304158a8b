/*
 * Hosts the user-comments screen. It reads the UserCommentsBundle back from its arguments, hands
 * it to the presenter and binds the presenter to the layout. It also routes the presenter's
 * navigation, dialog and action events, and a dismissal refreshes the list.
 */
package app.user.comments.presenter

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.events.EventObserver
import app.launch.FragmentNavigator
import app.user.profile3.Refreshable
import dagger.android.support.DaggerFragment
import fm.awa.common.extension.confirmEnumerated
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.user.comment.UserCommentsBundle
import app.ui.binding.UserCommentsBinding2
import ui.databinding.dataBinding
import ui.popup.PopUpManager
import javax.inject.Inject

class UserCommentsFragment : DaggerFragment(R.layout.user_comments_fragment), Refreshable {
    companion object {
        fun newInstance(bundle: UserCommentsBundle): UserCommentsFragment {
            val fragment = UserCommentsFragment()
            val args = Bundle()
            // This key must match the one onCreate reads back.
            args.putParcelable("key_bundle", bundle)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: FragmentNavigator

    @Inject
    lateinit var dialogHelper: PopUpManager

    private val binding: UserCommentsBinding2 by dataBinding()

    /**
     * Lazy, so the factory is first used in onCreate, after DaggerFragment has injected it during
     * onAttach.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(UserCommentsPresenter::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (arguments?.getParcelable<UserCommentsBundle>("key_bundle"))?.let { viewModel.initFromBundle(it) }
        // Observes the fragment's lifecycle, not the view's, so it spans view recreations.
        lifecycle.addObserver(viewModel.disposableObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setCommentsData(viewModel)
        // Uses viewLifecycleOwner so these observers go away with the view and are added again in
        // each onViewCreated.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver { onNavigationEventReceive(it) })
        viewModel.viewEvents.observe(viewLifecycleOwner, EventObserver { onDialogEventReceive(it) })
        viewModel.actionEvent.observe(viewLifecycleOwner, EventObserver { onActionEventReceive(it) })
    }

    override fun refresh() {
        binding.commentsView.refresh()
    }

    private fun onNavigationEventReceive(navigation: UserCommentsNavigation) {
    }

    private fun onDialogEventReceive(event: UserCommentsDialogEvent) {
    }

    private fun onActionEventReceive(action: UserCommentsAction) {
        // Calling confirmEnumerated makes this when an expression, so every action subtype must
        // have a branch.
        when (action) {
            is UserCommentsAction.DismissAction -> {
                binding.commentsView.refresh()
            }
        }.confirmEnumerated()
    }
}
