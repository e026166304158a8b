package fm.awa.liverpool.ui.playback.interrupted

import android.os.Parcel
import android.os.Parcelable

import fm.awa.data.player_controller.dto.LocalMediaQueueSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import fm.awa.data.player_controller.dto.RadioMediaQueueSource

import parcel.ParcelCreator

data class PlaybackInterruptedDialogBundle(
    val type: PlaybackInterruptedDialogType,
    val mediaQueueSource: MediaQueueSource?,
    val localMediaQueueSource: LocalMediaQueueSource?,
    val radioMediaQueueSource: RadioMediaQueueSource?,
    val seekPosition: Long?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(12)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Stored with its class name so the sealed subtype is restored.
        dest.writeParcelable(type, flags)

        // writeParcelable accepts null and writes a null marker, so each source may be absent.
        // Read order must match.
        dest.writeParcelable(mediaQueueSource, flags)
        dest.writeParcelable(localMediaQueueSource, flags)
        dest.writeParcelable(radioMediaQueueSource, flags)

        // A nullable Long has no direct parcel form; the 0/1 flag keeps null distinct from 0L.
        if (seekPosition == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(seekPosition)
        }
    }

}
