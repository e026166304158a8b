/*
 * Hosts the channel edit Compose screen, driven by an EditChannelViewModel. The screen calls
 * viewModel.updateChannel, and the outcome returns through updateChannelResult, which o0 routes to
 * editSuccessChannel. Back presses go to the view model, and its diffRegistration event opens the
 * leave-while-editing dialog. m0 listens for that dialog's result and navigates back. Two
 * launchers forward their results into the view model.
 */
package fm.awa.liverpool.feature.fandom.channel.edit

import channeledit.BaseEditChannelFragment
import channeledit.EditChannelViewModel

import screen.ScreenType

import router.Navigator

import logging.LoggableScreen
import app.inview.InViewOwner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels

import backpress.BackPressHandlers

import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.common_ui.dialog.blurred_alert.common.LeaveWhileEditingBlurredAlertDialogResult

import app.events.EventObserver

import tracking.Tracker

import o.a_2
import g.a.u.h.c_2

class EditChannelFragment : BaseEditChannelFragment(), LoggableScreen {

    /**
     * This is nullable, so when it is unset the navigation calls in o0 are skipped silently.
     */
    var contentRouter: Navigator? = null
    var store: Tracker? = null
    lateinit var loggingLifecycleObserver: InViewOwner

    val viewModel: EditChannelViewModel by viewModels()

    /**
     * The lambda reads viewModel only when a result arrives, so creating this launcher during
     * construction does not force the lazy view model.
     */
    val resultLauncher = s0({ result -> viewModel.onResult(result) }, c_2())

    val alternateResultLauncher = s0({ result -> viewModel.onAlternateResult(result) }, a_2(3))

    override fun a0(savedInstanceState: Bundle?) {
        super.a0(savedInstanceState)
        // Registers the logging observer on this fragment's lifecycle
        F0.a(loggingLifecycleObserver)
    }

    override fun c0(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(w0()).apply {
            setViewCompositionStrategy(androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                EditChannelScreen(
                    screenState = viewModel,
                    updateChannel = { viewModel.updateChannel() },
                )
            }
        }
    }

    override fun k0() {
        super.k0()
        // Back presses are handed to viewModel.onBackPressed, and the callback is registered with
        // this fragment as its lifecycle owner.
        BackPressHandlers.addOnBackPressedCallback(u0(), this) {
            viewModel.onBackPressed()
        }
    }

    override fun screenLogContent(): ScreenLogContent = ScreenLogContent.ForChannel(channelId = viewModel.channelId)

    override fun o0(view: View, savedInstanceState: Bundle?) {
        viewModel.updateChannelResult.e(
            P(),
            EventObserver { channelId ->
                contentRouter?.editSuccessChannel(channelId = channelId)
            },
        )
        viewModel.diffRegistration.e(
            P(),
            EventObserver {
                // The diffRegistration payload is ignored; every event opens the dialog.
                contentRouter?.showLeaveWhileEditingDialog()
            },
        )
    }

    override val screenType: ScreenType = ScreenType.MOMENT_CHANNEL_EDIT

    override fun m0() {
        super.m0()
        // Both H() and g() are null-checked, so the listener is registered only when both are
        // present. When it is registered, any result under the dialog's class-name key navigates
        // back and both callback arguments are ignored.
        H()?.let {
            it.h0.g()?.g0(
                LeaveWhileEditingBlurredAlertDialogResult.className,
                P(),
            ) { _, _ ->
                navigateBack(Unit)
            }
        }
    }
}
