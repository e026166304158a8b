/*
 * Carries the selected edit-room contents and their media tracks through a Parcel by hand.
 * writeToParcel writes each list as a count followed by its items, and the creator reads them back
 * in that same order, so both sides must change together.
 */
package fm.awa.data.edit_room.entity

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.edit_room.dto.EditRoomSelectedContent
import fm.awa.data.media_queue.dto.MediaTrack

data class EditRoomSelectedContents(
    val contents: List<EditRoomSelectedContent> = emptyList(),
    val mediaTracks: List<MediaTrack> = emptyList()
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(contents.size)
        contents.forEach { writeParcelable(it, flags) }

        writeInt(mediaTracks.size)
        // Tracks are written inline with no class name, so reading must go through
        // MediaTrack.CREATOR directly rather than readParcelable.
        mediaTracks.forEach { it.writeToParcel(out, flags) }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EditRoomSelectedContents> = EditRoomSelectedContentsCreator()
    }

    private class EditRoomSelectedContentsCreator: Parcelable.Creator<EditRoomSelectedContents> {
        override fun createFromParcel(parcel: Parcel): EditRoomSelectedContents = with(parcel) {
            val contentsCount = readInt()
            val contents = mutableListOf<EditRoomSelectedContent>().apply {
                repeat(contentsCount) {
                    // This class's loader resolves the element class; a null item throws at !!
                    // instead of being skipped.
                    val editRoomSelectedContent = readParcelable<EditRoomSelectedContent>(EditRoomSelectedContents::class.java.classLoader)
                    add(editRoomSelectedContent!!)
                }
            }

            val mediaTracksCount = readInt()
            val mediaTracks = mutableListOf<MediaTrack>().apply {
                repeat(mediaTracksCount) {
                    add(MediaTrack.CREATOR.createFromParcel(parcel))
                }
            }

            return EditRoomSelectedContents(contents, mediaTracks)
        }

        override fun newArray(size: Int): Array<EditRoomSelectedContents?> = arrayOfNulls(size)
    }
}
