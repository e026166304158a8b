/*
 * Parcelable wrapper around a live audio start confirmation event; the companion exposes the
 * class's fully qualified name.
 */
package fm.awa.liverpool.ui.room.live_audio.confirmation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import liveaudiostart.LiveAudioStartConfirmationEvent

@Parcelize
data class LiveAudioStartConfirmationResult(
    val event: LiveAudioStartConfirmationEvent
) : Parcelable {

    companion object {
        val className = LiveAudioStartConfirmationResult::class.java.name
    }
}
