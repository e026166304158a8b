/*
 * Reports errors as short toasts on the application context, with no view models or dialogs:
 * notifyError maps the throwable to one string resource and posts the toast, while
 * notifyErrorAsBackground only logs.
 */
package app.error

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import app.ui.util.ErrorHandler
import fm.awa.common.R
import fm.awa.data.exception.ApiException
import fm.awa.data.exception.NoTracksToPlayException
import fm.awa.data.exception.RestrictedToArtistPlanUserException
import fm.awa.data.exception.RestrictedToFreeUserException
import timber.log.Timber

class ToastErrorHandler(context: Context) : ErrorHandler {

    private val appContext: Context = context.applicationContext
    /**
     * Bound to the main looper, so postToast always shows the toast on the main thread, even when
     * called from another thread.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    override fun notifyErrorAsBackground(throwable: Throwable) {
        Timber.d(throwable)
    }

    private fun postToast(@StringRes messageId: Int) {
        mainHandler.post {
            Toast.makeText(appContext, messageId, Toast.LENGTH_SHORT).show()
        }
    }

    override fun notifyError(throwable: Throwable) {
        Timber.d(throwable)
        @StringRes
        val messageId: Int = when (throwable) {
            is ApiException -> {
                when {
                    // Unauthorized is checked before network error, and timeouts share the
                    // not-connected message with every other network error.
                    throwable.isUnauthorized -> R.string.error_network_authentication_required
                    throwable.isNetworkError -> R.string.error_network_not_connected
                    else -> R.string.error_default
                }
            }
            is RestrictedToFreeUserException,
            is RestrictedToArtistPlanUserException -> R.string.error_cannot_play_since_not_standard_plan
            is NoTracksToPlayException -> R.string.error_cannot_play_since_no_tracks
            else -> R.string.error_default
        }

        postToast(messageId)
    }
}
