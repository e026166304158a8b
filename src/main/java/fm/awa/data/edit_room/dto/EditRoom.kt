/*
 * Carries the form values for a room that is either being created or edited, so they can pass
 * between Android components as a Parcelable. Both variants share the abstract fields declared
 * below. Each variant's writeToParcel writes them in a fixed order, and its CREATOR reads them
 * back in exactly that order. A nullable nested object is preceded by an int flag, 0 for absent
 * and 1 for present, and the two image type enums travel as their constant names. Update differs
 * from Create only by a leading roomId and by having no queue contents.
 */
package fm.awa.data.edit_room.dto

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.edit_room.entity.EditRoomSelectedContents
import fm.awa.data.image.dto.LocalStorageImage
import fm.awa.data.room.dto.RoomBackgroundImageType
import fm.awa.data.room.dto.RoomThumbnailImageType

/**
 * Being sealed, a when over EditRoom only has to handle Create and Update.
 */
sealed class EditRoom : Parcelable {

    /**
     * Both CREATORs read the title with readString()!!, so a parcel lacking it fails with a
     * NullPointerException when read back.
     */
    abstract val title: String
    abstract val description: String?
    abstract val topicText: String?
    abstract val thumbnail: LocalStorageImage?
    abstract val background: LocalStorageImage?
    abstract val thumbnailType: RoomThumbnailImageType
    abstract val backgroundType: RoomBackgroundImageType

    // ルーム作成時
    data class Create(
        override val title: String,
        override val description: String?,
        override val topicText: String?,
        override val thumbnail: LocalStorageImage?,
        override val background: LocalStorageImage? = null,
        override val thumbnailType: RoomThumbnailImageType,
        override val backgroundType: RoomBackgroundImageType,
        val queueContents: EditRoomSelectedContents? = null, // ルーム作成時に持っていたキュー
    ) : EditRoom() {

        /**
         * Returns 0, declaring no special contents such as file descriptors in the parcel.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            // The order of these writes is the parcel layout: title, description, topicText, the
            // flagged thumbnail, the flagged background, the two type names and the flagged queue.
            // createFromParcel must read them in the same order, so any change here must be
            // mirrored there.
            writeString(title)
            writeString(description)
            writeString(topicText)
            // The flag tells the reader whether a LocalStorageImage follows; for example, a null
            // thumbnail with a set background writes 0, then 1, then the background's own fields.
            if (thumbnail == null) {
                writeInt(0)
            } else {
                writeInt(1)
                thumbnail.writeToParcel(dest, flags)
            }
            if (background == null) {
                writeInt(0)
            } else {
                writeInt(1)
                background.writeToParcel(dest, flags)
            }
            // Enums are stored by name, so valueOf on the reading side throws
            // IllegalArgumentException if the name matches no constant.
            writeString(thumbnailType.name)
            writeString(backgroundType.name)
            // The queue is written last, with the same 0/1 flag convention.
            if (queueContents == null) {
                writeInt(0)
            } else {
                writeInt(1)
                queueContents.writeToParcel(dest, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Create> = object : Parcelable.Creator<Create> {
                override fun createFromParcel(p: Parcel): Create =
                    Create(
                        title = p.readString()!!,
                        description = p.readString(),
                        topicText = p.readString(),
                        thumbnail = if (p.readInt() == 0) null else LocalStorageImage.CREATOR.createFromParcel(p),
                        background = if (p.readInt() == 0) null else LocalStorageImage.CREATOR.createFromParcel(p),
                        thumbnailType = RoomThumbnailImageType.valueOf(p.readString()!!),
                        backgroundType = RoomBackgroundImageType.valueOf(p.readString()!!),
                        queueContents = if (p.readInt() == 0) null else EditRoomSelectedContents.CREATOR.createFromParcel(p),
                    )

                override fun newArray(size: Int): Array<Create?> = arrayOfNulls(size)
            }
        }
    }

    // ルーム編集時
    data class Update(
        val roomId: String,
        override val title: String,
        override val description: String?,
        override val topicText: String?,
        override val thumbnail: LocalStorageImage?,
        override val background: LocalStorageImage? = null,
        override val thumbnailType: RoomThumbnailImageType,
        override val backgroundType: RoomBackgroundImageType,
    ) : EditRoom() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            // roomId comes first here, so an Update parcel is not laid out like a Create parcel,
            // and each must be read with its own CREATOR.
            writeString(roomId)
            writeString(title)
            writeString(description)
            writeString(topicText)
            if (thumbnail == null) {
                writeInt(0)
            } else {
                writeInt(1)
                thumbnail.writeToParcel(dest, flags)
            }
            if (background == null) {
                writeInt(0)
            } else {
                writeInt(1)
                background.writeToParcel(dest, flags)
            }
            writeString(thumbnailType.name)
            // Nothing follows the type names, since Update carries no queue contents.
            writeString(backgroundType.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Update> = object : Parcelable.Creator<Update> {
                override fun createFromParcel(p: Parcel): Update =
                    Update(
                        roomId = p.readString()!!,
                        title = p.readString()!!,
                        description = p.readString(),
                        topicText = p.readString(),
                        thumbnail = if (p.readInt() == 0) null else LocalStorageImage.CREATOR.createFromParcel(p),
                        background = if (p.readInt() == 0) null else LocalStorageImage.CREATOR.createFromParcel(p),
                        thumbnailType = RoomThumbnailImageType.valueOf(p.readString()!!),
                        backgroundType = RoomBackgroundImageType.valueOf(p.readString()!!),
                    )

                override fun newArray(size: Int): Array<Update?> = arrayOfNulls(size)
            }
        }
    }
}
