/*
 * Turns a thrown error into a user-facing reaction by routing it to one of several injected view
 * models. Most cases show an alert string through the feedback view model, while specific errors
 * instead trigger the update-required prompt, a maintenance retry, a restriction dialog, a
 * data-clear check or a download-storage event. notifyError dispatches on the exception's runtime
 * type and hands ApiException, AuthException, PurchaseException and CredentialNotUpdatedException
 * to private helpers that test flags in a fixed order. notifyErrorAsBackground reacts only to the
 * two ApiException states that block the app, and anything unmatched falls back to the generic
 * default alert.
 */
package app.error

import android.database.sqlite.SQLiteDatabaseCorruptException
import app.ui.util.ErrorHandler
import app.feedback.FeedbackViewModel
import app.download.dialog.DownloadStorageViewModel
import f.a.g.p.maintenance.MaintenanceViewModel
import app.update.required.UpdateRequiredViewModel
import androidx.lifecycle.ViewModel
import data.clear.DataClearViewModel
import f.a.g.p.restriction.RestrictionViewModel
import fm.awa.billing.exception.PurchaseException
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.data.exception.ApiException
import fm.awa.data.exception.AuthException
import fm.awa.data.exception.CommentFailedException
import fm.awa.data.exception.CredentialNotUpdatedException
import fm.awa.data.exception.DownloadFilesMovingException
import fm.awa.data.exception.DownloadStorageNotAvailableException
import fm.awa.data.exception.DownloadStorageNotSelectedException
import fm.awa.data.exception.FavoriteFailedException
import fm.awa.data.exception.ImageLoadingFailedException
import fm.awa.data.exception.InvalidEmailException
import fm.awa.data.exception.NoTracksToPlayException
import fm.awa.data.exception.NotAvailableContentException
import fm.awa.data.exception.RestrictedToArtistPlanUserException
import fm.awa.data.exception.RestrictedToFreeUserException
import fm.awa.data.exception.RoomRealtimeException
import fm.awa.data.exception.StationNotFoundException
import fm.awa.data.exception.TwitterNotSupportedException
import fm.awa.data.exception.UnableBlockUserException
import fm.awa.data.network_restriction.dto.RestrictedNetworkException
import fm.awa.data.room.dto.RoomError
import fm.awa.liverpool.ui.auth.dto.SnsAuthCancellationException
import timber.log.Timber

/**
 * Keeps no state of its own; each constructor argument owns one kind of error UI and this class
 * only logs and forwards calls to them.
 */
class ErrorViewModel internal constructor(
    private val restrictionViewModel: RestrictionViewModel,
    private val snackbarViewModel: FeedbackViewModel,
    private val maintenanceViewModel: MaintenanceViewModel,
    private val updateRequiredViewModel: UpdateRequiredViewModel,
    private val dataClearDialogViewModel: DataClearViewModel,
    private val downloadStorageViewModel: DownloadStorageViewModel
) : ViewModel(), ErrorHandler {

    /**
     * Flags are tested in priority order and the first true one wins, so an error that is both
     * update-required and unauthorized only emits the update prompt, and an NG-word body takes
     * precedence over isBadRequest when both hold.
     */
    private fun showApiError(e: ApiException) {
        when {
            e.isUpdateRequired -> {
                updateRequiredViewModel.emitUpdateRequired()
            }
            e.isUnavailable -> {
                maintenanceViewModel.retry()
            }
            // errorBody is nullable; orFalse turns a missing body or a null flag into false, so
            // this branch is skipped rather than failing.
            e.errorBody?.isNgWordError.orFalse() -> {
                snackbarViewModel.showAlert(R.string.common_error_ng_words_message)
            }
            e.isBadRequest -> {
                snackbarViewModel.showAlert(R.string.error_network_bad_request)
            }
            e.isUnauthorized -> {
                snackbarViewModel.showAlert(R.string.error_network_authentication_required)
            }
            // Network errors split further: a socket timeout gets the timeout message, and any
            // other network error gets the not-connected message.
            e.isNetworkError -> {
                if (e.isSocketTimeout) {
                    snackbarViewModel.showAlert(R.string.error_network_timeout)
                } else {
                    snackbarViewModel.showAlert(R.string.error_network_not_connected)
                }
            }
            else -> {
                showDefaultError()
            }
        }
    }

    /**
     * Login rejection and link conflict each pick a message by provider, with EMAIL getting the
     * email-specific text and every other provider the SNS text; loginRejected is checked before
     * linkConflict and timedOut.
     */
    private fun showAuthError(e: AuthException) {
        when {
            e.loginRejected -> {
                val message = when (e.provider) {
                    AuthException.AuthProvider.EMAIL -> R.string.error_login_invalid_email_or_password
                    else -> R.string.error_login_sns_account_not_linked_to_awa
                }
                snackbarViewModel.showAlert(message)
            }
            e.linkConflict -> {
                val message = when (e.provider) {
                    AuthException.AuthProvider.EMAIL -> R.string.error_link_email_already_registered
                    else -> R.string.error_link_sns_account_already_registered
                }
                snackbarViewModel.showAlert(message)
            }
            e.timedOut -> {
                snackbarViewModel.showAlert(R.string.error_network_timeout)
            }
            else -> {
                showDefaultError()
            }
        }
    }

    /**
     * emailConflict is checked before badRequest, and a bad request here is reported as an invalid
     * current password.
     */
    private fun showCredentialError(e: CredentialNotUpdatedException) {
        when {
            e.emailConflict -> {
                snackbarViewModel.showAlert(R.string.error_link_email_already_registered)
            }
            e.badRequest -> {
                snackbarViewModel.showAlert(R.string.error_current_password_invalid)
            }
            else -> {
                showDefaultError()
            }
        }
    }

    /**
     * Shows no alerts; it logs and, for an ApiException, still triggers the update-required or
     * maintenance flow. Every other throwable, and any other ApiException, is only logged.
     */
    override fun notifyErrorAsBackground(throwable: Throwable) {
        Timber.d(throwable)

        when (throwable) {
            is ApiException -> {
                when {
                    throwable.isUpdateRequired -> updateRequiredViewModel.emitUpdateRequired()
                    throwable.isUnavailable -> maintenanceViewModel.retry()
                }
            }
        }
    }

    /**
     * The when over e.type has no else branch, so as an expression it must cover every enum
     * constant; adding a PurchaseException.Type value requires a message here or the code will not
     * compile.
     */
    private fun showPurchaseError(e: PurchaseException) {
        val message = when (e.type) {
            PurchaseException.Type.USER_NOT_SIGNED_IN -> R.string.error_purchase_not_logged_in
            PurchaseException.Type.INVALID_SUBSCRIPTION_STATUS -> R.string.error_purchase_invalid_subscription_status
            PurchaseException.Type.ALREADY_PURCHASED -> R.string.error_purchase_already_subscribed
            PurchaseException.Type.ALREADY_PURCHASED_ONE_TIME -> R.string.error_purchase_already_subscribed_one_time
            PurchaseException.Type.ALREADY_PURCHASED_ON_IOS -> R.string.error_purchase_already_subscribed_on_ios
            PurchaseException.Type.ALREADY_PURCHASED_ON_WEB -> R.string.error_purchase_already_subscribed_on_web
            PurchaseException.Type.ALREADY_PURCHASED_ON_BOKU -> R.string.error_purchase_already_subscribed_on_boku
            PurchaseException.Type.CANNOT_SUBSCRIBE_CAMPAIGN_USER -> R.string.error_purchase_campaign
        }
        snackbarViewModel.showAlert(message)
    }

    private fun showDefaultError() {
        snackbarViewModel.showAlert(R.string.error_default)
    }

    /**
     * Logs, then dispatches on the throwable's runtime type; the first matching branch wins and
     * anything unmatched shows the default alert.
     */
    override fun notifyError(throwable: Throwable) {
        Timber.d(throwable)

        when (throwable) {
            is ApiException -> showApiError(throwable)
            is PurchaseException -> showPurchaseError(throwable)
            is AuthException -> showAuthError(throwable)
            is RestrictedToFreeUserException -> {
                // Free-plan and artist-plan restrictions open the same dialog, passing
                // throwable.type through.
                restrictionViewModel.showRestrictionDialog(throwable.type)
            }
            is RestrictedToArtistPlanUserException -> {
                restrictionViewModel.showRestrictionDialog(throwable.type)
            }
            is RestrictedNetworkException -> {
                restrictionViewModel.onNetworkRestrictionEvent(throwable.event)
            }
            is StationNotFoundException -> {
                snackbarViewModel.showAlert(R.string.error_radio_station_not_found)
            }
            is NotAvailableContentException -> {
                snackbarViewModel.showAlert(R.string.not_available_track)
            }
            is ImageLoadingFailedException -> {
                snackbarViewModel.showAlert(R.string.error_image_load_failed)
            }
            is SQLiteDatabaseCorruptException -> {
                // A corrupt local database shows no message; it starts the data-clear view model's
                // check of downloaded content.
                dataClearDialogViewModel.checkDownloadedContent()
            }
            is NoTracksToPlayException -> {
                snackbarViewModel.showAlert(R.string.error_cannot_play_since_no_tracks)
            }
            is TwitterNotSupportedException -> {
                snackbarViewModel.showAlert(R.string.error_twitter_auth_not_supported)
            }
            is SnsAuthCancellationException -> {
                // ユーザーキャンセルによるエラーの場合は何もしない
            }
            is CredentialNotUpdatedException -> showCredentialError(throwable)
            is InvalidEmailException -> {
                // Uses the reason's own message when both reason and its message are non-null;
                // otherwise falls back to the local invalid-pattern string.
                throwable.reason?.message?.let {
                    snackbarViewModel.showAlert(it)
                } ?: run {
                    snackbarViewModel.showAlert(R.string.setting_account_email_pattern_invalid)
                }
            }
            is UnableBlockUserException -> {
                snackbarViewModel.showAlert(R.string.error_unable_block_user)
            }
            is FavoriteFailedException -> {
                // The failure type's code is passed straight to showAlert instead of a fixed
                // string, so each type supplies its own alert.
                snackbarViewModel.showAlert(throwable.type.code)
            }
            is CommentFailedException -> {
                snackbarViewModel.showAlert(throwable.type.code)
            }
            is DownloadStorageNotAvailableException -> {
                // Each download-storage error maps to a different event: storage not available
                // emits retry, files still moving emits dismiss, and no storage selected emits
                // abort.
                downloadStorageViewModel.emitRetry()
            }
            is DownloadFilesMovingException -> {
                downloadStorageViewModel.emitDismiss()
            }
            is DownloadStorageNotSelectedException -> {
                downloadStorageViewModel.emitAbort()
            }
            is RoomRealtimeException.SocketError -> {
                // Only an error with source MESSAGE and type INCLUDE_NG_WORDS gets the NG-word
                // message; every other socket error, including NG words from another source, shows
                // the default alert.
                val error = throwable.error
                if (error.source == RoomError.Source.MESSAGE && error.type == RoomError.Type.INCLUDE_NG_WORDS) {
                    snackbarViewModel.showAlert(R.string.error_message_ng_word)
                } else {
                    showDefaultError()
                }
            }
            else -> {
                showDefaultError()
            }
        }
    }
}
