/*
 * Builds the restriction dialog and logs it according to the restriction reason. onCreateDialog
 * wires a handler and the view model into the dialog. If the arguments carry a
 * GetStandardDialogBundle under "key_bundle", it stores the bundle's reason in the view model and
 * sets a fixed resource string as the message. onCreate attaches lifecycle observers and forwards
 * view model events to onEventReceive. screenLogContent reads the same bundle again to choose a
 * dialog log type.
 */
package fm.awa.liverpool.ui.restriction.get_standard

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.viewModels
import app.events.EventObserver
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.plan_restriction.dto.GalreRelEvent
import fm.awa.liverpool.common_ui.restriction.get_standard.GetStandardDialogBundle
import app.ui.binding.RestrictionDialogBinding
import app.restriction.getstandard.GetStandardDialog
import getstandard.GetStandardDialogBase
import getstandard.GetStandardDialogHandler
import app.restriction.getstandard.GetStandardDialogViewModel
import getstandard.OnEventReceiveReference
import javax.inject.Inject
import logger.ScreenLogger
import logging.LoggingLifecycleObserver
import logging.LoggingScreen
import screen.LogType
import screen.ScreenType

class GetStandardDialogFragment : GetStandardDialogBase(), LoggingScreen {
    @Inject
    lateinit var screenLogger: ScreenLogger

    @Inject
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    override val screenType: ScreenType = ScreenType.RESTRICTION_DIALOG

    val viewModel: GetStandardDialogViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = GetStandardDialog(requireActivity())
        // Binds the handler to the dialog layout
        val bindingImpl = dialog.binding as RestrictionDialogBinding
        // The handler receives both the view model and the dialog. The binding is then marked
        // dirty with flag 4L, property 69 is announced, and a rebind is requested.
        bindingImpl.mListener = GetStandardDialogHandler(viewModel, dialog)
        synchronized(bindingImpl) {
            bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 4L
        }
        bindingImpl.notifyPropertyChanged(69)
        bindingImpl.requestRebind()
        dialog.setViewModel(viewModel)
        // Without arguments or without this bundle, restrictionType and message keep whatever
        // values the view model already holds.
        val bundle = arguments?.getParcelable<GetStandardDialogBundle>("key_bundle")
        if (bundle != null) {
            val context = requireContext()
            viewModel.restrictionType.set(bundle.reason)
            // The message comes from one fixed resource id, whatever the reason is.
            viewModel.message = context.getString(2132083938)
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
        // The fragment itself is the lifecycle owner here, not a view. The subscription therefore
        // lasts until the fragment is destroyed, and events reach onEventReceive through the bound
        // reference.
        viewModel.event.observe(
            this,
            EventObserver(
                // Bound reference to onEventReceive(GetStandardDialogEvent)
                OnEventReceiveReference(
                    1,
                    this,
                    GetStandardDialogFragment::class.java,
                    "onEventReceive",
                    "onEventReceive(Lfm/awa/liverpool/common_ui/restriction/get_standard/GetStandardDialogEvent;)V",
                    0
                )
            )
        )
    }

    override val screenLogContent: ScreenLogContent?
        get() {
            val reason = arguments?.getParcelable<GetStandardDialogBundle>("key_bundle")?.reason
            // Example: PLAYBACK_OFFLINE maps to RESTRICTION_OFFLINE_PLAYBACK, and all three
            // download reasons share RESTRICTION_DOWNLOAD. A missing bundle, or any reason not
            // listed, yields null, so no ForDialog content is produced.
            val logType = when (reason) {
                GalreRelEvent.Type.PLAYBACK_TIME_OVER -> LogType.RESTRICTION_TIME_OVER
                GalreRelEvent.Type.PLAYBACK_OFFLINE -> LogType.RESTRICTION_OFFLINE_PLAYBACK
                GalreRelEvent.Type.PLAYBACK_FULL -> LogType.RESTRICTION_FULL_PLAYBACK
                GalreRelEvent.Type.PLAYBACK_PROHIBITED -> LogType.RESTRICTION_NOT_PLAYBALE
                GalreRelEvent.Type.PLAYBACK_CROSS_FADING -> LogType.RESTRICTION_CROSS_FADE
                GalreRelEvent.Type.DOWNLOAD_FULL,
                GalreRelEvent.Type.DOWNLOAD_SKIP_REPEAT,
                GalreRelEvent.Type.DOWNLOAD_PROHIBITED -> LogType.RESTRICTION_DOWNLOAD
                else -> null
            }
            return if (logType != null) ScreenLogContent.ForDialog(logType) else null
        }
}
