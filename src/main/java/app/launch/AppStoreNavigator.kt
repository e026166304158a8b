/*
 * Sends the user out of the app through implicit intents: a store page for a package, this app's
 * system settings page, or a web URL. Store pages try the market link first and fall back to the
 * https link through openUrl. openUrl checks that some app can handle the intent, and if none can
 * it shows an alert through the snackbar presenter instead of starting anything.
 */
package app.launch

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import app.feedback.FeedbackMessage
import app.feedback.SnackbarPresenter
import fm.awa.common.R
import fm.awa.liverpool.util.StringResource

class AppStoreNavigator(
    private val activity: AppCompatActivity,
    private val snackbarNavigator: SnackbarPresenter,
) {

    fun openInStore(packageName: String) {
        try {
            // The market link is started directly, so a missing store app throws and the https
            // fallback runs.
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.google_play_store_url_market, packageName)))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (ex: ActivityNotFoundException) {
            openUrl(activity.getString(R.string.google_play_store_url_https, packageName))
        }
    }

    fun openAppSettings() {
        activity.startActivity(Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The package: scheme picks this app's own details page, using the activity's package
            // name.
            data = Uri.parse("package:${activity.packageName}")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Resolving first means a device with no browser gets a snackbar alert rather than an
        // ActivityNotFoundException.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            val error = FeedbackMessage.Alert(StringResource.forResId(R.string.error_no_browser_app_found))
            snackbarNavigator.show(error)
        }
    }
}
