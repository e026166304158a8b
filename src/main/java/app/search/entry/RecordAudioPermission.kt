/*
 * Runs the microphone permission flow for two actions of the search fragment: starting the
 * GalraTro service, and retrying toward the GalraTro result. Each request function first checks
 * whether the permission is already granted and, if so, acts at once. If the system asks for a
 * rationale, it hands a request object to handlePermissionRequest. Otherwise it asks the system
 * directly, using its own request code. onRequestPermissionsResult routes the answer back by that
 * code, so the two codes must stay distinct.
 */
package app.search.entry

import android.Manifest
import permissions.dispatcher.PermissionUtils

internal const val RC_RECORD_AUDIO: Int = 15
private val RECORD_AUDIO_PERMISSIONS: Array<String> = arrayOf(
    Manifest.permission.RECORD_AUDIO
)
/**
 * Both codes ask for the same permission, and only the code tells the result handler which action
 * to resume.
 */
internal const val RC_RECORD_AUDIO_RETRY: Int = 16
private val RECORD_AUDIO_RETRY_PERMISSIONS: Array<String> = arrayOf(
    Manifest.permission.RECORD_AUDIO
)

val recordAudioPermissions: Array<String>
    get() = RECORD_AUDIO_PERMISSIONS

val recordAudioRetryPermissions: Array<String>
    get() = RECORD_AUDIO_RETRY_PERMISSIONS

fun SearchEntryFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        RC_RECORD_AUDIO -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startGalraTroService()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *recordAudioPermissions)) {
                showMicrophoneSettingsSnackbar()
            } else {
                showMicrophoneSnackbar()
            }
        }
        RC_RECORD_AUDIO_RETRY -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                navigateToGalraTroResult()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *recordAudioRetryPermissions)) {
                showMicrophoneSettingsSnackbar()
            } else {
                showMicrophoneSnackbar()
            }
        }
    }
}

fun SearchEntryFragment.requestRecordAudio() {
    val activity = requireActivity()
    if (PermissionUtils.hasSelfPermissions(activity, *recordAudioPermissions)) {
        startGalraTroService()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *recordAudioPermissions)) {
        // The request object calls requestPermissions with this code on proceed, or shows the
        // microphone snackbar on cancel.
        handlePermissionRequest(RecordAudioRequest(this))
    } else {
        requestPermissions(recordAudioPermissions, RC_RECORD_AUDIO)
    }
}

fun SearchEntryFragment.requestRecordAudioRetry() {
    val activity = requireActivity()
    if (PermissionUtils.hasSelfPermissions(activity, *recordAudioRetryPermissions)) {
        navigateToGalraTroResult()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *recordAudioRetryPermissions)) {
        handlePermissionRequest(RecordAudioRetryRequest(this))
    } else {
        requestPermissions(recordAudioRetryPermissions, RC_RECORD_AUDIO_RETRY)
    }
}
