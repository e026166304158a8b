/*
 * Shows player option screens as child fragments inside an expanded bottom-sheet dialog, and turns
 * the sheet's slide position into calls on PlayerOptionViewModel. Dagger injects the fields in
 * onAttach. onViewCreated then sets up the sheet behaviour, sizes the root, binds the view model,
 * starts observing events and asks PlayerOptionNavigator for the default screen. Back presses go
 * through the navigator, which pops the child back stack before it dismisses. Every dismissal ends
 * in onDismiss, which runs the stepped slide to 0.
 */
package app.player.option

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import ui.popup.PopUpManager
import f.a.g.p.restriction.RestrictionDialogEvent as RestrictionActionEvent
import f.a.g.p.restriction.RestrictionViewModel
import app.ui.binding.PlayerOptionDialogBinding
import confirmation.dialog.ConfirmationDialogFragment
import app.ui.util.dpToPx
import app.ui.util.getBottomSheetBehavior
import app.ui.util.getWindowHeight
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogBundle
import javax.inject.Inject

/**
 * Implements HasAndroidInjector so that child fragments get their dependencies from
 * childFragmentInjector.
 */
class PlayerOptionDialogFragment : BottomSheetDialogFragment(), ScreenLogProvider, HasAndroidInjector {

    companion object {
        fun newInstance(): PlayerOptionDialogFragment = PlayerOptionDialogFragment()
    }

    /**
     * PlayerOptionViewModel implements this. slideOffset runs from 0 (hidden) to 1 (expanded), and
     * blackBack true selects the ten-step ramp used on dismiss.
     */
    interface SlideCallback {
        fun onSlide(slideOffset: Float, blackBack: Boolean = false)
    }

    // region Dependency

    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var playerOptionNavigator: PlayerOptionNavigator

    @Inject
    lateinit var popUpNavigator: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    // endregion

    // region ScreenLogProvider

    override val screenLogSource: ScreenId
        get() = ScreenId.PLAYER_MODE

    override var screenLogContent: ScreenLogContent? = null

    // endregion

    @Inject
    lateinit var viewModel: PlayerOptionViewModel

    @Inject
    lateinit var restrictionViewModel: RestrictionViewModel
    /**
     * The same instance must be passed to add in onViewCreated and to remove in onDestroyView, or
     * removal will not match.
     */
    private val bottomSheetCallback = object : BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            binding?.model?.onSlide(slideOffset)
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                STATE_EXPANDED -> binding?.model?.onSlide(1f)
                // A swipe to hidden cancels the dialog, and the cancel still reaches onDismiss and
                // its stepped slide.
                STATE_HIDDEN -> {
                    binding?.model?.onSlide(0f)
                    dialog?.cancel()
                }
            }
        }
    }
    /**
     * Not cleared in onDestroyView, so onCreateView reuses an existing binding instead of
     * inflating again.
     */
    private var binding: PlayerOptionDialogBinding? = null

    override fun androidInjector(): AndroidInjector<Any> = childFragmentInjector

    // region Lifecycle

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so that childFragmentInjector is set before any
        // restored child fragment attaches.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog builds the dialog with theme.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : BottomSheetDialog(requireContext(), theme) {
            // The child back stack is popped first, and the dialog closes only when that stack is
            // empty.
            override fun onBackPressed() {
                playerOptionNavigator.back()
            }
        }.apply {
            setOnShowListener {
                // With skipCollapsed set, the sheet opens fully and never rests at the collapsed
                // height.
                it.getBottomSheetBehavior()?.state = STATE_EXPANDED
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        (binding
            ?: PlayerOptionDialogBinding
                .inflate(inflater, container, false)
                .apply { binding = this })
            .root

    override fun onDestroyView() {
        dialog?.getBottomSheetBehavior()?.apply {
            removeBottomSheetCallback(bottomSheetCallback)
        }
        super.onDestroyView()
    }

    /**
     * Uses viewModel rather than binding, so the volume ramp to 0 still runs if the binding is
     * gone.
     */
    override fun onDismiss(dialog: DialogInterface) {
        viewModel.onSlide(0f, true)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.getBottomSheetBehavior()?.apply {
            // Hideable together with skipCollapsed means a downward swipe goes straight to
            // STATE_HIDDEN.
            isHideable = true
            skipCollapsed = true
            addBottomSheetCallback(bottomSheetCallback)
        }

        binding?.mRootLayout?.apply {
            layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                // Leaves an 80dp gap at the top; for example, if dpToPx(80) returns 220, a 2000 px
                // window gives 1780 px.
                height = with(requireContext()) { getWindowHeight() - dpToPx(80).toInt() }
            }
        }

        // bottomSheetCallback reaches the view model through the binding only after this
        // assignment.
        binding?.model = viewModel

        viewModel.events.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
        restrictionViewModel.dismissEvent.observe(viewLifecycleOwner, EventObserver(::onRestrictionActionEventReceive))

        // Does nothing after view recreation, because fragmentContent still holds the previous
        // screen.
        playerOptionNavigator.showDefaultContent()
    }

    // endregion

    // region Action

    private fun onDialogEventReceive(event: PlayerOptionDialogEvent) {
        // The confirmation is queued on popUpNavigator rather than shown at once, so it waits its
        // turn behind other pop-ups.
        when (event) {
            is PlayerOptionDialogEvent.ChangePlaybackPlanEvent -> ConfirmationDialogBundle.RestrictToChangePlaybackPlanForLocalTrack()
                .let { ConfirmationDialogFragment.newInstance(this, it) }
                .let(popUpNavigator::enqueuePopUp)
        }
    }

    /**
     * A dismiss from the restriction flow closes the whole option dialog, not just the current
     * child screen.
     */
    private fun onRestrictionActionEventReceive(event: RestrictionActionEvent) {
        when (event) {
            is RestrictionActionEvent.Dismiss -> dismiss()
        }
    }

    // endregion
}
