/*
 * Parcels the arguments of a comment input screen: the input type, the source it was opened from
 * and an optional mention target. The fields are written and read in the same order: the type as a
 * nested parcelable, the source as its enum name, then a 0/1 presence flag followed by the mention
 * target's own fields.
 */
package fm.awa.liverpool.ui.comment.input

import android.os.Parcel
import android.os.Parcelable
import comment.input.edit.CommentInputSource
import kotlinx.parcelize.parcelableCreator

data class CommentInputBundle(
    val inputType: CommentInputType,
    val inputFrom: CommentInputSource,
    val mentionTarget: CommentMentionTarget? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentInputBundle> = object : Parcelable.Creator<CommentInputBundle> {
            override fun createFromParcel(parcel: Parcel): CommentInputBundle {
                return CommentInputBundle(
                    inputType = parcel.readParcelable<CommentInputType>(CommentInputBundle::class.java.classLoader)!!,
                    inputFrom = CommentInputSource.valueOf(parcel.readString()!!),
                    mentionTarget = if (parcel.readInt() == 0) null else parcelableCreator<CommentMentionTarget>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<CommentInputBundle?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(inputType, flags)
        out.writeString(inputFrom.name)
        if (mentionTarget == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Written inline without a class name, matching the creator used when reading.
            mentionTarget.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
