/*
 * Hosts the start discovery flow: it inflates a layout with a child content area, passes its
 * argument bundle to the view model and turns view-model events into child-screen swaps, back
 * navigation or a skip confirmation pop-up. Navigation events go either to
 * StartDiscoveryNavigator, which replaces the child content, or to the shared FragmentNavigator
 * for going back. Answers from the confirmation dialog arrive through a
 * ConfirmationDialogViewModel scoped to this fragment and are only logged through the view model.
 * The lateinit dependencies must be assigned before onCreate, and the factory before the view is
 * created, or the first access throws.
 */
package app.startdiscovery.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.deeplink.ConditionCheck
import app.deeplink.MainUiMarker
import app.glide.GlideApp
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import app.player.injection.service.DismissGuard
import app.startdiscovery.artists.StartDiscoveryNavigation
import app.ui.binding.ImageFrameBinding
import app.ui.util.addAnimationEndAction
import app.events.EventObserver
import confirmation.dialog.ConfirmationDialogEvent
import confirmation.dialog.ConfirmationDialogFragment
import confirmation.dialog.ConfirmationDialogViewModel
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogBundle
import fm.awa.liverpool.ui.start_discovery.StartDiscoveryBundle
import ui.popup.PopUpManager

class StartDiscoveryFragment : DaggerFragment(), MainUiMarker, DismissGuard, ScreenLogProvider, ConditionCheck {

    /**
     * Kept after the view is destroyed, so onCreateView can return the same view again instead of
     * inflating a new one.
     */
    private var binding : ImageFrameBinding? = null

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: StartDiscoveryViewModel

    private var started = false
    lateinit var loggingLifecycleObserver: InViewOwner

    lateinit var startDiscoveryNavigator: StartDiscoveryNavigator
    lateinit var contentNavigator: FragmentNavigator

    lateinit var popUpNavigator: PopUpManager

    private val screen: ScreenId = ScreenId.START_DISCOVERY

    /**
     * Built on first access in onViewCreated, so viewModelFactory must be set by then. It is
     * scoped to this fragment as owner, so every lookup with this fragment and this class returns
     * one instance.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this, viewModelFactory).get(ConfirmationDialogViewModel::class.java) }
    private val sharedViewModel by viewModelLazy

    companion object Factory {
        /**
         * Stores the bundle under the key that onCreate reads back. The two strings must stay
         * equal, or the bundle is silently ignored.
         */
        fun newInstance(startDiscoveryBundle: StartDiscoveryBundle): StartDiscoveryFragment {
            return StartDiscoveryFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key_bundle", startDiscoveryBundle)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing argument leaves the view model unconfigured, with no error.
        arguments?.getParcelable<StartDiscoveryBundle>("key_bundle")?.also {
            viewModel.applyBundle(it)
        }

        // Both observers are tied to the fragment lifecycle, not the view lifecycle, so they span
        // recreations of the view.
        lifecycle.apply {
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    override fun canDismiss(): Boolean = started

    override val screenLogContent: ScreenLogContent? get() = logContent

    private var logContent: ScreenLogContent? = null

    override val screenLogSource: ScreenId get() = screen

    /**
     * True only while this fragment is the last one in its parent manager and the view model
     * reports no pending close. Because && short-circuits, consumePendingClose is called only when
     * this fragment is on top.
     */
    override fun check(): Boolean {
        return parentFragmentManager.fragments.lastOrNull() is StartDiscoveryFragment && !viewModel.consumePendingClose()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reuses the retained view if one exists. Inflating with attachToRoot false leaves adding
        // the view to the container to the fragment manager.
        return binding?.root ?: DataBindingUtil.inflate<ImageFrameBinding>(inflater, R.layout.start_discovery_fragment, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and are
        // not doubled when onViewCreated runs again.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver { event ->
            onNavigationEventReceive(event)
        })
        viewModel.alertEvent.observe(viewLifecycleOwner, EventObserver { event ->
            onDialogEventReceive(event)
        })

        sharedViewModel.events.observe(viewLifecycleOwner, EventObserver { event ->
            onConfirmationDialogEventReceive(event)
        })

        // Loads the menu background drawable through Glide into the image view, which animateOut
        // later fades.
        binding?.also {
            val menuBgRes = fm.awa.common.R.drawable.menu_background
            GlideApp.with(view.context).load(menuBgRes).into(it.imageView)
        }
    }

    private fun onConfirmationDialogEventReceive(event: ConfirmationDialogEvent) {
        val bundle = event.bundle
        // Only skip-confirmation answers are handled: positive logs a skip, negative logs a
        // cancel, and any other button type or bundle is ignored. Nothing here navigates; it only
        // logs.
        if (bundle is ConfirmationDialogBundle.StartDiscoverySkip) {
            when (event.type) {
                ConfirmationDialogEvent.ButtonType.Positive -> {
                    viewModel.logAlertSkip()
                }
                ConfirmationDialogEvent.ButtonType.Negative -> {
                    viewModel.logAlertCancel()
                }
                else -> Unit
            }
        }
    }

    private fun onDialogEventReceive(messageEvent: StartDiscoveryDialogEvent) {
        when (messageEvent) {
            is StartDiscoveryDialogEvent.ConfirmSkipDialog -> {
                val startDiscoverySkipBundle = ConfirmationDialogBundle.StartDiscoverySkip()
                // The dialog is created with this fragment passed in and is queued with the pop-up
                // manager rather than shown directly.
                val fragment = ConfirmationDialogFragment.newInstance(this, startDiscoverySkipBundle)
                popUpNavigator.enqueuePopUp(fragment)
            } else -> {
                // Nothing to do
            }
        }
    }

    private fun onNavigationEventReceive(navigationEvent: StartDiscoveryNavigation) {
        // Skip shows the artists screen only if the content area is empty. Continue shows the
        // failure screen only if it is empty. Retry always replaces the content with the pickup
        // screen, and Dismiss always replaces it with the failure screen.
        when (navigationEvent) {
            is StartDiscoveryNavigation.ToPrevious -> {
                // With fade, going back waits for the 300 ms fade-out; without it, the navigator
                // goes back at once.
                if (navigationEvent.withFade) {
                    animateOut()
                } else {
                    contentNavigator.goBack()
                }
            }
            is StartDiscoveryNavigation.Skip -> startDiscoveryNavigator.showDefaultContent()
            is StartDiscoveryNavigation.Continue -> startDiscoveryNavigator.showDefaultContentIfEmpty()
            is StartDiscoveryNavigation.Retry -> startDiscoveryNavigator.showDetailContent()
            is StartDiscoveryNavigation.Dismiss -> startDiscoveryNavigator.showContentScreen()
        }

    }

    private fun animateOut() {
        // With no binding there is nothing to fade, so navigation goes back immediately.
        val binding = binding ?: run {
            contentNavigator.goBack()
            return
        }

        AnimatorSet().apply {
            // Divider and image fade together from full opacity to none.
            playTogether(ObjectAnimator.ofFloat(binding.dividerView, View.ALPHA, 1.0f, 0.0f), ObjectAnimator.ofFloat(binding.imageView, View.ALPHA, 1.0f, 0.0f))
            duration = 300L
            // Going back only after the animation ends keeps the fade visible before the screen is
            // removed.
            addAnimationEndAction {
                contentNavigator.goBack()
            }
            start()
        }
    }
}
