package app.search.entry

import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

// Holds the fragment weakly so a pending rationale does not keep it alive.
class RecordAudioRetryRequest(target: SearchEntryFragment) : PermissionRequest {
    private val target = WeakReference(target)

    override fun proceed() {
        // Uses the retry request code, so a granted result opens the recognition result instead of
        // starting the service.
        target.get()?.requestPermissions(recordAudioRetryPermissions, RC_RECORD_AUDIO_RETRY)
    }

    override fun cancel() {
        target.get()?.showMicrophoneSnackbar()
    }
}
