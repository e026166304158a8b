/*
 * Shows an alert telling the user that downloads are restricted to Wi-Fi, built as an AlertDialog
 * inside a bottom-sheet-based fragment. The positive button opens the quality settings screen
 * through the navigator and then dismisses. The negative button only dismisses. Both lateinit
 * fields must be assigned before onCreate runs, since onCreate registers the observer and the
 * positive button uses the navigator.
 */
package f.a.g.p.restriction.download

import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.launch.FragmentNavigator
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import ui.popup.dialog.DismissNotifyingBottomSheet
import app.playback.presenter.SettingQualityFragment

/**
 * <pre>
 * Download 制限の WiFi Only について通知する Dialog を表示する
 * </pre>
 */
class DownloadWifiOnlyDialog : DismissNotifyingBottomSheet(), ScreenLogProvider {

    lateinit var contentNavigator: FragmentNavigator

    lateinit var loggingLifecycleObserver: InViewOwner

    override var screenLogContent: ScreenLogContent? = null

    override val screenLogSource
        get() = screenType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adding the observer to this fragment's lifecycle ties screen logging to it, and it
        // throws if the lateinit field was never assigned.
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext(), R.style.ConfirmDialog)
            .apply {
                setTitle(fm.awa.common.R.string.download_restrict_wifi_only_title)
                setMessage(fm.awa.common.R.string.download_restrict_wifi_only_message)
                // The settings screen is requested first and the dialog is dismissed afterwards,
                // so navigation is not lost when the fragment goes away.
                setPositiveButton(fm.awa.common.R.string.download_restrict_wifi_only_ok) { _, _ ->
                    SettingQualityFragment.newInstance()
                        .also(contentNavigator::replaceTo)

                    dismiss()
                }
                setNegativeButton(fm.awa.common.R.string.download_restrict_wifi_only_ng) { _, _ ->
                    dismiss()
                }
            }
            .create()
            .apply {
                // The message TextView can only be found once the dialog is shown, so its size is
                // set in the show listener. The ?. call skips it if no view has that id.
                setOnShowListener { findViewById<TextView>(android.R.id.message)?.textSize = 16f }
            }

    private val screenType = ScreenId.FULL_SCREEN_ALERT

    companion object {
        fun newInstance(): DownloadWifiOnlyDialog = DownloadWifiOnlyDialog()
    }
}
