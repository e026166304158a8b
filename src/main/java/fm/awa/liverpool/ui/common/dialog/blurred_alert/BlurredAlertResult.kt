/*
 * Wraps a dialog answer, its BlurredAlertEventType and the BlurredAlertDialogBundle it answered,
 * in a Parcelable that BlurredAlertDialogFragment posts as a fragment result. Both classes compare
 * and hash by value and write their fields to a Parcel in a fixed order; the outer class writes
 * nothing of its own, so its parcel form is exactly the Event's.
 */
package fm.awa.liverpool.ui.common.dialog.blurred_alert

import android.os.Parcel
import android.os.Parcelable

class BlurredAlertResult(
    val event: Event
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is BlurredAlertResult) {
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

    override fun toString(): String = "BlurredAlertResult(event=$event)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The event is written inline rather than through writeParcelable, so CREATOR below reads
        // it back by calling Event.CREATOR directly.
        event.writeToParcel(dest, flags)
    }

    class Event(
        val type: BlurredAlertEventType,
        val bundle: BlurredAlertDialogBundle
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

        override fun hashCode(): Int {
            return type.hashCode() * 31 +
                bundle.hashCode()
        }

        override fun toString(): String = "Event(type=$type, bundle=$bundle)"

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The type travels as its enum name and is read back with valueOf, which throws on a
            // name that is not a BlurredAlertEventType constant; the bundle follows as a nested
            // Parcelable.
            dest.writeString(type.name)
            dest.writeParcelable(bundle, flags)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Event> = object : Parcelable.Creator<Event> {
                override fun createFromParcel(parcel: Parcel): Event =
                    Event(
                        BlurredAlertEventType.valueOf(parcel.readString()!!),
                        parcel.readParcelable<BlurredAlertDialogBundle>(BlurredAlertDialogBundle::class.java.classLoader)!!
                    )
            
                override fun newArray(size: Int): Array<Event?> = arrayOfNulls(size)
            }
        }
    }

    companion object {

        /**
         * The fully qualified class name, used as the request key for the fragment result.
         */
        val CLASS_NAME: String = BlurredAlertResult::class.java.name

        @JvmField
        val CREATOR: Parcelable.Creator<BlurredAlertResult> = object : Parcelable.Creator<BlurredAlertResult> {
            override fun createFromParcel(parcel: Parcel): BlurredAlertResult =
                BlurredAlertResult(Event.CREATOR.createFromParcel(parcel))
        
            override fun newArray(size: Int): Array<BlurredAlertResult?> = arrayOfNulls(size)
        }
    }
}
