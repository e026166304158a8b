/*
 * Hosts the change artist plan dialog as a bottom sheet and supplies its screen log data. The
 * restriction bundle given to newInstance is read back in onCreate and handed to the view model.
 * In onCreateDialog that same view model becomes the dialog's listener and data source. Taps reach
 * the view model, return as events, and are handled here by opening the guide page or dismissing.
 */
package app.restriction.changeartistplan

import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.NoticeType
import app.analytics.screen.ScreenId
import app.events.EventObserver
import app.launch.AppStoreNavigator
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import ui.popup.dialog.DismissNotifyingBottomSheet
import fm.awa.common.R
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.plan_restriction.dto.GalreRelEvent
import fm.awa.liverpool.ui.restriction.change_artist_plan.ChangeArtistPlanDialogBundle
import javax.inject.Inject

class ChangeArtistPlanDialogFragment : DismissNotifyingBottomSheet(), ScreenLogProvider {
    companion object Factory {
        /**
         * The bundle goes under "key_bundle", the same key that onCreate and screenLogContent
         * read, so all three must stay in step.
         */
        fun newInstance(bundle: ChangeArtistPlanDialogBundle): ChangeArtistPlanDialogFragment {
            return ChangeArtistPlanDialogFragment().also {
                it.arguments = Bundle().apply {
                    putParcelable("key_bundle", bundle)
                }
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var externalNavigator: AppStoreNavigator

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Created on first use in onCreate, so the injected factory must be set by then; scoped to
     * this fragment so the same instance backs the dialog.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ChangeArtistPlanViewModel::class.java)
    }

    private val screen = ScreenId.RESTRICTION_DIALOG

    override val screenLogSource: ScreenId get() = screen

    // Logs the dialog with the notice type matching the restriction that opened it.
    override val screenLogContent: ScreenLogContent? get() = arguments?.getParcelable<ChangeArtistPlanDialogBundle>(
        "key_bundle"
    )?.type?.let { type ->
        when (type) {
            GalreRelEvent.Type.SET_PLAYBACK_MODE_FULL -> NoticeType.RESTRICTION_FULL_PLAYBACK
            GalreRelEvent.Type.NOT_PLAYABLE -> NoticeType.RESTRICTION_NOT_PLAYBALE
            GalreRelEvent.Type.CROSS_FADE -> NoticeType.RESTRICTION_CROSS_FADE
            GalreRelEvent.Type.FREE_PLAY_TIME -> NoticeType.RESTRICTION_TIME_OVER
            GalreRelEvent.Type.PLAYBACK_DOWNLOADED_CONTENT -> NoticeType.RESTRICTION_OFFLINE_PLAYBACK
            // For example, DOWNLOAD_ALBUM maps to RESTRICTION_DOWNLOAD and is wrapped as
            // ForDialog; any unlisted type, or a missing bundle, yields null.
            GalreRelEvent.Type.DOWNLOAD_TRACK,
            GalreRelEvent.Type.DOWNLOAD_ALBUM,
            GalreRelEvent.Type.DOWNLOAD_PLAYLIST -> NoticeType.RESTRICTION_DOWNLOAD
            else -> null
        }
    }?.let {
        ScreenLogContent.ForDialog(it)
    }

    /**
     * Runs after onCreate, so the view model already holds the bundle when the binding receives
     * it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ChangeArtistPlanDialog(requireActivity()).apply {
            setListener(viewModel)
            setViewModel(viewModel)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
        // Setting the bundle on every onCreate keeps the view model's type in step with the
        // arguments after recreation; with no arguments the type stays unset.
        arguments?.getParcelable<ChangeArtistPlanDialogBundle>("key_bundle")?.apply(viewModel::setBundle)

        viewModel.events.observe(this, EventObserver(this::onEventReceived))
    }

    private fun onEventReceived(event: ChangeArtistPlanDialogEvent) {
        when (event) {
            is ChangeArtistPlanDialogEvent.Dismiss -> dismiss()
            is ChangeArtistPlanDialogEvent.OpenGuide -> {
                // The guide URL comes from a string resource, and the sheet closes right after it
                // is handed to the navigator.
                externalNavigator.openUrl(getString(R.string.guide_change_artist_plan_url))
                dismiss()
            }
        }
    }
}
