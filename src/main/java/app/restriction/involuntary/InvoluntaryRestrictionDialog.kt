/*
 * Shows an alert explaining an involuntary playback or download restriction, with text chosen by
 * the bundle's type, and offers to open the payment-problem guide. `newInstance` stores the bundle
 * under "key_bundle", and both `onCreateDialog` and `screenLogContent` read it back from
 * `arguments`. Screen logging works through `ScreenLogProvider`, with the injected observer
 * attached in `onCreate`.
 */
package app.restriction.involuntary

import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.analytics.screen.NoticeType
import app.analytics.screen.ScreenId
import fm.awa.common.R
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.plan_restriction.dto.GalreRelEvent
import app.launch.AppStoreNavigator
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import fm.awa.liverpool.ui.restriction.involuntary.InvoluntaryRestrictionDialogBundle
import ui.popup.dialog.DismissNotifyingBottomSheet
import javax.inject.Inject

class InvoluntaryRestrictionDialog : DismissNotifyingBottomSheet(), ScreenLogProvider {
    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    @Inject
    lateinit var externalNavigator: AppStoreNavigator

    private val screenName = ScreenId.RESTRICTION_DIALOG

    companion object {
        /**
         * Passing the bundle through `arguments` keeps it across fragment recreation, where
         * constructor values would be lost.
         */
        fun newInstance(bundle: InvoluntaryRestrictionDialogBundle): InvoluntaryRestrictionDialog {
            val instance = InvoluntaryRestrictionDialog()
            instance.arguments = Bundle().apply {
                putParcelable("key_bundle", bundle)
            }
            return instance
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without a bundle there is no message to pick, so the superclass's default dialog is
        // returned instead.
        val bundle = arguments?.getParcelable<InvoluntaryRestrictionDialogBundle>("key_bundle") ?: return super.onCreateDialog(savedInstanceState)

        val builder = AlertDialog.Builder(
            requireContext(),
            fm.awa.liverpool.R.style.ConfirmDialog
        )

        val dialog = builder.apply {
            setTitle(R.string.involuntary_restriction_title)
            setMessage(
                when (bundle.type) {
                    GalreRelEvent.Type.SET_PLAYBACK_MODE_FULL,
                    GalreRelEvent.Type.SET_PLAYBACK_MODE_FULL_NOT_AVAILABLE_TRACK -> R.string.involuntary_restriction_message_full_playback
                    GalreRelEvent.Type.NOT_PLAYABLE -> R.string.involuntary_restriction_message_full_playback_only
                    GalreRelEvent.Type.CROSS_FADE -> R.string.involuntary_restriction_message_cross_fade
                    GalreRelEvent.Type.FREE_PLAY_TIME -> R.string.involuntary_restriction_message_free_time
                    GalreRelEvent.Type.PLAYBACK_DOWNLOADED_CONTENT -> R.string.involuntary_restriction_message_playback_downloaded_content
                    GalreRelEvent.Type.DOWNLOAD_TRACK,
                    GalreRelEvent.Type.DOWNLOAD_ALBUM,
                    GalreRelEvent.Type.DOWNLOAD_PLAYLIST -> R.string.involuntary_restriction_message_download
                }
            )
            // The guide address comes from a string resource and opens before the dialog closes.
            setPositiveButton(R.string.involuntary_restriction_ok) { _, _ ->
                externalNavigator.openUrl(context.getString(R.string.guide_payment_problem))
                dismiss()
            }
            setNegativeButton(R.string.involuntary_restriction_cancel) { _, _ ->
                dismiss()
            }
        }.create()

        // The message view only exists once the dialog is shown, so its size is set on show; the
        // safe call skips it if the view is absent.
        dialog.setOnShowListener { dialog.findViewById<TextView>(android.R.id.message)?.textSize = 16f }

        return dialog
    }

    /**
     * Recomputed from `arguments` on each read. SET_PLAYBACK_MODE_FULL_NOT_AVAILABLE_TRACK shares
     * a message with SET_PLAYBACK_MODE_FULL but falls into `else`, so it yields null, as does a
     * missing bundle; any mapped type is wrapped as `ForDialog`.
     */
    override val screenLogContent: ScreenLogContent? get() {
        val type = arguments?.getParcelable<InvoluntaryRestrictionDialogBundle>("key_bundle")?.type
        return when (type) {
            GalreRelEvent.Type.SET_PLAYBACK_MODE_FULL          -> NoticeType.RESTRICTION_FULL_PLAYBACK
            GalreRelEvent.Type.NOT_PLAYABLE                    -> NoticeType.RESTRICTION_NOT_PLAYBALE
            GalreRelEvent.Type.CROSS_FADE                      -> NoticeType.RESTRICTION_CROSS_FADE
            GalreRelEvent.Type.FREE_PLAY_TIME                  -> NoticeType.RESTRICTION_TIME_OVER
            GalreRelEvent.Type.PLAYBACK_DOWNLOADED_CONTENT     -> NoticeType.RESTRICTION_OFFLINE_PLAYBACK
            GalreRelEvent.Type.DOWNLOAD_TRACK,
            GalreRelEvent.Type.DOWNLOAD_ALBUM,
            GalreRelEvent.Type.DOWNLOAD_PLAYLIST               -> NoticeType.RESTRICTION_DOWNLOAD
            else -> null
        }?.let { ScreenLogContent.ForDialog(it) }
    }

    override val screenLogSource: ScreenId get() = screenName

    /**
     * The observer is registered on the fragment lifecycle here; it must already be injected, or
     * the lateinit access throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(loggingLifecycleObserver)
    }
}
