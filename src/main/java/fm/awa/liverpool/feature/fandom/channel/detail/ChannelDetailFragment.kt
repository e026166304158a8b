/*
 * Hosts the channel detail Compose screen, driven by a ChannelDetailScreenState view model from
 * viewModels(). In o0 the fragment observes two one-shot events from that state: a user-delete
 * event calls contentRouter.deleteSuccessUser, and a not-available event opens a dialog built from
 * the event's type. m0 registers a listener under ChannelNotAvailableResult's request key that
 * navigates back, and n0 flushes the screen logger.
 */
package fm.awa.liverpool.feature.fandom.channel.detail

import channeldetail.BaseChannelDetailFragment
import channeldetail.ChannelDetailScreenState

import screen.ScreenType

import router.ContentRouter
import router.Navigator

import logging.LoggableScreen
import app.inview.InViewOwner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels

import storage.Store

import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.feature.fandom.channel.not_available.ChannelNotAvailableDialogBundle
import fm.awa.liverpool.feature.fandom.channel.not_available.ChannelNotAvailableResult

import ui.ContentScreen

import app.events.EventObserver

import tracking.Tracker

import g.a.u.h.d_2

class ChannelDetailFragment : BaseChannelDetailFragment(), ContentScreen, LoggableScreen {

    lateinit var contentRouter: ContentRouter
    var navigator: Navigator? = null
    var store: Store? = null
    var tracker: Tracker? = null
    /**
     * This must be assigned before a0 runs, because a0 passes it to F0.a and reading an unset
     * lateinit property throws.
     */
    lateinit var loggingLifecycleObserver: InViewOwner

    val screenState: ChannelDetailScreenState by viewModels()

    override fun a0(savedInstanceState: Bundle?) {
        super.a0(savedInstanceState)
        // Registers the logging observer on this fragment's lifecycle
        F0.a(loggingLifecycleObserver)
    }

    override fun c0(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(w0()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // merely when the view is detached.
            setViewCompositionStrategy(androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ChannelDetailScreen(
                    screenState = screenState,
                )
            }
        }
    }

    /**
     * Logging reads the channel id from the view model, so the log always names the channel
     * currently shown.
     */
    override fun screenLogContent(): ScreenLogContent = ScreenLogContent.ForChannel(channelId = screenState.channelId)

    override fun m0() {
        super.m0()
        // Any result posted under this key sends the fragment back, and the result payload is
        // ignored.
        d_2.V(this, ChannelNotAvailableResult.resultFactory.requestKey()) {
            navigateBack(Unit)
        }
    }

    override fun n0() {
        super.n0()
        screenState.screenLogger.flush()
    }

    override fun o0(view: View, savedInstanceState: Bundle?) {
        screenState.navigateToUserDelete.e(
            P(),
            EventObserver {
                // This navigation uses the non-null contentRouter, so it throws if contentRouter
                // is unset when the event fires.
                contentRouter.deleteSuccessUser()
            },
        )
        screenState.navigateToChannelNotAvailableDialog.e(
            P(),
            EventObserver { type ->
                contentRouter.navigateToChannelNotAvailableDialog(ChannelNotAvailableDialogBundle(type))
            },
        )
    }

    override val screenType: ScreenType = ScreenType.MOMENT_CHANNEL_DETAIL
}
