/*
 * Hosts the flow for adding to a room queue. It reads a QuaraTiaAddBundle from its arguments into
 * the view model and shows the top child screen on first creation. It then reacts to three event
 * streams from the view model and its toolbar view model. Each event becomes either a pop-up
 * queued on popUpNavigator or a pop of the parent back stack. The lateinit collaborators must be
 * assigned before onCreate, which reads them straight away; reading one that is unassigned throws.
 */
package app.room.queue.add

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.deeplink.ConditionCheck
import app.deeplink.MainUiMarker
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogFragment
import confirmation.dialog.ConfirmationDialogFragment
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import ui.popup.PopUpManager
import app.quaratia.add.screen.QuaraTiaAddTopFragment
import app.ui.binding.PortQuaraTiaAddViewBinding
import dagger.android.support.DaggerFragment
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogBundle
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogBundle
import fm.awa.liverpool.ui.room.queue.add.QuaraTiaAddBundle
import ui.databinding.dataBinding

/**
 * Host screen for adding to a room queue. Its content lives in child fragments run by
 * quaraTiaAddChildNavigator, and check() pops those before this fragment itself.
 */
class QuaraTiaAddFragment : DaggerFragment(R.layout.room_queue_add_fragment), MainUiMarker, ConditionCheck,
    ScreenLogProvider {

    companion object {
        /**
         * The bundle is stored under "key_bundle", the same key onCreate reads it from. If one key
         * changes without the other, the lookup returns null and the view model never receives the
         * bundle.
         */
        fun newInstance(bundle: QuaraTiaAddBundle): QuaraTiaAddFragment =
            QuaraTiaAddFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key_bundle", bundle)
                }
            }
    }

    override val screenLogSource: ScreenId? = null
    override val screenLogContent: ScreenLogContent? = null

    private val binding by dataBinding<PortQuaraTiaAddViewBinding>()
    internal lateinit var viewModel: QuaraTiaAddViewModel
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    internal lateinit var dialogFactory: FragmentNavigator
    internal lateinit var popUpNavigator: PopUpManager
    internal lateinit var quaraTiaAddChildNavigator: ChildFragmentNavigator
    internal lateinit var loggingLifecycleObserver: InViewOwner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the arguments or the bundle are missing, setBundle is skipped and nothing else
        // reports it.
        arguments?.getParcelable<QuaraTiaAddBundle>("key_bundle")?.let {
            viewModel.setBundle(it)
        }

        // Both observers follow this fragment's lifecycle, not the view's, so they outlive view
        // re-creation.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)

        // A non-null savedInstanceState means the fragment is being restored, so the top child is
        // added only on first creation instead of being stacked again.
        if (savedInstanceState == null) {
            quaraTiaAddChildNavigator.showChildFragment(QuaraTiaAddTopFragment.create(), false)
        }
    }

    /**
     * transit and nextAnim are ignored. Entering always slides up from the bottom and leaving
     * always slides down, for pushes and pops alike.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        return if (enter) {
            AnimationUtils.loadAnimation(context, R.anim.translate__bottom_to_top__300)
        } else {
            AnimationUtils.loadAnimation(context, R.anim.translate__top_to_bottom__300)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a re-created view subscribes once rather than twice.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        viewModel.notAvailableEvent.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
        viewModel.quaraTiaAddToolbarViewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(::onToolbarNavigationEventReceive))
    }

    override fun check(): Boolean {
        return quaraTiaAddChildNavigator.popChildFragment(false)
    }

    private fun onDialogEventReceive(event: QuaraTiaAddEvent) {
        // The when is the receiver of confirmEnumerated, which makes it an expression. It must
        // therefore cover every event subtype, and adding one without a branch fails to compile.
        // Each branch builds a dialog fragment with this fragment as its host and queues it on
        // popUpNavigator rather than showing it directly.
        when (event) {
            is QuaraTiaAddEvent.NotAvailableUser -> {
                BlurredAlertDialogBundle.NotAvailableUser(event.userId)
                    .let { BlurredAlertDialogFragment.newInstance(this, it) }
                    .let { popUpNavigator.enqueuePopUp(it) }
            }

            is QuaraTiaAddEvent.NotAvailablePlaylist -> {
                BlurredAlertDialogBundle.NotAvailablePlaylist(event.playlistId, event.type)
                    .let { BlurredAlertDialogFragment.newInstance(this, it) }
                    .let { popUpNavigator.enqueuePopUp(it) }
            }

            is QuaraTiaAddEvent.RestrictedTrack -> {
                ConfirmationDialogBundle.RestrictRequestRoomTrack()
                    .let { ConfirmationDialogFragment.newInstance(this, it) }
                    .let { popUpNavigator.enqueuePopUp(it) }
            }

        }.confirmEnumerated()
    }

    private fun onNavigationEventReceive(event: QuaraTiaAddNavigation) {
        // Unlike the toolbar close, this close does not call onCloseClick first.
        when (event) {
            is QuaraTiaAddNavigation.Close -> parentFragmentManager.popBackStack()
        }.confirmEnumerated()
    }

    private fun onToolbarNavigationEventReceive(event: QuaraTiaAddToolbarNavigation) {
        when (event) {
            is QuaraTiaAddToolbarNavigation.Close -> {
                // The view model is told first. popBackStack only schedules the pop, so the
                // fragment is still attached during this call.
                viewModel.onCloseClick()
                parentFragmentManager.popBackStack()
            }
        }.confirmEnumerated()
    }
}
