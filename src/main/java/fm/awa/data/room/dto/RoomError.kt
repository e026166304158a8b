/*
 * Room socket error that is passed between Android components as a Parcelable. The error source
 * and type from the proto are converted to the nested enums by their integer values, while
 * parceling stores each enum by its name.
 */
package fm.awa.data.room.dto

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.proto.RoomSocketErrorProto

data class RoomError(
    val message: String,
    val source: Source,
    val type: Type,
) : Parcelable {
    enum class Source(private val value: Int) {
        UNKNOWN(0),
        MESSAGE(1),
        JOIN(2),
        QUEUE_EVENT_REGISTER(3),
        REACTION(4),
        GET_MESSAGE_HISTORY(5),
        ROOM_ARCHIVE(6),
        ;

        companion object {
            fun fromProto(proto: RoomSocketErrorProto.ErrorSource?): Source {
                // A null proto, or a value with no matching constant, gives UNKNOWN. For example,
                // an ErrorSource whose value is 9 maps to UNKNOWN.
                return values().find { it.value == proto?.value } ?: UNKNOWN
            }
        }
    }

    enum class Type(private val value: Int) {
        UNKNOWN(0),
        BAD_PARAM(1),
        INTERNAL_ERROR(2),
        INCLUDE_NG_WORDS(3),
        ;

        companion object {
            fun fromProto(proto: RoomSocketErrorProto.ErrorType?): Type {
                // Matches the same way as Source: a null proto or an unmatched value falls back to
                // UNKNOWN.
                return values().find { it.value == proto?.value } ?: UNKNOWN
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        // Fields are written in the order that createFromParcel reads them, and enums are written
        // by name so that valueOf can read them back.
        parcel.writeString(source.name)
        parcel.writeString(type.name)
    }

    companion object CREATOR : Parcelable.Creator<RoomError> {
        override fun createFromParcel(parcel: Parcel): RoomError {
            return RoomError(
                parcel.readString()!!,
                Source.valueOf(parcel.readString()!!),
                Type.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<RoomError?> {
            return arrayOfNulls(size)
        }
    }
}
