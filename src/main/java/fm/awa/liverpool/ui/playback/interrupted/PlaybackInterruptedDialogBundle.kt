/*
 * Arguments for the dialog shown when playback is interrupted: the dialog type, up to three kinds
 * of queue source, and an optional seek position. Fields are parcelled in declaration order, with
 * the seek position behind a presence flag.
 */
package fm.awa.liverpool.ui.playback.interrupted

import android.os.Parcel
import android.os.Parcelable

import fm.awa.data.player_controller.dto.LocalMediaQueueSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import fm.awa.data.player_controller.dto.RadioMediaQueueSource


data class PlaybackInterruptedDialogBundle(
    val type: PlaybackInterruptedDialogType,
    val mediaQueueSource: MediaQueueSource?,
    val localMediaQueueSource: LocalMediaQueueSource?,
    val radioMediaQueueSource: RadioMediaQueueSource?,
    val seekPosition: Long?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlaybackInterruptedDialogBundle> {
            // Reads in write order; the type must be present, while each queue source may come
            // back null.
            override fun createFromParcel(parcel: Parcel): PlaybackInterruptedDialogBundle =
                PlaybackInterruptedDialogBundle(parcel.readParcelable(PlaybackInterruptedDialogBundle::class.java.classLoader)!!, parcel.readParcelable(PlaybackInterruptedDialogBundle::class.java.classLoader), parcel.readParcelable(PlaybackInterruptedDialogBundle::class.java.classLoader), parcel.readParcelable(PlaybackInterruptedDialogBundle::class.java.classLoader), if (parcel.readInt() == 0) null else parcel.readLong())
        
            override fun newArray(size: Int): Array<PlaybackInterruptedDialogBundle?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(type, flags)

        // Each source may be null; writeParcelable stores a null marker for it.
        dest.writeParcelable(mediaQueueSource, flags)
        dest.writeParcelable(localMediaQueueSource, flags)
        dest.writeParcelable(radioMediaQueueSource, flags)

        // A flag distinguishes null from a value, e.g. 15000 writes 1 then 15000, and null writes
        // only 0.
        if (seekPosition == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(seekPosition)
        }
    }

}
