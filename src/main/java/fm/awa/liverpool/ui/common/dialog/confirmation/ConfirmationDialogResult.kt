/*
 * Carries a confirmation answer, the ConfirmationEventType plus the ConfirmationDialogBundle it
 * came from, as a Parcelable fragment result. toBundle wraps the result under a private key, and
 * CLASS_NAME gives the request key the dialog posts with. Equality and hashing are by value, and
 * parceling writes the Event's fields inline in a fixed order that the CREATORs read back.
 */
package fm.awa.liverpool.ui.common.dialog.confirmation

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.core.os.bundleOf

class ConfirmationDialogResult(
    val event: Event
) : Parcelable {
    /**
     * bundleOf stores this Parcelable under result_key; a reader needs that same key, which stays
     * private to this class.
     */
    fun toBundle(): Bundle {
        return bundleOf(Pair(RESULT_KEY, this))
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ConfirmationDialogResult) {
            return false
        }

        if (event != other.event) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return event.hashCode()
    }

    override fun toString(): String = "ConfirmationDialogResult(event=$event)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        event.writeToParcel(dest, flags)
    }

    class Event(
        val type: ConfirmationEventType,
        val bundle: ConfirmationDialogBundle
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is Event) {
                return false
            }

            if (type != other.type) {
                return false
            }

            if (bundle != other.bundle) {
                return false
            }

            return true
        }

        /**
         * The type and bundle hashes combine as type * 31 + bundle, over the same two fields that
         * equals compares.
         */
        override fun hashCode(): Int {
            return type.hashCode() * 31 +
                bundle.hashCode()
        }

        override fun toString(): String = "Event(type=$type, bundle=$bundle)"

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The enum name comes first and the bundle second; createFromParcel reads them in this
            // order, and valueOf throws on an unknown name.
            dest.writeString(type.name)
            dest.writeParcelable(bundle, flags)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Event> = object : Parcelable.Creator<Event> {
                override fun createFromParcel(parcel: Parcel): Event =
                    Event(
                        ConfirmationEventType.valueOf(parcel.readString()!!),
                        parcel.readParcelable<ConfirmationDialogBundle>(ConfirmationDialogBundle::class.java.classLoader)!!
                    )
            
                override fun newArray(size: Int): Array<Event?> = arrayOfNulls(size)
            }
        }
    }

    companion object {

        val CLASS_NAME: String = ConfirmationDialogResult::class.java.name

        private const val RESULT_KEY = "result_key"

        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmationDialogResult> = object : Parcelable.Creator<ConfirmationDialogResult> {
            // Reads the Event fields directly, mirroring writeToParcel, which writes nothing for
            // the outer class before them.
            override fun createFromParcel(parcel: Parcel): ConfirmationDialogResult =
                ConfirmationDialogResult(Event.CREATOR.createFromParcel(parcel))
        
            override fun newArray(size: Int): Array<ConfirmationDialogResult?> = arrayOfNulls(size)
        }
    }
}
