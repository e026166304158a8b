/*
 * Hosts the screen for picking tracks to add to a playlist as a container of child fragments, and
 * adds the top child on first creation. It observes the view model's navigation and dialog events.
 * Dialog events become blurred alert popups queued on the popup manager, and the alert's answers
 * are routed back into the view model. Back presses, Close navigation and dismissal of the
 * unavailable-user or unavailable-playlist alerts all go through check(). check() gives visible
 * children the first chance, then pops the child back stack, and only then asks the view model.
 */
package app.ui.player.trackline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.deeplink.ConditionCheck
import app.deeplink.MainUiMarker
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.ui.binding.ItemStateBinding2
import app.events.EventObserver
import f.a.g.p.r.editplaylistaddtop.EditPlaylistAddTopFragment
import dagger.android.support.DaggerFragment
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogBundle
import javax.inject.Inject
import ui.blurred.alert.BlurredAlertDialogEvent
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogFragment
import ui.blurred.alert.BlurredAlertViewModel
import ui.popup.PopUpManager

class EditPlaylistAddFragment: DaggerFragment(), MainUiMarker, ConditionCheck, ScreenLogProvider {

    companion object {
        fun create() = EditPlaylistAddFragment()
    }
    /**
     * Reported as screenLogSource for screen logging.
     */
    private val screen = ScreenId.PLAYLIST_EDIT_SELECT

    /**
     * Kept after the first inflation, so a later onCreateView returns the same root instead of
     * inflating again.
     */
    private var binding: ItemStateBinding2? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: EditPlaylistAddNavigator

    @Inject
    lateinit var popUpNavigator: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    @Inject
    lateinit var viewModel: EditPlaylistAddViewModel

    /**
     * Lazy because viewModelFactory is injected after construction. It is first read in
     * onViewCreated, once injection has happened.
     */
    private val dialogViewModel: BlurredAlertViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BlurredAlertViewModel::class.java)
    }

    override var screenLogContent: ScreenLogContent? = null

    override val screenLogSource: ScreenId get() = screen

    /**
     * Every path returns true, so this fragment always consumes the back press. Children are tried
     * from the end of the fragment list, and the first visible ConditionCheck that handles it
     * stops the search.
     */
    override fun check(): Boolean {
        childFragmentManager.fragments
            .reversed()
            .forEach { fragment ->
                if (fragment.isVisible && fragment is ConditionCheck && fragment.check()) return true
            }

        when {
            // The top child is added without a back stack entry. So with only it showing, the
            // count is 0 and the view model decides. With one pushed child, the count is 1 and
            // that child is popped.
            childFragmentManager.backStackEntryCount > 0 -> childFragmentManager.popBackStack()
            else -> viewModel.onBackPressed()
        }

        return true
    }

    /**
     * PopBack pops the parent's back stack, which removes this whole screen. Close reuses the
     * back-press logic.
     */
    private fun onNavigationEvent(event: EditPlaylistAddNavigation) {
        when (event) {
            is EditPlaylistAddNavigation.PopBack -> {
                parentFragmentManager.popBackStack()
            }
            is EditPlaylistAddNavigation.Close -> {
                // The result is ignored; only the side effects matter here.
                check()
            }
        }
    }

    /**
     * Each event maps one to one to a dialog bundle, and the popup is queued instead of shown
     * directly. Using when as an expression over the sealed class makes the compiler require a
     * branch for every subtype.
     */
    private fun onDialogEvent(event: EditPlaylistAddDialogEvent) {
        when (event) {
            is EditPlaylistAddDialogEvent.DuplicatedTrack -> {
                val bundle = BlurredAlertDialogBundle.EditPlaylistDuplicatedTrack(event.selectedTrackAnimationParam)
                popUpNavigator.enqueuePopUp(BlurredAlertDialogFragment.newInstance(this, bundle))
            }
            is EditPlaylistAddDialogEvent.LeaveWhileEditing -> {
                val bundle = BlurredAlertDialogBundle.LeaveWhileEditing()
                popUpNavigator.enqueuePopUp(BlurredAlertDialogFragment.newInstance(this, bundle))
            }
            is EditPlaylistAddDialogEvent.NotAvailableUser -> {
                val bundle = BlurredAlertDialogBundle.NotAvailableUser(event.userId)
                popUpNavigator.enqueuePopUp(BlurredAlertDialogFragment.newInstance(this, bundle))
            }
            is EditPlaylistAddDialogEvent.NotAvailablePlaylist -> {
                val bundle = BlurredAlertDialogBundle.NotAvailablePlaylist(event.playlistId, event.type)
                popUpNavigator.enqueuePopUp(BlurredAlertDialogFragment.newInstance(this, bundle))
            }
        }.confirmEnumerated()
    }

    @Suppress("DuplicatedCode")
    private fun onBlurredAlertDialogEvent(event: BlurredAlertDialogEvent) {
        // A Positive answer to the duplicate-track alert adds the track anyway. A Positive answer
        // to leave-while-editing saves the selected tracks. Dismissing either unavailable alert
        // closes the screen through check(). Every other type and bundle is ignored.
        when (event.type) {
            BlurredAlertDialogEvent.Type.Positive -> {
                when (val bundle = event.bundle) {
                    is BlurredAlertDialogBundle.EditPlaylistDuplicatedTrack -> {
                        viewModel.addSelectedTrack(bundle.selectedTrackAnimationParam)
                    }
                    is BlurredAlertDialogBundle.LeaveWhileEditing -> {
                        viewModel.saveSelectedTracks()
                    }
                    else -> {}
                }
            }
            BlurredAlertDialogEvent.Type.Dismiss -> {
                when (event.bundle) {
                    is BlurredAlertDialogBundle.NotAvailableUser,
                    is BlurredAlertDialogBundle.NotAvailablePlaylist -> {
                        check()
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.run {
            // Registered in onCreate, so these observers follow the fragment's lifecycle rather
            // than its view's.
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }

        // 最初に表示する Fragment をセットします。
        if (savedInstanceState == null) {
            navigator.addFragment(EditPlaylistAddTopFragment.newInstance(), addToBackStack = false)
        }
    }

    /**
     * Ignores transit and nextAnim. Entering always uses the bottom-to-top resource, and leaving
     * always uses the top-to-bottom one.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        return if (enter) {
            AnimationUtils.loadAnimation(context, R.anim.translate__bottom_to_top__300)
        } else {
            AnimationUtils.loadAnimation(context, R.anim.translate__top_to_bottom__300)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding?.run { return root }

        // attachToParent is false because the fragment manager adds the returned view to the
        // container.
        return DataBindingUtil.inflate<ItemStateBinding2>(inflater, R.layout.edit_playlist_add_fragment, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebound on every view creation so the layout reads state from the current view model.
        binding?.setState(viewModel)
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not stack duplicate handlers.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver { onNavigationEvent(it) })
        viewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver { onDialogEvent(it) })
        dialogViewModel.events.observe(viewLifecycleOwner, EventObserver { onBlurredAlertDialogEvent(it) })
    }
}
