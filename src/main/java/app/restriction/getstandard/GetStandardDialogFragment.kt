/*
 * Bottom sheet that shows GetStandardDialog for a plan restriction and reports a screen log entry
 * chosen by the restriction type in its arguments. The view model acts as the dialog's callback
 * and listener, and it gets the bundle when the dialog is created. It sends back events that the
 * fragment turns into navigation, purchase or dismissal. The view model's lifecycle observer and
 * the logging observer are attached in onCreate, before the dialog is built.
 */
package app.restriction.getstandard

import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.NoticeType
import app.analytics.screen.ScreenId
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import ui.popup.dialog.DismissNotifyingBottomSheet
import app.player.binder.x1.f.SubscriptionModalFragment
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.plan_restriction.dto.GalreRelEvent
import fm.awa.liverpool.ui.restriction.get_standard.GetStandardDialogBundle
import fm.awa.liverpool.ui.subscription.modal.SubscriptionModalBundle
import javax.inject.Inject

class GetStandardDialogFragment : DismissNotifyingBottomSheet(), ScreenLogProvider {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var contentNavigator: FragmentNavigator

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    companion object {
        /**
         * The bundle travels in the arguments under KEY_BUNDLE, so it can be read again after the
         * fragment is recreated.
         */
        fun newInstance(bundle: GetStandardDialogBundle): GetStandardDialogFragment {
            return GetStandardDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_BUNDLE, bundle)
                }
            }
        }

        internal const val KEY_BUNDLE = "key_bundle"
    }

    private val screenName: ScreenId = ScreenId.RESTRICTION_DIALOG

    override val screenLogSource: ScreenId get() = screenName

    override val screenLogContent: ScreenLogContent?
        get() {
            // Maps the bundle's restriction type to a notice type for logging. A missing bundle or
            // an unlisted type gives null content. For example, FREE_PLAY_TIME logs
            // RESTRICTION_TIME_OVER.
            return when (arguments?.getParcelable<GetStandardDialogBundle>(KEY_BUNDLE)?.type) {
                GalreRelEvent.Type.SET_PLAYBACK_MODE_FULL -> {
                    ScreenLogContent.ForDialog(NoticeType.RESTRICTION_FULL_PLAYBACK)
                }
                GalreRelEvent.Type.NOT_PLAYABLE -> ScreenLogContent.ForDialog(NoticeType.RESTRICTION_NOT_PLAYBALE)
                GalreRelEvent.Type.CROSS_FADE -> ScreenLogContent.ForDialog(NoticeType.RESTRICTION_CROSS_FADE)
                GalreRelEvent.Type.FREE_PLAY_TIME -> ScreenLogContent.ForDialog(NoticeType.RESTRICTION_TIME_OVER)
                GalreRelEvent.Type.PLAYBACK_DOWNLOADED_CONTENT -> ScreenLogContent.ForDialog(NoticeType.RESTRICTION_OFFLINE_PLAYBACK)

                // All three download types share a single download notice.
                GalreRelEvent.Type.DOWNLOAD_TRACK,
                GalreRelEvent.Type.DOWNLOAD_ALBUM,
                GalreRelEvent.Type.DOWNLOAD_PLAYLIST,
                -> {
                    ScreenLogContent.ForDialog(NoticeType.RESTRICTION_DOWNLOAD)
                }
                else -> null
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lazy view model is created on this first access, so viewModelFactory must already be
        // injected by the time onCreate runs.
        lifecycle.apply {
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }

        // Events are observed with the fragment as lifecycle owner, so they are delivered only
        // while it is active.
        viewModel.events.observe(
            this,
            EventObserver { event ->
                onEventReceive(event)
            }
        )
    }

    private val viewModel: GetStandardDialogViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(GetStandardDialogViewModel::class.java)
    }

    /**
     * The same view model is passed to both setters, so it has to implement both the callback and
     * listener interfaces.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = GetStandardDialog(requireActivity())
        dialog.setCallback(viewModel)
        dialog.setViewModel(viewModel)

        // Without a bundle the dialog still shows, but the view model gets no data bound.
        arguments?.getParcelable<GetStandardDialogBundle>(KEY_BUNDLE)?.let { bundle ->
            viewModel.bindBundle(requireContext(), bundle)
        }

        return dialog
    }

    private fun onEventReceive(event: GetStandardDialogEvent) {
        // Using when as an expression with confirmEnumerated makes the compiler require a branch
        // for every event subclass.
        when (event) {
            is GetStandardDialogEvent.Subscribe -> {
                contentNavigator.add(
                    SubscriptionModalFragment.newInstance(
                        SubscriptionModalBundle()
                    )
                )
                // The subscription modal is added first, and only then does this sheet close.
                dismiss()
            }
            is GetStandardDialogEvent.StartPurchase -> {
                // If the fragment is detached and activity is null, the purchase request is
                // dropped without any notice.
                activity?.let { activity ->
                    viewModel.purchaseStandard(activity)
                }
            }
            is GetStandardDialogEvent.Dismiss -> dismiss()
        }.confirmEnumerated()
    }
}
