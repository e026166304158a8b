/*
 * Supplies the Cast framework's configuration: the receiver app id from string resources, with
 * reconnection and saved-session resume turned on, and media options that carry no notification
 * options.
 */
package fm.awa.data.cast.remote

import android.content.Context
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import fm.awa.liverpool.R

class CastOptionsProvider : OptionsProvider {

  /**
   * Returns a fresh empty list, so no session providers are added beyond the framework's own.
   */
  override fun getAdditionalSessionProviders(context: Context?): List<SessionProvider> = ArrayList()

  override fun getCastOptions(context: Context?): CastOptions {
    // Notification options are set to null explicitly; leaving them unset logs an error
    val notificationOptions = null

    return CastOptions.Builder()
        .setReceiverApplicationId(context?.getString(R.string.cast_receiver_app_id))
        .setEnableReconnectionService(true)
        .setResumeSavedSession(true)
        .setCastMediaOptions(
            CastMediaOptions.Builder()
                .setNotificationOptions(notificationOptions)
                .build()
        )
        .build()
  }
}
