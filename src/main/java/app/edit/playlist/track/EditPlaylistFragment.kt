/*
 * Hosts the edit-playlist screen. It sets up the view model from the "key_bundle" argument,
 * inflates its data-binding layout once and keeps it, and turns the view model's events into
 * screen changes. Dialog events queue blurred alert popups, and a positive answer to the
 * leave-while-editing alert closes the screen. Navigation events either close the screen with
 * RESULT_OK, add another fragment through the content navigator, or show the input tag screen as a
 * child fragment on its own back stack. check() is the back handler, and saving and restoring
 * state is left to the view model.
 */
package app.edit.playlist.track

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.ui.binding.EditPlaylistBinding
import app.events.EventObserver
import ui.blurred.alert.BlurredAlertDialogEvent
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogFragment
import ui.blurred.alert.BlurredAlertViewModel
import app.launch.FragmentNavigator
import app.ui.util.hideKeyboard
import app.ui.player.trackline.EditPlaylistAddFragment
import app.editplaylist.inputtag.EditPlaylistInputTagFragment
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.deeplink.ConditionCheck
import app.deeplink.MainUiMarker
import ui.popup.PopUpManager
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogBundle
import fm.awa.liverpool.ui.edit_playlist.EditPlaylistBundle
import fm.awa.liverpool.ui.edit_playlist.EditPlaylistViewModel
import javax.inject.Inject
import app.edit.playlist.track.TagType as EditPlaylistNavigation

class EditPlaylistFragment : DaggerFragment(), MainUiMarker, ScreenLogProvider, ConditionCheck {
    /**
     * Lazy, so the factory is only read after injection has set it. Both view models come from the
     * same factory and are scoped to this fragment.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[EditPlaylistViewModel::class.java]
    }

    private val dialogViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[BlurredAlertViewModel::class.java]
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var contentNavigator: FragmentNavigator

    @Inject
    lateinit var popUpNavigator: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Kept after the view is destroyed, so onCreateView can return the old root instead of
     * inflating again.
     */
    var binding: EditPlaylistBinding? = null

    private val screenType = ScreenId.PLAYLIST_EDIT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, recreation included, and before restoreState, so restored values
        // are applied on top of those from the bundle.
        arguments?.apply {
            getParcelable<EditPlaylistBundle>("key_bundle")?.let {
                viewModel.initializeFromBundle(requireContext(), it)
            }
        }
        lifecycle.apply {
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }

        savedInstanceState?.let {
            viewModel.restoreState(it)
        }
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        // transit and nextAnim are ignored. Entering slides up from the bottom and leaving slides
        // back down.
        return if (enter) {
            AnimationUtils.loadAnimation(context, R.anim.translate__bottom_to_top__300)
        } else {
            AnimationUtils.loadAnimation(context, R.anim.translate__top_to_bottom__300)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only the first call inflates and stores the binding, and later calls return the stored
        // root.
        return binding?.root ?: DataBindingUtil.inflate<EditPlaylistBinding>(
            inflater,
            R.layout.edit_playlist_fragment,
            container,
            false,
        ).also {
            binding = it
        }.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.viewModel = viewModel
        // All three observers are tied to viewLifecycleOwner, so they stop when the view is
        // destroyed and are added again when it is recreated.
        viewModel.navigationEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                onNavigationEventReceive(it)
            }
        )
        viewModel.dialogEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                onDialogEventReceive(it)
            }
        )
        dialogViewModel.events.observe(
            viewLifecycleOwner,
            EventObserver {
                onBlurredAlertDialogEventReceive(it)
            }
        )
    }

    private fun showInputTags() {
        // This adds EditPlaylistAddFragment through the content navigator, not the child input tag
        // fragment.
        contentNavigator.addTo(EditPlaylistAddFragment.create())
    }

    private fun showInputTagsFragment() {
        // Once the input tag screen has left the back stack, reset its state and stop listening.
        childFragmentManager.addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener {
            override fun onBackStackChanged() {
                if (childFragmentManager.findFragmentById(R.id.inputTagFragmentContent) == null) {
                    viewModel.resetInputTagAddable()
                    hideKeyboard()
                    childFragmentManager.removeOnBackStackChangedListener(this)
                }
            }
        })
        // Added to the child back stack, so check() can close it by popping that stack.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.inputTagFragmentContent,
                EditPlaylistInputTagFragment.newInstance(),
                EditPlaylistInputTagFragment::class.java.name
            )
            .addToBackStack(null)
            .commit()
    }

    private fun closeScreen() {
        // A result is only reported when a target fragment was set through newInstanceForResult.
        // The screen is popped either way.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
        parentFragmentManager.popBackStack()
    }

    private fun onBlurredAlertDialogEventReceive(event: BlurredAlertDialogEvent) {
        // Only a positive answer to the leave-while-editing alert acts here, and every other
        // answer or bundle is ignored.
        when (event.type) {
            BlurredAlertDialogEvent.Type.Positive -> {
                if (event.bundle is BlurredAlertDialogBundle.LeaveWhileEditing) {
                    closeScreen()
                }
            }
            else -> {}
        }
    }

    private fun onDialogEventReceive(event: EditPlaylistDialogEvent) {
        // Because the event type is sealed, these two branches cover every case.
        when (event) {
            is EditPlaylistDialogEvent.LeaveEvent -> showLeaveDialog()
            is EditPlaylistDialogEvent.PublishLessTracksEvent -> showPublishLessTracksDialog()
        }
    }

    private fun onNavigationEventReceive(navigation: EditPlaylistNavigation) {
        // TagType is imported under this alias. DefaultType closes the screen, CompactType adds a
        // fragment and ExpandedType opens the child input tag screen.
        when (navigation) {
            is EditPlaylistNavigation.DefaultType -> {
                closeScreen()
            }

            is EditPlaylistNavigation.CompactType -> {
                showInputTags()
            }

            is EditPlaylistNavigation.ExpandedType -> {
                showInputTagsFragment()
            }
        }
    }

    private fun showLeaveDialog() {
        // The user's answer comes back through dialogViewModel.events and is handled in
        // onBlurredAlertDialogEventReceive.
        popUpNavigator.enqueuePopUp(
            BlurredAlertDialogFragment.newInstance(this, BlurredAlertDialogBundle.LeaveWhileEditing())
        )
    }

    private fun showPublishLessTracksDialog() {
        popUpNavigator.enqueuePopUp(
            BlurredAlertDialogFragment.newInstance(this, BlurredAlertDialogBundle.PublishPlaylistLessTracks())
        )
    }

    override val screenLogContent: ScreenLogContent? get() {
        // Returns null when the arguments, the bundle or its playlistId is missing.
        return arguments?.getParcelable<EditPlaylistBundle>("key_bundle")?.playlistId?.let {
            ScreenLogContent.ForPlaylist(it)
        }
    }

    override val screenLogSource: ScreenId get() = screenType

    // Handles back: closes the input tag screen first, otherwise lets the view model decide how to leave.
    override fun check(): Boolean {
        // Returns false, leaving back unhandled, when another fragment fills the content
        // container.
        if (parentFragmentManager.findFragmentById(fm.awa.common.R.id.content) !is EditPlaylistFragment) return false
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
        } else {
            viewModel.handleLeaveRequest()
        }
        // Back counts as handled whether the child screen was closed or the view model was asked
        // to leave.
        return true
    }

    companion object {
        /**
         * The "key_bundle" key must match the one read in onCreate and screenLogContent.
         */
        fun newInstance(bundle: EditPlaylistBundle): EditPlaylistFragment {
            return EditPlaylistFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key_bundle", bundle)
                }
            }
        }

        fun newInstanceForResult(bundle: EditPlaylistBundle, target: Fragment, requestCode: Int) =
            EditPlaylistFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key_bundle", bundle)
                }
                // Sets the target that closeScreen reports RESULT_OK to, with the given request
                // code.
                setTargetFragment(target, requestCode)
            }
    }
}
