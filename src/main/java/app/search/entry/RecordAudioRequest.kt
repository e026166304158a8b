package app.search.entry

import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

// Holds the fragment weakly so a pending rationale does not keep it alive.
class RecordAudioRequest(target: SearchEntryFragment) : PermissionRequest {
    private val target: WeakReference<SearchEntryFragment> = WeakReference(target)

    override fun proceed() {
        // If the fragment has already been collected, nothing is requested and nothing is
        // reported.
        target.get()?.requestPermissions(recordAudioPermissions, RC_RECORD_AUDIO)
    }

    override fun cancel() {
        target.get()?.showMicrophoneSnackbar()
    }
}
